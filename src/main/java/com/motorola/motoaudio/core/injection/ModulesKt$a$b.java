package com.motorola.motoaudio.core.injection;

import android.content.SharedPreferences;

import com.motorola.motoaudio.core.livedata.IsAppInitializingLiveData;

import j2.p;

import k2.j_2;
import k2.q_2;

import r3.a_2;

import s2.a0_2;

/**
 * Definition block for the IsAppInitializingLiveData single. It reads the same SharedPreferences
 * instance as the other LiveData singles, the one built in ModulesKt$a$v0.
 */
public final class ModulesKt$a$b extends j_2<IsAppInitializingLiveData> implements p<a_2, o3.a_2, IsAppInitializingLiveData> {
    public static final ModulesKt$a$b INSTANCE = new ModulesKt$a$b();

    @Override
    public final IsAppInitializingLiveData invoke(a_2 scope, o3.a_2 it) {
        a0_2.x(scope, "$this$single");
        a0_2.x(it, "it");
        return new IsAppInitializingLiveData((SharedPreferences) scope.a(q_2.a(SharedPreferences.class), null, null));
    }

    public ModulesKt$a$b() {
        super(2);
    }
}
