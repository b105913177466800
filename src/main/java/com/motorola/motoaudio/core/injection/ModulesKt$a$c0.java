package com.motorola.motoaudio.core.injection;

import com.motorola.motoaudio.data.repository.AudioRepository;
import com.motorola.motoaudio.data.repository.reset.ResetRepository;
import com.motorola.motoaudio.ui.settings.DeviceSettingsViewModel;

import j2.p;

import k2.j_2;
import k2.q_2;

import r3.a_2;

import s2.a0_2;

/**
 * Definition block for DeviceSettingsViewModel, registered with kind 2. A new view model is built
 * per request, but AudioRepository and ResetRepository are shared singles.
 */
public final class ModulesKt$a$c0 extends j_2<DeviceSettingsViewModel> implements p<a_2, o3.a_2, DeviceSettingsViewModel> {
    public static final ModulesKt$a$c0 INSTANCE = new ModulesKt$a$c0();

    @Override
    public final DeviceSettingsViewModel invoke(a_2 scope, o3.a_2 it) {
        a0_2.x(scope, "$this$viewModel");
        a0_2.x(it, "it");
        return new DeviceSettingsViewModel((AudioRepository) scope.a(q_2.a(AudioRepository.class), null, null), (ResetRepository) scope.a(q_2.a(ResetRepository.class), null, null));
    }

    public ModulesKt$a$c0() {
        super(2);
    }
}
