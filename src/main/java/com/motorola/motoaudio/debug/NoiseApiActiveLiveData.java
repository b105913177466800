/*
 * Exposes the NOISE_API_ACTIVE boolean preference as live data. The base class is handed the key
 * and store, and this subclass supplies the read, which yields false while the key is unset, and
 * the write, which saves through apply(). Key and default match DebugPreferenceProvider's
 * noise-API preference.
 */
package com.motorola.motoaudio.debug;

import android.content.SharedPreferences;

import com.motorola.motoaudio.core.livedata.base.SharedPreferencesLiveData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NoiseApiActiveLiveData extends SharedPreferencesLiveData<Boolean> {

    public static final String KEY = "NOISE_API_ACTIVE";

    public static final Companion Companion = new Companion(null);

    private final SharedPreferences sharedPreferences;

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public NoiseApiActiveLiveData(SharedPreferences sharedPreferences) {
        super(KEY, sharedPreferences);
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public Boolean getSharedPreferenceValue() {
        return this.sharedPreferences.getBoolean(KEY, false);
    }

    @Override
    public void setSharedPreferenceValue(Boolean value) {
        // Unboxes and forwards to the primitive overload, so a null value throws
        // NullPointerException here.
        setSharedPreferenceValue(value.booleanValue());
    }

    public void setSharedPreferenceValue(boolean enabled) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after this sees the new value.
        this.sharedPreferences.edit().putBoolean(KEY, enabled).apply();
    }
}
