/*
 * Returns a new AudioEffectDynamicPrefProvider on each invoke and uses nothing from the scope or
 * parameters, so one shared instance exists only if the container caches the result.
 */
package com.motorola.motoaudio.core.injection;

import com.motorola.motoaudio.provider.settings.AudioEffectDynamicPrefProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition block for the AudioEffectDynamicPrefProvider single. It takes no dependencies from
 * the container, so one instance is shared.
 */
public final class AudioEffectDynamicPrefProviderDefinition extends Lambda<AudioEffectDynamicPrefProvider> implements Function2<Scope, ParametersHolder, AudioEffectDynamicPrefProvider> {
    /**
     * INSTANCE holds no state, so the same object can serve as this definition wherever it is
     * registered.
     */
    public static final AudioEffectDynamicPrefProviderDefinition INSTANCE = new AudioEffectDynamicPrefProviderDefinition();

    @Override
    public final AudioEffectDynamicPrefProvider invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // The ParametersHolder is checked for null but never read, so parameters supplied at
        // injection time are ignored.
        Intrinsics.checkNotNullParameter(it, "it");
        return new AudioEffectDynamicPrefProvider();
    }

    public AudioEffectDynamicPrefProviderDefinition() {
        super(2);
    }
}
