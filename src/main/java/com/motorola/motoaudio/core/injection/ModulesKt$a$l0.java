package com.motorola.motoaudio.core.injection;

import android.content.SharedPreferences;

import com.motorola.motoaudio.debug.DebugPreferenceProvider;

import j2.p;

import k2.j_2;
import k2.q_2;

import r3.a_2;

import s2.a0_2;

/**
 * Definition block for the DebugPreferenceProvider single. It is given the same SharedPreferences
 * instance as PreferenceProvider and the LiveData singles.
 */
public final class ModulesKt$a$l0 extends j_2<DebugPreferenceProvider> implements p<a_2, o3.a_2, DebugPreferenceProvider> {
    public static final ModulesKt$a$l0 INSTANCE = new ModulesKt$a$l0();

    @Override
    public final DebugPreferenceProvider invoke(a_2 scope, o3.a_2 it) {
        a0_2.x(scope, "$this$single");
        a0_2.x(it, "it");
        return new DebugPreferenceProvider((SharedPreferences) scope.a(q_2.a(SharedPreferences.class), null, null));
    }

    public ModulesKt$a$l0() {
        super(2);
    }
}
