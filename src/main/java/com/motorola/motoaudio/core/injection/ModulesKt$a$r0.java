package com.motorola.motoaudio.core.injection;

import android.content.Context;

import com.motorola.motoaudio.core.preference.PreferenceProvider;
import com.motorola.motoaudio.utils.MotoAudioEntryPoints;

import j2.p;

import k2.j_2;
import k2.q_2;

import r3.a_2;

import s2.a0_2;

/**
 * Definition block for the MotoAudioEntryPoints single. It needs the Context from the application
 * configuration and the PreferenceProvider single.
 */
public final class ModulesKt$a$r0 extends j_2<MotoAudioEntryPoints> implements p<a_2, o3.a_2, MotoAudioEntryPoints> {
    public static final ModulesKt$a$r0 INSTANCE = new ModulesKt$a$r0();

    @Override
    public final MotoAudioEntryPoints invoke(a_2 scope, o3.a_2 it) {
        a0_2.x(scope, "$this$single");
        a0_2.x(it, "it");
        return new MotoAudioEntryPoints((Context) scope.a(q_2.a(Context.class), null, null), (PreferenceProvider) scope.a(q_2.a(PreferenceProvider.class), null, null));
    }

    public ModulesKt$a$r0() {
        super(2);
    }
}
