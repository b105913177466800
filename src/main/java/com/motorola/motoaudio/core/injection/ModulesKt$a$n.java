package com.motorola.motoaudio.core.injection;

import com.motorola.motoaudio.provider.settings.AudioEffectDynamicPrefProvider;

import j2.p;

import k2.j_2;

import r3.a_2;

import s2.a0_2;

/**
 * Definition block for the AudioEffectDynamicPrefProvider single. It takes no dependencies from
 * the container, so one instance is shared.
 */
public final class ModulesKt$a$n extends j_2<AudioEffectDynamicPrefProvider> implements p<a_2, o3.a_2, AudioEffectDynamicPrefProvider> {
    public static final ModulesKt$a$n INSTANCE = new ModulesKt$a$n();

    @Override
    public final AudioEffectDynamicPrefProvider invoke(a_2 scope, o3.a_2 it) {
        a0_2.x(scope, "$this$single");
        a0_2.x(it, "it");
        return new AudioEffectDynamicPrefProvider();
    }

    public ModulesKt$a$n() {
        super(2);
    }
}
