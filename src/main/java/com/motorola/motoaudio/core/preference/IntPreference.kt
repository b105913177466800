/*
 * Wraps one int SharedPreferences key with default -1. exists tells a stored value apart from the
 * fallback, and put saves through apply.
 */
package com.motorola.motoaudio.core.preference

import android.content.SharedPreferences

class IntPreference(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Int = -1
) {
    fun exists() = preferences.contains(key)

    fun get(default: Int = defaultValue) = preferences.getInt(key, default)

    fun put(value: Int) = preferences.edit().putInt(key, value).apply()
}
