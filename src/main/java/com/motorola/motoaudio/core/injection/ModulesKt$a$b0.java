package com.motorola.motoaudio.core.injection;

import com.motorola.motoaudio.data.repository.AudioRepository;
import com.motorola.motoaudio.data.repository.GlobalSettingsRepository;
import com.motorola.motoaudio.data.repository.reset.ResetRepository;
import com.motorola.motoaudio.ui.main.MainViewModel;

import j2.p;

import k2.j_2;
import k2.q_2;

import r3.a_2;

import s2.a0_2;

/**
 * Definition block for MainViewModel, registered with kind 2. Its three repositories are singles,
 * so every MainViewModel shares them with the other view models built by this module.
 */
public final class ModulesKt$a$b0 extends j_2<MainViewModel> implements p<a_2, o3.a_2, MainViewModel> {
    public static final ModulesKt$a$b0 INSTANCE = new ModulesKt$a$b0();

    @Override
    public final MainViewModel invoke(a_2 scope, o3.a_2 it) {
        a0_2.x(scope, "$this$viewModel");
        a0_2.x(it, "it");
        return new MainViewModel((AudioRepository) scope.a(q_2.a(AudioRepository.class), null, null), (GlobalSettingsRepository) scope.a(q_2.a(GlobalSettingsRepository.class), null, null), (ResetRepository) scope.a(q_2.a(ResetRepository.class), null, null));
    }

    public ModulesKt$a$b0() {
        super(2);
    }
}
