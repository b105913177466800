/*
 * Returns a new MotoAudioServiceState each time it is invoked. The scope and parameters are
 * null-checked, but neither is consulted.
 */
package com.motorola.motoaudio.core.injection;

import com.motorola.motoaudio.provider.settings.MotoAudioServiceState;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition block for the MotoAudioServiceState single. It takes no dependencies from the
 * container, so one instance is shared.
 */
public final class MotoAudioServiceStateDefinition extends Lambda<MotoAudioServiceState> implements Function2<Scope, ParametersHolder, MotoAudioServiceState> {
    public static final MotoAudioServiceStateDefinition INSTANCE = new MotoAudioServiceStateDefinition();

    @Override
    public final MotoAudioServiceState invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // No lookup happens, so this block cannot fail on a missing definition, only on a null
        // argument.
        return new MotoAudioServiceState();
    }

    public MotoAudioServiceStateDefinition() {
        super(2);
    }
}
