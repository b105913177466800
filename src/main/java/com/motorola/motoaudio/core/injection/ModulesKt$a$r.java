package com.motorola.motoaudio.core.injection;

import android.content.Context;
import android.content.SharedPreferences;

import com.motorola.motoaudio.core.AppExecutors;
import com.motorola.motoaudio.core.preference.PreferenceProvider;
import com.motorola.motoaudio.data.local.GeqPresetDao;
import com.motorola.motoaudio.data.local.ProfileDao;
import com.motorola.motoaudio.data.remote.RemoteService;
import com.motorola.motoaudio.data.repository.AudioRepository;
import com.motorola.motoaudio.data.repository.GlobalSettingsRepository;
import com.motorola.motoaudio.device.DeviceSettingsRepository;

import j2.p;

import k2.j_2;
import k2.q_2;

import r3.a_2;

import s2.a0_2;

/**
 * Definition block for the AudioRepository single, with nine dependencies. Its RemoteService is
 * whichever implementation getWavesServiceForSDK picked. Building it first can trigger the
 * HardwareSupport, PreferenceProvider and SharedPreferences singles. Each argument is cast to its
 * constructor type, so a definition registered under a matching class but yielding another type
 * fails here with ClassCastException.
 */
public final class ModulesKt$a$r extends j_2<AudioRepository> implements p<a_2, o3.a_2, AudioRepository> {
    public static final ModulesKt$a$r INSTANCE = new ModulesKt$a$r();

    @Override
    public final AudioRepository invoke(a_2 scope, o3.a_2 it) {
        a0_2.x(scope, "$this$single");
        a0_2.x(it, "it");
        return new AudioRepository((RemoteService) scope.a(q_2.a(RemoteService.class), null, null), (PreferenceProvider) scope.a(q_2.a(PreferenceProvider.class), null, null), (AppExecutors) scope.a(q_2.a(AppExecutors.class), null, null), (DeviceSettingsRepository) scope.a(q_2.a(DeviceSettingsRepository.class), null, null), (GlobalSettingsRepository) scope.a(q_2.a(GlobalSettingsRepository.class), null, null), (ProfileDao) scope.a(q_2.a(ProfileDao.class), null, null), (GeqPresetDao) scope.a(q_2.a(GeqPresetDao.class), null, null), (SharedPreferences) scope.a(q_2.a(SharedPreferences.class), null, null), (Context) scope.a(q_2.a(Context.class), null, null));
    }

    public ModulesKt$a$r() {
        super(2);
    }
}
