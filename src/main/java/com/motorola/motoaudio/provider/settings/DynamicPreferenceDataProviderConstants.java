/*
 * String keys and column names for clients of preference providers; the first five repeat values
 * from DynamicPreferenceDataProvider, and MOTO_SOUND_TAG adds one more.
 */
package com.motorola.motoaudio.provider.settings;

public class DynamicPreferenceDataProviderConstants {
    public static final String COLUMN_ENABLED = "enabled";
    public static final String COLUMN_VALUE = "value";
    public static final String COLUMN_VISIBLE = "visible";
    public static final String LISTEN_FOR_CHANGE = "listen";
    public static final String MOTO_SOUND_TAG = "moto_sound";
    public static final String PREFERENCE = "preference";
}
