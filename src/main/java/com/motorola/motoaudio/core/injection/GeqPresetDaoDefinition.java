/*
 * Supplies the GeqPresetDao for the dependency container. It takes the Application from the Koin
 * scope, passes it to AppDatabase.Companion.getInstance to get the database, and returns that
 * database's GeqPresetDao.
 */
package com.motorola.motoaudio.core.injection;

import com.motorola.motoaudio.data.local.AppDatabase;
import com.motorola.motoaudio.data.local.GeqPresetDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * GeqPresetDao single taken from AppDatabase.Companion.getInstance; the DAO returned on the
 * first request is kept for the life of the container.
 */
public final class GeqPresetDaoDefinition extends Lambda<GeqPresetDao> implements Function2<Scope, ParametersHolder, GeqPresetDao> {
    public static final GeqPresetDaoDefinition INSTANCE = new GeqPresetDaoDefinition();

    @Override
    public final GeqPresetDao invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // androidApplication fails when the container was started without an Android context. This
        // lookup therefore works only after that context is registered, and no Context definition
        // is consulted.
        return AppDatabase.Companion.getInstance(ModuleExtKt.androidApplication(scope)).getGeqPresetDao();
    }

    public GeqPresetDaoDefinition() {
        // The arity of 2 matches the scope and parameters pair that Function2 declares.
        super(2);
    }
}
