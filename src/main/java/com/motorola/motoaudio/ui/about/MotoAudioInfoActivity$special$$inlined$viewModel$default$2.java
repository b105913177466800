/*
 * Hands ViewModelLazy the activity's ViewModelStore, so AboutViewModel is kept in that store and
 * reused from it across configuration changes for the life of the activity.
 */
package com.motorola.motoaudio.ui.about;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MotoAudioInfoActivity$special$$inlined$viewModel$default$2 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final ComponentActivity $this_viewModels;

    public MotoAudioInfoActivity$special$$inlined$viewModel$default$2(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.$this_viewModels.getViewModelStore();
        // Fails at once with a null-pointer error if the activity returns no store, instead of
        // passing null on to ViewModelLazy.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
