package com.motorola.motoaudio.ui.profileSettings;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import j2.a_2;

import k2.j_2;

import s2.a0_2;

/**
 * Hands ViewModelLazy the activity's own ViewModelStore, so the view model lives as long as that
 * store and survives configuration changes.
 */
public final class ProfileSettingsActivity$special$$inlined$viewModel$default$2 extends j_2<ViewModelStore> implements a_2<ViewModelStore> {
    public final ComponentActivity $this_viewModels;

    public ProfileSettingsActivity$special$$inlined$viewModel$default$2(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.$this_viewModels.getViewModelStore();
        a0_2.w(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
