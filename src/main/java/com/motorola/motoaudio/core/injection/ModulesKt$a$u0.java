package com.motorola.motoaudio.core.injection;

import com.motorola.motoaudio.provider.settings.MotoAudioServiceState;

import j2.p;

import k2.j_2;

import r3.a_2;

import s2.a0_2;

/**
 * Definition block for the MotoAudioServiceState single. It takes no dependencies from the
 * container, so one instance is shared.
 */
public final class ModulesKt$a$u0 extends j_2<MotoAudioServiceState> implements p<a_2, o3.a_2, MotoAudioServiceState> {
    public static final ModulesKt$a$u0 INSTANCE = new ModulesKt$a$u0();

    @Override
    public final MotoAudioServiceState invoke(a_2 scope, o3.a_2 it) {
        a0_2.x(scope, "$this$single");
        a0_2.x(it, "it");
        return new MotoAudioServiceState();
    }

    public ModulesKt$a$u0() {
        super(2);
    }
}
