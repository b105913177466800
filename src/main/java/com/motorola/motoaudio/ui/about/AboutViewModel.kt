/*
 * Backs an about screen by exposing the app theme, edit support and the speaker and debug flags,
 * and by counting fast taps to switch on debug mode. Each call to onEasterEggClicked goes through
 * shouldEnableEasterEgg, which keeps a running tap count and the last tap time. Once three taps in
 * a row are each less than a second apart, it writes the debug preferences and posts
 * easterEggEvent.
 */
package com.motorola.motoaudio.ui.about

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.motorola.motoaudio.core.livedata.AppThemeLiveData
import com.motorola.motoaudio.core.livedata.base.SingleLiveEvent
import com.motorola.motoaudio.core.preference.PreferenceProvider
import com.motorola.motoaudio.data.repository.AudioRepository
import com.motorola.motoaudio.provider.moto.model.MotoSupportVersion
import com.motorola.motoaudio.utils.Logger

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AboutViewModel(
        audioRepository: AudioRepository,
        private val preferenceProvider: PreferenceProvider
) : ViewModel(), KoinComponent {

    companion object {
        private const val CLICK_INTERVAL = 1000 /* msecs */
        private const val EASTER_THRESHOLD = 3
    }

    private var easterCounter = 0

    private var lastTime: Long = 0

    val appTheme: AppThemeLiveData by inject()

    fun isMotoV4AppTheme(): Boolean =
        appTheme.value == MotoSupportVersion.V4.toString()

    private fun shouldEnableEasterEgg(): Boolean {
        val now = System.currentTimeMillis()
        // A gap of 1000 ms or more resets the run to 1. For example, taps at 0, 500 and 900 ms
        // give counts 1, 2 and 3. The counter is never reset after it reaches the threshold, so
        // every further quick tap also returns true.
        easterCounter = if (now - lastTime < CLICK_INTERVAL) ++easterCounter else 1
        lastTime = now
        return easterCounter >= EASTER_THRESHOLD
    }

    val easterEggEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val isEditSupported: MutableLiveData<Boolean> = audioRepository.isEditSupported()
    /**
     * Read once when the view model is built, so later preference changes are not reflected here.
     */
    val isMonoSpeaker: Boolean = preferenceProvider.isMonoSpeaker.get()
    val isDebugModeActive: Boolean = preferenceProvider.isDebugModeActive.get()
    val version = "01.06.1248"
    val mpsVersion = preferenceProvider.mpsMd5Sum

    /**
     * Both branches yield Unit. A qualifying tap turns debug mode on, clears forced activation and
     * then posts the event.
     */
    fun onEasterEggClicked() = if (shouldEnableEasterEgg()) {
        val tag = Logger.getTag()
        if (Logger.logLevel <= 10) {
            Log.d(tag, "onClick enabling Debug mode")
        }
        preferenceProvider.isDebugModeActive.put(true)
        preferenceProvider.motoAudioForcedActivation.put(false)
        easterEggEvent.postValue(Unit)
    } else {
        Unit
    }
}
