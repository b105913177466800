/*
 * Wraps the SharedPreferences resolved from the container in a new NoiseApiActiveLiveData and
 * passes nothing else.
 */
package com.motorola.motoaudio.core.injection;

import android.content.SharedPreferences;

import com.motorola.motoaudio.debug.NoiseApiActiveLiveData;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition block for the NoiseApiActiveLiveData single. It reads the SharedPreferences single,
 * so SharedPreferences must stay registered in AppModuleDeclaration.
 */
public final class NoiseApiActiveLiveDataDefinition extends Lambda<NoiseApiActiveLiveData> implements Function2<Scope, ParametersHolder, NoiseApiActiveLiveData> {
    public static final NoiseApiActiveLiveDataDefinition INSTANCE = new NoiseApiActiveLiveDataDefinition();

    @Override
    public final NoiseApiActiveLiveData invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The SharedPreferences lookup is unqualified, so it returns whichever unnamed
        // SharedPreferences definition the container holds. The same lookup feeds
        // NoiseLevelLiveData and NoiseThresholdLevelLiveData.
        return new NoiseApiActiveLiveData((SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
    }

    public NoiseApiActiveLiveDataDefinition() {
        super(2);
    }
}
