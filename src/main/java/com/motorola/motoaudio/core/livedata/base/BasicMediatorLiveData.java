package com.motorola.motoaudio.core.livedata.base;

import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.internal.Intrinsics;

/**
 * A [MediatorLiveData] wrapper.
 */
public abstract class BasicMediatorLiveData<T> extends MediatorLiveData<T> {
    @Override
    public void setValue(T value) {
        T oldValue = getValue();
        // Null is never stored, and a value for which Intrinsics.areEqual with the current value
        // returns true is dropped without notifying observers.
        if (value != null && !Intrinsics.areEqual(value, oldValue)) {
            super.setValue(value);
            if (oldValue != null) { // some value other than first updated
                onValueChanged(value);
            }
        }
    }

    /**
     * Invoked after a new non-null [value] has replaced a previous non-null value.
     */
    public abstract void onValueChanged(T value);
}
