/*
 * Exposes one SharedPreferences key as LiveData whose reads always go to the preferences through
 * getSharedPreferenceValue. While active, a preference listener posts the key's value whenever it
 * changes outside this object. setValue writes through setSharedPreferenceValue and raises
 * isInternalUpdate around the write so the listener can skip that echo. The listener is built
 * lazily once and reused, so the instance registered in onActive is the one unregistered in
 * onInactive.
 */
package com.motorola.motoaudio.core.livedata.base;

import android.content.SharedPreferences;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.motorola.motoaudio.utils.Logger;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A [LiveData] wrapper for SharedPreferences.
 */
public abstract class SharedPreferencesLiveData<T> extends MutableLiveData<T> {
    private final SharedPreferences sharedPreferences;
    /**
     * Holds the single listener instance; keeping a strong reference matters because
     * SharedPreferences holds registered listeners only weakly.
     */
    private final Lazy observerDelegate;
    final String sharedPreferenceKey;

    public SharedPreferencesLiveData(String sharedPreferenceKey, SharedPreferences sharedPreferences) {
        this.sharedPreferenceKey = sharedPreferenceKey;
        this.sharedPreferences = sharedPreferences;
        this.observerDelegate = LazyKt.lazy((Function0)(new ObserverFactory(this)));
    }

    @Override
    public T getValue() {
        // Overrides the LiveData field read, so getValue reflects the stored preference even while
        // inactive or before a posted value is delivered.
        return this.getSharedPreferenceValue();
    }

    private final SharedPreferences.OnSharedPreferenceChangeListener getObserver() {
        return (SharedPreferences.OnSharedPreferenceChangeListener) this.observerDelegate.getValue();
    }

    private final void registerObserver() {
        String TAG = Logger.getTag();

        if (Logger.INSTANCE.getLogLevel() <= 10) {
            Log.d(TAG, "registerObserver for key " + this.sharedPreferenceKey);
        }

        // Registers before reading the initial value, so a change made between the two steps still
        // reaches observers.
        this.sharedPreferences.registerOnSharedPreferenceChangeListener(this.getObserver());
        T data = this.getSharedPreferenceValue();
        String TAG1 = Logger.getTag();

        if (Logger.INSTANCE.getLogLevel() <= 10) {
            Log.d(TAG1, "registerObserver: key " + this.sharedPreferenceKey + " initial data=" + data);
        }

        // Pushes the current preference to observers on activation, since changes made while
        // inactive were not heard.
        this.postValue(data);
    }

    private final void unRegisterObserver() {
        String TAG = Logger.getTag();
        if (Logger.INSTANCE.getLogLevel() <= 10) {
            Log.d(TAG, "unRegisterObserver for key " + this.sharedPreferenceKey);
        }

        this.sharedPreferences.unregisterOnSharedPreferenceChangeListener(this.getObserver());
    }

    public void onActive() {
        this.registerObserver();
        super.onActive();
    }

    public void onInactive() {
        this.unRegisterObserver();
        super.onInactive();
    }

    /**Writes the value to the preferences when it differs from the stored one.*/
    public void setValue(T value) {
        isInternalUpdate = true;

        if (!Intrinsics.areEqual(this.getSharedPreferenceValue(), value)) {
            this.setSharedPreferenceValue(value);
        }

        // super.setValue is called even when the preference already held the value, so observers
        // are notified on every call.
        super.setValue(value);
        isInternalUpdate = false;
    }
    public abstract T getSharedPreferenceValue();
    /**setter*/
    public abstract void setSharedPreferenceValue(T var1);

    /*
     * A flag to indicate that the update is issued within internal code.
     */
    boolean isInternalUpdate;

    private static final class ObserverFactory extends Lambda implements Function0 {
        private final SharedPreferencesLiveData owner;

        public final SharedPreferences.OnSharedPreferenceChangeListener invoke() {
            return SharedPreferencesLiveData.ObserverFactory.createListener(this.owner);
        }

        ObserverFactory(SharedPreferencesLiveData owner) {
            super(0);
            this.owner = owner;
        }

        /**
         * The value is re-read through getSharedPreferenceValue and posted, so delivery to
         * observers happens on the main thread whatever thread the listener runs on.
         */
        private static final void onPreferenceChanged
            (SharedPreferencesLiveData owner, SharedPreferences sharedPreferences, String key) {
            // Only external changes of the observed key are forwarded
            if (!owner.isInternalUpdate && (Intrinsics.areEqual(owner.sharedPreferenceKey, key))) {
                Object sharedPreferenceValue = owner.getSharedPreferenceValue();
                String TAG = Logger.getTag();
                if (Logger.INSTANCE.getLogLevel() <= 10) {
                    Log.d(TAG, "onChange: newValue=" + String.valueOf(sharedPreferenceValue));
                }
                owner.postValue(sharedPreferenceValue);
            }

        }

        private static final SharedPreferences.OnSharedPreferenceChangeListener createListener
            (SharedPreferencesLiveData owner) {
            return (sharedPreferences, key) -> onPreferenceChanged(owner, sharedPreferences, key);
        }
    }


}
