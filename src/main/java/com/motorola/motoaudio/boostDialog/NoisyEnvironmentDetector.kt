/*
 * Turns noise-level broadcasts from a noise service into start, stop and force-stop callbacks for
 * registered listeners. startDetection shows a notification, starts NoiseService and registers the
 * receiver. stopDetection undoes those three steps. Both are guarded by one flag, so a repeated
 * call does nothing. Each received level is compared with a threshold to pick the callback, and
 * every dispatch also writes to a debug preference whether noise is currently reported as active.
 */
package com.motorola.motoaudio.boostDialog

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import com.motorola.motoaudio.debug.DebugPreferenceProvider
import com.motorola.motoaudio.utils.Logger
import com.motorola.noiseservice.NoiseService
import java.util.HashSet

class NoisyEnvironmentDetector(
    private val context: Context,
    private val debugPreferenceProvider: DebugPreferenceProvider
) {
    /**
     * Built lazily, so the notification factory is only created the first time showNotification
     * runs.
     */
    private val noiseDetectionNotificationChannel by lazy {
        NoiseServiceNotificationFactory(context)
    }

    /**
     * Held in a set, so a listener added twice is still called only once per event.
     */
    private val listeners = HashSet<NoisyEnvironmentListener>()

    /**
     * Starts at -45. It is replaced from the debug threshold preference only while the boost
     * dialog debug preference is on, and the replaced value stays in use even after debug is
     * turned off.
     */
    private var currentThreshold = DEFAULT_THRESHOLD

    private var isReceiversRegistered = false

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            when (intent?.action) {
                ACTION_SEND_NOISE_LEVEL -> {
                    // The level arrives as a Short extra, and the block is skipped only when the
                    // intent has no extras. If extras exist but lack the key, Bundle.getShort
                    // returns 0, which is above the default -45 and so counts as noisy.
                    intent.extras?.getShort(EXTRA_NOISE_LEVEL)?.let { noiseLevel ->
                        if (debugPreferenceProvider.boostDialogDebugEnabledPreference.get()) {
                            debugPreferenceProvider.noiseLevelPreference.put(noiseLevel.toInt())
                            // The threshold is re-read on every broadcast while debug is on, so a
                            // changed preference takes effect with the next level.
                            currentThreshold = debugPreferenceProvider
                                .noiseThresholdLevelPreference.get()
                        }

                        val tag = Logger.getTag()
                        if (Logger.logLevel <= 10) {
                            Log.d(tag, "Received noise level=$noiseLevel, threshold=$currentThreshold")
                        }
                        // The comparison is strictly greater: with -45, a level of -45 calls
                        // onNoisyStop and -44 calls onNoisyStart. Every broadcast fires one
                        // callback, so listeners hear repeated starts or stops, not only
                        // transitions.
                        if (noiseLevel > currentThreshold) {
                            onNoisyStart()
                        } else {
                            onNoisyStop()
                        }
                    }
                }

                ACTION_FORCE_DISABLE_NOISE_DETECTION -> {
                    val tag = Logger.getTag()
                    if (Logger.logLevel <= 10) {
                        Log.d(tag, "onReceive: force disable noise detection")
                    }
                    onForceStop()
                }
            }
        }
    }

    interface NoisyEnvironmentListener {
        fun onNoisyStart()

        fun onNoisyStop()

        fun onForceStop()
    }

    private fun hideNotification() {
        NotificationManagerCompat.from(context).cancel(
            DEFAULT_NOTIFICATION_ID
        )
    }

    /**
     * Clears the active flag just as onNoisyStop does, so the preference alone cannot tell a
     * forced stop from a quiet reading.
     */
    private fun onForceStop() {
        listeners.forEach { listener -> listener.onForceStop() }
        debugPreferenceProvider.noiseApiActivePreference.put(false)
    }

    private fun onNoisyStart() {
        listeners.forEach { listener -> listener.onNoisyStart() }
        debugPreferenceProvider.noiseApiActivePreference.put(true)
    }

    private fun onNoisyStop() {
        listeners.forEach { listener -> listener.onNoisyStop() }
        debugPreferenceProvider.noiseApiActivePreference.put(false)
    }

    private fun showNotification() {
        NotificationManagerCompat.from(context).notify(
            DEFAULT_NOTIFICATION_ID,
            noiseDetectionNotificationChannel.notification.build()
        )
    }

    private fun startBroadcastReceiver(context: Context) {
        val intentFilter = IntentFilter()
        intentFilter.addAction(ACTION_SEND_NOISE_LEVEL)
        intentFilter.addAction(ACTION_FORCE_DISABLE_NOISE_DETECTION)
        // Only senders holding this permission can deliver these actions. The null handler makes
        // onReceive run on the main thread.
        context.registerReceiver(
            receiver, intentFilter,
            "com.motorola.motoaudio.permission.INTERNAL_PERMISSION",
            null
        )
    }

    private fun stopBroadcastReceiver(context: Context) {
        context.unregisterReceiver(receiver)
    }

    @Synchronized
    fun addListeners(vararg newListeners: NoisyEnvironmentListener) {
        // A listener added after startDetection only receives events broadcast from then on.
        newListeners.forEach { newListener ->
            if (!listeners.contains(newListener)) {
                listeners.add(newListener)
            }
        }
    }

    @Synchronized
    fun removeListeners(vararg removedListeners: NoisyEnvironmentListener) {
        for (removedListener in removedListeners) {
            listeners.remove(removedListener)
        }
    }

    @Synchronized
    fun startDetection() {
        val tag = Logger.getTag()
        if (Logger.logLevel <= 10) {
            Log.d(tag, "startDetection")
        }
        // The flag prevents a second registration. It also matters in stopDetection, because
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered.
        if (!isReceiversRegistered) {
            isReceiversRegistered = true
            showNotification()
            context.startService(
                Intent(context, NoiseService::class.java)
            )
            startBroadcastReceiver(context)
        }
    }

    @Synchronized
    fun stopDetection() {
        val tag = Logger.getTag()
        if (Logger.logLevel <= 10) {
            Log.d(tag, "stopDetection")
        }
        if (isReceiversRegistered) {
            isReceiversRegistered = false
            hideNotification()
            context.stopService(
                Intent(context, NoiseService::class.java)
            )
            stopBroadcastReceiver(context)
        }
    }

    companion object {
        const val ACTION_SEND_NOISE_LEVEL = "com.motorola.noiseservice.level"
        const val ACTION_FORCE_DISABLE_NOISE_DETECTION =
            "com.motorola.noiseservice.disable"
        const val EXTRA_NOISE_LEVEL = "noiseLevel"
        private const val DEFAULT_THRESHOLD = -45
        private const val DEFAULT_NOTIFICATION_ID = 2000
    }
}
