package com.motorola.motoaudio.core.injection;

import com.motorola.motoaudio.device.AudioOutputDeviceListener;

import j2.p;

import k2.j_2;

import r3.a_2;

import s2.a0_2;

/**
 * Definition block for the AudioOutputDeviceListener single. It takes no dependencies, so one
 * instance is shared.
 */
public final class ModulesKt$a$q extends j_2<AudioOutputDeviceListener> implements p<a_2, o3.a_2, AudioOutputDeviceListener> {
    public static final ModulesKt$a$q INSTANCE = new ModulesKt$a$q();

    @Override
    public final AudioOutputDeviceListener invoke(a_2 scope, o3.a_2 it) {
        a0_2.x(scope, "$this$single");
        a0_2.x(it, "it");
        return new AudioOutputDeviceListener();
    }

    public ModulesKt$a$q() {
        super(2);
    }
}
