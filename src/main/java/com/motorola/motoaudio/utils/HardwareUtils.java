/*
 * Decides whether the current device has a waterfall display, through a stateless singleton. Which
 * path is used depends on the build flag: one reads a boolean framework resource by name, the
 * other lowercases the device name and looks it up in a fixed set of hardware names. Each call
 * computes the result again, and nothing is cached.
 */
package com.motorola.motoaudio.utils;

import android.os.Build;

import androidx.collection.ArraySet;
import androidx.collection.ArraySetKt;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final class HardwareUtils {
    public static final HardwareUtils INSTANCE = new HardwareUtils();
    /**
     * Constant flag that picks the resource lookup path when true and the device name lookup path
     * when false.
     */
    private static final boolean BUILD_IS_Q_OR_BELOW = false;
    private static final ArraySet<String> DEVICES_WITH_WATERFALL_DISPLAY = ArraySetKt.arraySetOf(Constants.HARDWARE_NAME_RACER, Constants.HARDWARE_NAME_BURTON, Constants.HARDWARE_NAME_BURTON_NPI);
    private static final String SUPPORT_WATERFALL_DISPLAY_ANDROID_Q = "config_support_waterfall_display";

    private HardwareUtils() {
    }

    private final boolean isHardwareModelIn(Collection<String> collection, String model) {
        return collection.contains(model);
    }

    public final boolean hasWaterfallDisplay() {
        boolean hasWaterfall;
        if (BUILD_IS_Q_OR_BELOW) {
            // A missing resource falls back to false, so such a device counts as having no
            // waterfall display.
            Object obj = AndroidResourceAccess.INSTANCE.getBoolResource(SUPPORT_WATERFALL_DISPLAY_ANDROID_Q).orElse(false);
            Intrinsics.checkNotNullExpressionValue(obj, "{\n            AndroidRes\u2026).orElse(false)\n        }");
            hasWaterfall = (Boolean) obj;
        } else {
            String device = Build.DEVICE;
            Intrinsics.checkNotNullExpressionValue(device, "DEVICE");
            // Lowercasing lets a device reported as "Racer" still match the lowercase entry
            // "racer".
            String lowerCaseDevice = device.toLowerCase();
            Intrinsics.checkNotNullExpressionValue(lowerCaseDevice, "this as java.lang.String).toLowerCase()");
            // For example, "burton_npi" is in the set and gives true, while "berlin" is not in it
            // and gives false.
            hasWaterfall = isHardwareModelIn(DEVICES_WITH_WATERFALL_DISPLAY, lowerCaseDevice);
        }
        return hasWaterfall;
    }
}
