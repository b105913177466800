package com.motorola.motoaudio.core.livedata.base;

import androidx.lifecycle.MediatorLiveData;

import s2.a0_2;

/**
 * A [MediatorLiveData] wrapper.
 */
public abstract class BasicMediatorLiveData<T> extends MediatorLiveData<T> {
    @Override
    public void setValue(T value) {
        T oldValue = getValue();
        // Null is never stored, and a value for which a0_2.l with the current value returns true
        // is dropped without notifying observers.
        if (value != null && !a0_2.l(value, oldValue)) {
            super.setValue(value);
            if (oldValue != null) { // some value other than first updated
                onValueChanged$MotoWaves_motRelease(value);
            }
        }
    }

    /**
     * Invoked after a new non-null [value] has replaced a previous non-null value.
     */
    public abstract void onValueChanged$MotoWaves_motRelease(T value);
}
