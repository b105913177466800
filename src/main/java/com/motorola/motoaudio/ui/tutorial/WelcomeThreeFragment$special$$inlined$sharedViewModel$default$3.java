/*
 * A zero-argument function object that returns the ViewModelStore of whatever owner the stored
 * producer yields. In the shown fragments that owner is the activity, so every welcome page reads
 * the same store.
 */
package com.motorola.motoaudio.ui.tutorial;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WelcomeThreeFragment$special$$inlined$sharedViewModel$default$3 extends Lambda<ViewModelStore>
        implements Function0<ViewModelStore> {

    public final Function0 $ownerProducer;

    public WelcomeThreeFragment$special$$inlined$sharedViewModel$default$3(Function0 ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        // The cast fails with ClassCastException if the producer returns something that is not a
        // ViewModelStoreOwner.
        ViewModelStore store = ((ViewModelStoreOwner) $ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }
}
