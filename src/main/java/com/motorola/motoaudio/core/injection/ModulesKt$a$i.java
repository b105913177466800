package com.motorola.motoaudio.core.injection;

import com.motorola.motoaudio.common.FeedbackManager;

import j2.p;

import k2.j_2;

import r3.a_2;

import s2.a0_2;

/**
 * Definition block for the FeedbackManager single. Unlike most blocks here, it passes
 * a0_2.k(scope) rather than the Context definition.
 */
public final class ModulesKt$a$i extends j_2<FeedbackManager> implements p<a_2, o3.a_2, FeedbackManager> {
    public static final ModulesKt$a$i INSTANCE = new ModulesKt$a$i();

    @Override
    public final FeedbackManager invoke(a_2 scope, o3.a_2 it) {
        a0_2.x(scope, "$this$single");
        a0_2.x(it, "it");
        return new FeedbackManager(a0_2.k(scope));
    }

    public ModulesKt$a$i() {
        super(2);
    }
}
