package com.motorola.motoaudio.ui.tutorial;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import j2.a_2;

import k2.j_2;

import s2.a0_2;

/**
 * Supplies the ViewModelStore of whatever owner the producer returns.
 */
public final class WelcomeOneFragment$special$$inlined$sharedViewModel$default$3 extends j_2<ViewModelStore>
        implements a_2<ViewModelStore> {

    public final a_2 $ownerProducer;

    public WelcomeOneFragment$special$$inlined$sharedViewModel$default$3(a_2 ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore store = ((ViewModelStoreOwner) $ownerProducer.invoke()).getViewModelStore();
        a0_2.w(store, "ownerProducer().viewModelStore");
        return store;
    }
}
