/*
 * Binds the CONNECTED_DEVICE_ID string in the given SharedPreferences to the
 * SharedPreferencesLiveData base under the same key. Reads fall back to "loudspeaker", so callers
 * always get a non-null id. Writes reject null before an asynchronous apply().
 */
package com.motorola.motoaudio.core.livedata;

import android.content.SharedPreferences;

import com.motorola.motoaudio.core.livedata.base.SharedPreferencesLiveData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Listen to CONNECTED_DEVICE_ID value changes in SharedPreferences
 */
public final class DeviceIdLiveData extends SharedPreferencesLiveData<String> {
    public static final String KEY = "CONNECTED_DEVICE_ID";

    public static final Companion Companion = new Companion(null);

    private final SharedPreferences sharedPreferences;

    public DeviceIdLiveData(SharedPreferences sharedPreferences) {
        super(KEY, sharedPreferences);
        this.sharedPreferences = sharedPreferences;
    }

    @NotNull
    @Override
    public String getSharedPreferenceValue() {
        // The "loudspeaker" fallback is used both when the key is absent and when getString
        // returns null; for example, preferences that never stored the key yield "loudspeaker".
        String string = sharedPreferences.getString(KEY, "loudspeaker");
        if (string == null) {
            string = "loudspeaker";
        }
        return string;
    }

    @Override
    public void setSharedPreferenceValue(@NotNull String value) {
        // Throws before editing if value is null.
        Intrinsics.checkNotNullParameter(value, "value");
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
