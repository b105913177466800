/*
 * Exposes the Moto Audio on/off state as a boolean, as a localized description and as a setter,
 * reading all values from preferences injected through Koin. Every method treats the force-off
 * flag or the platform-block flag as overriding the enabled flag. Each method also catches
 * RuntimeException and returns false or an empty string instead of throwing.
 */
package com.motorola.motoaudio.motoaudiostate

import android.content.Context
import android.util.Log
import com.motorola.motoaudio.common.MotoAudioState
import com.motorola.motoaudio.core.preference.BooleanPreference
import com.motorola.motoaudio.core.preference.PreferenceProvider
import com.motorola.motoaudio.data.repository.AudioRepository
import com.motorola.motoaudio.utils.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MotoAudioStateProvider(private val context: Context) : KoinComponent {

    private val preferenceProvider: PreferenceProvider by inject()
    private val audioRepository: AudioRepository by inject()

    /**
     * Returns false whenever either override flag is set, even if motoAudioEnabled is true, so
     * enabled=true with blocked=true gives false. The enabled preference decides only when both
     * override flags are clear.
     */
    fun getMotoAudioState(): Boolean {
        return try {
            if (
                preferenceProvider.forceMotoAudioTurnOff.get() ||
                preferenceProvider.motoAudioBlockedAtPlatform.get()
            ) {
                false
            } else {
                preferenceProvider.motoAudioEnabled.get()
            }
        } catch (e: RuntimeException) {
            Log.e(Logger.tag, "getDolbyStateDescription, unable to get Dolby state", e)
            false
        }
    }

    /**
     * Merges the two override flags into one force-off value, then passes it to MotoAudioState
     * with the enabled, smart-audio and profile values to build the localized text. A
     * RuntimeException yields an empty string.
     */
    fun getMotoAudioStateDescription(): String {
        return try {
            val motoAudioForceTurnOff = preferenceProvider.forceMotoAudioTurnOff.get() ||
                preferenceProvider.motoAudioBlockedAtPlatform.get()
            val enableDolbyAudio = preferenceProvider.motoAudioEnabled.get()
            val smartAudioEnabled = preferenceProvider.smartAudioEnabled.get()
            val currentProfileValue = preferenceProvider.currentProfileValue

            MotoAudioState.getLocalizedDescription(
                context,
                true,
                motoAudioForceTurnOff,
                enableDolbyAudio,
                smartAudioEnabled,
                currentProfileValue
            )
        } catch (e: RuntimeException) {
            Log.e(Logger.tag, "getDolbyStateDescription, unable to get Dolby state", e)
            ""
        }
    }

    /**
     * While the state is forced off or blocked, this returns false without calling the repository,
     * for a disable request as well as an enable one. Otherwise the result is whatever
     * AudioRepository.setMotoAudioEnabled reports.
     */
    fun setMotoAudioState(enableMotoAudio: Boolean): Boolean {
        return try {
            val motoAudioForceTurnOff = preferenceProvider.forceMotoAudioTurnOff.get() ||
                preferenceProvider.motoAudioBlockedAtPlatform.get()
            if (motoAudioForceTurnOff) {
                val tag = Logger.tag
                if (Logger.logLevel <= 10) {
                    Log.d(tag, "setMotoAudioState, unable to enable Dolby while it has been forced to be off")
                }
                false
            } else {
                audioRepository.setMotoAudioEnabled(enableMotoAudio)
            }
        } catch (e: RuntimeException) {
            Log.e(Logger.tag, "setMotoAudioState, unable to update Dolby state", e)
            false
        }
    }
}
