/*
 * Builds the ViewModelProvider factory that creates AboutViewModel for MotoAudioInfoActivity. It
 * hands Koin's view-model factory helper the stored owner, qualifier, parameters and scope.
 */
package com.motorola.motoaudio.ui.about;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class MotoAudioInfoActivity$special$$inlined$viewModel$default$1 extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final ViewModelStoreOwner $owner;
    public final Qualifier $qualifier;
    public final Function0 $parameters;
    public final Scope $scope;

    public MotoAudioInfoActivity$special$$inlined$viewModel$default$1(ViewModelStoreOwner viewModelStoreOwner, Qualifier qualifier, Function0 parameters, Scope scope) {
        super(0);
        this.$owner = viewModelStoreOwner;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
        this.$scope = scope;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // The activity passes null for both the qualifier and the parameters, so the unqualified
        // AboutViewModel definition in the given scope is used, created with no extra parameters.
        return GetViewModelFactoryKt.getViewModelFactory(this.$owner, Reflection.getOrCreateKotlinClass(AboutViewModel.class), this.$qualifier, this.$parameters, null, this.$scope);
    }
}
