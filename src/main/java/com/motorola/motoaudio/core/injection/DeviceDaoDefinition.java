/*
 * Obtains the DeviceDao from the AppDatabase companion's getInstance, passing the container's
 * Android Application instead of resolving a database binding.
 */
package com.motorola.motoaudio.core.injection;

import com.motorola.motoaudio.data.local.AppDatabase;
import com.motorola.motoaudio.data.local.DeviceDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * DeviceDao single taken from AppDatabase.Companion.getInstance rather than from a container
 * definition. The DAO returned on the first request is kept.
 */
public final class DeviceDaoDefinition extends Lambda<DeviceDao> implements Function2<Scope, ParametersHolder, DeviceDao> {
    public static final DeviceDaoDefinition INSTANCE = new DeviceDaoDefinition();

    @Override
    public final DeviceDao invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // androidApplication throws if the container was started without an Android context; the
        // result is whatever getDeviceDao returns on the database instance that getInstance gives
        // back.
        return AppDatabase.Companion.getInstance(ModuleExtKt.androidApplication(scope)).getDeviceDao();
    }

    public DeviceDaoDefinition() {
        super(2);
    }
}
