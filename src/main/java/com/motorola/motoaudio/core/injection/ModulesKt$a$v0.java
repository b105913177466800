package com.motorola.motoaudio.core.injection;

import android.content.SharedPreferences;

import com.motorola.motoaudio.core.extensions.ApplicationExtensionKt;

import j2.p;

import k2.j_2;

import r3.a_2;

import s2.a0_2;

/**
 * Definition block for the SharedPreferences single. Every SharedPreferences request in this
 * module gets the instance from ApplicationExtensionKt.getAppSharedPreferences.
 */
public final class ModulesKt$a$v0 extends j_2<SharedPreferences> implements p<a_2, o3.a_2, SharedPreferences> {
    public static final ModulesKt$a$v0 INSTANCE = new ModulesKt$a$v0();

    @Override
    public final SharedPreferences invoke(a_2 scope, o3.a_2 it) {
        a0_2.x(scope, "$this$single");
        a0_2.x(it, "it");
        return ApplicationExtensionKt.getAppSharedPreferences(a0_2.k(scope));
    }

    public ModulesKt$a$v0() {
        super(2);
    }
}
