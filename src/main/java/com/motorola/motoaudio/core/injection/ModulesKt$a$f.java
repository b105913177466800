package com.motorola.motoaudio.core.injection;

import android.content.Context;

import com.motorola.motoaudio.motoaudiostate.MotoAudioStateProvider;

import j2.p;

import k2.j_2;
import k2.q_2;

import r3.a_2;

import s2.a0_2;

/**
 * Definition block for MotoAudioStateProvider, registered with kind 2. Unlike the Context-based
 * singles, a new provider is built on every request.
 */
public final class ModulesKt$a$f extends j_2<MotoAudioStateProvider> implements p<a_2, o3.a_2, MotoAudioStateProvider> {
    public static final ModulesKt$a$f INSTANCE = new ModulesKt$a$f();

    @Override
    public final MotoAudioStateProvider invoke(a_2 scope, o3.a_2 it) {
        a0_2.x(scope, "$this$factory");
        a0_2.x(it, "it");
        return new MotoAudioStateProvider((Context) scope.a(q_2.a(Context.class), null, null));
    }

    public ModulesKt$a$f() {
        super(2);
    }
}
