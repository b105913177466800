/*
 * Filters setValue: a value is stored only when the current value is null or differs from it, and
 * onValueChanged fires only for a non-null value replacing a different non-null one.
 */
package com.motorola.motoaudio.core.livedata.base;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

/**
 * 基础的LiveData封装类。
 */
public abstract class BasicLiveData<T> extends MutableLiveData<T> {

    @Override
    public void setValue(T value) {
        T localValue = getValue();
        if (localValue == null) {
            super.setValue(value);
        } else if (!Intrinsics.areEqual(value, localValue)) {
            super.setValue(value);
            if (value != null) {
                onValueChanged(value);
            }
        }
    }

    /**
     * 值从非空旧值变为不同的非空新值后回调。
     */
    public abstract void onValueChanged(T newValue);
}
