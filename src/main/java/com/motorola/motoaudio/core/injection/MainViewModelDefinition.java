/*
 * Produces a MainViewModel by resolving an AudioRepository, a GlobalSettingsRepository and a
 * ResetRepository from the given scope and handing all three to its constructor. The parameters
 * holder is validated but never read.
 */
package com.motorola.motoaudio.core.injection;

import com.motorola.motoaudio.data.repository.AudioRepository;
import com.motorola.motoaudio.data.repository.GlobalSettingsRepository;
import com.motorola.motoaudio.data.repository.reset.ResetRepository;
import com.motorola.motoaudio.ui.main.MainViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition block for MainViewModel, registered with kind 2. Its three repositories are singles,
 * so every MainViewModel shares them with the other view models built by this module.
 */
public final class MainViewModelDefinition extends Lambda<MainViewModel> implements Function2<Scope, ParametersHolder, MainViewModel> {
    public static final MainViewModelDefinition INSTANCE = new MainViewModelDefinition();

    @Override
    public final MainViewModel invoke(Scope scope, ParametersHolder it) {
        // The label string is only the failure message for a null scope and names the viewModel
        // block receiver.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments resolve left to right. A ResetRepository lookup in turn needs RemoteService,
        // AppExecutors and Context (see ResetRepositoryDefinition), so a failure in any of those
        // surfaces here as well.
        return new MainViewModel((AudioRepository) scope.get(Reflection.getOrCreateKotlinClass(AudioRepository.class), null, null), (GlobalSettingsRepository) scope.get(Reflection.getOrCreateKotlinClass(GlobalSettingsRepository.class), null, null), (ResetRepository) scope.get(Reflection.getOrCreateKotlinClass(ResetRepository.class), null, null));
    }

    public MainViewModelDefinition() {
        super(2);
    }
}
