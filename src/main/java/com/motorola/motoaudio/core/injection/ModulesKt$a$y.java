package com.motorola.motoaudio.core.injection;

import com.motorola.motoaudio.data.repository.AudioRepository;
import com.motorola.motoaudio.data.repository.WelcomeRepository;
import com.motorola.motoaudio.ui.tutorial.TutorialViewModel;

import j2.p;

import k2.j_2;
import k2.q_2;

import r3.a_2;

import s2.a0_2;

/**
 * Definition block for TutorialViewModel, registered with kind 2. A new view model is built per
 * request, but it shares the WelcomeRepository and AudioRepository singles.
 */
public final class ModulesKt$a$y extends j_2<TutorialViewModel> implements p<a_2, o3.a_2, TutorialViewModel> {
    public static final ModulesKt$a$y INSTANCE = new ModulesKt$a$y();

    @Override
    public final TutorialViewModel invoke(a_2 scope, o3.a_2 it) {
        a0_2.x(scope, "$this$viewModel");
        a0_2.x(it, "it");
        return new TutorialViewModel((WelcomeRepository) scope.a(q_2.a(WelcomeRepository.class), null, null), (AudioRepository) scope.a(q_2.a(AudioRepository.class), null, null));
    }

    public ModulesKt$a$y() {
        super(2);
    }
}
