/*
 * Builds an AppThemeLiveData for the Koin container by resolving the unqualified SharedPreferences
 * from the given scope and passing it to the constructor; the stateless INSTANCE is the object
 * that gets registered.
 */
package com.motorola.motoaudio.core.injection;

import android.content.SharedPreferences;

import com.motorola.motoaudio.core.livedata.AppThemeLiveData;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition block for the AppThemeLiveData single. It reads the SharedPreferences single from
 * SharedPreferencesDefinition, which must stay registered.
 */
public final class AppThemeLiveDataDefinition extends Lambda<AppThemeLiveData> implements Function2<Scope, ParametersHolder, AppThemeLiveData> {
    public static final AppThemeLiveDataDefinition INSTANCE = new AppThemeLiveDataDefinition();

    @Override
    public final AppThemeLiveData invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // scope.get is called with no qualifier and no parameters, so it resolves the default
        // SharedPreferences binding, and Koin throws if none is registered.
        return new AppThemeLiveData((SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
    }

    public AppThemeLiveDataDefinition() {
        // Arity two matches Function2's scope and parameters arguments.
        super(2);
    }
}
