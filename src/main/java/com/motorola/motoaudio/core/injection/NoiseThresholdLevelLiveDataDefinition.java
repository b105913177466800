/*
 * Returns a new NoiseThresholdLevelLiveData built over the SharedPreferences resolved from the
 * container scope.
 */
package com.motorola.motoaudio.core.injection;

import android.content.SharedPreferences;

import com.motorola.motoaudio.debug.NoiseThresholdLevelLiveData;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition block for the NoiseThresholdLevelLiveData single. It shares the SharedPreferences
 * instance from SharedPreferencesDefinition with NoiseLevelLiveData and NoiseApiActiveLiveData.
 */
public final class NoiseThresholdLevelLiveDataDefinition extends Lambda<NoiseThresholdLevelLiveData> implements Function2<Scope, ParametersHolder, NoiseThresholdLevelLiveData> {
    public static final NoiseThresholdLevelLiveDataDefinition INSTANCE = new NoiseThresholdLevelLiveDataDefinition();

    @Override
    public final NoiseThresholdLevelLiveData invoke(Scope scope, ParametersHolder it) {
        // A null scope fails here, before the preferences lookup is attempted.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup fails if no unqualified SharedPreferences definition exists, and the
        // parameters holder checked above plays no part in it.
        return new NoiseThresholdLevelLiveData((SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
    }

    public NoiseThresholdLevelLiveDataDefinition() {
        super(2);
    }
}
