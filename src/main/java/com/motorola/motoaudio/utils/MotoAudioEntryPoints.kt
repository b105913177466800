/*
 * Enables or disables four component classes together, all driven by one preference flag.
 * updateComponentsState derives a single visibility value and applies it to each class in turn
 * through a shared generic helper. The helper reads each component's current state from
 * PackageManager and writes a new state only when it differs, logging that change at debug level.
 * The same flag is also read by AppTray.updateAppTrayState when it decides the launcher's
 * visibility.
 */
package com.motorola.motoaudio.utils

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import com.motorola.motoaudio.core.preference.PreferenceProvider
import com.motorola.motoaudio.gamemode.dpclient.MotoSoundDynamicPreferenceProvider
import com.motorola.motoaudio.provider.moto.SettingsProvider
import com.motorola.motoaudio.tileservice.AudioEffectTileService
import com.motorola.motoaudio.ui.soundsettings.SoundSettingsEntryPoint

class MotoAudioEntryPoints(private val context: Context, private val preferencesProvider: PreferenceProvider) {
    fun updateComponentsState() {
        // A disabled flag of true hides every component; false enables each one.
        val isVisible = !preferencesProvider.motoAudioEntryPointsDisabled.get()

        // Each call checks and updates its own component, so one already in the wanted state is
        // skipped while the others are still updated.
        updateState(context, AudioEffectTileService::class.java, isVisible)
        updateState(context, MotoSoundDynamicPreferenceProvider::class.java, isVisible)
        updateState(context, SettingsProvider::class.java, isVisible)
        updateState(context, SoundSettingsEntryPoint::class.java, isVisible)
    }

    companion object {
        /**
         * T only types requiredClass; the ComponentName is built from the context's package and
         * that class.
         */
        private fun <T> updateState(context: Context, requiredClass: Class<T>, isVisible: Boolean) {
            val packageManager: PackageManager = context.packageManager
            val componentName = ComponentName(context, requiredClass)
            val currentState = packageManager.getComponentEnabledSetting(componentName)
            // Default and enabled both count as visible; only the two disabled states count as
            // hidden.
            val isCurrentlyVisible = (currentState != PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                    && currentState != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER)
            if (isCurrentlyVisible != isVisible) {
                val tag = Logger.tag
                // Logs only when Logger.logLevel is 10 or lower, and only for components whose
                // state actually changes.
                if (Logger.logLevel <= 10) {
                    Log.d(tag, "updateState, component=$requiredClass, enabled=$isVisible")
                }
                // DONT_KILL_APP lets the state change without stopping the app's process.
                packageManager.setComponentEnabledSetting(
                    componentName,
                    if (isVisible) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP
                )
            }
        }
    }
}
