/*
 * Creates a MotoAudioStateProvider from the Context resolved in the given scope and returns it.
 * Each invocation constructs a new provider.
 */
package com.motorola.motoaudio.core.injection;

import android.content.Context;

import com.motorola.motoaudio.motoaudiostate.MotoAudioStateProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition block for MotoAudioStateProvider, registered with kind 2. Unlike the Context-based
 * singles, a new provider is built on every request.
 */
public final class MotoAudioStateProviderDefinition extends Lambda<MotoAudioStateProvider> implements Function2<Scope, ParametersHolder, MotoAudioStateProvider> {
    public static final MotoAudioStateProviderDefinition INSTANCE = new MotoAudioStateProviderDefinition();

    @Override
    public final MotoAudioStateProvider invoke(Scope scope, ParametersHolder it) {
        // The label names the receiver of a factory block rather than a single block, unlike the
        // neighbouring definitions.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Context resolution fails if no unqualified Context definition exists in the container.
        return new MotoAudioStateProvider((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    public MotoAudioStateProviderDefinition() {
        super(2);
    }
}
