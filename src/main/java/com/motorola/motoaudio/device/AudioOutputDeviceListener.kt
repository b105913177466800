/*
 * Watches for audio output changes and turns each one into a request to re-verify the current
 * output device. register installs an AudioDeviceCallback and a Bluetooth active-device receiver.
 * Device added, device removed and active-device-changed events all call
 * dispatchAudioOutputVerification. That method drops the event while settings are still
 * initializing, while the user is in the background, or before the first database load, and
 * otherwise hands off to ConnectedDeviceVerifierWorker. unregister removes whichever of the two
 * listeners register created.
 */
package com.motorola.motoaudio.device

import android.content.Context
import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.util.Log
import com.motorola.motoaudio.core.preference.PreferenceProvider
import com.motorola.motoaudio.data.repository.GlobalSettingsRepository
import com.motorola.motoaudio.utils.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AudioOutputDeviceListener : KoinComponent {
    /**
     * Set only by register; unregister checks isInitialized, so it does nothing for a listener
     * that register never created.
     */
    private lateinit var audioOutputDeviceConnectivityUpdatedCallback: AudioDeviceConnectivityCallback
    private lateinit var bluetoothStateUpdateReceiver: BluetoothStateUpdateReceiver

    private val globalSettingsRepository: GlobalSettingsRepository by inject()
    private val preferenceProvider: PreferenceProvider by inject()

    /**
     * The three checks run in order and each returns early. A skipped event is not queued for
     * later, so a change made while skipped is only picked up by a later event. forceUpdate is
     * passed through unchanged, and the listeners in this class always use the default false.
     */
    fun dispatchAudioOutputVerification(context: Context, forceUpdate: Boolean = false) {
        val appInitializingSettings = globalSettingsRepository.isAppInitializingSettings()
        val userInBackground = globalSettingsRepository.isUserInBackground()

        if (appInitializingSettings) {
            Log.i(Logger.getTag(), "dispatchAudioOutputVerification: skip before application is fully initialized.")
            return
        }

        if (userInBackground) {
            Log.i(
                Logger.getTag(),
                "dispatchAudioOutputVerification: skip event because user is still in background."
            )
            return
        }

        val tag = Logger.getTag()
        if (Logger.logLevel <= 10) {
            Log.d(tag, "dispatchAudioOutputVerification")
        }

        // Skip until the database has been loaded.
        if (preferenceProvider.isCleanInstall.get()) {
            val skipTag = Logger.getTag()
            if (Logger.logLevel <= 10) {
                Log.d(skipTag, "dispatchAudioOutputVerification(), skip before DB has been loaded.")
            }
            return
        }

        ConnectedDeviceVerifierWorker.dispatchAudioOutputVerification(context, forceUpdate)
    }

    /**
     * Ignores which devices were added or removed; every change triggers a full re-check of the
     * current output instead. Being an inner class, it calls the outer listener's dispatch method
     * and so goes through the same gates.
     */
    inner class AudioDeviceConnectivityCallback(private val context: Context) : AudioDeviceCallback() {
        override fun onAudioDevicesAdded(addedDevices: Array<out AudioDeviceInfo>) {
            val tag = Logger.getTag()
            if (Logger.logLevel <= 10) {
                Log.d(tag, "onAudioDeviceAdded")
            }
            dispatchAudioOutputVerification(context)
        }

        override fun onAudioDevicesRemoved(removedDevices: Array<out AudioDeviceInfo>) {
            val tag = Logger.getTag()
            if (Logger.logLevel <= 10) {
                Log.d(tag, "onAudioDevicesRemoved")
            }
            dispatchAudioOutputVerification(context)
        }
    }

    /**
     * Register AudioDeviceCallback to listen for audio output device changes.
     */
    @Synchronized
    fun register(context: Context) {
        val tag = Logger.getTag()
        if (Logger.logLevel <= 10) {
            Log.d(tag, "register")
        }
        // With a null handler, registerAudioDeviceCallback delivers callbacks on the main looper.
        // AudioManager also reports already-connected devices through onAudioDevicesAdded right
        // after registration, which sends one verification through the gates.
        audioOutputDeviceConnectivityUpdatedCallback = AudioDeviceConnectivityCallback(context)
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.registerAudioDeviceCallback(audioOutputDeviceConnectivityUpdatedCallback, null)

        // Bluetooth active-device changes are watched separately and routed into the same dispatch
        // path.
        bluetoothStateUpdateReceiver = BluetoothStateUpdateReceiver()
        bluetoothStateUpdateReceiver.register(context, object : BluetoothStateUpdateReceiver.BluetoothActiveDeviceChangedCallback {
            override fun onActiveDeviceChanged() {
                dispatchAudioOutputVerification(context)
            }
        })
    }

    /**
     * Synchronized on this instance together with register, so register and unregister cannot
     * interleave.
     */
    @Synchronized
    fun unregister(context: Context) {
        val tag = Logger.getTag()
        if (Logger.logLevel <= 10) {
            Log.d(tag, "unregister")
        }
        if (this::audioOutputDeviceConnectivityUpdatedCallback.isInitialized) {
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audioManager.unregisterAudioDeviceCallback(audioOutputDeviceConnectivityUpdatedCallback)
        }
        if (this::bluetoothStateUpdateReceiver.isInitialized) {
            bluetoothStateUpdateReceiver.unregister(context)
        }
    }
}
