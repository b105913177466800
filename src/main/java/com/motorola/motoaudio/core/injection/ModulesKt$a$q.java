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
public final class ModulesKt$a$q extends Lambda<AudioOutputDeviceListener> implements Function2<Scope, ParametersHolder, AudioOutputDeviceListener> {
    public static final ModulesKt$a$q INSTANCE = new ModulesKt$a$q();

    @Override
    public final AudioOutputDeviceListener invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new AudioOutputDeviceListener();
    }

    public ModulesKt$a$q() {
        super(2);
    }
}
