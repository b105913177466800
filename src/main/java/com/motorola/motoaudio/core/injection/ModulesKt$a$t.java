package com.motorola.motoaudio.core.injection;

import android.content.Context;

import com.motorola.motoaudio.core.AppExecutors;
import com.motorola.motoaudio.data.remote.RemoteService;
import com.motorola.motoaudio.data.repository.reset.ResetRepository;

import j2.p;

import k2.j_2;
import k2.q_2;

import r3.a_2;

import s2.a0_2;

/**
 * Definition block for the ResetRepository single. It shares the RemoteService and AppExecutors
 * singles with AudioRepository and DefaultProfileSettingsFetcher.
 */
public final class ModulesKt$a$t extends j_2<ResetRepository> implements p<a_2, o3.a_2, ResetRepository> {
    public static final ModulesKt$a$t INSTANCE = new ModulesKt$a$t();

    @Override
    public final ResetRepository invoke(a_2 scope, o3.a_2 it) {
        a0_2.x(scope, "$this$single");
        a0_2.x(it, "it");
        return new ResetRepository((RemoteService) scope.a(q_2.a(RemoteService.class), null, null), (AppExecutors) scope.a(q_2.a(AppExecutors.class), null, null), (Context) scope.a(q_2.a(Context.class), null, null));
    }

    public ModulesKt$a$t() {
        super(2);
    }
}
