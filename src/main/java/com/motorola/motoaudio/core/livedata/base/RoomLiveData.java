/*
 * Bridges a DAO-provided LiveData into a mediator while it has active observers: onActive fetches
 * a fresh source from getLiveDataFromDao and forwards its values through postValue, and onInactive
 * detaches it. Because postValue ends in the inherited filtering setValue, the constructor's
 * callback runs only when a non-null value replaces a different non-null one.
 */
package com.motorola.motoaudio.core.livedata.base;

import android.util.Log;

import androidx.lifecycle.LiveData;

import com.motorola.motoaudio.utils.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 对 RoomDatabase 的简单封装。
 */
public abstract class RoomLiveData<T> extends BasicMediatorLiveData<T> {
    private final String className;
    private final Function1<? super T, Unit> onChanged;
    private LiveData<T> liveData;

    public void onActive() {
        super.onActive();
        String TAG = Logger.getTag();
        if (Logger.INSTANCE.getLogLevel() <= 10) {
            Log.d(TAG, "onActive " + this.className);
        }

        // A new source is requested on every activation and kept in the field so onInactive can
        // detach that same object.
        this.liveData = this.getLiveDataFromDao();
        // Forward every value emitted by the DAO's LiveData
        this.addSource(this.liveData, value -> this.postValue(value));
    }

    public void onInactive() {
        super.onInactive();
        String TAG = Logger.getTag();
        if (Logger.INSTANCE.getLogLevel() <= 10) {
            Log.d(TAG, "onInactive " + this.className);
        }

        // Removes the source stored at the last activation, so onActive must have run before this.
        this.removeSource(this.liveData);
    }

    public abstract LiveData<T> getLiveDataFromDao();

    @Override
    public void onValueChanged(T value) {
        this.onChanged.invoke(value);
    }

    public RoomLiveData(Function1<? super T, Unit> onChanged) {
        super();
        this.onChanged = onChanged;
        this.className = this.getClass().getSimpleName();
    }
}
