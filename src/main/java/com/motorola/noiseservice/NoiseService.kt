// Measures the surrounding noise: runs VoiceControl on the DSP (AudioDspControl), turns its estimates
// into NoiseEstimator readings and broadcasts each level in dB.
package com.motorola.noiseservice

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import com.motorola.marleyenrollmentservice.service.IAudioDspControl
import com.motorola.marleyenrollmentservice.service.NoiseEstimator
import com.motorola.marleyenrollmentservice.service.VoiceControl

/**
 * Reads noise through VoiceControl and hands it on as two broadcasts: NoiseEstimator readings go
 * out as ACTION_LEVEL with the level narrowed to a Short, and each onNoiseEstimate goes out as
 * ACTION_ESTIMATE. Polling follows onStateChanged. The connected idle substate starts the
 * estimator every RATE_MS, the NO_AOV idle substate starts the DSP, and any state other than
 * connected stops the estimator.
 */
class NoiseService : Service(), VoiceControl.Listener {

    companion object {
        const val ACTION_LEVEL = "com.motorola.noiseservice.level"
        const val EXTRA_LEVEL = "noiseLevel"
        const val ACTION_ESTIMATE = "com.motorola.audiomonitor.NOISE_ESTIMATE"
        private const val ESTIMATE_PERMISSION = "com.motorola.audiomonitor.permission.BROADCAST_RECEIVER"
        private const val LEVEL_PERMISSION = "com.motorola.motoaudio.permission.INTERNAL_PERMISSION"
        /**
         * Period in milliseconds, passed with the main-looper handler to NoiseEstimator.start.
         */
        private const val RATE_MS = 1000L

        fun deviceSupportsNoiseMeasuring(): Boolean = VoiceControl.isNoiseMeasuringSupported()
    }

    private val voiceControl = VoiceControl()
    private lateinit var noiseEstimator: NoiseEstimator
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate() {
        super.onCreate()
        // The estimator is set up before the VoiceControl listener is added, so onStateChanged can
        // never reach the lateinit field before it is assigned.
        noiseEstimator = NoiseEstimator(this)
        noiseEstimator.init()
        // The level broadcast is limited to this package and to receivers holding
        // LEVEL_PERMISSION. toShort keeps the low 16 bits, so a reading such as -44 stays -44.
        noiseEstimator.addListener { _, noiseDb ->
            sendBroadcast(
                Intent(ACTION_LEVEL).setPackage(packageName).putExtra(EXTRA_LEVEL, noiseDb.toShort()),
                LEVEL_PERMISSION
            )
        }
        // The same check guards onDestroy, so uninitialize is called only where initialize was.
        if (deviceSupportsNoiseMeasuring()) {
            voiceControl.addListener(this)
            // Uses private shared preferences named after the log tag.
            voiceControl.initialize(this, getSharedPreferences(Logger.TAG, MODE_PRIVATE))
        } else {
            Log.w(Logger.TAG, "no DSP, noise is not measured")
        }
    }

    override fun onDestroy() {
        // The estimator is stopped and cleaned up on every device, because onCreate initialised it
        // whether or not a DSP exists.
        noiseEstimator.stop()
        noiseEstimator.cleanUp()
        if (deviceSupportsNoiseMeasuring()) {
            voiceControl.uninitialize()
        }
        super.onDestroy()
    }

    /**
     * Returning null means the service can be started but not bound.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStateChanged(state: String, substate: String) {
        if (Logger.isDebugOrVerbose()) Log.d(Logger.TAG, "onStateChanged $state.$substate")
        // Connected substates other than the two named below change nothing.
        if (state != VoiceControl.STATE_CONNECTED) {
            noiseEstimator.stop()
        } else if (substate == VoiceControl.SUBSTATE_CONNECTED_IDLE_NO_AOV) {
            // estimates are answered only while the DSP runs
            voiceControl.startDsp()
        } else if (substate == VoiceControl.SUBSTATE_CONNECTED_IDLE) {
            noiseEstimator.start(voiceControl, handler, RATE_MS)
        }
    }

    /**
     * Only value is forwarded, as NOISE_DB. The request id and details are ignored.
     */
    override fun onNoiseEstimate(request: Int, value: Int, details: ShortArray?) {
        // The DSP reports a level in dB only; category and type stay unknown.
        sendBroadcast(
            Intent(ACTION_ESTIMATE).setPackage(packageName)
                .putExtra("NOISE_DB", value)
                .putExtra("NOISE_ESTIMATE", IAudioDspControl.DSP_NOISE_ESTIMATE_UNKNOWN)
                .putExtra("NOISE_TYPE", IAudioDspControl.DSP_NOISE_TYPE_UNKNOWN),
            ESTIMATE_PERMISSION
        )
    }

    /**
     * The listener's other callbacks are not used by this service.
     */
    override fun onKeyPhraseRecognized(keyPhraseId: Int, soundModelId: Int) {}

    override fun onDspAudioDelayResponse(delay: Int) {}
}
