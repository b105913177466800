/*
 * Reads the installed package's version name, trims it to a major.minor string and saves it in
 * preferences, and exposes the stored version and mono speaker flag; storeAppVersion gets its
 * value from getCurrentAppVersion before writing.
 */
package com.motorola.motoaudio.data.repository

import android.content.Context
import android.util.Log

import com.motorola.motoaudio.core.preference.PreferenceProvider
import com.motorola.motoaudio.utils.Logger

class WelcomeRepository(
    private val context: Context,
    private val preferenceProvider: PreferenceProvider
) {

    fun getCurrentAppVersion(): String {
        val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        // Takes the first digits-dot-digits match, so "12.3.4-beta" gives "12.3"; if nothing
        // matches the result is an empty string, and a null versionName throws.
        return Regex("\\d+(\\.\\d+)").find(pInfo.versionName!!)?.value
            ?: ""
    }

    fun storeAppVersion(): String {
        val version = getCurrentAppVersion()
        val tag = Logger.tag
        // Only logged when the configured log level is at or below 10
        if (Logger.logLevel <= 10) {
            Log.d(tag, "storeAppVersion, version=$version")
        }
        preferenceProvider.lastStoredAppVersion.put(version)
        return version
    }

    fun getStoredAppVersion(): String {
        return preferenceProvider.lastStoredAppVersion.get()
    }

    fun isMonoSpeaker(): Boolean {
        return preferenceProvider.isMonoSpeaker.get()
    }
}
