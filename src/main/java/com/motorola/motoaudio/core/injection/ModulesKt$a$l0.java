package com.motorola.motoaudio.core.injection;

import android.content.SharedPreferences;

import com.motorola.motoaudio.debug.DebugPreferenceProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition block for the DebugPreferenceProvider single. It is given the same SharedPreferences
 * instance as PreferenceProvider and the LiveData singles.
 */
public final class ModulesKt$a$l0 extends Lambda<DebugPreferenceProvider> implements Function2<Scope, ParametersHolder, DebugPreferenceProvider> {
    public static final ModulesKt$a$l0 INSTANCE = new ModulesKt$a$l0();

    @Override
    public final DebugPreferenceProvider invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new DebugPreferenceProvider((SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
    }

    public ModulesKt$a$l0() {
        super(2);
    }
}
