/*
 * Room type converter that stores a DeviceType as a lowercase string and reads it back. The two
 * methods map the nine constants one-to-one, so WIRED is written as "wired" and read back as
 * WIRED. Null, empty or unrecognised input falls back to UNKNOWN in both directions. The
 * deprecated string constants are still the values written to and matched against the database.
 */
package com.motorola.motoaudio.data.model;

import androidx.room.TypeConverter;

public final class DeviceDataTypeConverter {

    @Deprecated
    public static final String DEVICE_ID_UNKNOWN = "unknown";
    @Deprecated
    public static final String DEVICE_ID_WIRED = "wired";
    @Deprecated
    public static final String DEVICE_ID_EARPIECES = "earpieces";
    @Deprecated
    public static final String DEVICE_ID_BLUETOOTH = "bluetooth";
    @Deprecated
    public static final String DEVICE_ID_USB = "usb";
    @Deprecated
    public static final String DEVICE_ID_USB_EARJACK = "usb_earjack";
    @Deprecated
    public static final String DEVICE_ID_AUX_LINE = "aux_line";
    @Deprecated
    public static final String DEVICE_ID_SCREEN_CAST = "screen_cast";
    @Deprecated
    public static final String DEVICE_ID_LOUDSPEAKER = "loudspeaker";

    private static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    @TypeConverter
    public final String deviceTypeToString(DeviceType deviceType) {
        // Switching on a null enum throws NullPointerException, so null is first changed to
        // UNKNOWN and stored as "unknown".
        if (deviceType == null) deviceType = DeviceType.UNKNOWN;
        switch (deviceType){
            case WIRED:
                return DEVICE_ID_WIRED;
            case EARPIECES:
                return DEVICE_ID_EARPIECES;
            case BLUETOOTH:
                return DEVICE_ID_BLUETOOTH;
            case USB:
                return DEVICE_ID_USB;
            case MOTO_USB_EARJACK:
                return DEVICE_ID_USB_EARJACK;
            case AUX_LINE:
                return DEVICE_ID_AUX_LINE;
            case SCREEN_CAST:
                return DEVICE_ID_SCREEN_CAST;
            case LOUDSPEAKER:
                return DEVICE_ID_LOUDSPEAKER;
            case UNKNOWN:
                return DEVICE_ID_UNKNOWN;
        }
        // Fallback for any DeviceType value that has no case above.
        return DEVICE_ID_UNKNOWN;
    }

    @TypeConverter
    public final DeviceType stringToDeviceType(String deviceId) {
        // Strings that match no case keep this default. Matching is case-sensitive, so "Wired"
        // gives UNKNOWN.
        DeviceType deviceType = DeviceType.UNKNOWN;
        // Switching on a null String throws NullPointerException, so null is handled before the
        // switch.
        if (deviceId == null || deviceId.isEmpty()){
            return DeviceType.UNKNOWN;
        }
        switch (deviceId){
            case DEVICE_ID_WIRED:
                deviceType = DeviceType.WIRED;
                break;
            case DEVICE_ID_USB:
                deviceType = DeviceType.USB;
                break;
            case DEVICE_ID_USB_EARJACK:
                deviceType = DeviceType.MOTO_USB_EARJACK;
                break;
            case DEVICE_ID_EARPIECES:
                deviceType = DeviceType.EARPIECES;
                break;
            case DEVICE_ID_BLUETOOTH:
                deviceType = DeviceType.BLUETOOTH;
                break;
            case DEVICE_ID_AUX_LINE:
                deviceType = DeviceType.AUX_LINE;
                break;
            case DEVICE_ID_SCREEN_CAST:
                deviceType = DeviceType.SCREEN_CAST;
                break;
            case DEVICE_ID_LOUDSPEAKER:
                deviceType = DeviceType.LOUDSPEAKER;
                break;
            case DEVICE_ID_UNKNOWN:
                deviceType = DeviceType.UNKNOWN;
                break;
        }
        return deviceType;
    }
}
