package com.motorola.motoaudio.core.injection;

import com.motorola.motoaudio.common.AnalyticsManager;

import j2.p;

import k2.j_2;

import r3.a_2;

import s2.a0_2;

/**
 * Definition block for the AnalyticsManager single. It takes no dependencies, so one instance is
 * shared app-wide.
 */
public final class ModulesKt$a$h extends j_2<AnalyticsManager> implements p<a_2, o3.a_2, AnalyticsManager> {
    public static final ModulesKt$a$h INSTANCE = new ModulesKt$a$h();

    @Override
    public final AnalyticsManager invoke(a_2 scope, o3.a_2 it) {
        a0_2.x(scope, "$this$single");
        a0_2.x(it, "it");
        return new AnalyticsManager();
    }

    public ModulesKt$a$h() {
        super(2);
    }
}
