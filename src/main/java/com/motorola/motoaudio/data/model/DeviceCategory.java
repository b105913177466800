/*
 * Lists the device categories and turns a category string back into a constant by an exact,
 * case-sensitive match on the constant names. The static methods pass their work to a single
 * Companion instance, which also exposes the two default categories.
 */
package com.motorola.motoaudio.data.model;

import kotlin.jvm.internal.Intrinsics;

public enum DeviceCategory {
    SPEAKER,
    HEADSET,
    CARKIT,
    LOUDSPEAKER,
    SCREEN_CAST,
    MOTO_USB_EARJACK;

    /**
     * Single instance that the static contains and from methods call.
     */
    public static final Companion Companion = new Companion();

    /**
     * Set during class initialization, so the getters below never return null.
     */
    public static final DeviceCategory DEFAULT_DEVICE_CATEGORY = LOUDSPEAKER;

    public static final DeviceCategory DEFAULT_CONNECTED_DEVICE_CATEGORY = SPEAKER;

    public static boolean contains(String category) {
        return Companion.contains(category);
    }

    public static DeviceCategory from(String category) {
        return Companion.from(category);
    }

    public static final class Companion {
        public final boolean contains(String category) {
            // Throws on a null argument. "HEADSET" gives true, while "headset" gives false,
            // because matching uses equals on name().
            Intrinsics.checkNotNullParameter(category, "category");
            DeviceCategory[]  values = DeviceCategory.values();
            boolean found = false;
            for (DeviceCategory value:values) {
                if (value.name().equals(category)) {
                    found = true;
                    break;
                }
            }
            return found;
        }

        public final DeviceCategory from(String category) {
            // Returns null, not a default, when nothing matches. For example "Carkit" gives null,
            // so callers needing a value must fall back themselves.
            Intrinsics.checkNotNullParameter(category, "category");
            DeviceCategory value = null;
            for (DeviceCategory type : values()) {
                if (type.name().equals(category)) {
                    value = type;
                    break;
                }
            }
            return value;
        }

        public final DeviceCategory getDEFAULT_DEVICE_CATEGORY() {
            return DEFAULT_DEVICE_CATEGORY;
        }

        public final DeviceCategory getDEFAULT_CONNECTED_DEVICE_CATEGORY() {
            return DEFAULT_CONNECTED_DEVICE_CATEGORY;
        }

        private Companion() {
        }
    }
}
