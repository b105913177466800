/*
 * A zero-argument function object that builds the ViewModelProvider.Factory for TutorialViewModel
 * through Koin. Each call first resolves the store owner from the stored producer, then asks
 * Koin's getViewModelFactory for a factory bound to the stored qualifier, parameters and scope.
 */
package com.motorola.motoaudio.ui.tutorial;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class WelcomeTwoFragment$special$$inlined$sharedViewModel$default$2 extends Lambda<ViewModelProvider.Factory>
        implements Function0<ViewModelProvider.Factory> {

    /**
     * In the shown fragments the producer yields the activity, qualifier and parameters are passed
     * as null, and scope is the fragment's Koin scope.
     */
    public final Function0 $owner;
    public final Qualifier $qualifier;
    public final Function0 $parameters;
    public final Scope $scope;

    public WelcomeTwoFragment$special$$inlined$sharedViewModel$default$2(Function0 owner, Qualifier qualifier, Function0 parameters, Scope scope) {
        super(0);
        this.$owner = owner;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
        this.$scope = scope;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // The owner is resolved again on every invoke rather than once at construction, so the
        // fragment must be attached whenever the factory is requested.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner.invoke();
        return GetViewModelFactoryKt.getViewModelFactory(owner, Reflection.getOrCreateKotlinClass(TutorialViewModel.class), this.$qualifier, this.$parameters, null, this.$scope);
    }
}
