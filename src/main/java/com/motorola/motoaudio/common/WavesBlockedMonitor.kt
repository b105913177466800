/*
 * Reports whether the waves_blocked secure Motorola setting marks waves as blocked, as a boolean,
 * to registered listeners. Adding the first listener registers a settings observer, and removing
 * the last one unregisters it. When the setting changes, the callback posts a coroutine on the
 * main dispatcher that rereads the setting and notifies each listener.
 */
package com.motorola.motoaudio.common

import android.content.Context
import android.util.Log
import com.motorola.motoaudio.framework.settings.MotorolaSettingsObserver
import com.motorola.motoaudio.framework.settings.MotorolaSettingsSecure
import com.motorola.motoaudio.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WavesBlockedMonitor(private val context: Context) {

    private companion object {
        /**
         * Default passed to getInt, so the read falls back to 0, which getWavesBlockedState treats
         * as not blocked.
         */
        const val WAVES_NOT_BLOCKED = 0
        const val MOTOROLA_SETTINGS_WAVES_BLOCKED = "waves_blocked"
    }

    interface OnChangeOnWavesBlocked {
        /**
         * Dispatched when the state of waves effects changes
         *
         * @param isWavesBlocked True when waves state is blocked in the system, false otherwise
         */
        fun onStateChanged(isWavesBlocked: Boolean)
    }

    private val listeners: MutableSet<OnChangeOnWavesBlocked> = mutableSetOf()

    private val motorolaSettingsObserver = MotorolaSettingsObserver(context)

    private val wavesBlockedSystemObserver = object : MotorolaSettingsObserver.SettingObserver<Int> {
        override fun onValueChanged() {
            dispatchListeners()
        }
    }

    /**
     * Listeners are called on the main thread, and the setting is reread once for each listener
     * rather than once per change.
     */
    private fun dispatchListeners() {
        CoroutineScope(Dispatchers.Main).launch {
            for (listener in listeners) {
                listener.onStateChanged(getWavesBlockedState())
            }
        }
    }

    private fun getValueFromPlatform(settingName: String): Int {
        val value = MotorolaSettingsSecure.INSTANCE.getInt(context, settingName, WAVES_NOT_BLOCKED)
        val tag = Logger.getTag()
        if (Logger.logLevel <= 10) {
            Log.d(tag, "getValueFromPlatform, settingName=$settingName, value=$value")
        }
        return value
    }

    private fun removeMotorolaSettingsMonitor() {
        motorolaSettingsObserver.removeObserver(
            MOTOROLA_SETTINGS_WAVES_BLOCKED,
            wavesBlockedSystemObserver
        )
    }

    /**
     * If getUriFor returns null, the URI from getSecureMotorolaSettingsUri is used for
     * registration instead.
     */
    private fun startMotorolaSettingsMonitor() {
        val wavesBlockedObserverUri =
            MotorolaSettingsSecure.INSTANCE.getUriFor(MOTOROLA_SETTINGS_WAVES_BLOCKED) ?: MotorolaSettingsSecure.INSTANCE.getSecureMotorolaSettingsUri(
                MOTOROLA_SETTINGS_WAVES_BLOCKED
            )
        val tag = Logger.getTag()
        if (Logger.logLevel <= 10) {
            Log.d(tag, "startMotorolaSettingsMonitor, uri=$wavesBlockedObserverUri")
        }
        motorolaSettingsObserver.registerObserver(
            MOTOROLA_SETTINGS_WAVES_BLOCKED,
            wavesBlockedObserverUri,
            wavesBlockedSystemObserver
        )
    }

    @Synchronized
    fun addObserver(listener: OnChangeOnWavesBlocked) {
        // Read before the add, so only the step from zero listeners to one starts monitoring;
        // adding a listener already in the set changes nothing because the set ignores duplicates.
        val shouldStartMonitors = listeners.isEmpty()
        listeners.add(listener)
        if (shouldStartMonitors) {
            startMotorolaSettingsMonitor()
        }
    }

    /**
     * Compares the stored Int as text: any value other than 0 means blocked, e.g. 1 becomes "1"
     * and returns true, while 0 becomes "0" and returns false.
     */
    fun getWavesBlockedState() = getValueFromPlatform(MOTOROLA_SETTINGS_WAVES_BLOCKED)
        .toString()
        .run {
            listOf("0", "false", "").none { it == this }
        }

    @Synchronized
    fun removeObserver(listener: OnChangeOnWavesBlocked) {
        listeners.remove(listener)
        // Once the last listener is removed, the settings observer is unregistered; a later
        // addObserver registers it again.
        if (listeners.isEmpty()) {
            removeMotorolaSettingsMonitor()
        }
    }
}
