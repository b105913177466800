/*
 * Exposes the NOISE_LEVEL integer preference as live data, with the key given to the base class.
 * Reads return -100 until something has been stored. Writes go through the primitive overload and
 * are saved with apply(). Key and default match DebugPreferenceProvider's noise-level preference.
 */
package com.motorola.motoaudio.debug;

import android.content.SharedPreferences;

import com.motorola.motoaudio.core.livedata.base.SharedPreferencesLiveData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NoiseLevelLiveData extends SharedPreferencesLiveData<Integer> {

    public static final String KEY = "NOISE_LEVEL";

    public static final Companion Companion = new Companion(null);

    private final SharedPreferences sharedPreferences;

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public NoiseLevelLiveData(SharedPreferences sharedPreferences) {
        super(KEY, sharedPreferences);
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public Integer getSharedPreferenceValue() {
        // The stored int is boxed on each read. -100 comes back whenever the key has not been
        // written.
        return Integer.valueOf(this.sharedPreferences.getInt(KEY, -100));
    }

    public void setSharedPreferenceValue(int level) {
        this.sharedPreferences.edit().putInt(KEY, level).apply();
    }

    @Override
    public void setSharedPreferenceValue(Integer value) {
        // Unboxes and forwards, so a null value throws NullPointerException here.
        setSharedPreferenceValue(value.intValue());
    }
}
