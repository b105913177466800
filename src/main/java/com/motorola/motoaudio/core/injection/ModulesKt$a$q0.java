package com.motorola.motoaudio.core.injection;

import com.motorola.motoaudio.provider.moto.resolver.MotoEngineVersionResolver;

import j2.p;

import k2.j_2;

import r3.a_2;

import s2.a0_2;

/**
 * Definition block for the MotoEngineVersionResolver single. It passes a0_2.k(scope) rather than
 * the Context definition.
 */
public final class ModulesKt$a$q0 extends j_2<MotoEngineVersionResolver> implements p<a_2, o3.a_2, MotoEngineVersionResolver> {
    public static final ModulesKt$a$q0 INSTANCE = new ModulesKt$a$q0();

    @Override
    public final MotoEngineVersionResolver invoke(a_2 scope, o3.a_2 it) {
        a0_2.x(scope, "$this$single");
        a0_2.x(it, "it");
        return new MotoEngineVersionResolver(a0_2.k(scope));
    }

    public ModulesKt$a$q0() {
        super(2);
    }
}
