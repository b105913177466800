/*
 * Binds the IS_DEBUG_MODE_ACTIVE flag in the given SharedPreferences to the
 * SharedPreferencesLiveData base under the same key. A key that was never written reads as false.
 * The boxed setter unboxes and delegates to the primitive one, which writes with apply().
 */
package com.motorola.motoaudio.core.livedata;

import android.content.SharedPreferences;

import com.motorola.motoaudio.core.livedata.base.SharedPreferencesLiveData;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

/**
 * Listen to IS_DEBUG_MODE_ACTIVE value changes in SharedPreferences
 */
public final class DebugModeLiveData extends SharedPreferencesLiveData<Boolean> {
    public static final String KEY = "IS_DEBUG_MODE_ACTIVE";

    public static final Companion Companion = new Companion(null);

    private final SharedPreferences sharedPreferences;

    public DebugModeLiveData(SharedPreferences sharedPreferences) {
        super(KEY, sharedPreferences);
        this.sharedPreferences = sharedPreferences;
    }

    @NotNull
    @Override
    public Boolean getSharedPreferenceValue() {
        // Returns false whenever the key is absent, and the autoboxed result is never null.
        return sharedPreferences.getBoolean(KEY, false);
    }

    @Override
    public void setSharedPreferenceValue(@NotNull Boolean z) {
        setSharedPreferenceValue(z.booleanValue());
    }

    public void setSharedPreferenceValue(boolean z) {
        // apply() returns before the disk write finishes and reports no failure.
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
