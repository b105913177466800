package com.motorola.motoaudio.core.injection;

import android.content.SharedPreferences;

import com.motorola.motoaudio.debug.NoiseThresholdLevelLiveData;

import j2.p;

import k2.j_2;
import k2.q_2;

import r3.a_2;

import s2.a0_2;

/**
 * Definition block for the NoiseThresholdLevelLiveData single. It shares the SharedPreferences
 * instance from ModulesKt$a$v0 with NoiseLevelLiveData and NoiseApiActiveLiveData.
 */
public final class ModulesKt$a$n0 extends j_2<NoiseThresholdLevelLiveData> implements p<a_2, o3.a_2, NoiseThresholdLevelLiveData> {
    public static final ModulesKt$a$n0 INSTANCE = new ModulesKt$a$n0();

    @Override
    public final NoiseThresholdLevelLiveData invoke(a_2 scope, o3.a_2 it) {
        a0_2.x(scope, "$this$single");
        a0_2.x(it, "it");
        return new NoiseThresholdLevelLiveData((SharedPreferences) scope.a(q_2.a(SharedPreferences.class), null, null));
    }

    public ModulesKt$a$n0() {
        super(2);
    }
}
