package com.motorola.motoaudio.core.injection;

import com.motorola.motoaudio.core.AppExecutors;
import com.motorola.motoaudio.data.remote.RemoteService;
import com.motorola.motoaudio.data.repository.AudioRepository;
import com.motorola.motoaudio.data.repository.reset.DefaultProfileSettingsFetcher;

import j2.p;

import k2.j_2;
import k2.q_2;

import r3.a_2;

import s2.a0_2;

/**
 * Definition block for the DefaultProfileSettingsFetcher single. It receives the same
 * AudioRepository, RemoteService and AppExecutors instances as the other repositories.
 */
public final class ModulesKt$a$w extends j_2<DefaultProfileSettingsFetcher> implements p<a_2, o3.a_2, DefaultProfileSettingsFetcher> {
    public static final ModulesKt$a$w INSTANCE = new ModulesKt$a$w();

    @Override
    public final DefaultProfileSettingsFetcher invoke(a_2 scope, o3.a_2 it) {
        a0_2.x(scope, "$this$single");
        a0_2.x(it, "it");
        return new DefaultProfileSettingsFetcher((AudioRepository) scope.a(q_2.a(AudioRepository.class), null, null), (RemoteService) scope.a(q_2.a(RemoteService.class), null, null), (AppExecutors) scope.a(q_2.a(AppExecutors.class), null, null));
    }

    public ModulesKt$a$w() {
        super(2);
    }
}
