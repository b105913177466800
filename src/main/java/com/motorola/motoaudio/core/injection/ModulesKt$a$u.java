package com.motorola.motoaudio.core.injection;

import android.content.Context;

import com.motorola.motoaudio.data.repository.GlobalSettingsRepository;

import j2.p;

import k2.j_2;
import k2.q_2;

import r3.a_2;

import s2.a0_2;

/**
 * Definition block for the GlobalSettingsRepository single. It uses only the Context from the
 * application configuration.
 */
public final class ModulesKt$a$u extends j_2<GlobalSettingsRepository> implements p<a_2, o3.a_2, GlobalSettingsRepository> {
    public static final ModulesKt$a$u INSTANCE = new ModulesKt$a$u();

    @Override
    public final GlobalSettingsRepository invoke(a_2 scope, o3.a_2 it) {
        a0_2.x(scope, "$this$single");
        a0_2.x(it, "it");
        return new GlobalSettingsRepository((Context) scope.a(q_2.a(Context.class), null, null));
    }

    public ModulesKt$a$u() {
        super(2);
    }
}
