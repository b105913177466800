/*
 * Builds a DeviceSettingsViewModel from the AudioRepository and ResetRepository resolved in the
 * calling scope; its null check labels the receiver "$this$viewModel", which ties it to a view
 * model declaration.
 */
package com.motorola.motoaudio.core.injection;

import com.motorola.motoaudio.data.repository.AudioRepository;
import com.motorola.motoaudio.data.repository.reset.ResetRepository;
import com.motorola.motoaudio.ui.settings.DeviceSettingsViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition block for DeviceSettingsViewModel, registered with kind 2. A new view model is built
 * per request, but AudioRepository and ResetRepository are shared singles.
 */
public final class DeviceSettingsViewModelDefinition extends Lambda<DeviceSettingsViewModel> implements Function2<Scope, ParametersHolder, DeviceSettingsViewModel> {
    public static final DeviceSettingsViewModelDefinition INSTANCE = new DeviceSettingsViewModelDefinition();

    @Override
    public final DeviceSettingsViewModel invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // AudioRepository is resolved before ResetRepository because Java evaluates arguments left
        // to right; if either has no unqualified binding, Koin throws and no view model is
        // created.
        return new DeviceSettingsViewModel((AudioRepository) scope.get(Reflection.getOrCreateKotlinClass(AudioRepository.class), null, null), (ResetRepository) scope.get(Reflection.getOrCreateKotlinClass(ResetRepository.class), null, null));
    }

    public DeviceSettingsViewModelDefinition() {
        // Arity two matches Function2's two arguments.
        super(2);
    }
}
