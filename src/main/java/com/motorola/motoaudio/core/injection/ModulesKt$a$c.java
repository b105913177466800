package com.motorola.motoaudio.core.injection;

import android.content.SharedPreferences;

import com.motorola.motoaudio.core.livedata.DbPreparedLiveData;

import j2.p;

import k2.j_2;
import k2.q_2;

import r3.a_2;

import s2.a0_2;

/**
 * Definition block for the DbPreparedLiveData single, built over the SharedPreferences single from
 * ModulesKt$a$v0; SharedPreferences must stay registered for this to resolve.
 */
public final class ModulesKt$a$c extends j_2<DbPreparedLiveData> implements p<a_2, o3.a_2, DbPreparedLiveData> {
    public static final ModulesKt$a$c INSTANCE = new ModulesKt$a$c();

    @Override
    public final DbPreparedLiveData invoke(a_2 scope, o3.a_2 it) {
        a0_2.x(scope, "$this$single");
        a0_2.x(it, "it");
        return new DbPreparedLiveData((SharedPreferences) scope.a(q_2.a(SharedPreferences.class), null, null));
    }

    public ModulesKt$a$c() {
        super(2);
    }
}
