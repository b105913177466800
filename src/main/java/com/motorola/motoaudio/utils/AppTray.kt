/*
 * Shows or hides the app's launcher entry by enabling or disabling the LauncherActivity component
 * through PackageManager. updateAppTrayState combines two preference flags and passes the result
 * to a companion helper. The helper reads the component's current state and writes a new state
 * only when it differs. isLauncherEnabled applies the same visibility test, so callers can check
 * the current state without an instance.
 */
package com.motorola.motoaudio.utils

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import com.motorola.motoaudio.core.preference.PreferenceProvider
import com.motorola.motoaudio.ui.LauncherActivity

class AppTray(private val context: Context, private val preferencesProvider: PreferenceProvider) {
    fun updateAppTrayState() {
        // Visible only when the launcher flag is true and entry points are not disabled; e.g.
        // visible=true with disabled=true gives false, so the entry is hidden.
        updatesLauncherState(context,
            preferencesProvider.isAppLauncherVisible.get() && !preferencesProvider.motoAudioEntryPointsDisabled.get())
    }

    companion object {
        private fun updatesLauncherState(context: Context, isVisible: Boolean) {
            val packageManager: PackageManager = context.packageManager
            val componentName = ComponentName(context, LauncherActivity::class.java)
            val currentState = packageManager.getComponentEnabledSetting(componentName)
            // Default and enabled states both count as visible, so a component never changed reads
            // as visible; only the two disabled states count as hidden.
            val isCurrentlyVisible = (currentState != PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                    && currentState != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER)
            // Writing only on a mismatch skips redundant calls; re-showing sets ENABLED explicitly
            // rather than returning to the manifest default.
            if (isCurrentlyVisible != isVisible) {
                // DONT_KILL_APP keeps the app's process running while the component state changes.
                packageManager.setComponentEnabledSetting(
                    componentName,
                    when {
                        isVisible -> PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                        else -> PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                    },
                    PackageManager.DONT_KILL_APP
                )
            }
        }

        /**
         * Same disabled-state test as updatesLauncherState, so its answer matches what that helper
         * compares against.
         */
        fun isLauncherEnabled(context: Context): Boolean {
            val packageManager = context.packageManager
            val launcherComponentName = ComponentName(context, LauncherActivity::class.java)
            val currentLauncherState = packageManager.getComponentEnabledSetting(launcherComponentName)

            return (currentLauncherState != PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                    && currentLauncherState != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER)
        }
    }
}
