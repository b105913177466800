/*
 * Finds the Bluetooth audio device currently in use and reports its display name, its address, and
 * whether its A2DP codec runs in a low-latency or lossless mode, through a
 * BluetoothAttributesFetcher callback. fetchBluetoothAttributes checks permission, A2DP routing
 * and adapter state, then requests a profile proxy. When the proxy arrives, a
 * BluetoothProfileHelper wraps it and picks a bonded device that is playing, or else the profile's
 * active device. Hidden platform methods for the alias name, the active device and the codec
 * status and config are reached by reflection. The callback fires only on the missing-permission
 * path and when a device is found; every other exit returns silently.
 */
package com.motorola.motoaudio.audio

import android.annotation.SuppressLint
import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Build
import android.util.Log
import com.motorola.motoaudio.core.framework.PlatformInfo
import com.motorola.motoaudio.utils.Logger
import java.util.Locale

object BluetoothUtils {
    private const val EMPTY_DEVICE_NAME = ""
    private const val METHOD_GET_CODEC_TYPE = "getCodecType"
    private const val METHOD_GET_CODEC_SPECIFIC2 = "getCodecSpecific2"
    private const val METHOD_GET_CODEC_SPECIFIC4 = "getCodecSpecific4"
    /**
     * Mask applied to codecSpecific4 to isolate the mode bits compared with APTX_LL; for example
     * 0x3001 masks to 0x3000, which is not APTX_LL, while 0x2001 masks to 0x2000, which is.
     */
    private const val APTX_MODE_MASK = 0x7000L
    private const val CLASS_BLUETOOTH_CODEC_CONFIG = "android.bluetooth.BluetoothCodecConfig"
    private const val APTX_LL = 0x2000L
    private const val LC3_GAMING_MODE = 0x2000L
    private const val A2DP_LHDC_LL_ENABLE = 0xC001L
    private const val CS2_LOSSLESS_ENABLED = 0x1L
    private const val CODEC_RADIX_16 = 16 // radix 16 for hexadecimal format

    /**
     * The codec type lists for both chipset families are built once; isLowLossnessBTConnected
     * picks one pair on each call from PlatformInfo's manufacturer string.
     */
    private val CODECS_ADAPTX_QC = BluetoothCodecTypes.QualcomBluetoothCodecTypes.INSTANCE.getCODECS_ADAPTX()
    private val CODECS_LHDC_QC = BluetoothCodecTypes.QualcomBluetoothCodecTypes.INSTANCE.getCODECS_LHDC()
    private val CODECS_ADAPTX_MTK = BluetoothCodecTypes.MtkBluetoothCodecTypes.INSTANCE.getCODECS_ADAPTX()
    private val CODECS_LHDC_MTK = BluetoothCodecTypes.MtkBluetoothCodecTypes.INSTANCE.getCODECS_LHDC()

    // get name from BT device
    @SuppressLint("MissingPermission")
    private fun getBTName(device: BluetoothDevice): String {
        // The platform name is the fallback and stays in place if the reflective alias lookup
        // throws, including when it returns null and the String cast fails.
        var bluetoothName = device.name
        try {
            bluetoothName = device::class.java.getMethod("getAliasName")
                .invoke(device) as String
        } catch (e: Exception) {
            val tag = Logger.tag
            if (Logger.logLevel <= 10) {
                Log.d(tag, "failed to get alias. Error=" + e.message)
            }
        }
        return bluetoothName
    }

    // fetch BT connected device alias name and address
    @SuppressLint("MissingPermission")
    @JvmStatic
    fun fetchBluetoothAttributes(context: Context, fetcher: BluetoothAttributesFetcher) {
        // BLUETOOTH_CONNECT is a runtime permission only from API 31, so older releases skip this
        // check.
        if (Build.VERSION.SDK_INT >= 31 && context.checkSelfPermission(
                "android.permission.BLUETOOTH_CONNECT"
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            val tag = Logger.tag
            if (Logger.logLevel <= 10) {
                Log.d(tag, "fetchBluetoothAttributes, missing bluetooth permission")
            }
            // Without permission the caller still gets a callback, with EMPTY_DEVICE_NAME, a fixed
            // generic id and no extra info.
            fetcher.onFetchCompleted(EMPTY_DEVICE_NAME, "generic_bt_device_id")
            return
        }
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // When audio is not routed over A2DP, the method ends without calling the fetcher, as do
        // the null-adapter and not-connected exits below.
        if (!audioManager.isBluetoothA2dpOn) {
            val tag = Logger.tag
            if (Logger.logLevel <= 10) {
                Log.d(tag, "fetchBluetoothAttributes, BluetoothA2dpOn: false")
            }
            return
        }
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        if (bluetoothAdapter == null) {
            Log.e(Logger.tag, "fetchBluetoothAttributes, Bluetooth adapter is null")
            return
        }
        // Connection state of the A2DP profile as a whole, not of any single device.
        val connectionState = bluetoothAdapter.getProfileConnectionState(
            BluetoothProfile.A2DP
        )
        val stateTag = Logger.tag
        if (Logger.logLevel <= 10) {
            Log.d(stateTag, "fetchBluetoothAttributes, ProfileConnectionState=$connectionState")
        }

        /*
         * android.permission.BLUETOOTH_CONNECT permission is required when calling getConnectionState
         */
        val PROFILE_CONNECTED = 2 // copied from public BluetoothProfile
        // The proxy is requested only when the profile reports connected; in any other state
        // nothing further happens and no callback is made.
        if (connectionState == PROFILE_CONNECTED) {
            val listener: BluetoothProfile.ServiceListener = object : BluetoothProfile.ServiceListener {
                override fun onServiceDisconnected(profile: Int) {
                    val tag = Logger.tag
                    if (Logger.logLevel <= 10) {
                        Log.d(tag, "fetchBluetoothAttributes, bluetooth onServiceDisconnected()")
                    }
                }

                // Runs once getProfileProxy binds the proxy; the try/finally closes the proxy on
                // every exit, including early returns and exceptions from the reflective codec
                // calls.
                override fun onServiceConnected(profile: Int, bluetoothProfile: BluetoothProfile) {
                    try {
                        val profileHelper = BluetoothProfileHelper(
                            bluetoothProfile
                        )
                        // A proxy that is neither BluetoothHeadset nor BluetoothA2dp leaves the
                        // helper empty, so no device can be queried.
                        if (!profileHelper.isBluetoothProfileSupported) {
                            val tag = Logger.tag
                            if (Logger.logLevel <= 10) {
                                Log.w(
                                    tag,
                                    "fetchBluetoothAttributes, unsupported bluetooth profile=" +
                                        bluetoothProfile
                                )
                            }
                            return
                        }
                        /*
                         * android.permission.BLUETOOTH_CONNECT permission is required for call getConnectedDevices()
                         *
                         * android is designed to behave like as below:
                         * 1. if a device is playing music, it will stay in the audio manager output list
                         * 2. if a device is paired, it will stay in the audio manager output list
                         *
                         * For case 1:
                         * the current playing device info can be got either from getConnectedDevices()
                         * or getActiveBluetoothDevice().
                         *
                         * For case 2:
                         * the device is paired, then the device info should be got from getActiveBluetoothDevice()
                         */
                        val devices = bluetoothProfile.connectedDevices
                        if (devices == null || devices.size <= 0) {
                            return
                        }
                        var activeBTDevice: BluetoothDevice? = null
                        var isAnyDeviceBonded = false
                        // Picks the first bonded device that is currently playing; unbonded
                        // devices are skipped without ending the scan.
                        for (device in devices) {
                            val bondState = device.bondState
                            val tag = Logger.tag
                            if (Logger.logLevel <= 10) {
                                Log.d(tag, "bondState=$bondState")
                            }
                            if (bondState != BluetoothDevice.BOND_BONDED) {
                                continue
                            }
                            isAnyDeviceBonded = true
                            if (profileHelper.isBluetoothDevicePlaying(device)) {
                                activeBTDevice = device
                                break
                            }
                        }
                        // Falls back to the profile's active device only when at least one
                        // connected device is bonded; that lookup may itself return null.
                        if (activeBTDevice == null && isAnyDeviceBonded) {
                            activeBTDevice = profileHelper.activeBluetoothDevice
                        }
                        var hasFetched = false
                        if (activeBTDevice != null) {
                            val extraDeviceInfo = ExtraDeviceInfo()
                            // check whether BT connected for LL
                            val lowLossCodecConnected =
                                profileHelper.isLowLossnessBTConnected(context, activeBTDevice)
                            // The flag stored under IS_ADAPTX_SUPPORTED is true for any of the
                            // codec cases that isLowLossnessBTConnected accepts, not only one
                            // codec family.
                            extraDeviceInfo.put(
                                "IS_ADAPTX_SUPPORTED",
                                lowLossCodecConnected
                            )
                            // The name comes from getBTName, so the alias is used whenever it can
                            // be read.
                            fetcher.onFetchCompleted(
                                getBTName(activeBTDevice),
                                activeBTDevice.address,
                                extraDeviceInfo
                            )
                            hasFetched = true
                        }
                        if (!hasFetched) {
                            val tag = Logger.tag
                            if (Logger.logLevel <= 10) {
                                Log.d(tag, "fetchBluetoothAttributes, no device is currently active")
                            }
                        }
                    } finally {
                        // Always close the profile proxy
                        bluetoothAdapter.closeProfileProxy(connectionState, bluetoothProfile)
                    }
                }
            }

            // Request the profile proxy; the listener receives it in onServiceConnected
            bluetoothAdapter.getProfileProxy(context, listener, connectionState)
        }
    }

    /**
     * Wraps one profile proxy and answers device queries through whichever of the headset or A2DP
     * interfaces it turned out to be.
     */
    @SuppressLint("MissingPermission")
    class BluetoothProfileHelper(bluetoothProfile: BluetoothProfile) {
        private var bluetoothHeadsetService: BluetoothHeadset? = null
        private var bluetoothA2dpService: BluetoothA2dp? = null

        /**
         * The branches are exclusive, so at most one field is ever set; any other profile type
         * leaves both null.
         */
        init {
            if (bluetoothProfile is BluetoothHeadset) {
                bluetoothHeadsetService = bluetoothProfile
            } else if (bluetoothProfile is BluetoothA2dp) {
                bluetoothA2dpService = bluetoothProfile
            }
        }

        // AospExtensions, hidden API
        val activeBluetoothDevice: BluetoothDevice?
            get() {
                if (!isBluetoothProfileSupported) {
                    val tag = Logger.tag
                    if (Logger.logLevel <= 10) {
                        Log.w(tag, "getActiveBluetoothDevice, current BluetoothProfile is unsupported")
                    }
                    return null
                }
                // Since at most one field is set, this just takes whichever proxy the helper
                // holds.
                val profile: BluetoothProfile? =
                    if (bluetoothHeadsetService != null) bluetoothHeadsetService else bluetoothA2dpService
                return if (profile != null) {
                    getActiveDevice(profile)
                } else null
            }

        /**
         * Calls the hidden getActiveDevice by reflection; a missing method, a failed call, or a
         * null result that fails the cast is logged and yields null.
         */
        private fun getActiveDevice(profile: BluetoothProfile): BluetoothDevice? {
            var activeBluetoothDevice: BluetoothDevice? = null
            try {
                activeBluetoothDevice = profile::class.java.getMethod("getActiveDevice")
                    .invoke(profile) as BluetoothDevice
            } catch (e: Exception) {
                Log.e(Logger.tag, "getActiveBtDevice, unexpected error", e)
            }
            return activeBluetoothDevice
        }

        val isBluetoothProfileSupported: Boolean
            get() = bluetoothHeadsetService != null || bluetoothA2dpService != null

        /**
         * Reads the current A2DP codec through hidden BluetoothCodecStatus and
         * BluetoothCodecConfig methods and returns true if any of four codec conditions holds. A
         * headset proxy always gives false. Reflection or parse failures are not caught here and
         * propagate to onServiceConnected.
         */
        fun isLowLossnessBTConnected(context: Context, btDevice: BluetoothDevice): Boolean {
            if (bluetoothA2dpService == null) {
                return false
            }
            val bluetoothA2dpService = bluetoothA2dpService
            var isAptxCodec = false
            var isLhdcCodec = false
            var isAptxLossless = false
            var isLC3LowLossness = false
            var isLhdcLowLossness = false

            // bluetooth codec api is a hidden api
            val codecStatus = BluetoothA2dp::class.java.getMethod(
                "getCodecStatus", BluetoothDevice::class.java
            ).invoke(bluetoothA2dpService, btDevice)
            // A null codec status, or a null config below, is treated as false rather than as an
            // error.
            if (codecStatus == null) {
                val tag = Logger.tag
                if (Logger.logLevel <= 10) {
                    Log.d(tag, "current codec status null")
                }
                return false
            }
            val codecConfig = Class.forName("android.bluetooth.BluetoothCodecStatus")
                .getMethod("getCodecConfig").invoke(codecStatus)
            if (codecConfig == null) {
                val tag = Logger.tag
                if (Logger.logLevel <= 10) {
                    Log.d(tag, "current codecConfig null")
                }
                return false
            }
            val getCodecType = Class.forName(CLASS_BLUETOOTH_CODEC_CONFIG).getMethod(
                METHOD_GET_CODEC_TYPE
            )
            val getCodecSpecific2 = Class.forName(CLASS_BLUETOOTH_CODEC_CONFIG).getMethod(
                METHOD_GET_CODEC_SPECIFIC2
            )
            val getCodecSpecific4 = Class.forName(CLASS_BLUETOOTH_CODEC_CONFIG).getMethod(
                METHOD_GET_CODEC_SPECIFIC4
            )
            val codecType = getCodecType.invoke(codecConfig) as Int
            // The returned value is turned into its decimal string and then parsed as base 16, so
            // a value printing as 10 becomes 16, while 1 stays 1 and can match
            // CS2_LOSSLESS_ENABLED.
            val codecSpecific2 =
                ("" + getCodecSpecific2.invoke(codecConfig)).toLong(CODEC_RADIX_16)
            val codecSpecific4 =
                ("" + getCodecSpecific4.invoke(codecConfig)).toLong(CODEC_RADIX_16)
            val manufacturer = PlatformInfo.INSTANCE.chipsetManufacturer
            // The chipset check is a case-insensitive substring match on mtk; any other
            // manufacturer string selects the QC lists.
            val isMtkManufacturer = manufacturer.lowercase(Locale.ROOT)
                .contains("mtk")
            val CODECS_ADAPTX =
                if (isMtkManufacturer) CODECS_ADAPTX_MTK else CODECS_ADAPTX_QC
            val CODECS_LHDC = if (isMtkManufacturer) CODECS_LHDC_MTK else CODECS_LHDC_QC
            // The type id treated as LDAC differs by chipset: 6 when the manufacturer matched mtk,
            // otherwise 7.
            val CODEC_LDAC = if (isMtkManufacturer) 6 else 7
            isAptxCodec = CODECS_ADAPTX.contains(codecType)
            isLhdcCodec = CODECS_LHDC.contains(codecType)
            isLC3LowLossness = codecType == 5
            // Set when the codec type equals CODEC_LDAC and codecSpecific2 equals
            // CS2_LOSSLESS_ENABLED.
            isAptxLossless =
                codecType == CODEC_LDAC && codecSpecific2 == CS2_LOSSLESS_ENABLED
            isLhdcLowLossness = isLhdcCodec && codecSpecific2 == A2DP_LHDC_LL_ENABLE
            // Infix and binds tighter than >, so this tests the LC3_GAMING_MODE bit:
            // codecSpecific4 0x2001 gives 0x2000 and is true, while 0x1001 gives 0 and is false.
            val isLC3LL = isLC3LowLossness && codecSpecific4 and LC3_GAMING_MODE > 0
            val tag = Logger.tag
            if (Logger.logLevel <= 10) {
                Log.d(
                    tag,
                    "isLowLossnessBTConnected, manufacturer=" + manufacturer +
                        ", codecType=" + codecType +
                        ", codecSpecific2=" + codecSpecific2 +
                        "}" + ", codecSpecific4=" + (codecSpecific4 and APTX_MODE_MASK) +
                        ", isAptxCodec=" + isAptxCodec +
                        ", isLhdcCodec=" + isLhdcCodec +
                        ", isLC3=" + isLC3LowLossness +
                        ", isAptxLossless=" + isAptxLossless +
                        ", " +
                        " isAdaptxCodecLL=" + (isAptxCodec && codecSpecific4 and APTX_MODE_MASK == APTX_LL) +
                        ", isLhdcLL=" + isLhdcLowLossness +
                        ", isLC3LL=" + isLC3LL
                )
            }
            // The mask is applied before ==, so the aptX case needs the masked mode bits to equal
            // APTX_LL exactly; any one of the four cases makes the result true.
            val isLowlossness = (isAptxCodec && codecSpecific4 and APTX_MODE_MASK == APTX_LL) ||
                isAptxLossless || isLhdcLowLossness || isLC3LL
            return isLowlossness
        }

        /**
         * A headset proxy reports whether SCO audio is connected, and an A2DP proxy reports
         * whether the device is streaming; an unsupported helper returns false.
         */
        fun isBluetoothDevicePlaying(device: BluetoothDevice): Boolean {
            var isPlaying = false
            if (!isBluetoothProfileSupported) {
                val tag = Logger.tag
                if (Logger.logLevel <= 10) {
                    Log.w(tag, "isBluetoothDevicePlaying, current BluetoothProfile is unsupported")
                }
            } else if (bluetoothHeadsetService != null) {
                isPlaying = bluetoothHeadsetService!!.isAudioConnected(device)
            } else if (bluetoothA2dpService != null) {
                isPlaying = bluetoothA2dpService!!.isA2dpPlaying(device)
            }
            return isPlaying
        }
    }

    /**
     * extraDeviceInfo defaults to null, which is what the missing-permission path in
     * fetchBluetoothAttributes relies on.
     */
    interface BluetoothAttributesFetcher {
        fun onFetchCompleted(deviceName: String, address: String, extraDeviceInfo: ExtraDeviceInfo? = null)
    }
}
