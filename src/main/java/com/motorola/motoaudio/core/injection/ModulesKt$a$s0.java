package com.motorola.motoaudio.core.injection;

import android.content.Context;

import com.priteza.maxxclientbase.MaxxHandle;

import j2.p;

import k2.j_2;
import k2.q_2;

import r3.a_2;

import s2.a0_2;

/**
 * Definition block for the MaxxHandle single. It is built from Context, and one handle is shared
 * by everything that requests it.
 */
public final class ModulesKt$a$s0 extends j_2<MaxxHandle> implements p<a_2, o3.a_2, MaxxHandle> {
    public static final ModulesKt$a$s0 INSTANCE = new ModulesKt$a$s0();

    @Override
    public final MaxxHandle invoke(a_2 scope, o3.a_2 it) {
        a0_2.x(scope, "$this$single");
        a0_2.x(it, "it");
        return new MaxxHandle((Context) scope.a(q_2.a(Context.class), null, null));
    }

    public ModulesKt$a$s0() {
        super(2);
    }
}
