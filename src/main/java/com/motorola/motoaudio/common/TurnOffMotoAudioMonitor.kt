/*
 * Tells observers whether moto audio must be forced off, which here is exactly when the
 * adaptx-supported preference reads true. The preference observer runs only while at least one
 * listener is registered: the first addObserver starts it and removing the last listener stops it.
 * Each preference change launches a main-thread coroutine that calls every listener with the
 * current value.
 */
package com.motorola.motoaudio.common

import android.content.SharedPreferences
import android.util.Log
import com.motorola.motoaudio.adaptx.BtAdaptxSupportedPreferenceMonitor
import com.motorola.motoaudio.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TurnOffMotoAudioMonitor(private val sharedPreferences: SharedPreferences) {
    private val listeners: MutableSet<OnChangePreferenceState> = mutableSetOf()
    interface OnChangePreferenceState{
        fun onStateChanged(turnOffAudio: Boolean)
    }

    private fun dispatchListeners() {
        // Each change starts a coroutine in a fresh scope, so listeners are called later on the
        // main thread, not inside the preference callback.
        CoroutineScope(Dispatchers.Main).launch {
            listeners.forEach {
                // The value is read as each listener is called, not captured when the change
                // happened.
                it.onStateChanged(forceMotoAudioOff())
            }
        }
    }

    private val adaptxSettingMonitor = object : BtAdaptxSupportedPreferenceMonitor(
        sharedPreferences
    ) {
        override fun onValueChanged(value: Boolean?) {
            dispatchListeners()
        }
    }

    private fun forceMotoAudioOff(): Boolean {
        // A null value is treated as not supported, so nothing is forced off.
        val adaptxSupported = adaptxSettingMonitor.value ?: false
        return adaptxSupported
    }

    private fun removeMonitor() {
        val tag = Logger.getTag()
        if (Logger.logLevel <= 10) {
            Log.d(tag, "removeMonitor")
        }
        adaptxSettingMonitor.stopObserver()
    }

    private fun startMonitor() {
        val tag = Logger.getTag()
        if (Logger.logLevel <= 10) {
            Log.d(tag, "startMonitor")
        }
        adaptxSettingMonitor.startObserver()
    }

    @Synchronized
    fun addObserver(listener: OnChangePreferenceState) {
        // Emptiness is checked before adding, so only the first listener starts the monitor.
        // Adding the same listener again leaves the set unchanged.
        val isEmpty = listeners.isEmpty()
        listeners.add(listener)
        if (isEmpty) {
            startMonitor()
        }
    }

    @Synchronized
    fun removeObserver(listener: OnChangePreferenceState) {

        listeners.remove(listener)
        // The monitor is also stopped when the set was already empty, for example when removing a
        // listener that was never added.
        if (listeners.isEmpty()) {
            removeMonitor()
        }
    }
}
