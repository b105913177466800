/*
 * Builds MotoAudioEntryPoints from a Context and a PreferenceProvider, both resolved from the
 * container scope, with the Context fetched first.
 */
package com.motorola.motoaudio.core.injection;

import android.content.Context;

import com.motorola.motoaudio.core.preference.PreferenceProvider;
import com.motorola.motoaudio.utils.MotoAudioEntryPoints;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition block for the MotoAudioEntryPoints single. It needs the Context from the application
 * configuration and the PreferenceProvider single.
 */
public final class MotoAudioEntryPointsDefinition extends Lambda<MotoAudioEntryPoints> implements Function2<Scope, ParametersHolder, MotoAudioEntryPoints> {
    /**
     * invoke keeps no state between calls, so this one instance can serve every invocation.
     */
    public static final MotoAudioEntryPointsDefinition INSTANCE = new MotoAudioEntryPointsDefinition();

    @Override
    public final MotoAudioEntryPoints invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // PreferenceProvider itself resolves SharedPreferences and Context (see
        // PreferenceProviderDefinition), so a missing SharedPreferences definition also fails this
        // lookup.
        return new MotoAudioEntryPoints((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (PreferenceProvider) scope.get(Reflection.getOrCreateKotlinClass(PreferenceProvider.class), null, null));
    }

    public MotoAudioEntryPointsDefinition() {
        super(2);
    }
}
