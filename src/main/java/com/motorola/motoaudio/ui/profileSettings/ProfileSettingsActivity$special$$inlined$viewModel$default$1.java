package com.motorola.motoaudio.ui.profileSettings;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import j2.a_2;

import k2.j_2;
import k2.q_2;

import s2.a0_2;

/**
 * Supplies the factory used to create ProfileSettingsViewModel. ViewModelLazy calls it only when
 * the view model is first needed.
 */
public final class ProfileSettingsActivity$special$$inlined$viewModel$default$1 extends j_2<ViewModelProvider.Factory> implements a_2<ViewModelProvider.Factory> {
    public final ViewModelStoreOwner $owner;
    public final p3.a_2 $qualifier;
    public final a_2 $parameters;
    public final r3.a_2 $scope;

    public ProfileSettingsActivity$special$$inlined$viewModel$default$1(ViewModelStoreOwner owner, p3.a_2 qualifier, a_2 parameters, r3.a_2 scope) {
        super(0);
        this.$owner = owner;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
        this.$scope = scope;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner owner = this.$owner;
        p3.a_2 qualifier = this.$qualifier;
        a_2 parameters = this.$parameters;
        r3.a_2 scope = this.$scope;
        // Each call builds a factory from the stored owner, qualifier, parameters and scope. The
        // activity passes null for qualifier and parameters.
        return a0_2.X(owner, q_2.a(ProfileSettingsViewModel.class), qualifier, parameters, scope);
    }
}
