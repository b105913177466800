package com.motorola.motoaudio.core.injection;

import android.content.SharedPreferences;

import com.motorola.motoaudio.debug.NoiseLevelLiveData;

import j2.p;

import k2.j_2;
import k2.q_2;

import r3.a_2;

import s2.a0_2;

/**
 * Definition block for the NoiseLevelLiveData single. It reads the SharedPreferences single from
 * ModulesKt$a$v0, which must stay registered.
 */
public final class ModulesKt$a$m0 extends j_2<NoiseLevelLiveData> implements p<a_2, o3.a_2, NoiseLevelLiveData> {
    public static final ModulesKt$a$m0 INSTANCE = new ModulesKt$a$m0();

    @Override
    public final NoiseLevelLiveData invoke(a_2 scope, o3.a_2 it) {
        a0_2.x(scope, "$this$single");
        a0_2.x(it, "it");
        return new NoiseLevelLiveData((SharedPreferences) scope.a(q_2.a(SharedPreferences.class), null, null));
    }

    public ModulesKt$a$m0() {
        super(2);
    }
}
