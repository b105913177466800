package com.motorola.motoaudio.core.livedata.base;

import androidx.lifecycle.MutableLiveData;

import s2.a0_2;

/**
 * 基础的LiveData封装类。
 */
public abstract class BasicLiveData<T> extends MutableLiveData<T> {

    @Override
    public void setValue(T value) {
        T localValue = getValue();
        // The first value, or any value after the current one was cleared to null, is stored
        // without a callback.
        if (localValue == null) {
            super.setValue(value);
        } else if (!a0_2.l(value, localValue)) {
            super.setValue(value);
            if (value != null) {
                onValueChanged$MotoWaves_motRelease(value);
            }
        }
    }

    /**
     * 值从非空旧值变为不同的非空新值后回调。
     */
    public abstract void onValueChanged$MotoWaves_motRelease(T newValue);
}
