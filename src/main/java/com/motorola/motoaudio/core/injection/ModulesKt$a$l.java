package com.motorola.motoaudio.core.injection;

import com.motorola.motoaudio.device.DeviceSettingsRepository;

import j2.p;

import k2.j_2;

import r3.a_2;

import s2.a0_2;

/**
 * Definition block for the DeviceSettingsRepository single. It takes no dependencies, and
 * AudioRepository receives this same instance.
 */
public final class ModulesKt$a$l extends j_2<DeviceSettingsRepository> implements p<a_2, o3.a_2, DeviceSettingsRepository> {
    public static final ModulesKt$a$l INSTANCE = new ModulesKt$a$l();

    @Override
    public final DeviceSettingsRepository invoke(a_2 scope, o3.a_2 it) {
        a0_2.x(scope, "$this$single");
        a0_2.x(it, "it");
        return new DeviceSettingsRepository();
    }

    public ModulesKt$a$l() {
        super(2);
    }
}
