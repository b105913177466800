/*
 * Constructs an AudioOutputDeviceListener with no arguments for the Koin container; the scope and
 * parameters are only null-checked.
 */
package com.motorola.motoaudio.core.injection;

import com.motorola.motoaudio.device.AudioOutputDeviceListener;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition block for the AudioOutputDeviceListener single. It takes no dependencies, so one
 * instance is shared.
 */
public final class AudioOutputDeviceListenerDefinition extends Lambda<AudioOutputDeviceListener> implements Function2<Scope, ParametersHolder, AudioOutputDeviceListener> {
    public static final AudioOutputDeviceListenerDefinition INSTANCE = new AudioOutputDeviceListenerDefinition();

    @Override
    public final AudioOutputDeviceListener invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each invoke yields a fresh listener, so one shared instance exists only if the container
        // caches this definition's result.
        return new AudioOutputDeviceListener();
    }

    public AudioOutputDeviceListenerDefinition() {
        // Arity two matches Function2's two arguments.
        super(2);
    }
}
