/*
 * Builds an AppTray for the Koin container from two dependencies, a Context and a
 * PreferenceProvider, each resolved unqualified from the scope passed to invoke.
 */
package com.motorola.motoaudio.core.injection;

import android.content.Context;

import com.motorola.motoaudio.core.preference.PreferenceProvider;
import com.motorola.motoaudio.utils.AppTray;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition block for the AppTray single. It needs the Context from the application configuration
 * and the PreferenceProvider single.
 */
public final class AppTrayDefinition extends Lambda<AppTray> implements Function2<Scope, ParametersHolder, AppTray> {
    public static final AppTrayDefinition INSTANCE = new AppTrayDefinition();

    @Override
    public final AppTray invoke(Scope scope, ParametersHolder it) {
        // Intrinsics throws when a null scope is passed; the string only names the parameter in
        // the error message.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Java evaluates arguments left to right, so Context is resolved before
        // PreferenceProvider; if either binding is missing, resolution throws before the AppTray
        // constructor runs.
        return new AppTray((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (PreferenceProvider) scope.get(Reflection.getOrCreateKotlinClass(PreferenceProvider.class), null, null));
    }

    public AppTrayDefinition() {
        super(2);
    }
}
