/*
 * Binds the WAVES_BLOCKED_AT_PLATFORM flag in the given SharedPreferences to the
 * SharedPreferencesLiveData base under the same key. An absent key reads as false, and both
 * setters end in one write through an explicitly held editor.
 */
package com.motorola.motoaudio.core.livedata;

import android.content.SharedPreferences;

import com.motorola.motoaudio.core.livedata.base.SharedPreferencesLiveData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Listen to WAVES_BLOCKED_AT_PLATFORM value changes in SharedPreferences
 */

public final class MotoAudioBlockedLiveData extends SharedPreferencesLiveData<Boolean> {
    public static final String KEY = "WAVES_BLOCKED_AT_PLATFORM";

    public static final Companion Companion = new Companion(null);

    private final SharedPreferences sharedPreferences;

    public MotoAudioBlockedLiveData(SharedPreferences sharedPreferences) {
        super(KEY, sharedPreferences);
        this.sharedPreferences = sharedPreferences;
    }

    @NotNull
    @Override
    public Boolean getSharedPreferenceValue() {
        // The autoboxed result is never null, matching @NotNull.
        return sharedPreferences.getBoolean(KEY, false);
    }

    @Override
    public void setSharedPreferenceValue(@NotNull Boolean z) {
        setSharedPreferenceValue(z.booleanValue());
    }

    public void setSharedPreferenceValue(boolean z) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Throws a NullPointerException if edit() returned null, before any put is attempted.
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putBoolean(KEY, z);
        // Nothing is stored until apply(), which updates memory at once and writes to disk in the
        // background.
        editor.apply();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker it) {
            this();
        }
    }
}
