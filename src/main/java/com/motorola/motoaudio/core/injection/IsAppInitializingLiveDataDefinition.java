/*
 * Wraps the SharedPreferences resolved from the container in a new IsAppInitializingLiveData and
 * returns it. Nothing else is read from the scope.
 */
package com.motorola.motoaudio.core.injection;

import android.content.SharedPreferences;

import com.motorola.motoaudio.core.livedata.IsAppInitializingLiveData;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition block for the IsAppInitializingLiveData single. It reads the same SharedPreferences
 * instance as the other LiveData singles, the one built in SharedPreferencesDefinition.
 */
public final class IsAppInitializingLiveDataDefinition extends Lambda<IsAppInitializingLiveData> implements Function2<Scope, ParametersHolder, IsAppInitializingLiveData> {
    public static final IsAppInitializingLiveDataDefinition INSTANCE = new IsAppInitializingLiveDataDefinition();

    @Override
    public final IsAppInitializingLiveData invoke(Scope scope, ParametersHolder it) {
        // Both arguments are checked first, so a null argument fails at once even though only the
        // scope is used afterwards.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup is unqualified, so it receives whichever unnamed SharedPreferences definition
        // the container holds.
        return new IsAppInitializingLiveData((SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
    }

    public IsAppInitializingLiveDataDefinition() {
        super(2);
    }
}
