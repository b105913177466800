/*
 * Constructs a NewDeviceNotificationFactory with the Context resolved from the container scope and
 * returns it.
 */
package com.motorola.motoaudio.core.injection;

import android.content.Context;

import com.motorola.motoaudio.notification.NewDeviceNotificationFactory;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition block for the NewDeviceNotificationFactory single. It is kind 1 despite its name, so
 * one instance is shared.
 */
public final class NewDeviceNotificationFactoryDefinition extends Lambda<NewDeviceNotificationFactory> implements Function2<Scope, ParametersHolder, NewDeviceNotificationFactory> {
    public static final NewDeviceNotificationFactoryDefinition INSTANCE = new NewDeviceNotificationFactoryDefinition();

    @Override
    public final NewDeviceNotificationFactory invoke(Scope scope, ParametersHolder it) {
        // The label is only the failure message for a null scope, and the lookup below uses that
        // same scope.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // A new object is built per invocation. Any sharing depends on how the container caches
        // this block's result.
        return new NewDeviceNotificationFactory((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    public NewDeviceNotificationFactoryDefinition() {
        super(2);
    }
}
