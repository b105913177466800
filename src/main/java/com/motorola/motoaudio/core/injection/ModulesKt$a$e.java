package com.motorola.motoaudio.core.injection;

import android.content.Context;

import com.motorola.motoaudio.checkin.CheckinEventHandler;

import j2.p;

import k2.j_2;
import k2.q_2;

import r3.a_2;

import s2.a0_2;

/**
 * Definition block for the CheckinEventHandler single. Context has no definition in ModulesKt$a;
 * it must come from the application configuration.
 */
public final class ModulesKt$a$e extends j_2<CheckinEventHandler> implements p<a_2, o3.a_2, CheckinEventHandler> {
    public static final ModulesKt$a$e INSTANCE = new ModulesKt$a$e();

    @Override
    public final CheckinEventHandler invoke(a_2 scope, o3.a_2 it) {
        a0_2.x(scope, "$this$single");
        a0_2.x(it, "it");
        return new CheckinEventHandler((Context) scope.a(q_2.a(Context.class), null, null));
    }

    public ModulesKt$a$e() {
        super(2);
    }
}
