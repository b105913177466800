/*
 * Constructs a DebugPreferenceProvider around the SharedPreferences resolved from the Koin scope
 * it is invoked with.
 */
package com.motorola.motoaudio.core.injection;

import android.content.SharedPreferences;

import com.motorola.motoaudio.debug.DebugPreferenceProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition block for the DebugPreferenceProvider single. It is given the same SharedPreferences
 * instance as PreferenceProvider and the LiveData singles.
 */
public final class DebugPreferenceProviderDefinition extends Lambda<DebugPreferenceProvider> implements Function2<Scope, ParametersHolder, DebugPreferenceProvider> {
    /**
     * INSTANCE is stateless, so it can be registered once and invoked repeatedly.
     */
    public static final DebugPreferenceProviderDefinition INSTANCE = new DebugPreferenceProviderDefinition();

    @Override
    public final DebugPreferenceProvider invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // get returns whatever instance the container holds for the unqualified SharedPreferences
        // type; if no such binding exists, Koin throws and no provider is built.
        return new DebugPreferenceProvider((SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
    }

    public DebugPreferenceProviderDefinition() {
        super(2);
    }
}
