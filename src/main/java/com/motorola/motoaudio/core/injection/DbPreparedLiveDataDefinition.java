/*
 * Creates a DbPreparedLiveData over the SharedPreferences resolved from the given Koin scope.
 */
package com.motorola.motoaudio.core.injection;

import android.content.SharedPreferences;

import com.motorola.motoaudio.core.livedata.DbPreparedLiveData;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition block for the DbPreparedLiveData single, built over the SharedPreferences single from
 * SharedPreferencesDefinition; SharedPreferences must stay registered for this to resolve.
 */
public final class DbPreparedLiveDataDefinition extends Lambda<DbPreparedLiveData> implements Function2<Scope, ParametersHolder, DbPreparedLiveData> {
    public static final DbPreparedLiveDataDefinition INSTANCE = new DbPreparedLiveDataDefinition();

    @Override
    public final DbPreparedLiveData invoke(Scope scope, ParametersHolder it) {
        // Both null checks run before any lookup, so a null scope or parameters holder fails
        // without touching the container.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolution uses the unqualified SharedPreferences binding, so a registration that exists
        // only under a qualifier would not match, and Koin would throw here.
        return new DbPreparedLiveData((SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
    }

    public DbPreparedLiveDataDefinition() {
        super(2);
    }
}
