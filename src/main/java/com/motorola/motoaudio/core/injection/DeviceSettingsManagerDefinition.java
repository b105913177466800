/*
 * Koin definition function whose invoke returns a new DeviceSettingsManager built with no
 * arguments; the scope and parameters are only null-checked.
 */
package com.motorola.motoaudio.core.injection;

import com.motorola.motoaudio.device.DeviceSettingsManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DeviceSettingsManagerDefinition extends Lambda<DeviceSettingsManager> implements Function2<Scope, ParametersHolder, DeviceSettingsManager> {
    public static final DeviceSettingsManagerDefinition INSTANCE = new DeviceSettingsManagerDefinition();

    @Override
    public final DeviceSettingsManager invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new DeviceSettingsManager();
    }

    public DeviceSettingsManagerDefinition() {
        // Arity 2 is the argument count of invoke(Scope, ParametersHolder).
        super(2);
    }
}
