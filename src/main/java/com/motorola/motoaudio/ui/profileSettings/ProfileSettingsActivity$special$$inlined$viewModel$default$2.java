/*
 * Supplies the activity's own ViewModelStore to the lazy view-model holder, so the profile
 * settings view model lives in that activity's store. The store is checked to be non-null before
 * it is returned.
 */
package com.motorola.motoaudio.ui.profileSettings;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileSettingsActivity$special$$inlined$viewModel$default$2 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final ComponentActivity $this_viewModels;

    public ProfileSettingsActivity$special$$inlined$viewModel$default$2(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.$this_viewModels.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
