/*
 * Looks for an attached USB device that offers an audio interface, walking each device's
 * interfaces through the platform USB manager and returning the first match, or null.
 */
package com.motorola.motoaudio.audio;

import android.content.Context;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import androidx.annotation.Nullable;

public final class UsbUtils {
    private UsbUtils() {
    }

    /** The first attached USB device with an audio interface, or null when there is none. */
    @Nullable
    public static UsbDevice getUSBAudioDevice(Context context) {
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        if (usbManager == null) {
            return null;
        }
        // getDeviceList returns a HashMap, so when two audio devices are attached, which one comes
        // back first is not defined.
        for (UsbDevice device : usbManager.getDeviceList().values()) {
            for (int i = 0; i < device.getInterfaceCount(); i++) {
                if (device.getInterface(i).getInterfaceClass() == UsbConstants.USB_CLASS_AUDIO) {
                    return device;
                }
            }
        }
        return null;
    }
}
