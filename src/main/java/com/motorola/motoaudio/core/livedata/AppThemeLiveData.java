/*
 * Binds the APP_THEME string stored in the given SharedPreferences to the
 * SharedPreferencesLiveData base, which receives the same key and preferences. This class supplies
 * how the value is read and written: reads never yield null, and writes are applied
 * asynchronously.
 */
package com.motorola.motoaudio.core.livedata;

import android.content.SharedPreferences;

import com.motorola.motoaudio.core.livedata.base.SharedPreferencesLiveData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Listen to APP_THEME value changes in SharedPreferences
 */
public final class AppThemeLiveData extends SharedPreferencesLiveData<String> {
    public static final String KEY = "APP_THEME";

    public static final Companion Companion = new Companion(null);

    private final SharedPreferences sharedPreferences;

    public AppThemeLiveData(SharedPreferences sharedPreferences) {
        super(KEY, sharedPreferences);
        this.sharedPreferences = sharedPreferences;
    }

    @NotNull
    @Override
    public String getSharedPreferenceValue() {
        // Both an absent key and a null stored result fall back to the empty string, which keeps
        // the @NotNull return contract.
        String string = sharedPreferences.getString(KEY, "");
        if (string == null) {
            string = "";
        }
        return string;
    }

    @Override
    public void setSharedPreferenceValue(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // apply() updates memory at once and writes to disk in the background, reporting no
        // failure.
        sharedPreferences.edit().putString(KEY, value).apply();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker it) {
            this();
        }
    }
}
