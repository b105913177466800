/*
 * Constructs an IntroductionViewModel by resolving a WelcomeRepository, an AudioRepository and a
 * PreferenceProvider from the scope, in that order, and passing them to the constructor. The
 * ParametersHolder is checked for null but unused, so callers cannot supply per-request arguments.
 */
package com.motorola.motoaudio.core.injection;

import com.motorola.motoaudio.core.preference.PreferenceProvider;
import com.motorola.motoaudio.data.repository.AudioRepository;
import com.motorola.motoaudio.data.repository.WelcomeRepository;
import com.motorola.motoaudio.ui.introduction.IntroductionViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition block for IntroductionViewModel, registered with kind 2. Its WelcomeRepository,
 * AudioRepository and PreferenceProvider are singles, so they are shared with TutorialViewModel
 * and the other view models.
 */
public final class IntroductionViewModelDefinition extends Lambda<IntroductionViewModel> implements Function2<Scope, ParametersHolder, IntroductionViewModel> {
    public static final IntroductionViewModelDefinition INSTANCE = new IntroductionViewModelDefinition();

    @Override
    public final IntroductionViewModel invoke(Scope scope, ParametersHolder it) {
        // The label names the receiver of a viewModel block, and a null scope fails here before
        // any dependency is resolved.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Java evaluates the arguments left to right. If WelcomeRepository cannot be resolved,
        // AudioRepository and PreferenceProvider are never requested.
        return new IntroductionViewModel((WelcomeRepository) scope.get(Reflection.getOrCreateKotlinClass(WelcomeRepository.class), null, null), (AudioRepository) scope.get(Reflection.getOrCreateKotlinClass(AudioRepository.class), null, null), (PreferenceProvider) scope.get(Reflection.getOrCreateKotlinClass(PreferenceProvider.class), null, null));
    }

    public IntroductionViewModelDefinition() {
        super(2);
    }
}
