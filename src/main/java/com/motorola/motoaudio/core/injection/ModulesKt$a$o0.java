package com.motorola.motoaudio.core.injection;

import android.content.SharedPreferences;

import com.motorola.motoaudio.debug.NoiseApiActiveLiveData;

import j2.p;

import k2.j_2;
import k2.q_2;

import r3.a_2;

import s2.a0_2;

/**
 * Definition block for the NoiseApiActiveLiveData single. It reads the SharedPreferences single,
 * so SharedPreferences must stay registered in ModulesKt$a.
 */
public final class ModulesKt$a$o0 extends j_2<NoiseApiActiveLiveData> implements p<a_2, o3.a_2, NoiseApiActiveLiveData> {
    public static final ModulesKt$a$o0 INSTANCE = new ModulesKt$a$o0();

    @Override
    public final NoiseApiActiveLiveData invoke(a_2 scope, o3.a_2 it) {
        a0_2.x(scope, "$this$single");
        a0_2.x(it, "it");
        return new NoiseApiActiveLiveData((SharedPreferences) scope.a(q_2.a(SharedPreferences.class), null, null));
    }

    public ModulesKt$a$o0() {
        super(2);
    }
}
