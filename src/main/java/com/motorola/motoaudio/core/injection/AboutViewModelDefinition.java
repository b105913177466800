/*
 * Supplies the block Koin runs to build an AboutViewModel. It checks both arguments for null, then
 * fetches the AudioRepository and PreferenceProvider entries from the calling scope. Each call
 * returns a new view model.
 */
package com.motorola.motoaudio.core.injection;

import com.motorola.motoaudio.core.preference.PreferenceProvider;
import com.motorola.motoaudio.data.repository.AudioRepository;
import com.motorola.motoaudio.ui.about.AboutViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition block for AboutViewModel, registered with kind 2. It shares the AudioRepository and
 * PreferenceProvider singles with the other view models built here.
 */
public final class AboutViewModelDefinition extends Lambda<AboutViewModel> implements Function2<Scope, ParametersHolder, AboutViewModel> {
    public static final AboutViewModelDefinition INSTANCE = new AboutViewModelDefinition();

    @Override
    public final AboutViewModel invoke(Scope scope, ParametersHolder it) {
        // The null checks run before any lookup, so a null scope fails with its receiver name and
        // not inside scope.get.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both lookups pass no qualifier and no parameters, so they match only unqualified entries
        // registered under these exact classes.
        return new AboutViewModel((AudioRepository) scope.get(Reflection.getOrCreateKotlinClass(AudioRepository.class), null, null), (PreferenceProvider) scope.get(Reflection.getOrCreateKotlinClass(PreferenceProvider.class), null, null));
    }

    public AboutViewModelDefinition() {
        // Arity 2 matches the two Function2 arguments.
        super(2);
    }
}
