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
 * ModulesKt$a$v0, which must stay registered.
 */
public final class ModulesKt$a$m0 extends Lambda<NoiseLevelLiveData> implements Function2<Scope, ParametersHolder, NoiseLevelLiveData> {
    public static final ModulesKt$a$m0 INSTANCE = new ModulesKt$a$m0();

    @Override
    public final NoiseLevelLiveData invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new NoiseLevelLiveData((SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
    }

    public ModulesKt$a$m0() {
        super(2);
    }
}
