/*
 * Builds a NoisyEnvironmentDetector from a Context and a DebugPreferenceProvider, both resolved
 * from the given scope, and returns it.
 */
package com.motorola.motoaudio.core.injection;

import android.content.Context;

import com.motorola.motoaudio.boostDialog.NoisyEnvironmentDetector;
import com.motorola.motoaudio.debug.DebugPreferenceProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition block for the NoisyEnvironmentDetector single. It needs the Context from the
 * application configuration and the DebugPreferenceProvider single, which must stay registered in
 * AppModuleDeclaration.
 */
public final class NoisyEnvironmentDetectorDefinition extends Lambda<NoisyEnvironmentDetector> implements Function2<Scope, ParametersHolder, NoisyEnvironmentDetector> {
    public static final NoisyEnvironmentDetectorDefinition INSTANCE = new NoisyEnvironmentDetectorDefinition();

    @Override
    public final NoisyEnvironmentDetector invoke(Scope scope, ParametersHolder it) {
        // The check label names a single block receiver and serves only as the message for a null
        // scope.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Context is resolved before DebugPreferenceProvider because Java evaluates constructor
        // arguments left to right. A failure on the first lookup therefore skips the second.
        return new NoisyEnvironmentDetector((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (DebugPreferenceProvider) scope.get(Reflection.getOrCreateKotlinClass(DebugPreferenceProvider.class), null, null));
    }

    public NoisyEnvironmentDetectorDefinition() {
        super(2);
    }
}
