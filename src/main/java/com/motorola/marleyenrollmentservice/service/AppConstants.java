package com.motorola.marleyenrollmentservice.service;

public class AppConstants {
    public static final String TAG = "Noise.";
    public static final String SENSORY_PREBUILT_TREBLE_PATH = "/system/vendor/etc/motorola/sensory/";
    public static final String SENSORY_PREBUILT_NON_TREBLE_PATH = "/system/vendor/moto/sensory/";
    /**
     * Read once, at class load. Only "true", in any letter case, picks the Treble path; a missing
     * property defaults to "false" and picks the other path.
     */
    public static final String SENSORY_MODEL_PATH = Util.systemGetProperty("ro.treble.enabled", "false").equalsIgnoreCase("true") ? SENSORY_PREBUILT_TREBLE_PATH : SENSORY_PREBUILT_NON_TREBLE_PATH;
    /**
     * Not final and null until set, so readers must handle null.
     */
    public static String appDir = null;

    // DSP Start
    public static final String CustomPhrase = "customphrase";

    public static final int TRIGGER_TIMEOUT = 3000;

    /**
     * Intent action for broadcasting the current noise estimate.
     *
     * Action String
     * {@value}
     */
    public static final String NOISE_ESTIMATE = "com.motorola.audiomonitor.NOISE_ESTIMATE";

    /**
     * Extra key for the current noise estimate.
     * {@value}
     */
    public static final String NOISE_ESTIMATE_EXTRA = "NOISE_ESTIMATE";

    /**
     * Extra key for the current noise dB level.
     * {@value}
     */
    public static final String NOISE_DB_EXTRA = "NOISE_DB";

    /**
     * Extra key for the current noise type.
     * {@value}
     */
    public static final String NOISE_TYPE_EXTRA = "NOISE_TYPE";

    /**
     * Permission for registering broadcast receivers.
     * {@value}
     */
    public static final String PERMISSION_BROADCAST_RECEIVER =
        "com.motorola.audiomonitor.permission.BROADCAST_RECEIVER";


    public static final int AVG_DSP_AUDIO_DELAY = 140;
    public static final int DSP_AUDIO_DELAY_DURATION_MULTIPLIER = 10;
}
