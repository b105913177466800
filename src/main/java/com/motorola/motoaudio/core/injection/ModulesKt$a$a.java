package com.motorola.motoaudio.core.injection;

import android.content.SharedPreferences;

import com.motorola.motoaudio.core.livedata.ServicePreparedLiveData;

import j2.p;

import k2.j_2;
import k2.q_2;

import r3.a_2;

import s2.a0_2;

/**
 * Definition block for the ServicePreparedLiveData single. It reads the SharedPreferences single,
 * so SharedPreferences must stay registered in ModulesKt$a.
 */
public final class ModulesKt$a$a extends j_2<ServicePreparedLiveData> implements p<a_2, o3.a_2, ServicePreparedLiveData> {
    public static final ModulesKt$a$a INSTANCE = new ModulesKt$a$a();

    @Override
    public final ServicePreparedLiveData invoke(a_2 scope, o3.a_2 it) {
        a0_2.x(scope, "$this$single");
        a0_2.x(it, "it");
        return new ServicePreparedLiveData((SharedPreferences) scope.a(q_2.a(SharedPreferences.class), null, null));
    }

    public ModulesKt$a$a() {
        super(2);
    }
}
