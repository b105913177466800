/*
 * Wraps one boolean SharedPreferences key. A per-call default overrides the constructor default,
 * and put saves asynchronously through apply.
 */
package com.motorola.motoaudio.core.preference

import android.content.SharedPreferences

class BooleanPreference(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Boolean = false
) {
    fun get(default: Boolean = defaultValue) = preferences.getBoolean(key, default)

    fun put(value: Boolean) = preferences.edit().putBoolean(key, value).apply()
}
