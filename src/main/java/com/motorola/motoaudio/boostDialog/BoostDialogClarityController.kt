/*
 * Drives a remote boost-clarity switch for the current profile from a small set of flags. Changing
 * a flag recomputes two states, but only while a profile name is set. When Moto audio is on, smart
 * audio is off and the toggle is on, an AudioStateMonitor is started. Its callback starts noise
 * detection while audio plays, and the noise listener sets isEnvironmentNoisy. That setter stores
 * the value in preferences and pushes the combined state to the remote service on the disk
 * executor. clear() resets everything without sending anything.
 */
package com.motorola.motoaudio.boostDialog

import android.content.Context
import android.util.Log
import com.motorola.motoaudio.core.AppExecutors
import com.motorola.motoaudio.core.preference.PreferenceProvider
import com.motorola.motoaudio.data.local.ProfileDao
import com.motorola.motoaudio.data.remote.RemoteService
import com.motorola.motoaudio.data.repository.AudioRepositoryProfileSettingsHelper
import com.motorola.motoaudio.data.repository.getWavesProfileId
import com.motorola.motoaudio.utils.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BoostDialogClarityController(
    private val context: Context,
) : KoinComponent {
    private val appExecutors: AppExecutors by inject()
    private val preferenceProvider: PreferenceProvider by inject()
    private val noisyEnvironmentDetector: NoisyEnvironmentDetector by inject()
    private val remoteService: RemoteService by inject()

    var profileName: String? = null
        set(value) {
            // A resend is forced only when the name is non-null and differs from the old one;
            // setting null runs refreshAll, which then does nothing.
            val profileUpdated = value != null && value != field
            field = value
            logD { "profileName, new value=$value" }
            refreshAll(profileUpdated)
        }

    /**
     * Seeded from preferences at construction; assigning an equal value skips the refresh.
     */
    var motoAudioEnabled = preferenceProvider.motoAudioEnabled.get()
        set(value) {
            if (value != field) {
                field = value
                logD { "motoAudioEnabled, new value=$value" }
                refreshAll()
            }
        }

    var isSmartAudioEnabled = false
        set(value) {
            if (value != field) {
                field = value
                logD { "isSmartAudioEnabled, new value=$value" }
                refreshAll()
            }
        }

    /**
     * The field is always assigned, but the change test compares against the stored preference,
     * not the field. For example, with the preference false, assigning true stores true and
     * refreshes, while assigning true again does nothing more.
     */
    var isEnvironmentNoisy = preferenceProvider.isEnvironmentNoisy.get()
        set(value) {
            field = value
            if (preferenceProvider.isEnvironmentNoisy.get() != value) {
                logD { "isEnvironmentNoisy, new value=$value" }
                preferenceProvider.isEnvironmentNoisy.put(value)
                if (profileName != null) {
                    refreshBoostDialogState()
                }
            }
        }

    var boostDialogToggleEnabled = false
        set(value) {
            if (value != field) {
                field = value
                logD { "boostDialogToggleEnabled, new value=$value" }
                refreshAll()
            }
        }

    /**
     * These flags record what was last applied, so the monitor, the detector and the remote call
     * are touched only on real transitions.
     */
    private var isAudioStateManagerActive = false
    private var isNoiseDetectorActive = false
    private var isBoostDialogClarityActive = false

    /**
     * Lazy, because audioStateListener is initialized later in declaration order; deferring
     * creation to the first start or stop avoids capturing it before it exists.
     */
    private val audioStateMonitor: AudioStateMonitor by lazy {
        AudioStateMonitor(context, audioStateListener)
    }

    /** Logs at debug level when the logger's level allows it. */
    private inline fun logD(message: () -> String) {
        val tag = Logger.tag
        if (Logger.logLevel <= 10) {
            Log.d(tag, message())
        }
    }

    private fun refreshAll(profileUpdated: Boolean = false) {
        if (profileName != null) {
            refreshAudioStateListenerState(profileUpdated)
            refreshBoostDialogState(profileUpdated)
        }
    }

    @Synchronized
    private fun refreshBoostDialogState(profileUpdated: Boolean = false) {
        // All four flags must hold. For example, with everything true except isSmartAudioEnabled,
        // newState is false.
        val newState = motoAudioEnabled && !isSmartAudioEnabled &&
                boostDialogToggleEnabled && isEnvironmentNoisy
        logD {
            "refreshBoostDialogState, profileUpdated=$profileUpdated" +
                    ", motoAudioEnabled=$motoAudioEnabled" +
                    ", isSmartAudioEnabled=$isSmartAudioEnabled" +
                    ", boostDialogToggleEnabled=$boostDialogToggleEnabled" +
                    ", isEnvironmentNoisy=$isEnvironmentNoisy"
        }
        // A new profile forces the remote call even when the state is unchanged, so that profile
        // receives the current value.
        if (profileUpdated || isBoostDialogClarityActive != newState) {
            isBoostDialogClarityActive = newState
            setRemoteBoostDialogClarity(newState)
        }
    }

    @Synchronized
    private fun refreshAudioStateListenerState(profileUpdated: Boolean) {
        val activateAudioStateMonitor =
            motoAudioEnabled && !isSmartAudioEnabled && boostDialogToggleEnabled
        logD {
            "refreshAudioStateListenerState" +
                    ", activateAudioStateMonitor=$activateAudioStateMonitor" +
                    ", motoAudioEnabled=$motoAudioEnabled" +
                    ", isSmartAudioEnabled=$isSmartAudioEnabled" +
                    ", boostDialogToggleEnabled=$boostDialogToggleEnabled"
        }
        // Enabling only starts the audio monitor; noise detection waits for a playback callback.
        // Disabling stops both.
        if (profileUpdated || isAudioStateManagerActive != activateAudioStateMonitor) {
            isAudioStateManagerActive = activateAudioStateMonitor
            if (activateAudioStateMonitor) {
                activateAudioStateListener(isAudioStateManagerActive)
            } else {
                activateAudioStateListener(false)
                // This resets isEnvironmentNoisy to false, whose setter may refresh and push a
                // disabled remote state.
                activateNoiseDetection(false)
            }
        }
    }

    private val audioStateListener = object : AudioStateMonitor.AudioEventListener {
        override fun onAudioStateReceived(isAudioBeingPlayed: Boolean) {
            logD {
                "onAudioStateReceived, isAudioBeingPlayed=$isAudioBeingPlayed" +
                        ", isAudioStateManagerActive=$isAudioStateManagerActive"
            }
            // Callbacks arriving after the monitor was deactivated are ignored.
            if (isAudioStateManagerActive) {
                activateNoiseDetection(isAudioBeingPlayed)
            }
        }
    }

    @Synchronized
    private fun activateNoiseDetection(newNoiseDetectorState: Boolean) {
        if (isNoiseDetectorActive != newNoiseDetectorState) {
            logD { "activateNoiseDetection: newNoiseDetectorState=$newNoiseDetectorState" }
            isNoiseDetectorActive = newNoiseDetectorState
            if (isNoiseDetectorActive) {
                noisyEnvironmentDetector.addListeners(noisyEnvironmentListener)
                noisyEnvironmentDetector.startDetection()
            } else {
                // Cleared before stopping, so the noisy setter can turn the remote boost off while
                // the profile is set.
                isEnvironmentNoisy = false
                noisyEnvironmentDetector.stopDetection()
                noisyEnvironmentDetector.removeListeners(noisyEnvironmentListener)
            }
        }
    }

    private val noisyEnvironmentListener = object : NoisyEnvironmentDetector.NoisyEnvironmentListener {
        override fun onNoisyStart() {
            logD { "onNoisyStart" }
            isEnvironmentNoisy = true
        }

        override fun onNoisyStop() {
            logD { "onNoisyStop" }
            isEnvironmentNoisy = false
        }

        override fun onForceStop() {
            logD { "onForceStop" }
            // The toggle setter runs refreshAll, which stops the monitor and detection and
            // recomputes the remote state to false.
            boostDialogToggleEnabled = false
            disableLocalBoostDialogClarity()
        }
    }

    private fun disableLocalBoostDialogClarity() {
        logD { "disableLocalBoostDialogClarity" }
        val connectedDevice = preferenceProvider.connectedDevice.get()
        // Resolved from Koin on each call rather than held as fields.
        val profileDao: ProfileDao by inject()
        val appExecutors: AppExecutors by inject()
        AudioRepositoryProfileSettingsHelper.setLocalMaxxBoostClarityEnabled(
            false, profileName, connectedDevice, appExecutors, profileDao
        )
    }

    private fun setRemoteBoostDialogClarity(isEnabling: Boolean) {
        // Does nothing without a profile. The captured name is the one used by the background
        // task, even if profileName changes before it runs.
        profileName?.let {
            logD {
                "setRemoteBoostDialogClarity:" +
                        " profileName=$profileName, enabled=$isEnabling"
            }
            // The remote call runs on the disk executor, not on the caller's thread.
            appExecutors.diskIO.execute {
                remoteService.setMaxxBoostEnabled(
                    isEnabling, getWavesProfileId(it)
                )
            }
        }
    }

    private fun activateAudioStateListener(enabled: Boolean) {
        logD { "activateAudioStateListener: enabled=$enabled" }
        if (enabled) {
            audioStateMonitor.start()
        } else {
            audioStateMonitor.stop()
        }
    }

    @Synchronized
    internal fun clear() {
        logD { "clear" }
        // Cleared first, so the setter calls below only update fields and preferences; their
        // refresh paths all require a profile name.
        profileName = null
        if (isAudioStateManagerActive) {
            isAudioStateManagerActive = false
            activateAudioStateListener(false)
        }
        // Also resets isEnvironmentNoisy through its setter. With no profile set, this only
        // updates the preference.
        activateNoiseDetection(false)
        motoAudioEnabled = false
        isSmartAudioEnabled = false
        isEnvironmentNoisy = false
        boostDialogToggleEnabled = false
    }
}
