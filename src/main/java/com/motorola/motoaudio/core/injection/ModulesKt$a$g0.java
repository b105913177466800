package com.motorola.motoaudio.core.injection;

import android.content.Context;

import com.motorola.motoaudio.core.preference.PreferenceProvider;
import com.motorola.motoaudio.utils.AppTray;

import j2.p;

import k2.j_2;
import k2.q_2;

import r3.a_2;

import s2.a0_2;

/**
 * Definition block for the AppTray single. It needs the Context from the application configuration
 * and the PreferenceProvider single.
 */
public final class ModulesKt$a$g0 extends j_2<AppTray> implements p<a_2, o3.a_2, AppTray> {
    public static final ModulesKt$a$g0 INSTANCE = new ModulesKt$a$g0();

    @Override
    public final AppTray invoke(a_2 scope, o3.a_2 it) {
        a0_2.x(scope, "$this$single");
        a0_2.x(it, "it");
        return new AppTray((Context) scope.a(q_2.a(Context.class), null, null), (PreferenceProvider) scope.a(q_2.a(PreferenceProvider.class), null, null));
    }

    public ModulesKt$a$g0() {
        super(2);
    }
}
