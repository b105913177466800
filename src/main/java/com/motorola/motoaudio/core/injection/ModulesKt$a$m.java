package com.motorola.motoaudio.core.injection;

import com.motorola.motoaudio.device.ConnectedDeviceVerifier;

import j2.p;

import k2.j_2;

import r3.a_2;

import s2.a0_2;

/**
 * Definition block for the ConnectedDeviceVerifier single. It passes a0_2.k(scope) rather than the
 * Context definition.
 */
public final class ModulesKt$a$m extends j_2<ConnectedDeviceVerifier> implements p<a_2, o3.a_2, ConnectedDeviceVerifier> {
    public static final ModulesKt$a$m INSTANCE = new ModulesKt$a$m();

    @Override
    public final ConnectedDeviceVerifier invoke(a_2 scope, o3.a_2 it) {
        a0_2.x(scope, "$this$single");
        a0_2.x(it, "it");
        return new ConnectedDeviceVerifier(a0_2.k(scope));
    }

    public ModulesKt$a$m() {
        super(2);
    }
}
