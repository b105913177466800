/*
 * Looks up the chipset manufacturer through the SystemProperties helper and keeps the answer in a
 * static field, reached through the single INSTANCE.
 */
package com.motorola.motoaudio.core.framework;

import java.lang.reflect.InvocationTargetException;

/**
 * Platform Info.
 */
public final class PlatformInfo {
    public static final PlatformInfo INSTANCE = new PlatformInfo();

    private static String chipsetManufacturer = "";

    private PlatformInfo() {
    }

    /**
     * Return chipset manufacturer
     * @return Chipset Manufaturer String
     */
    public final String getChipsetManufacturer() throws
            ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // An empty cache counts as not read yet, so an empty property is queried again on every
        // call. Lookup exceptions propagate unchanged.
        if (chipsetManufacturer.length() == 0) {
            chipsetManufacturer = SystemProperties.INSTANCE
                    .systemGetStringProperty("ro.hardware.soc.manufacturer", "");
        }
        return chipsetManufacturer;
    }
}
