package com.motorola.motoaudio.core.injection;

import android.content.Context;

import com.motorola.motoaudio.boostDialog.NoisyEnvironmentDetector;
import com.motorola.motoaudio.debug.DebugPreferenceProvider;

import j2.p;

import k2.j_2;
import k2.q_2;

import r3.a_2;

import s2.a0_2;

/**
 * Definition block for the NoisyEnvironmentDetector single. It needs the Context from the
 * application configuration and the DebugPreferenceProvider single, which must stay registered in
 * ModulesKt$a.
 */
public final class ModulesKt$a$j0 extends j_2<NoisyEnvironmentDetector> implements p<a_2, o3.a_2, NoisyEnvironmentDetector> {
    public static final ModulesKt$a$j0 INSTANCE = new ModulesKt$a$j0();

    @Override
    public final NoisyEnvironmentDetector invoke(a_2 scope, o3.a_2 it) {
        a0_2.x(scope, "$this$single");
        a0_2.x(it, "it");
        return new NoisyEnvironmentDetector((Context) scope.a(q_2.a(Context.class), null, null), (DebugPreferenceProvider) scope.a(q_2.a(DebugPreferenceProvider.class), null, null));
    }

    public ModulesKt$a$j0() {
        super(2);
    }
}
