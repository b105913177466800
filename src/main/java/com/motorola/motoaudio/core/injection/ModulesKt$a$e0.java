package com.motorola.motoaudio.core.injection;

import com.motorola.motoaudio.core.preference.PreferenceProvider;
import com.motorola.motoaudio.data.repository.AudioRepository;
import com.motorola.motoaudio.ui.about.AboutViewModel;

import j2.p;

import k2.j_2;
import k2.q_2;

import r3.a_2;

import s2.a0_2;

/**
 * Definition block for AboutViewModel, registered with kind 2. It shares the AudioRepository and
 * PreferenceProvider singles with the other view models built here.
 */
public final class ModulesKt$a$e0 extends j_2<AboutViewModel> implements p<a_2, o3.a_2, AboutViewModel> {
    public static final ModulesKt$a$e0 INSTANCE = new ModulesKt$a$e0();

    @Override
    public final AboutViewModel invoke(a_2 scope, o3.a_2 it) {
        a0_2.x(scope, "$this$viewModel");
        a0_2.x(it, "it");
        return new AboutViewModel((AudioRepository) scope.a(q_2.a(AudioRepository.class), null, null), (PreferenceProvider) scope.a(q_2.a(PreferenceProvider.class), null, null));
    }

    public ModulesKt$a$e0() {
        super(2);
    }
}
