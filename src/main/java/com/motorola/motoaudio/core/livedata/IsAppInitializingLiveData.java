/*
 * Binds the IS_CLEAN_INSTALL flag in the given SharedPreferences to the SharedPreferencesLiveData
 * base under the same key. It defaults to true, so it reads true until false is explicitly stored.
 * Both setters end in one apply().
 */
package com.motorola.motoaudio.core.livedata;

import android.content.SharedPreferences;

import com.motorola.motoaudio.core.livedata.base.SharedPreferencesLiveData;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

/**
 * Listen to IS_CLEAN_INSTALL value changes in SharedPreferences
 */
public final class IsAppInitializingLiveData extends SharedPreferencesLiveData<Boolean> {
    public static final String KEY = "IS_CLEAN_INSTALL";

    public static final Companion Companion = new Companion(null);

    private final SharedPreferences sharedPreferences;

    public IsAppInitializingLiveData(SharedPreferences sharedPreferences) {
        super(KEY, sharedPreferences);
        this.sharedPreferences = sharedPreferences;
    }

    @NotNull
    @Override
    public Boolean getSharedPreferenceValue() {
        // true is returned for a missing key, for example from preferences that have never stored
        // it.
        return sharedPreferences.getBoolean(KEY, true);
    }

    @Override
    public void setSharedPreferenceValue(@NotNull Boolean z) {
        // Unboxes and delegates, so boxed and primitive writes share one path.
        setSharedPreferenceValue(z.booleanValue());
    }

    public void setSharedPreferenceValue(boolean z) {
        sharedPreferences.edit().putBoolean(KEY, z).apply();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker it) {
            this();
        }
    }
}
