/*
 * Holds the app's shared constants: intent action names, a permission name, the preference file
 * name, JSON file names, lowercase hardware device names, distribution names and a few numeric
 * limits.
 */
package com.motorola.motoaudio.utils;

public final class Constants {
    public static final String ACTION_UPDATE_GAMEMODE_STATE = "com.motorola.motoaudio.GAME_MODE";
    public static final String DATABASE_NAME = "motoaudio.db";
    public static final String DEFAULT_DEVICES = "default-devices.json";
    public static final String DEFAULT_GEQ_PRESETS = "default-geq-presets.json";
    public static final boolean DEFAULT_MOTOAUDIO_STATE = true;
    public static final String DEFAULT_PROFILES = "default-profiles.json";
    public static final int GEQ_GAINS_NUMBER = 10;
    /**
     * Hardware names are kept in lowercase because HardwareUtils compares them against the
     * lowercased Build.DEVICE, and racer, burton and burton_npi form its waterfall display set.
     */
    public static final String HARDWARE_NAME_BERLIN = "berlin";
    public static final String HARDWARE_NAME_BERLIN_NA = "berlna";
    public static final String HARDWARE_NAME_BURTON = "burton";
    public static final String HARDWARE_NAME_BURTON_NPI = "burton_npi";
    public static final String HARDWARE_NAME_NAIROBI = "nairo";
    public static final String HARDWARE_NAME_RACER = "racer";
    public static final String HARDWARE_NAME_SIERRA = "pstar";
    public static final String MAXX_SENSE_APPS_LIST = "maxx-sense-apps.json";
    public static final String MOTOAUDIO_ACTION_START_FROM_DYNAMIC_SOUND_SETTINGS = "com.motorola.extensions.settings.DYNAMIC_SOUND_SETTINGS_PREFERENCES";
    /**
     * The launcher action is the platform's standard MAIN action, so a plain launcher start is
     * told apart from the other entry points listed here.
     */
    public static final String MOTOAUDIO_ACTION_START_FROM_LAUNCHER = "android.intent.action.MAIN";
    /**
     * This is the standard action media players send to open an audio effect control panel.
     */
    public static final String MOTOAUDIO_ACTION_START_FROM_MEDIA_PLAYER = "android.media.action.DISPLAY_AUDIO_EFFECT_CONTROL_PANEL";
    public static final String MOTOAUDIO_ACTION_START_FROM_MEDIA_PLAYER_FMRADIO = "com.motorola.motoaudio.START";
    public static final String MOTOAUDIO_ACTION_START_FROM_MOTOASSIST = "com.motorola.motoaudio.MOTO_START";
    /**
     * This is the standard action the platform sends when a user long-presses a quick settings
     * tile to open its preferences.
     */
    public static final String MOTOAUDIO_ACTION_START_FROM_QS = "android.service.quicksettings.action.QS_TILE_PREFERENCES";
    public static final String MOTOAUDIO_ACTION_START_FROM_SYSTEM_SEARCH = "com.android.settings.action.ACTION_SETTINGS";
    public static final String MOTOAUDIO_ACTION_START_FROM_SYSTEM_SETTINGS = "com.motorola.motoaudio.SOUNDSETTINGS_START";
    public static final String MOTOAUDIO_INTERNAL_PERMISSION = "com.motorola.motoaudio.permission.INTERNAL_PERMISSION";
    /**
     * The shared preferences file AppTheme reads the stored theme from.
     */
    public static final String MOTOAUDIO_PREFERENCE_KEY = "MotoAudioPreferences";
    public static final int NOISE_THRESHOLD = -45;
    public static final String PARAM_GAMEMODE_ACTIVE = "gamemode_active";
    public static final int RANGE_MAX_VALUE = 100;
    /**
     * Release distribution names: one for the retail build and one for the carrier build.
     */
    public static final String RELEASE_DISTRIBUTION_RETAIL = "retail";
    public static final String RELEASE_DISTRIBUTION_VERIZON = "vzw";
    public static final String WAVES_FEATURE_FLAG = "com.motorola.software.motoaudio.motowaves";
}
