/*
 * Creates a new TutorialViewModel on each invoke. Its two constructor arguments, WelcomeRepository
 * and AudioRepository, are looked up in the same scope. The ParametersHolder is checked for null,
 * but nothing is read from it.
 */
package com.motorola.motoaudio.core.injection;

import com.motorola.motoaudio.data.repository.AudioRepository;
import com.motorola.motoaudio.data.repository.WelcomeRepository;
import com.motorola.motoaudio.ui.tutorial.TutorialViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition block for TutorialViewModel, registered with kind 2. A new view model is built per
 * request, but it shares the WelcomeRepository and AudioRepository singles.
 */
public final class TutorialViewModelDefinition extends Lambda<TutorialViewModel> implements Function2<Scope, ParametersHolder, TutorialViewModel> {
    public static final TutorialViewModelDefinition INSTANCE = new TutorialViewModelDefinition();

    @Override
    public final TutorialViewModel invoke(Scope scope, ParametersHolder it) {
        // These checks throw before any lookup if Koin passes a null receiver or holder.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each scope.get passes no qualifier and no parameters, so it resolves the unqualified
        // binding for that class and throws if none is registered.
        return new TutorialViewModel((WelcomeRepository) scope.get(Reflection.getOrCreateKotlinClass(WelcomeRepository.class), null, null), (AudioRepository) scope.get(Reflection.getOrCreateKotlinClass(AudioRepository.class), null, null));
    }

    public TutorialViewModelDefinition() {
        super(2);
    }
}
