/*
 * Backs the game-mode audio enhancement toggle as a two-state preference model. Reads and writes
 * both go through the gameModeAudioEnhancementActive preference, kept in the private
 * "MotoAudioPreferences" file. The model reports the fixed key "audio_enhancement", a summary
 * taken from string resources, and is visible in every case.
 */
package com.motorola.motoaudio.gamemode.dpclient

import android.content.Context
import android.util.Log

import com.motorola.extensions.prefmodels.TwoStatePrefDataModel
import com.motorola.motoaudio.R
import com.motorola.motoaudio.core.preference.PreferenceProvider
import com.motorola.motoaudio.utils.Logger

class AudioEnhancementSwitch(context: Context, authority: String) :
    TwoStatePrefDataModel(context, authority) {
    /**
     * Each instance builds its own provider over the shared-preferences file instead of getting
     * one through injection.
     */
    private val preferenceProvider = PreferenceProvider(
        context.getSharedPreferences("MotoAudioPreferences", Context.MODE_PRIVATE), context
    )

    override fun putBoolean(enabled: Boolean): Boolean {
        val tag = Logger.tag
        if (Logger.logLevel <= 10) {
            Log.d(tag, "updated Audio Enhancement, enabled=${enabled}")
        }

        preferenceProvider.gameModeAudioEnhancementActive.put(enabled)

        // Every call returns true; nothing about the result of put is checked.
        return true
    }

    override fun getBoolean(): Boolean {
        return preferenceProvider.gameModeAudioEnhancementActive.get()
    }

    override fun getKey(): String {
        return KEY_AUDIO_ENHANCEMENT
    }

    override fun getString(): String {
        return mContext.getString(R.string.audio_enhancement_summary)
    }

    override fun isVisible(): Boolean {
        return true
    }

    companion object {
        private const val KEY_AUDIO_ENHANCEMENT = "audio_enhancement"
    }
}
