/*
 * Builds a ConnectedDeviceVerifier from the Android Application that the Koin container was
 * started with.
 */
package com.motorola.motoaudio.core.injection;

import com.motorola.motoaudio.device.ConnectedDeviceVerifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition block for the ConnectedDeviceVerifier single. It passes androidApplication(scope)
 * rather than the Context definition.
 */
public final class ConnectedDeviceVerifierDefinition extends Lambda<ConnectedDeviceVerifier> implements Function2<Scope, ParametersHolder, ConnectedDeviceVerifier> {
    public static final ConnectedDeviceVerifierDefinition INSTANCE = new ConnectedDeviceVerifierDefinition();

    @Override
    public final ConnectedDeviceVerifier invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // androidApplication(scope) reads the Application registered by the Koin Android setup
        // instead of resolving a plain Context binding, and throws if the container was started
        // without one.
        return new ConnectedDeviceVerifier(ModuleExtKt.androidApplication(scope));
    }

    public ConnectedDeviceVerifierDefinition() {
        // Arity two matches Function2's two arguments.
        super(2);
    }
}
