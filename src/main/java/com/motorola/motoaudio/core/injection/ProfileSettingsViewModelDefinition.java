/*
 * Constructs a ProfileSettingsViewModel from an AudioRepository, a ResetRepository, a
 * PreferenceProvider and a DebugPreferenceProvider, resolved from the scope in that order. The
 * parameters holder is null-checked but not read.
 */
package com.motorola.motoaudio.core.injection;

import com.motorola.motoaudio.core.preference.PreferenceProvider;
import com.motorola.motoaudio.data.repository.AudioRepository;
import com.motorola.motoaudio.data.repository.reset.ResetRepository;
import com.motorola.motoaudio.debug.DebugPreferenceProvider;
import com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition block for ProfileSettingsViewModel, registered with kind 2. All four dependencies are
 * singles from AppModuleDeclaration, including DebugPreferenceProvider, so each one must stay registered
 * there or building this view model fails.
 */
public final class ProfileSettingsViewModelDefinition extends Lambda<ProfileSettingsViewModel> implements Function2<Scope, ParametersHolder, ProfileSettingsViewModel> {
    public static final ProfileSettingsViewModelDefinition INSTANCE = new ProfileSettingsViewModelDefinition();

    @Override
    public final ProfileSettingsViewModel invoke(Scope scope, ParametersHolder it) {
        // The label names the viewModel block receiver, and a null scope fails before any of the
        // four lookups.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolution stops at the first failure, since the arguments evaluate left to right.
        // ResetRepository pulls in RemoteService, which picks its implementation using
        // HardwareSupport, which in turn needs PreferenceProvider. Building this view model can
        // therefore construct much of the graph on first use.
        return new ProfileSettingsViewModel((AudioRepository) scope.get(Reflection.getOrCreateKotlinClass(AudioRepository.class), null, null), (ResetRepository) scope.get(Reflection.getOrCreateKotlinClass(ResetRepository.class), null, null), (PreferenceProvider) scope.get(Reflection.getOrCreateKotlinClass(PreferenceProvider.class), null, null), (DebugPreferenceProvider) scope.get(Reflection.getOrCreateKotlinClass(DebugPreferenceProvider.class), null, null));
    }

    public ProfileSettingsViewModelDefinition() {
        super(2);
    }
}
