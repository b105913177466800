/*
 * Builds a PreferenceProvider from the SharedPreferences and Context resolved from the container
 * scope. In this document, HardwareSupport, MotoAudioEntryPoints, IntroductionViewModel and
 * ProfileSettingsViewModel resolve it in turn, so it sits low in their dependency chains.
 */
package com.motorola.motoaudio.core.injection;

import android.content.Context;
import android.content.SharedPreferences;

import com.motorola.motoaudio.core.preference.PreferenceProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition block for the PreferenceProvider single. HardwareSupport, AppTray, AudioRepository
 * and several view models depend on it, so removing this definition breaks all of them.
 */
public final class PreferenceProviderDefinition extends Lambda<PreferenceProvider> implements Function2<Scope, ParametersHolder, PreferenceProvider> {
    public static final PreferenceProviderDefinition INSTANCE = new PreferenceProviderDefinition();

    @Override
    public final PreferenceProvider invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // SharedPreferences is resolved before Context, so a missing SharedPreferences definition
        // fails before Context is looked up.
        return new PreferenceProvider((SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    public PreferenceProviderDefinition() {
        super(2);
    }
}
