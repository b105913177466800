package com.motorola.motoaudio.core.injection;

import com.motorola.motoaudio.ui.license.MotoAudioLicenseViewModel;

import j2.p;

import k2.j_2;

import r3.a_2;

import s2.a0_2;

/**
 * Definition block for MotoAudioLicenseViewModel, registered with kind 2. It takes no
 * dependencies, so every request builds a fresh view model.
 */
public final class ModulesKt$a$x extends j_2<MotoAudioLicenseViewModel> implements p<a_2, o3.a_2, MotoAudioLicenseViewModel> {
    public static final ModulesKt$a$x INSTANCE = new ModulesKt$a$x();

    @Override
    public final MotoAudioLicenseViewModel invoke(a_2 scope, o3.a_2 it) {
        a0_2.x(scope, "$this$viewModel");
        a0_2.x(it, "it");
        return new MotoAudioLicenseViewModel();
    }

    public ModulesKt$a$x() {
        super(2);
    }
}
