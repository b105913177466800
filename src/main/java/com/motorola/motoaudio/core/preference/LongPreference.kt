/*
 * Wraps one long SharedPreferences key with default 0. exists tells a stored value apart from the
 * fallback, and put saves asynchronously through apply.
 */
package com.motorola.motoaudio.core.preference

import android.content.SharedPreferences

class LongPreference(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Long = 0
) {
    fun exists() = preferences.contains(key)

    fun get(default: Long = defaultValue) = preferences.getLong(key, default)

    fun put(value: Long) = preferences.edit().putLong(key, value).apply()
}
