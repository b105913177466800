/*
 * Builds a NoiseLevelLiveData around the SharedPreferences resolved from the given scope and
 * returns it.
 */
package com.motorola.motoaudio.core.injection;

import android.content.SharedPreferences;

import com.motorola.motoaudio.debug.NoiseLevelLiveData;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition block for the NoiseLevelLiveData single. It reads the SharedPreferences single from
 * SharedPreferencesDefinition, which must stay registered.
 */
public final class NoiseLevelLiveDataDefinition extends Lambda<NoiseLevelLiveData> implements Function2<Scope, ParametersHolder, NoiseLevelLiveData> {
    public static final NoiseLevelLiveDataDefinition INSTANCE = new NoiseLevelLiveDataDefinition();

    @Override
    public final NoiseLevelLiveData invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // This uses the same unqualified lookup as the other two noise LiveData definitions, so
        // all three read one preferences store whenever the container shares that instance.
        return new NoiseLevelLiveData((SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
    }

    public NoiseLevelLiveDataDefinition() {
        super(2);
    }
}
