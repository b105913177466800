/*
 * Holds the audio settings for the current output device and derives flags and a localized status
 * string from them. The instance getLocalizedDescription passes its own fields to the companion
 * version. The companion version picks exactly one string resource: unsupported device, a profile
 * name, dynamic, or disabled.
 */
package com.motorola.motoaudio.common

import android.content.Context
import com.motorola.motoaudio.R
import com.motorola.motoaudio.core.extensions.requiresAlwaysOn
import com.motorola.motoaudio.data.model.Device
import com.motorola.motoaudio.data.repository.AudioRepository

data class MotoAudioState(
    var isMotoAudioEnabled: Boolean,
    var isSmartAudioEnabled: Boolean,
    var profile: String,
    var currentDevice: Device? = null,
    var debugModeActive: Boolean = false,
    var motoAudioBlocked: Boolean = false
) {

    /**
     * The state counts as initialized once any device has been set.
     */
    val isInitialized
        get() = currentDevice != null

    /**
     * With no device yet, always-on is assumed to be required.
     */
    fun requiresMotoAudioAlwaysOn(): Boolean =
        currentDevice?.requiresAlwaysOn(debugModeActive) ?: true

    /**
     * This is false both when there is no device and when the device type is not supported.
     */
    val isMotoAudioDeviceSupported: Boolean
        get() = currentDevice?.type?.let {
            AudioRepository.isDeviceSupported(it)
        } ?: false

    /**
     * Aux line and screen cast are told apart only by fixed device ids, not by device type.
     */
    val isAuxiliaryLineConnected: Boolean
        get() = currentDevice?.deviceId == "aux_line"

    val isScreencastActive: Boolean
        get() = currentDevice?.deviceId == "screen_cast"

    fun getLocalizedDescription(context: Context) = getLocalizedDescription(
        context,
        isMotoAudioDeviceSupported,
        motoAudioBlocked,
        isMotoAudioEnabled,
        isSmartAudioEnabled,
        profile
    )

    companion object {
        // Profile id to its display name
        private val PROFILE_NAMES_RES_ID_MAP = hashMapOf(
            "music" to R.string.music,
            "movie" to R.string.movie,
            "game" to R.string.game,
            "voice" to R.string.voice,
            "communication" to R.string.communication,
            "custom" to R.string.custom
        )

        fun getLocalizedDescription(
            context: Context,
            isMotoAudioDeviceSupported: Boolean,
            motoAudioBlocked: Boolean,
            isMotoAudioEnabled: Boolean,
            isSmartAudioEnabled: Boolean,
            profileId: String
        ) = context.resources.getString(
            when {
                // Support is checked first, so an unsupported device shows the unsupported text
                // even when moto audio is enabled.
                !isMotoAudioDeviceSupported -> {
                    R.string.motoaudio_state_unsupported_device
                }

                // Being blocked overrides being enabled, and the state falls through to the
                // disabled text.
                isMotoAudioEnabled && !motoAudioBlocked -> {
                    when {
                        // Example: enabled, smart audio off and profile "game" gives
                        // R.string.game. Smart audio on, or an unlisted profile such as "podcast",
                        // gives R.string.dynamic. The containsKey check comes first, so the lookup
                        // finds a value.
                        !isSmartAudioEnabled && PROFILE_NAMES_RES_ID_MAP.containsKey(profileId) ->
                            PROFILE_NAMES_RES_ID_MAP[profileId]!!
                        else -> R.string.dynamic
                    }
                }

                else -> {
                    R.string.motoaudio_state_disabled
                }
            }

        )
    }
}
