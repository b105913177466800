package com.motorola.motoaudio.ui.tutorial;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import j2.a_2;

import k2.j_2;
import k2.q_2;

import s2.a0_2;

/**
 * Builds the factory for TutorialViewModel from the owner, qualifier, parameters and scope given
 * when it was created.
 */
public final class WelcomeOneFragment$special$$inlined$sharedViewModel$default$2 extends j_2<ViewModelProvider.Factory>
        implements a_2<ViewModelProvider.Factory> {

    public final a_2 $owner;
    public final p3.a_2 $qualifier;
    public final a_2 $parameters;
    public final r3.a_2 $scope;

    public WelcomeOneFragment$special$$inlined$sharedViewModel$default$2(a_2 owner, p3.a_2 qualifier, a_2 parameters, r3.a_2 scope) {
        super(0);
        this.$owner = owner;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
        this.$scope = scope;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner.invoke();
        return a0_2.X(owner, q_2.a(TutorialViewModel.class), this.$qualifier, this.$parameters, this.$scope);
    }
}
