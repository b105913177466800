/*
 * Static audio routing helpers. Integer device types are classified by exact value.
 * fetchDeviceAttributes turns a type into a display name and identifier and delivers them through
 * a listener, asking BluetoothUtils or UsbUtils for Bluetooth and USB types. getDeviceType asks
 * AudioManager for the current device through a getDevicesForStream method loaded by reflection.
 * All state is static: the AudioManager and Method set once by init, a cached mono-speaker answer,
 * and a flag that drops overlapping Bluetooth lookups.
 */
package com.motorola.motoaudio.audio;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.media.AudioManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.motorola.motoaudio.utils.Logger;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class AudioUtils {
    private static AudioManager mAudioManager = null;
    /**
     * True while one Bluetooth lookup is in its 500 ms wait; compareAndSet lets only one caller
     * enter that wait.
     */
    private static AtomicBoolean isWaitingToVerifyBT = new AtomicBoolean(false);
    private static final String TAG = Logger.getTag();
    /**
     * Matched against Build.DEVICE after lowercasing, so entries must be lowercase.
     */
    private static final Set<String> PRODUCTS_WITH_MONO_SPEAKER = new HashSet<>(Arrays.asList("nairo", "lima", "gin", "rav", "nio", "pstar", "berlin", "berlna"));
    /**
     * Null until the first hasMonoSpeaker call computes the answer and caches it.
     */
    private static Boolean hasMonoSpeaker = null;
    private static Method methodGetDevicesForStream = null;

    public interface DeviceAttributesFetcherListener {
        void onFetchCompleted(int type, @NonNull String displayName, @NonNull String identifier, @Nullable ExtraDeviceInfo extraDeviceInfo);
    }

    /**
     * These checks use exact equality rather than bit tests, so a value holding several of these
     * numbers combined matches none of them.
     */
    public static boolean isAuxLineActive(int device) {
        return device == 1024 || device == 2097152 || device == 131072 || device == 1024 || device == 262144;
    }

    public static boolean isEarpiecesActive(int device) {
        return device == 1;
    }

    public static boolean isLineOutActive(int device) {
        return device == 131072;
    }

    public static boolean isLoudspeakerActive(int device) {
        return device == 2 || device == 0;
    }

    public static boolean isScreencastActive(int device) {
        return device == 32768 || device == 33554432;
    }

    public static boolean isWiredDevice(int device) {
        return device == 4 || device == 8;
    }

    public static boolean isUsbDevice(int device) {
        return device == 16384 || device == 8192 || device == 67108864;
    }

    public static boolean isBluetoothDeviceActive(int device) {
        return isBtScoActive(device) || isA2dpActive(device);
    }

    public static boolean isBtScoActive(int device) {
        return device == 16 || device == 32 || device == 64;
    }

    public static boolean isA2dpActive(int device) {
        return device == 128 || device == 256 || device == 512;
    }

    public static boolean hasMonoSpeaker() {
        if (hasMonoSpeaker == null) {
            String deviceName = Build.DEVICE.toLowerCase();
            hasMonoSpeaker = Boolean.valueOf(PRODUCTS_WITH_MONO_SPEAKER.contains(deviceName));
            Log.d(TAG, "hasMonoSpeaker, deviceName=" + deviceName + ", hasMonoSpeaker=" + hasMonoSpeaker);
        }
        return hasMonoSpeaker.booleanValue();
    }

    /**
     * Checks run in a fixed order and the first match wins. For example, 2 gives loudspeaker, 128
     * takes the Bluetooth path and 16384 the USB path. 131072 passes both the aux and line-out
     * checks and is reported as aux_line because aux comes first. For non-Bluetooth, non-USB types
     * the listener is called before this returns. On the Bluetooth path it is not called at all
     * when another lookup is already waiting.
     */
    public static void fetchDeviceAttributes(@NonNull Context context, int type, @NonNull DeviceAttributesFetcherListener listener) {
        Logger.d(TAG, "fetchDeviceAttributes: deviceType: " + type);
        boolean isLoudspeakerActive = isLoudspeakerActive(type);
        boolean isWiredDevice = isWiredDevice(type);
        boolean isEarpiecesActive = isEarpiecesActive(type);
        boolean isA2dpActive = isA2dpActive(type);
        boolean isBtScoActive = isBtScoActive(type);
        isLineOutActive(type);
        boolean isAuxLineActive = isAuxLineActive(type);
        boolean isScreencastActive = isScreencastActive(type);
        boolean isUsbDevice = isUsbDevice(type);
        if (isLoudspeakerActive) {
            listener.onFetchCompleted(type, "loudspeaker", "loudspeaker", null);
        } else if (isAuxLineActive) {
            listener.onFetchCompleted(type, "aux_line", "aux_line", null);
        } else if (isScreencastActive) {
            listener.onFetchCompleted(type, "screen_cast", "screen_cast", null);
        } else if (isA2dpActive || isBtScoActive) {
            fetchBluetoothDeviceAttributes(context, type, listener);
        } else if (isUsbDevice) {
            fetchUsbDeviceAttributes(context, type, listener);
        } else if (isEarpiecesActive) {
            listener.onFetchCompleted(type, "earpieces", "earpieces", null);
        } else if (isWiredDevice) {
            listener.onFetchCompleted(type, "connected_device", "connected_device", null);
        } else {
            listener.onFetchCompleted(type, "unknown", "unknown", null);
        }
    }

    private static void fetchBluetoothDeviceAttributes(@NonNull Context context, @NonNull int deviceType, @NonNull DeviceAttributesFetcherListener listener) {
        // A second call arriving while the first is waiting returns here, and its listener is
        // never called.
        if (!isWaitingToVerifyBT.compareAndSet(false, true)) {
            Logger.d(TAG, "fetchBluetoothDeviceAttributes: bluetooth checking is already in progress");
            return;
        }
        // Blocks the calling thread for 500 ms; an interrupt ends the wait early and is swallowed
        // inside sleep.
        sleep(500L);
        // The flag is cleared before the fetch, so only the wait is guarded, not the
        // BluetoothUtils call.
        isWaitingToVerifyBT.set(false);
        BluetoothUtils.fetchBluetoothAttributes(context, (deviceDisplayName, deviceIdentifier, deviceExtraInfo) -> {
            String deviceDisplayName2 = deviceDisplayName != null ? deviceDisplayName : "";
            // The identifier falls back to the display name, then to generic_bt_device_id. For
            // example, a null name and a null identifier give "" and generic_bt_device_id.
            String deviceIdentifier2 = deviceIdentifier != null ? deviceIdentifier : !TextUtils.isEmpty(deviceDisplayName2) ? deviceDisplayName2 : "generic_bt_device_id";
            listener.onFetchCompleted(deviceType, deviceDisplayName2, deviceIdentifier2, deviceExtraInfo);
        });
    }

    private static void fetchUsbDeviceAttributes(@NonNull Context context, @NonNull int deviceType, @NonNull DeviceAttributesFetcherListener listener) {
        UsbDevice attrs = UsbUtils.getUSBAudioDevice(context);
        if (attrs == null) {
            Logger.d(TAG, "fetchUsbDeviceAttributes, default USB device");
            // When no USB audio device is found, the listener gets an empty name and the fixed
            // identifier non_digital_usb.
            listener.onFetchCompleted(deviceType, "", "non_digital_usb", null);
            return;
        }
        // Vendor and product ids are joined by an underscore, e.g. 1234 and 5678 give "1234_5678",
        // the form getUsbDeviceInfo splits apart.
        String identifier = attrs.getVendorId() + "_" + attrs.getProductId();
        String modelName = attrs.getProductName() != null ? attrs.getProductName() : "";
        Logger.d(TAG, "fetchUsbDeviceAttributes, device name:" + attrs.getDeviceName() + ", productName: " + attrs.getProductName() + ", vendorId: " + attrs.getVendorId() + ", manufacturerName: " + attrs.getManufacturerName() + ", protocol: " + attrs.getDeviceProtocol());
        listener.onFetchCompleted(deviceType, modelName, identifier, null);
    }

    @NonNull
    public static Map<String, String> getUsbDeviceInfo(@NonNull String deviceIdentifier) {
        HashMap<String, String> result = new HashMap<>();
        String[] splitIdentifier = deviceIdentifier.split("_");
        if (splitIdentifier.length > 1) {
            result.put("vendorId", splitIdentifier[0]);
            result.put("deviceId", splitIdentifier[1]);
        } else {
            result.put("vendorId", "");
            result.put("deviceId", splitIdentifier[0]);
        }
        return result;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
        }
    }

    /**
     * Runs init on first use. If init fails, its IllegalStateException reaches the caller. If the
     * reflective call itself fails, the error is logged and the default 4 is returned.
     */
    public static int getDeviceType(Context context) {
        if (methodGetDevicesForStream == null) {
            init(context);
        }
        int device = 4;
        try {
            // Invokes getDevicesForStream with argument 3 on the cached AudioManager and unboxes
            // the Integer result.
            device = ((Integer) methodGetDevicesForStream.invoke(mAudioManager, 3)).intValue();
            Log.d(TAG, "getDeviceType, active device is 0x" + Integer.toHexString(device));
        } catch (Exception e) {
            Log.e(TAG, "getDeviceType, unable to get current device", e);
        }
        return device;
    }

    /**
     * Double-checked: the unlocked test skips the lock once loading is done. The second test
     * inside the lock stops two threads that both passed the first test from loading twice.
     */
    private static void init(Context context) {
        if (methodGetDevicesForStream != null) {
            return;
        }
        synchronized (AudioUtils.class) {
            if (methodGetDevicesForStream != null) {
                return;
            }
            Logger.d(TAG, "init, loading AudioManager instance");
            try {
                mAudioManager = (AudioManager) context.getSystemService("audio");
                // getDeclaredMethod finds only a method declared on the service object's own
                // runtime class that takes a primitive int.
                methodGetDevicesForStream = mAudioManager.getClass().getDeclaredMethod("getDevicesForStream", Integer.TYPE);
            } catch (Exception e) {
                Log.e(TAG, "Unable to load audio manager", e);
                throw new IllegalStateException("init, unable to load audio manager", e);
            }
        }
    }
}
