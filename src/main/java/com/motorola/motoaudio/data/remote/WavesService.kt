/*
 * Bridges the app's audio settings to the effects engine reached through maxxHandle. Setter
 * methods turn UI values into numbered preset parameters, tags and modes, and engine callbacks are
 * translated back into RemoteListener events. Level values pass through maxxParameter: denormalize
 * on the way out, normalize on the way in. On/off flags are sent as 1 or 0 and read back as any
 * non-zero value. The outputDevice field, set by setDeviceCategory, picks the output that most
 * preset writes target. Default settings are fetched inside a fetch mode that swaps the normal
 * callbacks for a pending-profile check and a retrying timeout; the result ends in
 * onFetchAccomplished.
 */
package com.motorola.motoaudio.data.remote

import android.content.Context
import android.util.Log
import com.motorola.motoaudio.data.model.DeviceCategory
import com.motorola.motoaudio.data.model.SmartAudioApp
import com.motorola.motoaudio.data.repository.getMotoProfileName
import com.motorola.motoaudio.data.repository.hardware.HardwareSupport
import com.motorola.motoaudio.utils.Logger
import com.priteza.maxxclientbase.MaxxHandle
import com.priteza.maxxutil.FS
import com.priteza.maxxutil.MaxxConf
import com.priteza.maxxutil.MaxxDefines
import com.priteza.maxxutil.MaxxParameter
import com.priteza.maxxutil.MaxxSenseAppInfo
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import kotlin.math.pow
import org.koin.core.component.inject

/**
 * Implements the engine's callback interfaces and MaxxConfLoadingStrategy so that `this` can be
 * handed to the maxxHandle listener setters and to MaxxConf.create.
 */
open class WavesService(private val context: Context) : BaseWavesService(),
    MaxxHandle.EnableStateChangeListener,
    MaxxHandle.PresetIndexesChangeListenerV2,
    MaxxHandle.ParametersChangeListener,
    MaxxHandle.PresetGetDefaultParameterArrayResponseListener,
    MaxxHandle.CurrentAppChangeListener, MaxxConf.MaxxConfLoadingStrategy {

    companion object {

        /**
         * Checked together with the product id in supportsSpecificUsbAudioTuningForDeviceId. Both
         * are compared as exact strings, so an id formatted differently, for example with leading
         * zeros, does not match.
         */
        const val MOTOROLA_HEADSET_VENDOR_ID = "5426"
        const val MOTOROLA_HEADSET_PRODUCT_ID = "1284"

        /**
         * Output mode used for MOTO_USB_EARJACK only when the hardware supports USB headset
         * tuning; without that support the category falls back to 2, the same mode as HEADSET.
         */
        const val NEW_MAXX_OUTPUTMODE_USB_SPEAKER = 6

        /**
         * Single bit written by setMaxxBoostEnabled and tested in onTagUpdated; any tag with this
         * bit set, such as 0x1200, reads as boost on.
         */
        const val BOOST_KEY_TAG = 0x1000

        //Timeout for fetch settings operation
        const val TIMEOUT_ABORT_FETCH_SETTINGS = 5000L
        /**
         * Counts retries after the first request. With the 5000 ms timeout, a fetch that never
         * gets an answer sends four requests and is aborted about 20 seconds after the first one.
         */
        const val MAX_RETRIES_FETCH_DATA = 3

        // Quality Enhancers : geq presets
        const val genreBitMask = 0x01f00000
        /**
         * genreBitMask is the OR of these five bits (0x100000 + 0x200000 + 0x400000 + 0x800000 +
         * 0x1000000 = 0x1F00000). setGeqPreset passes it as the mask covering every genre bit,
         * while the tag carries exactly one of them.
         */
        const val AUDIO_GENRE_BRILLIANT_TREBLE_BITMASK = 0x100000
        const val AUDIO_GENRE_BASS_BOOST_BITMASK = 0x200000
        const val AUDIO_GENRE_VOCAL_BOOST_BITMASK = 0x400000
        const val AUDIO_GENRE_FLAT_BITMASK = 0x800000
        const val AUDIO_GENRE_MANUAL_BITMASK = 0x1000000

        /**
         * Lives in the companion, so all instances notify the same listeners. attach and detach
         * replace the whole list rather than mutating it, so a forEach that is already running
         * keeps iterating its own snapshot.
         */
        var listeners: List<RemoteListener> = emptyList()

        // Parameters requested when fetching the default settings of a profile
        val resetParameters = intArrayOf(20, 4, 7, 303, 151, 10)

        /**
         * Insertion-ordered map from preset name to its genre bit; a name missing here makes
         * setGeqPreset send nothing.
         */
        val genreMap: Map<String, Int> = linkedMapOf(
            "brilliant_treble" to AUDIO_GENRE_BRILLIANT_TREBLE_BITMASK,
            "bass_boost" to AUDIO_GENRE_BASS_BOOST_BITMASK,
            "vocal_boost" to AUDIO_GENRE_VOCAL_BOOST_BITMASK,
            "flat" to AUDIO_GENRE_FLAT_BITMASK,
            "manual" to AUDIO_GENRE_MANUAL_BITMASK
        )

        /**
         * Used only in log messages; any value not listed yields an empty string.
         */
        fun debugProfileName(profile: Int): String = when (profile) {
            0 -> "SOUNDMODE_COMMUNICATION"
            1 -> "SOUNDMODE_VOICE"
            2 -> "SOUNDMODE_MUSIC"
            3 -> "SOUNDMODE_MOVIE"
            4 -> "SOUNDMODE_GAMING"
            5 -> "SOUNDMODE_CUSTOM"
            -100 -> "SOUNDMODE_SMART"
            else -> ""
        }
    }

    /**
     * Koin resolves this lazily on first access, so a HardwareSupport binding must exist before
     * setDeviceCategory or supportsSpecificUsbAudioTuningForDeviceId runs.
     */
    private val hardwareSupport by inject<HardwareSupport>()

    /**
     * getValue throws NoSuchElementException for an unknown name, so callers check
     * isGeqNameSupported first.
     */
    private fun getTagFromGeqName(name: String): Int {
        return genreMap.getValue(name)
    }

    private fun isGeqNameSupported(name: String): Boolean {
        return genreMap.containsKey(name)
    }

    /**
     * Arms a one-shot timer for a pending default-settings request. Each call creates its own
     * Timer thread, and the task cancels it first so the thread ends after this single run. When
     * it fires under the instance lock, it acts only if fetch mode is still on and the profile is
     * still pending. It resends while fetchRetries is below MAX_RETRIES_FETCH_DATA, which arms
     * another timer; otherwise it resets the counter and calls onTimeout.
     */
    private fun scheduleTimeoutForProfileSettingsFetch(outputDevice: Int, wavesProfile: Int, onTimeout: (Int) -> Unit = {}, delay: Long = TIMEOUT_ABORT_FETCH_SETTINGS): TimerTask {
        val timer = Timer("timeout_fetch_settings_$wavesProfile",false)
        val task = object : TimerTask() {
            override fun run() {
                timer.cancel()
                synchronized(this@WavesService) {
                    // A matching response has already removed the profile, which turns this firing
                    // into a no-op. If stopFetchMode ran first, fetchInProgress is false and the
                    // task neither retries nor calls onTimeout, so the profile stays in
                    // profilesBeingFetch.
                    if (fetchInProgress && profilesBeingFetch.contains(wavesProfile)) {
                        // fetchRetries is a single counter shared by all profiles: counts 0, 1 and
                        // 2 lead to resends, and the fourth firing, at 3, aborts.
                        if (fetchRetries < MAX_RETRIES_FETCH_DATA) {
                            Log.i(Logger.tag, "scheduleTimeoutForProfileSettingsFetch, timeout: trying to fetch again: wavesProfile=$wavesProfile")
                            fetchRetries++
                            executeFetchProfileSettings(outputDevice, wavesProfile, onTimeout)
                        } else {
                            Log.e(Logger.tag, "scheduleTimeoutForProfileSettingsFetch, timeout: aborting fetch operation: wavesProfile=$wavesProfile")
                            fetchRetries = 0
                            onTimeout(wavesProfile)
                        }
                    } else {
                        Log.i(Logger.tag, "scheduleTimeoutForProfileSettingsFetch, retry no longer needed.")
                    }
                }
            }
        }
        timer.schedule(task, delay)
        return task
    }

    // `true` once the Waves service reported the connection through `MaxxHandle`
    private var connected = false
    /**
     * Output mode used by parameter writes, profile resets, GEQ tags and normalize/denormalize. It
     * starts at 1, the same value setDeviceCategory assigns for LOUDSPEAKER, and each
     * setDeviceCategory call replaces it.
     */
    private var outputDevice = 1

    /**
     * `true` when the listeners are registered; `false` otherwise
     */
    private var listenersStarted = false

    /**
     * Mechanism to avoid undesired responses to `fetchSettings` calls
     */
    private var fetchInProgress = false
    /**
     * Shared retry counter for fetch timeouts; reset to 0 by any expected response and when a
     * fetch is aborted.
     */
    private var fetchRetries = 0
    /**
     * Profiles with an outstanding default-settings request; every access shown happens under the
     * instance lock. Because it is an ArrayList, fetching the same profile twice adds it twice,
     * and each response or abort removes only one entry.
     */
    private val profilesBeingFetch = ArrayList<Int>()

    /**
     * Built on first use. MaxxConf.create receives this object as its MaxxConfLoadingStrategy, the
     * interface that getConfDefaultPath overrides, so the first normalize or denormalize call also
     * builds the configuration.
     */
    private val maxxParameter by lazy {
        val maxxConf = MaxxConf.create(FS(context), this)
        MaxxParameter(maxxConf)
    }

    /**
     * Starts the service.
     */
    init {
        // Kotlin runs initializers and init blocks in declaration order, so this block must stay
        // below the fields above. If listenersStarted were declared after it, its initializer
        // would reset the flag to false after startListeners set it to true. Because start is
        // final, no subclass override can run before the subclass is constructed.
        start()
    }

    /**
     * Forwards the foreground app reported by the engine, with its sound mode translated through
     * getMotoProfileName using an empty string as the second argument.
     */
    override fun OnCurrentAppChanged(sequenceNumber: Int, info: MaxxSenseAppInfo) {
        info?.let {
            if (Logger.logLevel <= 10) Log.d(
                Logger.tag,
                "OnCurrentAppChanged, packageName=${info.packageName}, " +
                    "label=${info.label}, " +
                    "soundMode=${info.soundMode}, " +
                    "isBypassed=${info.isBypassed}, " +
                    "inBlackList=${info.inBlackList}, " +
                    "isFastTrack=${info.isFastTrack}, " +
                    "isSkipped=${info.isSkipped}, " +
                    "bypassModeInBlackList=${info.bypassModeInBlackList}, " +
                    "isPlaying=${info.isPlaying}"
            )

            listeners.forEach {
                it.onApplicationSoundProfileChanged(
                    SmartAudioApp(
                        info.packageName,
                        info.label,
                        getMotoProfileName(info.soundMode, "")
                    )
                )
            }
        }
    }

    /**
     * Passes the engine's enable state straight to every listener.
     */
    override fun OnEnableChanged(sequenceNumber: Int, isMotoAudioEnabled: Boolean) {
        if (Logger.logLevel <= 10) Log.d(Logger.tag, "OnEnableChanged isMotoAudioEnabled=$isMotoAudioEnabled")
        listeners.forEach {
            it.onAudioEnabled(isMotoAudioEnabled)
        }
    }

    /**
     * Reports the new profile to every listener first, then derives the boost state from the same
     * callback's tag via onTagUpdated. This listener stays registered during fetch mode as well.
     */
    override fun OnPresetIndexesChanged(
        sequenceNumber: Int,
        baseOutputMode: Int,
        outputDeviceType: Int,
        wavesProfile: Int,
        tag: Int
    ) {
        if (Logger.logLevel <= 10) Log.d(
            Logger.tag,
            "OnPresetIndexesChanged() onProfileChanged: " +
                "sequenceNumber = [$sequenceNumber], baseOutputMode=$baseOutputMode, " +
                "outputDeviceType=$outputDeviceType, wavesProfile=$wavesProfile, " +
                "profile=${debugProfileName(wavesProfile)}, tag=$tag"
        )
        listeners.forEach {
            it.onProfileChanged(wavesProfile)
        }
        onTagUpdated(outputDeviceType, wavesProfile, tag)
    }

    /**
     * Picks the first existing candidate among the vendor path, the system path, the path saved by
     * a previous call and the bundled asset. It then saves the choice under value_conf_file, so
     * the next call tries it third. The !! turns a null result into a NullPointerException.
     */
    override fun getConfDefaultPath(): String {
        val oldPath = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            .getString("value_conf_file", null)
        val path = FS.getFirstExistingPath(
            context,
            arrayOf(
                "/vendor/etc/maxx_conf.ini",
                "/system/etc/maxx_conf.ini",
                oldPath,
                "assets/maxx_conf.ini"
            )
        )
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            .edit().putString("value_conf_file", path).apply()
        if (Logger.logLevel <= 10) Log.d(Logger.tag, "getConfDefaultPath: defaultPath=$path")
        return path!!
    }

    /**
     * Same call as resetProfile, but with -3 in the profile position instead of a single profile.
     */
    override fun resetAllProfiles() {
        Log.i(Logger.tag, "resetAllProfiles: outputDevice$outputDevice")
        maxxHandle.PresetClearGuiParameters(false, outputDevice, -3, 0)
    }

    /**
     * Returns true on success. A RuntimeException from SetEnabled is logged and turned into false,
     * while other throwables propagate.
     */
    override fun setAudioEnabled(enable: Boolean): Boolean {
        if (Logger.logLevel <= 10) Log.d(Logger.tag, "setAudioEnabled enable=$enable")
        return try {
            maxxHandle.SetEnabled(false, enable)
            true
        } catch (e: RuntimeException) {
            Log.e(Logger.tag, "setAudioEnabled, unable to udpate Waves state ")
            false
        }
    }

    /**
     * profileId is passed to SetSoundMode unchanged; debugProfileName only labels the log.
     */
    override fun setAudioProfile(profileId: Int) {
        if (Logger.logLevel <= 10) Log.d(Logger.tag, "setAudioProfile profileId=${debugProfileName(profileId)}")
        maxxHandle.SetSoundMode(false, profileId)
    }

    /**
     * Builds one batch write for all bands. Each gain becomes five PEQ2 parameters whose indices
     * come from calculatePeq2ParameterIndex(band, 5..9). Only the third value depends on the gain;
     * the second is 2^(band+5), so band 0 gets 32.0, band 1 gets 64.0 and band 4 gets 1024.0. Two
     * gains therefore produce ten indices and ten values.
     */
    override fun setGeqGains(gains: List<Int>, wavesProfile: Int) {
        if (Logger.logLevel <= 10) Log.d(Logger.tag, "setGeqGains: gains=$gains, wavesProfile=$wavesProfile")

        val indices = ArrayList<Int>()
        val values = ArrayList<Double>()

        // Five PEQ2 parameters (5..9) per band
        gains.forEachIndexed { index, gainValue ->
            indices.add(MaxxDefines.calculatePeq2ParameterIndex(index, 5))
            values.add(0.0)
            indices.add(MaxxDefines.calculatePeq2ParameterIndex(index, 6))
            values.add(2.0.pow(index + 5))
            indices.add(MaxxDefines.calculatePeq2ParameterIndex(index, 7))
            values.add(gainValue.toDouble())
            indices.add(MaxxDefines.calculatePeq2ParameterIndex(index, 8))
            values.add(3.0)
            indices.add(MaxxDefines.calculatePeq2ParameterIndex(index, 9))
            values.add(1.0)
        }

        // The index and value lists grow in lockstep, one pair per step, so indices.size is also
        // the value count; the write goes to the current outputDevice.
        maxxHandle.PresetSetParameterArray(
            false,
            indices.size,
            indices.toIntArray(),
            values.toDoubleArray(),
            outputDevice,
            wavesProfile,
            0
        )
    }

    override fun setMaxxSenseEnabled(enabled: Boolean) {
        if (Logger.logLevel <= 10) Log.d(Logger.tag, "setMaxxSenseEnabled maxxSense=$enabled")
        maxxHandle.SetMaxxSenseEnabled(false, enabled)
    }

    /**
     * Appending the same listener twice makes it receive every event twice.
     */
    override fun attach(listener: RemoteListener) = synchronized(this) {
        if (Logger.logLevel <= 10) Log.d(Logger.tag, "attach listener=$listener")
        listeners = listeners + listener
    }

    /**
     * Removes one occurrence; detaching a listener that was never attached leaves the list
     * unchanged.
     */
    override fun detach(listener: RemoteListener) = synchronized(this) {
        if (Logger.logLevel <= 10) Log.d(Logger.tag, "detach listener=$listener")
        listeners = listeners - listener
    }

    /**
     * The default-array response listener is registered only by startFetchMode, so the answer
     * reaches onPresetGetDefaultParameterArrayResponse only between startFetchMode and
     * stopFetchMode. If every retry times out, onFetchTimeout reports failure for the profile.
     */
    override fun fetchDefaultProfileSettings(wavesProfile: Int) {
        Log.i(Logger.tag, "fetchDefaultProfileSettings: wavesProfile=$wavesProfile, outputDevice=$outputDevice")
        getDefaultParameterArray(outputDevice, wavesProfile) { profile -> onFetchTimeout(outputDevice, profile) }
    }

    override fun isConnected() = connected

    /**
     * Final step of a fetch, reached both from the response handler and from the timeout path.
     */
    fun onFetchAccomplished(profile: Int, success: Boolean) {
        Log.i(Logger.tag, "onFetchAccomplished: wavesProfile=$profile, success=$success")
        listeners.forEach {
            it.onFetchAccomplished(profile, success)
        }
    }

    /**
     * Handles a default-array answer only when its profile is pending; stray or late answers are
     * logged and dropped. A matching answer resets the shared retry count and clears one pending
     * entry. On success it forwards each parameter/value pair through onParameterChanged, and it
     * always reports onFetchAccomplished with the success flag. It takes the same lock as the
     * timeout task, so a response and a firing timer cannot interleave.
     */
    override fun onPresetGetDefaultParameterArrayResponse(
        sequenceNumber: Int,
        bSuccess: Boolean,
        anParameter: IntArray,
        dValue: DoubleArray,
        nOutputDevice: Int,
        wavesProfile: Int,
        nExtension: Int,
        bFastTrackMode: Boolean
    ) {
        synchronized(this) {
            if (profilesBeingFetch.contains(wavesProfile)) {
                if (Logger.logLevel <= 10) Log.d(
                    Logger.tag, "onPresetGetDefaultParameterArrayResponse " +
                        "bSuccess=$bSuccess, " +
                        "output=$nOutputDevice, " +
                        "profile=${debugProfileName(wavesProfile)} "
                )

                fetchRetries = 0
                profilesBeingFetch.remove(wavesProfile)

                // On failure nothing is forwarded and listeners only get success=false. Values are
                // paired by index, so dValue must be at least as long as anParameter.
                if (bSuccess && anParameter != null && dValue != null) {
                    anParameter.forEachIndexed { i, parameter ->
                        if (Logger.logLevel <= 10) Log.d(Logger.tag, "onPresetGetDefaultParameterArrayResponse: $parameter=${dValue[i]}")
                        onParameterChanged(parameter, dValue[i], wavesProfile, nOutputDevice)
                    }
                }
                onFetchAccomplished(wavesProfile, bSuccess)
            } else {
                if (Logger.logLevel <= 10) Log.d(
                    Logger.tag, "onPresetGetDefaultParameterArrayResponse " +
                        "skip unexpected response: " +
                        "bSuccess=$bSuccess, " +
                        "output=$nOutputDevice, " +
                        "profile=${debugProfileName(wavesProfile)} "
                )
            }
        }
    }

    /**
     * Clears the stored GUI parameters of one profile on the current outputDevice.
     */
    override fun resetProfile(wavesProfile: Int) {
        if (Logger.logLevel <= 10) Log.d(Logger.tag, "resetProfile: wavesProfile=$wavesProfile, outputDevice=$outputDevice")
        maxxHandle.PresetClearGuiParameters(false, outputDevice, wavesProfile, 0)
    }

    /**
     * Maps the category to an engine output mode and stores it in outputDevice for later writes.
     * HEADSET maps to 2, SPEAKER to 3, CARKIT to 4, SCREEN_CAST to 5 and LOUDSPEAKER to 1;
     * MOTO_USB_EARJACK maps to 6 with USB headset tuning and to 2 without. The when is an
     * expression, so a new DeviceCategory value will not compile until it gets a branch.
     */
    override fun setDeviceCategory(deviceId: String, deviceCategory: DeviceCategory) {
        val wavesDeviceCategory: Int = when (deviceCategory) {
            DeviceCategory.MOTO_USB_EARJACK -> {
                if (hardwareSupport.supportsAudioTuningForUsbHeadset) {
                    NEW_MAXX_OUTPUTMODE_USB_SPEAKER
                } else {
                    2
                }
            }
            DeviceCategory.HEADSET -> (2)
            DeviceCategory.SPEAKER -> (3)
            DeviceCategory.CARKIT -> (4)
            DeviceCategory.LOUDSPEAKER -> (1)
            DeviceCategory.SCREEN_CAST -> (5)
        }
        if (Logger.logLevel <= 10) Log.d(
            Logger.tag, "setDeviceCategory: " +
                "deviceId=$deviceId, " +
                "deviceCategory=$deviceCategory," +
                "wavesDeviceCategory=$wavesDeviceCategory"
        )
        // LOUDSPEAKER only switches outputDevice to 1 without calling SetCustomOutputMode; every
        // other category first registers deviceId with its mode.
        if (deviceCategory != DeviceCategory.LOUDSPEAKER) {
            maxxHandle.SetCustomOutputMode(false, 2, wavesDeviceCategory, deviceId)
        }
        outputDevice = wavesDeviceCategory
    }

    /**
     * An unknown name logs tag 0 and sends nothing. A known name such as bass_boost sends mask
     * 0x1F00000 with tag 0x200000 for the current outputDevice.
     */
    override fun setGeqPreset(geqPreset: String, wavesProfile: Int) {
        val tag = if (isGeqNameSupported(geqPreset)) getTagFromGeqName(geqPreset) else 0
        if (Logger.logLevel <= 10) Log.d(Logger.tag, "setGeqPreset: $geqPreset for wavesProfile=$wavesProfile, " +
            "outputDevice=$outputDevice, tag=$tag")
        if (isGeqNameSupported(geqPreset)) {
            maxxHandle.SetTagEx(
                false,
                genreBitMask,
                tag,
                outputDevice,
                wavesProfile
            )
        }
    }

    /**
     * The setters below write fixed parameter ids, flag id first and level id second: bass 6/4,
     * treble 9/7, stereo 13/10, dialog 150/151, bandwidth extension 301/303, and volume 20.
     * onParameterChanged reads the same ids back.
     */
    override fun setMaxxBandwidthExtensionEnabled(enabled: Boolean, wavesProfile: Int) {
        if (Logger.logLevel <= 10) Log.d(Logger.tag, "setMaxxBandwidthExtensionEnabled enabled=$enabled, wavesProfile=$wavesProfile")
        setParameter(301, enabled, wavesProfile)
    }

    /**
     * The UI value is denormalized for the current outputDevice before it is written, the reverse
     * of the normalize in onParameterChanged. Changing outputDevice between calls therefore
     * changes the result for the same value.
     */
    override fun setMaxxBandwidthExtensionValue(value: Double, wavesProfile: Int) {
        val apiValue = maxxParameter.denormalize(
            outputDevice,
            303,
            value
        )
        if (Logger.logLevel <= 10) Log.d(Logger.tag, "setMaxxBandwidthExtensionValue: wavesProfile=$wavesProfile, " +
            "apiValue=$apiValue, outputDevice=$outputDevice")
        setParameter(
            303,
            apiValue,
            wavesProfile
        )
    }

    override fun setMaxxBassEnabled(enabled: Boolean, wavesProfile: Int) {
        if (Logger.logLevel <= 10) Log.d(Logger.tag, "setMaxxBassEnabled enabled=$enabled, wavesProfile=$wavesProfile")
        setParameter(6, enabled, wavesProfile)
    }

    override fun setMaxxBassValue(value: Double, wavesProfile: Int) {
        val apiValue = maxxParameter.denormalize(
            outputDevice,
            4,
            value
        )
        if (Logger.logLevel <= 10) Log.d(Logger.tag, "setMaxxBassValue: wavesProfile=$wavesProfile, " +
            "apiValue=$apiValue, outputDevice=$outputDevice")
        setParameter(4, apiValue, wavesProfile)
    }

    /**
     * Unlike the other setters, this writes a tag rather than a parameter, and it passes -3 where
     * setGeqPreset passes outputDevice. Enabling sends 0 then BOOST_KEY_TAG as the two tag
     * arguments; disabling sends BOOST_KEY_TAG then 0. The resulting bit comes back through
     * OnPresetIndexesChanged and onTagUpdated.
     */
    override fun setMaxxBoostEnabled(enabled: Boolean, wavesProfile: Int) {
        if (Logger.logLevel <= 10) Log.d(Logger.tag, "setMaxxBoostEnabled enabled=$enabled, wavesProfile=$wavesProfile")
        // set the flag
        maxxHandle.SetTagEx(
            false,
            if (enabled) {
                0
            } else {
                BOOST_KEY_TAG
            },
            if (enabled) {
                BOOST_KEY_TAG
            } else {
                0
            },
            -3,
            wavesProfile
        )
    }

    override fun setMaxxDialogEnabled(enabled: Boolean, wavesProfile: Int) {
        if (Logger.logLevel <= 10) Log.d(Logger.tag, "setMaxxDialogEnabled enabled=$enabled, wavesProfile=$wavesProfile")
        setParameter(150, enabled, wavesProfile)
    }

    override fun setMaxxDialogValue(value: Double, wavesProfile: Int) {
        val apiValue = maxxParameter.denormalize(
            outputDevice,
            151,
            value
        )
        if (Logger.logLevel <= 10) Log.d(Logger.tag, "setMaxxDialogValue: wavesProfile=$wavesProfile, " +
            "apiValue=$apiValue, outputDevice=$outputDevice")
        setParameter(
            151,
            apiValue,
            wavesProfile
        )
    }

    override fun setMaxxStereoEnabled(enabled: Boolean, wavesProfile: Int) {
        if (Logger.logLevel <= 10) Log.d(Logger.tag, "setMaxxStereoEnabled enabled=$enabled, wavesProfile=$wavesProfile")
        setParameter(13, enabled, wavesProfile)
    }

    override fun setMaxxStereoValue(value: Double, wavesProfile: Int) {
        val apiValue = maxxParameter.denormalize(
            outputDevice,
            10,
            value
        )
        if (Logger.logLevel <= 10) Log.d(Logger.tag, "setMaxxStereoValue: wavesProfile=$wavesProfile, " +
            "apiValue=$apiValue, outputDevice=$outputDevice")
        setParameter(10, apiValue, wavesProfile)
    }

    override fun setMaxxTrebleEnabled(enabled: Boolean, wavesProfile: Int) {
        if (Logger.logLevel <= 10) Log.d(Logger.tag, "setMaxxTrebleEnabled enabled=$enabled, wavesProfile=$wavesProfile")
        setParameter(9, enabled, wavesProfile)
    }

    override fun setMaxxTrebleValue(value: Double, wavesProfile: Int) {
        val apiValue = maxxParameter.denormalize(
            outputDevice,
            7,
            value
        )
        if (Logger.logLevel <= 10) Log.d(Logger.tag, "setMaxxTrebleValue: wavesProfile=$wavesProfile, " +
            "apiValue=$apiValue, outputDevice=$outputDevice")
        setParameter(7, apiValue, wavesProfile)
    }

    override fun setMaxxVolumeEnabled(enabled: Boolean, wavesProfile: Int) {
        if (Logger.logLevel <= 10) Log.d(Logger.tag, "setMaxxVolumeEnabled enabled=$enabled, wavesProfile=$wavesProfile")
        setParameter(20, enabled, wavesProfile)
    }

    /**
     * Called from init; registers the normal callbacks after the base class has started.
     */
    final override fun start() {
        super.start()
        if (Logger.logLevel <= 10) Log.d(Logger.tag, "start")
        startListeners()
    }

    /**
     * Removes every normal callback, including the service-connect one, then registers only
     * preset-index changes and default-array responses. Parameter, enable and app events are
     * therefore not delivered while fetching; pair this with stopFetchMode.
     */
    override fun startFetchMode() {
        if (Logger.logLevel <= 10) Log.d(Logger.tag, "startFetchMode")
        fetchInProgress = true
        stopAllListeners()
        maxxHandle.SetPresetIndexesChangeListenerV2(this)
        maxxHandle.setPresetGetDefaultParameterArrayResponseListener(this)
    }

    /**
     * Listeners are removed before the base class stops.
     */
    override fun stop() {
        if (Logger.logLevel <= 10) Log.d(Logger.tag, "stop")
        stopAllListeners()
        super.stop()
    }

    /**
     * Clears both fetch listeners and then re-registers the full set, which re-adds the
     * preset-index listener that was just cleared. A timer still pending sees fetchInProgress
     * false and does nothing.
     */
    override fun stopFetchMode() {
        if (Logger.logLevel <= 10) Log.d(Logger.tag, "stopFetchMode")
        fetchInProgress = false
        maxxHandle.SetPresetIndexesChangeListenerV2(null)
        maxxHandle.setPresetGetDefaultParameterArrayResponseListener(null)
        startListeners()
    }

    /**
     * All three checks must pass; hardware support alone is not enough.
     */
    override fun supportsSpecificUsbAudioTuningForDeviceId(
        vendorId: String,
        deviceId: String
    ): Boolean {
        return hardwareSupport.supportsAudioTuningForUsbHeadset &&
            vendorId == MOTOROLA_HEADSET_VENDOR_ID &&
            deviceId == MOTOROLA_HEADSET_PRODUCT_ID
    }

    /**
     * Requests the resetParameters ids for the given output and profile, then arms the timeout.
     * The timer calls this again with the same arguments for each retry.
     */
    private fun executeFetchProfileSettings(outputDevice: Int, wavesProfile: Int, onTimeout: (Int) -> Unit = {}) {
        maxxHandle.PresetGetDefaultParameterArray(
            false,
            resetParameters,
            outputDevice,
            wavesProfile,
            0,
            true,
            false
        )
        scheduleTimeoutForProfileSettingsFetch(outputDevice, wavesProfile, onTimeout)
    }

    /**
     * Marks the profile as pending before sending, so the membership check in
     * onPresetGetDefaultParameterArrayResponse can match even a fast response.
     */
    private fun getDefaultParameterArray(outputDevice: Int, wavesProfile: Int, onTimeout: (Int) -> Unit = {}) {
        Log.i(Logger.tag, "getDefaultParameterArray: output=$outputDevice, wavesProfile=$wavesProfile")
        synchronized(this) {
            profilesBeingFetch.add(wavesProfile)
        }
        executeFetchProfileSettings(outputDevice, wavesProfile, onTimeout)
    }

    /**
     * Runs inside the timer's synchronized block, which guards the removal, and turns the final
     * timeout into a failed onFetchAccomplished.
     */
    private fun onFetchTimeout(outputDevice: Int, wavesProfile: Int) {
        Log.e(Logger.tag, "onFetchTimeout: outputDevice=$outputDevice, wavesProfile=$wavesProfile")
        profilesBeingFetch.remove(wavesProfile)
        onFetchAccomplished(wavesProfile, false)
    }

    /**
     * Translates an engine parameter id into a listener setting id. Flags (20, 6, 9, 13, 150, 301)
     * become state updates that are true for any non-zero value. Levels (4, 7, 10, 151, 303)
     * become value updates normalized for the reporting output. Any other id is ignored. For
     * example, id 4 becomes setting 3 and id 13 becomes setting 8.
     */
    private fun onParameterChanged(
        parameter: Int,
        value: Double,
        wavesProfile: Int,
        output: Int
    ) {
        when (parameter) {
            20 -> { // volume enabled
                listeners.forEach {
                    it.onProfileSettingsStateUpdated(
                        1,
                        value != 0.0,
                        wavesProfile,
                        output
                    )
                }
            }
            6 -> { // bass enabled
                listeners.forEach {
                    it.onProfileSettingsStateUpdated(
                        2,
                        value != 0.0,
                        wavesProfile,
                        output
                    )
                }
            }
            4 -> { // bass level
                listeners.forEach {
                    it.onProfileSettingsValueUpdated(
                        3,
                        maxxParameter.normalize(output, parameter, value),
                        wavesProfile,
                        output
                    )
                }
            }
            9 -> { // treble enabled
                listeners.forEach {
                    it.onProfileSettingsStateUpdated(
                        4,
                        value != 0.0,
                        wavesProfile,
                        output
                    )
                }
            }
            7 -> { // treble level
                listeners.forEach {
                    it.onProfileSettingsValueUpdated(
                        5,
                        maxxParameter.normalize(output, parameter, value),
                        wavesProfile,
                        output
                    )
                }
            }
            13 -> { // stereo width enabled
                listeners.forEach {
                    it.onProfileSettingsStateUpdated(
                        8,
                        value != 0.0,
                        wavesProfile,
                        output
                    )
                }
            }
            10 -> { // stereo width level
                listeners.forEach {
                    it.onProfileSettingsValueUpdated(
                        9,
                        maxxParameter.normalize(output, parameter, value),
                        wavesProfile,
                        output
                    )
                }
            }
            150 -> { // dialog enabled
                listeners.forEach {
                    it.onProfileSettingsStateUpdated(
                        6,
                        value != 0.0,
                        wavesProfile,
                        output
                    )
                }
            }
            151 -> { // dialog level
                listeners.forEach {
                    it.onProfileSettingsValueUpdated(
                        7,
                        maxxParameter.normalize(output, parameter, value),
                        wavesProfile,
                        output
                    )
                }
            }
            301 -> { // bandwidth extension enabled
                listeners.forEach {
                    it.onProfileSettingsStateUpdated(
                        10,
                        value != 0.0,
                        wavesProfile,
                        output
                    )
                }
            }

            303 -> { // bandwidth extension level
                listeners.forEach {
                    it.onProfileSettingsValueUpdated(
                        11,
                        maxxParameter.normalize(output, parameter, value),
                        wavesProfile,
                        output
                    )
                }
            }
        }
    }

    /**
     * Only BOOST_KEY_TAG is read from the tag: 0x1200 gives true and 0x200000 gives false; genre
     * bits are not reported.
     */
    private fun onTagUpdated(outputDeviceType: Int, wavesProfile: Int, tag: Int) {
        if (Logger.logLevel <= 10) Log.d(Logger.tag, "onTagUpdated, tag=$tag, wavesProfile=$wavesProfile, outputDeviceType=$outputDeviceType")
        val isBoostOn = (tag and BOOST_KEY_TAG) != 0
        listeners.forEach {
            it.onBoostClarityStateUpdated(isBoostOn, wavesProfile, outputDeviceType)
        }
    }

    private fun setParameter(parameter: Int, value: Double, wavesProfile: Int) {
        maxxHandle.PresetSetParameter(
            false,
            parameter,
            value,
            outputDevice,
            wavesProfile,
            0
        )
    }

    private fun setParameter(parameter: Int, value: Int, wavesProfile: Int) {
        maxxHandle.PresetSetParameter(
            false,
            parameter,
            value.toDouble(),
            outputDevice,
            wavesProfile,
            0
        )
    }

    private fun setParameter(parameter: Int, value: Boolean, wavesProfile: Int) {
        setParameter(parameter, if (value) 1 else 0, wavesProfile)
    }

    @Synchronized
    private fun startListeners() {
        if (listenersStarted) {
            if (Logger.logLevel <= 10) Log.d(Logger.tag, "startListeners, already started")
            return
        }
        if (Logger.logLevel <= 10) Log.d(Logger.tag, "startListeners")
        listenersStarted = true
        maxxHandle.SetEnableStateChangeListener(this)
        maxxHandle.SetServiceConnectListener(this)
        maxxHandle.SetPresetIndexesChangeListenerV2(this)
        maxxHandle.SetParametersChangeListener(this)
        maxxHandle.SetCurrentAppChangeListener(this)
    }

    /**
     * Returns early when already stopped. The default-array response listener set by
     * startFetchMode is cleared only in stopFetchMode.
     */
    @Synchronized
    private fun stopAllListeners() {
        if (!listenersStarted) {
            if (Logger.logLevel <= 10) Log.d(Logger.tag, "stopAllListeners, not started")
            return
        }
        if (Logger.logLevel <= 10) Log.d(Logger.tag, "stopAllListeners")
        listenersStarted = false
        maxxHandle.SetEnableStateChangeListener(null)
        maxxHandle.SetServiceConnectListener(null)
        maxxHandle.SetPresetIndexesChangeListenerV2(null)
        maxxHandle.SetParametersChangeListener(null)
        maxxHandle.SetCurrentAppChangeListener(null)
        maxxHandle.SetPresetGetParameterArrayResponseListener(null)
    }

    /**
     * Forwards each changed id/value pair in order, pairing values by index. It logs only at level
     * 1 or lower because it fires for every parameter.
     */
    override fun OnParametersChanged(
        sequenceNumber: Int,
        anParameter: IntArray,
        adValue: DoubleArray,
        outputDevice: Int,
        wavesProfile: Int,
        nExtension: Int
    ) {
        for (i in anParameter.indices) {
            if (Logger.logLevel <= 1) Log.v(
                Logger.tag,
                "OnParametersChanged, nParameter=${anParameter[i]}, dValue=${adValue[i]}, " +
                    "wavesProfile=$wavesProfile, outputDevice=$outputDevice, "
            )
            onParameterChanged(anParameter[i], adValue[i], wavesProfile, outputDevice)
        }
    }

    /**
     * Sets the flag read by isConnected; no method here sets it back to false.
     */
    override fun OnServiceConnected() {
        Log.i(Logger.tag, "OnServiceConnected")
        connected = true
        listeners.forEach {
            it.onConnected()
        }
    }
}
