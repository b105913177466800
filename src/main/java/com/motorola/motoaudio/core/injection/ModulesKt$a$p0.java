package com.motorola.motoaudio.core.injection;

import com.motorola.motoaudio.core.AppExecutors;

import j2.p;

import k2.j_2;

import r3.a_2;

import s2.a0_2;

/**
 * Definition block for the AppExecutors single. AudioRepository, ResetRepository and
 * DefaultProfileSettingsFetcher all receive this one instance.
 */
public final class ModulesKt$a$p0 extends j_2<AppExecutors> implements p<a_2, o3.a_2, AppExecutors> {
    public static final ModulesKt$a$p0 INSTANCE = new ModulesKt$a$p0();

    @Override
    public final AppExecutors invoke(a_2 scope, o3.a_2 it) {
        a0_2.x(scope, "$this$single");
        a0_2.x(it, "it");
        return new AppExecutors(null, null, 3, null);
    }

    public ModulesKt$a$p0() {
        super(2);
    }
}
