package com.motorola.motoaudio.core.injection;

import com.motorola.motoaudio.utils.region.RegionProvider;

import j2.p;

import k2.j_2;

import r3.a_2;

import s2.a0_2;

/**
 * Definition block for the RegionProvider single. It takes nothing from the container, so its
 * registration order does not matter.
 */
public final class ModulesKt$a$g extends j_2<RegionProvider> implements p<a_2, o3.a_2, RegionProvider> {
    public static final ModulesKt$a$g INSTANCE = new ModulesKt$a$g();

    @Override
    public final RegionProvider invoke(a_2 scope, o3.a_2 it) {
        a0_2.x(scope, "$this$single");
        a0_2.x(it, "it");
        return new RegionProvider();
    }

    public ModulesKt$a$g() {
        super(2);
    }
}
