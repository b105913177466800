/*
 * Watches one SharedPreferences key without LiveData: startObserver registers a listener built
 * once in the constructor, and each change to that key re-reads the value through
 * getSharedPreferenceValue and hands it to onValueChanged. stopObserver unregisters the same
 * listener instance, so each start must be paired with a stop to end notifications.
 */
package com.motorola.motoaudio.core.preference;

import android.content.SharedPreferences;
import android.util.Log;

import com.motorola.motoaudio.utils.Logger;

import kotlin.jvm.internal.Intrinsics;

/**
 * A class that monitors the value of a SharedPreferences.
 */
public abstract class SharedPreferencesMonitor<T> {

    private final SharedPreferences sharedPreferences;
    private final String sharedPreferenceKey;
    private final String className;

    public SharedPreferencesMonitor(SharedPreferences sharedPreferences, String sharedPreferenceKey) {
        this.sharedPreferences = sharedPreferences;
        this.sharedPreferenceKey = sharedPreferenceKey;
        className = getClass().getSimpleName();
        // The listener is stored in a field so the same object can be unregistered later and stays
        // strongly reachable, since SharedPreferences holds listeners weakly.
        observer = (preferences, key) -> onPreferenceChanged(key);
    }

    private void onPreferenceChanged(String key) {
        // Intrinsics.areEqual accepts nulls, so a null key from the listener is compared rather
        // than throwing.
        if (Intrinsics.areEqual(sharedPreferenceKey, key)) {
            T value = getValue();
            String TAG = Logger.getTag();
            if (Logger.INSTANCE.getLogLevel() <= 10) {
                Log.d(TAG, className + ".onChange: newValue=" + value);
            }
            onValueChanged(value);
        }
    }

    public final T getValue() {
        // Reads straight from the preferences on each call; nothing is cached.
        return getSharedPreferenceValue(sharedPreferences, sharedPreferenceKey);
    }

    public abstract T getSharedPreferenceValue(SharedPreferences sharedPreferences, String sharedPreferenceKey);

    /**
     * Invoked when the value of the observed SharedPreferences changed.
     */
    public abstract void onValueChanged(T newValueString);

    private final SharedPreferences.OnSharedPreferenceChangeListener observer;

    /**
     * Start monitoring the observed SharedPreferences.
     */
    public final void startObserver() {
        String TAG = Logger.getTag();
        if (Logger.INSTANCE.getLogLevel() <= 10) {
            Log.d(TAG, "registerObserver");
        }
        sharedPreferences.registerOnSharedPreferenceChangeListener(observer);
    }

    /**
     * Stop monitoring the observed SharedPreferences.
     */
    public final void stopObserver() {
        String TAG = Logger.getTag();
        if (Logger.INSTANCE.getLogLevel() <= 10) {
            Log.d(TAG, "unregisterObserver");
        }
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(observer);
    }
}
