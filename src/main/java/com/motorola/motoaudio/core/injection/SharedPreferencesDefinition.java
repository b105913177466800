/*
 * Builds the SharedPreferences object for Koin: invoke takes the Android Application held by the
 * resolving scope, passes it to getAppSharedPreferences and returns that result unchanged.
 */
package com.motorola.motoaudio.core.injection;

import android.content.SharedPreferences;

import com.motorola.motoaudio.core.extensions.ApplicationExtensionKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition block for the SharedPreferences single. Every SharedPreferences request in this
 * module gets the instance from ApplicationExtensionKt.getAppSharedPreferences.
 */
public final class SharedPreferencesDefinition extends Lambda<SharedPreferences> implements Function2<Scope, ParametersHolder, SharedPreferences> {
    /**
     * The function keeps no state, so this one shared instance can be handed out wherever the
     * definition is needed.
     */
    public static final SharedPreferencesDefinition INSTANCE = new SharedPreferencesDefinition();

    @Override
    public final SharedPreferences invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return ApplicationExtensionKt.getAppSharedPreferences(ModuleExtKt.androidApplication(scope));
    }

    public SharedPreferencesDefinition() {
        // Kotlin's Lambda takes the arity, here two for the Scope and ParametersHolder arguments.
        super(2);
    }
}
