/*
 * Hands out typed preference wrappers for the debug switches and noise values, each bound to the
 * SharedPreferences store given at construction. Each getter builds a new wrapper on every call,
 * so callers share state only through the store itself. The noise keys and defaults are the same
 * ones read by NoiseApiActiveLiveData, NoiseLevelLiveData and NoiseThresholdLevelLiveData.
 */
package com.motorola.motoaudio.debug;

import android.content.SharedPreferences;

import com.motorola.motoaudio.core.preference.BooleanPreference;
import com.motorola.motoaudio.core.preference.IntPreference;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DebugPreferenceProvider {

    /**
     * Private key, so from this class the flag is reachable only through
     * getBoostDialogDebugEnabledPreference.
     */
    private static final String BOOST_DEBUG_ENABLED = "BOOST_DEBUG_ENABLED";

    public static final Companion Companion = new Companion(null);
    public static final String NOISE_API_ACTIVE = "NOISE_API_ACTIVE";
    public static final boolean NOISE_API_ACTIVE_DEFAULT = false;
    /**
     * Same value that NoiseLevelLiveData returns when NOISE_LEVEL has never been written.
     */
    public static final int NOISE_DEFAULT = -100;
    public static final String NOISE_LEVEL = "NOISE_LEVEL";
    public static final String NOISE_THRESHOLD_LEVEL = "NOISE_THRESHOLD_LEVEL";

    private final SharedPreferences sharedPreferences;

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public DebugPreferenceProvider(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.sharedPreferences = sharedPreferences;
    }

    public final BooleanPreference getBoostDialogDebugEnabledPreference() {
        return new BooleanPreference(this.sharedPreferences, BOOST_DEBUG_ENABLED, false);
    }

    public final BooleanPreference getNoiseApiActivePreference() {
        return new BooleanPreference(this.sharedPreferences, NOISE_API_ACTIVE, false);
    }

    public final IntPreference getNoiseLevelPreference() {
        return new IntPreference(this.sharedPreferences, "NOISE_LEVEL", -100);
    }

    public final IntPreference getNoiseThresholdLevelPreference() {
        // -45 is also the fallback in NoiseThresholdLevelLiveData and in the threshold EditText
        // binding when the text does not parse.
        return new IntPreference(this.sharedPreferences, NOISE_THRESHOLD_LEVEL, -45);
    }
}
