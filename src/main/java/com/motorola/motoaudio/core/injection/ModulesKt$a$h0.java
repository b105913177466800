package com.motorola.motoaudio.core.injection;

import com.motorola.motoaudio.data.local.AppDatabase;
import com.motorola.motoaudio.data.local.ProfileDao;

import j2.p;

import k2.j_2;

import r3.a_2;

import s2.a0_2;

/**
 * ProfileDao single taken from AppDatabase.Companion_2.getInstance, in the same way as DeviceDao
 * and GeqPresetDao. No AppDatabase definition is needed.
 */
public final class ModulesKt$a$h0 extends j_2<ProfileDao> implements p<a_2, o3.a_2, ProfileDao> {
    public static final ModulesKt$a$h0 INSTANCE = new ModulesKt$a$h0();

    @Override
    public final ProfileDao invoke(a_2 scope, o3.a_2 it) {
        a0_2.x(scope, "$this$single");
        a0_2.x(it, "it");
        return AppDatabase.Companion_2.getInstance(a0_2.k(scope)).getProfileDao();
    }

    public ModulesKt$a$h0() {
        super(2);
    }
}
