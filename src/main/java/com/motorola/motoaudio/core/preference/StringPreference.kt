/*
 * Wraps a single SharedPreferences string key, with a default used when reading.
 */
package com.motorola.motoaudio.core.preference

import android.content.SharedPreferences

import androidx.core.content.edit

import com.motorola.motoaudio.core.extensions.SharedPreferencesExtensionsKt.getStringNotNull

class StringPreference(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: String
) {

    /**
     * Callers may pass another fallback for one read.
     */
    fun get(defValue: String = this.defaultValue) =
        getStringNotNull(preferences, key, defValue)

    @Synchronized
    fun put(value: String) {
        // androidx edit uses apply by default, so the write reaches disk asynchronously.
        preferences.edit {
            putString(key, value)
        }
    }

    @Synchronized
    fun clear() {
        preferences.edit {
            remove(key)
        }
    }

}
