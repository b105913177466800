/*
 * Constructs a DeviceSettingsRepository with no arguments and reads neither the scope nor the
 * parameters beyond their null checks.
 */
package com.motorola.motoaudio.core.injection;

import com.motorola.motoaudio.device.DeviceSettingsRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition block for the DeviceSettingsRepository single. It takes no dependencies, and
 * AudioRepository receives this same instance.
 */
public final class DeviceSettingsRepositoryDefinition extends Lambda<DeviceSettingsRepository> implements Function2<Scope, ParametersHolder, DeviceSettingsRepository> {
    /**
     * INSTANCE has no state, so one object serves every registration.
     */
    public static final DeviceSettingsRepositoryDefinition INSTANCE = new DeviceSettingsRepositoryDefinition();

    @Override
    public final DeviceSettingsRepository invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Every invoke returns a new repository; a shared instance exists only if the container
        // caches this result.
        return new DeviceSettingsRepository();
    }

    public DeviceSettingsRepositoryDefinition() {
        super(2);
    }
}
