/*
 * Supplies the view-model factory for the profile settings screen when the activity's lazy
 * view-model holder first needs one. It captures the owner, qualifier, parameter supplier and Koin
 * scope at construction. On each call it asks Koin's factory helper for a factory that builds
 * ProfileSettingsViewModel from that scope.
 */
package com.motorola.motoaudio.ui.profileSettings;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class ProfileSettingsActivity$special$$inlined$viewModel$default$1 extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final ViewModelStoreOwner $owner;
    public final Qualifier $qualifier;
    /**
     * The activity passes null here and for the qualifier, so only the owner and scope shape the
     * lookup.
     */
    public final Function0 $parameters;
    public final Scope $scope;

    public ProfileSettingsActivity$special$$inlined$viewModel$default$1(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters, Scope scope) {
        super(0);
        this.$owner = owner;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
        this.$scope = scope;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner owner = this.$owner;
        Qualifier qualifier = this.$qualifier;
        Function0 parameters = this.$parameters;
        Scope scope = this.$scope;
        return GetViewModelFactoryKt.getViewModelFactory(owner, Reflection.getOrCreateKotlinClass(ProfileSettingsViewModel.class), qualifier, parameters, null, scope);
    }
}
