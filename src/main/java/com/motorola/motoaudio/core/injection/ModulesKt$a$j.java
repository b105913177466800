package com.motorola.motoaudio.core.injection;

import com.motorola.motoaudio.device.DeviceSettingsManager;

import j2.p;

import k2.j_2;

import r3.a_2;

import s2.a0_2;

/**
 * Definition block for the DeviceSettingsManager single. It takes no dependencies from the
 * container, so it can be built at any point.
 */
public final class ModulesKt$a$j extends j_2<DeviceSettingsManager> implements p<a_2, o3.a_2, DeviceSettingsManager> {
    public static final ModulesKt$a$j INSTANCE = new ModulesKt$a$j();

    @Override
    public final DeviceSettingsManager invoke(a_2 scope, o3.a_2 it) {
        a0_2.x(scope, "$this$single");
        a0_2.x(it, "it");
        return new DeviceSettingsManager();
    }

    public ModulesKt$a$j() {
        super(2);
    }
}
