/*
 * Watches system audio playback and tells a listener whether any supported media or game stream is
 * active. start() registers a playback callback with AudioManager and at once feeds it the
 * currently active configurations. Each result is passed through throttleLatest with a 2000 ms
 * window before dispatchAudioState forwards it. The audioMonitorActive flag, set by start() and
 * cleared by stop(), guards both registration and delivery.
 */
package com.motorola.motoaudio.boostDialog

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.AudioManager.AudioPlaybackCallback
import android.media.AudioPlaybackConfiguration
import android.util.Log
import com.motorola.motoaudio.utils.Logger
import com.motorola.motoaudio.utils.throttleLatest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class AudioStateMonitor(
    private val context: Context,
    private val listener: AudioEventListener
) {
    interface AudioEventListener {
        fun onAudioStateReceived(isMediaBeingPlayed: Boolean)
    }

    companion object {
        /**
         * Window in milliseconds given to throttleLatest for playback-state updates.
         */
        private const val MEDIA_PLAY_STATE_DEBOUNCE = 2000L
        /**
         * A playback counts only when its usage is in this set and its content type is in
         * SUPPORTED_CONTENT_TYPES.
         */
        private val SUPPORTED_USAGES = hashSetOf(
            AudioAttributes.USAGE_MEDIA,
            AudioAttributes.USAGE_GAME
        )

        private val SUPPORTED_CONTENT_TYPES = hashSetOf(
            AudioAttributes.CONTENT_TYPE_UNKNOWN,
            AudioAttributes.CONTENT_TYPE_MOVIE,
            AudioAttributes.CONTENT_TYPE_MUSIC,
            AudioAttributes.CONTENT_TYPE_SPEECH
        )
    }

    private var audioMonitorActive = false
    /**
     * Scope handed to throttleLatest; it is created on first use and uses the main dispatcher.
     */
    private val bgScope by lazy { CoroutineScope(Dispatchers.Main) }

    private val internalAudioPlaybackCallback = object : AudioPlaybackCallback() {
            override fun onPlaybackConfigChanged(configs: MutableList<AudioPlaybackConfiguration>?) {
                // A null list is ignored, so no update is sent for it.
                configs?.let { onAudioStateChange(isSupportedMediaPlayed(it)) }
            }
        }

    /**
     * Returns true at the first config whose usage and content type are both supported; an empty
     * list gives false. Example: USAGE_MEDIA with CONTENT_TYPE_MUSIC matches, while
     * USAGE_NOTIFICATION never does, whatever its content type.
     */
    private fun isSupportedMediaPlayed(configs: List<AudioPlaybackConfiguration>): Boolean {
        for (config in configs) {
            val contentType = config.audioAttributes.contentType
            val usage = config.audioAttributes.usage
            if (contentType in SUPPORTED_CONTENT_TYPES && usage in SUPPORTED_USAGES) {
                val tag = Logger.tag
                if (Logger.logLevel <= 10) Log.d(tag, "isSupportedMediaPlayed, media activated for contentType=" +
                        "$contentType, " +
                        "usage=$usage")
                return true
            }
        }
        return false
    }

    private val onAudioStateChange: (Boolean) -> Unit =
        throttleLatest(MEDIA_PLAY_STATE_DEBOUNCE, bgScope, ::dispatchAudioState)

    private fun dispatchAudioState(isMediaPlayed: Boolean) {
        // Checked here as well because throttled values can still arrive after stop(); those are
        // dropped.
        if (audioMonitorActive) {
            val tag = Logger.tag
            if (Logger.logLevel <= 10) Log.d(tag, "dispatchAudioState: isMediaBeingPlayed=$isMediaPlayed")
            listener.onAudioStateReceived(isMediaPlayed)
        }
    }

    @Synchronized
    fun start() {
        // Repeated calls do nothing, so the callback is registered only once.
        if (!audioMonitorActive) {
            audioMonitorActive = true
            val tag = Logger.tag
            if (Logger.logLevel <= 10) Log.d(tag, "start")
            (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).let {
                // A null handler means callbacks run on the main looper.
                it.registerAudioPlaybackCallback(internalAudioPlaybackCallback, null)
                // Report the currently active playback configurations right away.
                internalAudioPlaybackCallback.onPlaybackConfigChanged(it.activePlaybackConfigurations)
            }
        }
    }

    @Synchronized
    fun stop() {
        // Repeated calls are no-ops, and the flag is cleared so any pending throttled value is not
        // delivered.
        if (audioMonitorActive) {
            audioMonitorActive = false
            val tag = Logger.tag
            if (Logger.logLevel <= 10) Log.d(tag, "stop")
            (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).let {
                it.unregisterAudioPlaybackCallback(internalAudioPlaybackCallback)
            }
        }
    }
}
