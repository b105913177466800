package com.motorola.marleyenrollmentservice;

/**
 * Switches the debug logging of the enrollment service on or off; read at runtime.
 */
public final class DebugConfig {
    public static boolean DEBUG = false;

    private DebugConfig() {
    }
}
