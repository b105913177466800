package com.motorola.motoaudio.core.injection;

import com.motorola.motoaudio.core.preference.PreferenceProvider;
import com.motorola.motoaudio.data.repository.AudioRepository;
import com.motorola.motoaudio.data.repository.WelcomeRepository;
import com.motorola.motoaudio.ui.introduction.IntroductionViewModel;

import j2.p;

import k2.j_2;
import k2.q_2;

import r3.a_2;

import s2.a0_2;

/**
 * Definition block for IntroductionViewModel, registered with kind 2. Its WelcomeRepository,
 * AudioRepository and PreferenceProvider are singles, so they are shared with TutorialViewModel
 * and the other view models.
 */
public final class ModulesKt$a$z extends j_2<IntroductionViewModel> implements p<a_2, o3.a_2, IntroductionViewModel> {
    public static final ModulesKt$a$z INSTANCE = new ModulesKt$a$z();

    @Override
    public final IntroductionViewModel invoke(a_2 scope, o3.a_2 it) {
        a0_2.x(scope, "$this$viewModel");
        a0_2.x(it, "it");
        return new IntroductionViewModel((WelcomeRepository) scope.a(q_2.a(WelcomeRepository.class), null, null), (AudioRepository) scope.a(q_2.a(AudioRepository.class), null, null), (PreferenceProvider) scope.a(q_2.a(PreferenceProvider.class), null, null));
    }

    public ModulesKt$a$z() {
        super(2);
    }
}
