package com.motorola.motoaudio.core.injection;

import android.content.Context;

import com.motorola.motoaudio.notification.NewDeviceNotificationFactory;

import j2.p;

import k2.j_2;
import k2.q_2;

import r3.a_2;

import s2.a0_2;

/**
 * Definition block for the NewDeviceNotificationFactory single. It is kind 1 despite its name, so
 * one instance is shared.
 */
public final class ModulesKt$a$o extends j_2<NewDeviceNotificationFactory> implements p<a_2, o3.a_2, NewDeviceNotificationFactory> {
    public static final ModulesKt$a$o INSTANCE = new ModulesKt$a$o();

    @Override
    public final NewDeviceNotificationFactory invoke(a_2 scope, o3.a_2 it) {
        a0_2.x(scope, "$this$single");
        a0_2.x(it, "it");
        return new NewDeviceNotificationFactory((Context) scope.a(q_2.a(Context.class), null, null));
    }

    public ModulesKt$a$o() {
        super(2);
    }
}
