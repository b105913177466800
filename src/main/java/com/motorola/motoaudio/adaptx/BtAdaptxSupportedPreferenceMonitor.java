/*
 * Reads a boolean device-support flag from shared preferences, under one fixed key, for the
 * SharedPreferencesMonitor base class.
 */
package com.motorola.motoaudio.adaptx;

import android.content.SharedPreferences;

import com.motorola.motoaudio.core.preference.SharedPreferencesMonitor;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public abstract class BtAdaptxSupportedPreferenceMonitor extends SharedPreferencesMonitor<Boolean> {
    public BtAdaptxSupportedPreferenceMonitor(SharedPreferences sharedPreferences) {
        super(Objects.requireNonNull(sharedPreferences, "sharedPreferences"), "DEVICE_SUPPORTS_ADAPTX");
    }

    @Override
    public Boolean getSharedPreferenceValue(SharedPreferences sharedPref, String sharedPrefKey) {
        Intrinsics.checkNotNullParameter(sharedPref, "sharedPref");
        Intrinsics.checkNotNullParameter(sharedPrefKey, "sharedPrefKey");
        // An absent key yields false, so the device counts as lacking support until the flag is
        // written.
        return Boolean.valueOf(sharedPref.getBoolean(sharedPrefKey, false));
    }
}
