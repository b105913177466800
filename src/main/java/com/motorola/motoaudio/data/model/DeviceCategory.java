package com.motorola.motoaudio.data.model;

import s2.Checks;

public enum DeviceCategory {
    SPEAKER,
    HEADSET,
    CARKIT,
    LOUDSPEAKER,
    SCREEN_CAST,
    MOTO_USB_EARJACK;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * The match is exact and case-sensitive against the constant names, so "speaker" gives
         * false.
         */
        public final boolean contains(String category) {
            Checks.notNullParam(category, "category");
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

        /**
         * Returns null for an unknown name, where valueOf would throw.
         */
        public final DeviceCategory from(String category) {
            Checks.notNullParam(category, "category");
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

        /**
         * These fields are set when Companion is constructed, so the getters above never return
         * null.
         */
        private final DeviceCategory DEFAULT_DEVICE_CATEGORY = LOUDSPEAKER;

        private final DeviceCategory DEFAULT_CONNECTED_DEVICE_CATEGORY = SPEAKER;

        private Companion() {
        }
    }
}
