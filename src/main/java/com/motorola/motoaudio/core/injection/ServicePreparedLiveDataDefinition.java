/*
 * Wraps the SharedPreferences resolved from the container in a new ServicePreparedLiveData and
 * returns it.
 */
package com.motorola.motoaudio.core.injection;

import android.content.SharedPreferences;

import com.motorola.motoaudio.core.livedata.ServicePreparedLiveData;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition block for the ServicePreparedLiveData single. It reads the SharedPreferences single,
 * so SharedPreferences must stay registered in AppModuleDeclaration.
 */
public final class ServicePreparedLiveDataDefinition extends Lambda<ServicePreparedLiveData> implements Function2<Scope, ParametersHolder, ServicePreparedLiveData> {
    public static final ServicePreparedLiveDataDefinition INSTANCE = new ServicePreparedLiveDataDefinition();

    @Override
    public final ServicePreparedLiveData invoke(Scope scope, ParametersHolder it) {
        // Both arguments are checked first, although only the scope is used below.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // This is the same unqualified SharedPreferences lookup used by
        // IsAppInitializingLiveDataDefinition and the noise LiveData definitions. It fails if the
        // container holds no such definition.
        return new ServicePreparedLiveData((SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
    }

    public ServicePreparedLiveDataDefinition() {
        super(2);
    }
}
