package com.motorola.motoaudio.core.injection;

import com.motorola.motoaudio.data.local.AppDatabase;
import com.motorola.motoaudio.data.local.GeqPresetDao;

import j2.p;

import k2.j_2;

import r3.a_2;

import s2.a0_2;

/**
 * GeqPresetDao single taken from AppDatabase.Companion_2.getInstance; the DAO returned on the
 * first request is kept for the life of the container.
 */
public final class ModulesKt$a$i0 extends j_2<GeqPresetDao> implements p<a_2, o3.a_2, GeqPresetDao> {
    public static final ModulesKt$a$i0 INSTANCE = new ModulesKt$a$i0();

    @Override
    public final GeqPresetDao invoke(a_2 scope, o3.a_2 it) {
        a0_2.x(scope, "$this$single");
        a0_2.x(it, "it");
        return AppDatabase.Companion_2.getInstance(a0_2.k(scope)).getGeqPresetDao();
    }

    public ModulesKt$a$i0() {
        super(2);
    }
}
