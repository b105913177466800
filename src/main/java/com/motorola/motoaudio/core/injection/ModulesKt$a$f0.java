package com.motorola.motoaudio.core.injection;

import com.motorola.motoaudio.data.local.AppDatabase;
import com.motorola.motoaudio.data.local.DeviceDao;

import j2.p;

import k2.j_2;

import r3.a_2;

import s2.a0_2;

/**
 * DeviceDao single taken from AppDatabase.Companion_2.getInstance rather than from a container
 * definition. The DAO returned on the first request is kept.
 */
public final class ModulesKt$a$f0 extends j_2<DeviceDao> implements p<a_2, o3.a_2, DeviceDao> {
    public static final ModulesKt$a$f0 INSTANCE = new ModulesKt$a$f0();

    @Override
    public final DeviceDao invoke(a_2 scope, o3.a_2 it) {
        a0_2.x(scope, "$this$single");
        a0_2.x(it, "it");
        return AppDatabase.Companion_2.getInstance(a0_2.k(scope)).getDeviceDao();
    }

    public ModulesKt$a$f0() {
        super(2);
    }
}
