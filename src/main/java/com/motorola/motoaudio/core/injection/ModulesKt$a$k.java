package com.motorola.motoaudio.core.injection;

import android.content.Context;
import android.content.SharedPreferences;

import com.motorola.motoaudio.core.preference.PreferenceProvider;

import j2.p;

import k2.j_2;
import k2.q_2;

import r3.a_2;

import s2.a0_2;

/**
 * Definition block for the PreferenceProvider single. HardwareSupport, AppTray, AudioRepository
 * and several view models depend on it, so removing this definition breaks all of them.
 */
public final class ModulesKt$a$k extends j_2<PreferenceProvider> implements p<a_2, o3.a_2, PreferenceProvider> {
    public static final ModulesKt$a$k INSTANCE = new ModulesKt$a$k();

    @Override
    public final PreferenceProvider invoke(a_2 scope, o3.a_2 it) {
        a0_2.x(scope, "$this$single");
        a0_2.x(it, "it");
        return new PreferenceProvider((SharedPreferences) scope.a(q_2.a(SharedPreferences.class), null, null), (Context) scope.a(q_2.a(Context.class), null, null));
    }

    public ModulesKt$a$k() {
        super(2);
    }
}
