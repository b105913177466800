package com.motorola.motoaudio.core.injection;

import com.motorola.motoaudio.core.preference.PreferenceProvider;
import com.motorola.motoaudio.data.repository.hardware.HardwareSupport;

import j2.p;

import k2.j_2;
import k2.q_2;

import r3.a_2;

import s2.a0_2;

/**
 * Definition block for the HardwareSupport single. Its getEditSupported result decides which
 * RemoteService implementation the module creates.
 */
public final class ModulesKt$a$v extends j_2<HardwareSupport> implements p<a_2, o3.a_2, HardwareSupport> {
    public static final ModulesKt$a$v INSTANCE = new ModulesKt$a$v();

    @Override
    public final HardwareSupport invoke(a_2 scope, o3.a_2 it) {
        a0_2.x(scope, "$this$single");
        a0_2.x(it, "it");
        return new HardwareSupport((PreferenceProvider) scope.a(q_2.a(PreferenceProvider.class), null, null));
    }

    public ModulesKt$a$v() {
        super(2);
    }
}
