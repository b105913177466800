/*
 * Maps each DeviceType to a default DeviceCategory through a switch.
 */
package com.motorola.motoaudio.core.extensions;

import com.motorola.motoaudio.data.model.DeviceCategory;
import com.motorola.motoaudio.data.model.DeviceType;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceTypeExtensionsKt {

    public static final DeviceCategory defaultDeviceCategory(DeviceType type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        // BLUETOOTH maps to SPEAKER, and AUX_LINE and SCREEN_CAST both map to SCREEN_CAST. Every
        // type not listed here, including any added to the enum later, falls through to HEADSET.
        switch (type) {
            case LOUDSPEAKER:
                return DeviceCategory.LOUDSPEAKER;
            case BLUETOOTH:
                return DeviceCategory.SPEAKER;
            case MOTO_USB_EARJACK:
                return DeviceCategory.MOTO_USB_EARJACK;
            case AUX_LINE:
            case SCREEN_CAST:
                return DeviceCategory.SCREEN_CAST;
            default:
                return DeviceCategory.HEADSET;
        }
    }
}
