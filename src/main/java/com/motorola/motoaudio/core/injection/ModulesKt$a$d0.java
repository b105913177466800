package com.motorola.motoaudio.core.injection;

import com.motorola.motoaudio.core.preference.PreferenceProvider;
import com.motorola.motoaudio.data.repository.AudioRepository;
import com.motorola.motoaudio.data.repository.reset.ResetRepository;
import com.motorola.motoaudio.debug.DebugPreferenceProvider;
import com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel;

import j2.p;

import k2.j_2;
import k2.q_2;

import r3.a_2;

import s2.a0_2;

/**
 * Definition block for ProfileSettingsViewModel, registered with kind 2. All four dependencies are
 * singles from ModulesKt$a, including DebugPreferenceProvider, so each one must stay registered
 * there or building this view model fails.
 */
public final class ModulesKt$a$d0 extends j_2<ProfileSettingsViewModel> implements p<a_2, o3.a_2, ProfileSettingsViewModel> {
    public static final ModulesKt$a$d0 INSTANCE = new ModulesKt$a$d0();

    @Override
    public final ProfileSettingsViewModel invoke(a_2 scope, o3.a_2 it) {
        a0_2.x(scope, "$this$viewModel");
        a0_2.x(it, "it");
        return new ProfileSettingsViewModel((AudioRepository) scope.a(q_2.a(AudioRepository.class), null, null), (ResetRepository) scope.a(q_2.a(ResetRepository.class), null, null), (PreferenceProvider) scope.a(q_2.a(PreferenceProvider.class), null, null), (DebugPreferenceProvider) scope.a(q_2.a(DebugPreferenceProvider.class), null, null));
    }

    public ModulesKt$a$d0() {
        super(2);
    }
}
