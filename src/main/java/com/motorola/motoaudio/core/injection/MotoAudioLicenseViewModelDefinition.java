/*
 * Returns a new MotoAudioLicenseViewModel on every invocation. It does not touch the scope or the
 * parameters beyond their null checks.
 */
package com.motorola.motoaudio.core.injection;

import com.motorola.motoaudio.ui.license.MotoAudioLicenseViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition block for MotoAudioLicenseViewModel, registered with kind 2. It takes no
 * dependencies, so every request builds a fresh view model.
 */
public final class MotoAudioLicenseViewModelDefinition extends Lambda<MotoAudioLicenseViewModel> implements Function2<Scope, ParametersHolder, MotoAudioLicenseViewModel> {
    public static final MotoAudioLicenseViewModelDefinition INSTANCE = new MotoAudioLicenseViewModelDefinition();

    @Override
    public final MotoAudioLicenseViewModel invoke(Scope scope, ParametersHolder it) {
        // The viewModel label only appears in the failure message, and the scope is never used for
        // lookups here.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new MotoAudioLicenseViewModel();
    }

    public MotoAudioLicenseViewModelDefinition() {
        // The arity of 2 matches the scope and parameters pair declared by Function2.
        super(2);
    }
}
