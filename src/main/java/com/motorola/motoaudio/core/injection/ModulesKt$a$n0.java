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
 * instance from ModulesKt$a$v0 with NoiseLevelLiveData and NoiseApiActiveLiveData.
 */
public final class ModulesKt$a$n0 extends Lambda<NoiseThresholdLevelLiveData> implements Function2<Scope, ParametersHolder, NoiseThresholdLevelLiveData> {
    public static final ModulesKt$a$n0 INSTANCE = new ModulesKt$a$n0();

    @Override
    public final NoiseThresholdLevelLiveData invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new NoiseThresholdLevelLiveData((SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
    }

    public ModulesKt$a$n0() {
        super(2);
    }
}
