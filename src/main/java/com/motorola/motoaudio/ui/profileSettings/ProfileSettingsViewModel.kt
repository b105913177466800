/*
 * Backs the profile settings screen for the audio effects. At construction it takes its effect,
 * device, profile and equalizer-gain LiveData from AudioRepository and observes device, profile
 * and gains for its whole life; onCleared removes those observers. Device events decide whether
 * stereo is offered and remember the first device ID. Profile events bind the selected preset
 * LiveData for that device and profile, which feeds graphicEqualizerPreset; that preset's setValue
 * writes a choice back to the repository only when it differs from the profile's. Equalizer levels
 * reach data binding through a PropertyChangeRegistry, and tutorial tooltips are handled by a
 * helper that receives this ViewModel.
 */
package com.motorola.motoaudio.ui.profileSettings

import android.util.Log
import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.motorola.motoaudio.core.livedata.AppThemeLiveData
import com.motorola.motoaudio.core.livedata.MaxxBandwidthExtLiveData
import com.motorola.motoaudio.core.livedata.MaxxBassLiveData
import com.motorola.motoaudio.core.livedata.MaxxBoostLiveData
import com.motorola.motoaudio.core.livedata.MaxxDialogLiveData
import com.motorola.motoaudio.core.livedata.MaxxStereoLiveData
import com.motorola.motoaudio.core.livedata.MaxxTrebleLiveData
import com.motorola.motoaudio.core.livedata.MaxxVolumeLiveData
import com.motorola.motoaudio.core.livedata.base.BasicLiveData
import com.motorola.motoaudio.core.livedata.base.BasicMediatorLiveData
import com.motorola.motoaudio.core.livedata.base.SingleLiveEvent
import com.motorola.motoaudio.core.preference.PreferenceProvider
import com.motorola.motoaudio.data.model.Device
import com.motorola.motoaudio.data.model.GeqPreset
import com.motorola.motoaudio.data.model.Profile
import com.motorola.motoaudio.data.repository.AudioRepository
import com.motorola.motoaudio.data.repository.reset.ResetRepository
import com.motorola.motoaudio.debug.DebugPreferenceProvider
import com.motorola.motoaudio.debug.NoiseApiActiveLiveData
import com.motorola.motoaudio.debug.NoiseLevelLiveData
import com.motorola.motoaudio.debug.NoiseThresholdLevelLiveData
import com.motorola.motoaudio.provider.moto.model.MotoSupportVersion
import com.motorola.motoaudio.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Implements data binding's Observable by hand so the Bindable graphicEqualizerLevels can be
 * refreshed when gains change, and KoinComponent so the theme and noise LiveData can be injected
 * by field.
 */
class ProfileSettingsViewModel(
    private val audioRepository: AudioRepository,
    private val resetRepository: ResetRepository,
    private val preferenceProvider: PreferenceProvider,
    private val debugPreferenceProvider: DebugPreferenceProvider
) : ViewModel(), Observable, KoinComponent {

    /**
     * ID of the first device seen. It stays null until the first device event and is never
     * replaced afterwards, so later devices are always compared with this first one.
     */
    private var initialDeviceId: String? = null
    /**
     * Preset LiveData currently observed for the device and profile. It is swapped on each handled
     * profile event and released in onCleared.
     */
    private var profileGeqPreset: LiveData<String?>? = null
    val appTheme: AppThemeLiveData by inject()
    private val motoAudioState: BasicLiveData<Boolean>
    private val currentDevice: MediatorLiveData<Device>
    val onDeviceSwitched = SingleLiveEvent<Boolean>()
    /**
     * Written by onDeviceChanged and exposed through isStereoSupported.
     */
    private val isStereoFeatureEnabled = SingleLiveEvent<Boolean>()
    /**
     * Read once at construction; a later change to the preference is not seen by this instance.
     */
    private val isNoiseMeasuringSupported =
        preferenceProvider.noiseMeasuringSupport.get()

    val isTooltipsVisible = MutableLiveData(false)
    val isTooltipGeqVisible = MutableLiveData(false)
    val isTooltipGeqPresetVisible = MutableLiveData(false)
    val isTooltipBassBoostVisible = MutableLiveData(false)
    val isTooltipTrebleBoostVisible = MutableLiveData(false)
    val isTooltipDialogVisible = MutableLiveData(false)
    val isTooltipStereoVisible = MutableLiveData(false)
    val isTooltipReviveVisible = MutableLiveData(false)
    val isTooltipVolumeLevelerVisible = MutableLiveData(false)
    val isTooltipDialogBoostVisible = MutableLiveData(false)
    /**
     * Holds the inverse of isTooltipsVisible: while tooltips show, editing is off.
     */
    private val isEditEnabled = MediatorLiveData<Boolean>()

    /**
     * Lazy, so the helper is only built on the first tutorial or tooltip call.
     */
    private val profileSettingsTutorialHelper by lazy { ProfileSettingsTutorialHelper(this) }

    /**
     * Internal writable counterparts of tooltipCurrent and tooltipsCount; the screen only gets the
     * read-only LiveData views.
     */
    internal val _tooltipCurrent = MutableLiveData(0)
    private val tooltipCurrent: LiveData<Int> = _tooltipCurrent

    internal val _tooltipsCount = MutableLiveData(0)
    private val tooltipsCount: LiveData<Int> = _tooltipsCount

    private val callbacks: PropertyChangeRegistry by lazy { PropertyChangeRegistry() }

    private val gainsConverter by lazy { GainsConverter.Companion.getInstance() }
    private val isBoostClarityDebugModeOn: SingleLiveEvent<Boolean>

    val noiseLevel: NoiseLevelLiveData by inject()
    val noiseApiActive: NoiseApiActiveLiveData by inject()
    val thresholdLevel: NoiseThresholdLevelLiveData by inject()

    private val stereoValue: MaxxStereoLiveData
    private val bassValue: MaxxBassLiveData
    private val reviveValue: MaxxBandwidthExtLiveData
    private val dialogValue: MaxxDialogLiveData
    private val trebleValue: MaxxTrebleLiveData
    private val volumeLevelerEnabled: MaxxVolumeLiveData
    val boostEnabled: MaxxBoostLiveData

    private val currentProfile: LiveData<Profile?>
    private val geqGains: BasicMediatorLiveData<GeqPreset>
    val geqGainsUpdated = SingleLiveEvent<GeqPreset>()
    /**
     * The observers are kept in fields so the exact instances registered in init can be removed in
     * onCleared.
     */
    private val deviceObserver: Observer<Device> = Observer { onDeviceChanged(it) }
    private val profileObserver: Observer<Profile?> = Observer { onProfileChanged(it) }
    private val profileGeqPresetObserver: Observer<String?> =
        Observer { onProfileGeqPresetChanged(it) }
    private val gainsObserver: Observer<GeqPreset> = Observer { onGainsChanged(it) }

    // Created before the init block, so it is ready when the observers run during init
    private val graphicEqualizerPreset: MutableLiveData<String?> = object : MutableLiveData<String?>() {
        // postValue also ends in setValue on the main thread, so both direct sets and posts pass
        // here. Null is stored but never forwarded to the repository.
        override fun setValue(value: String?) {
            super.setValue(value)
            logd("graphicEqualizerPreset.set: geq=$value")
            value?.let { setSelectedGeqPreset(it) }
        }
    }

    /**
     * Builds the repository-backed LiveData, then registers the observers, which may fire at once
     * if the sources already hold values.
     */
    init {
        isBoostClarityDebugModeOn = SingleLiveEvent<Boolean>().apply {
            // Posted rather than set, so the stored debug flag is delivered on the main loop after
            // construction.
            postValue(debugPreferenceProvider.boostDialogDebugEnabledPreference.get())
        }
        logd("init: isNoiseMeasuringSupported=$isNoiseMeasuringSupported")
        stereoValue = audioRepository.getMaxxStereo()
        bassValue = audioRepository.getMaxxBass()
        reviveValue = audioRepository.getMaxxBandwidthExtension()
        dialogValue = audioRepository.getMaxxDialog()
        trebleValue = audioRepository.getMaxxTreble()
        volumeLevelerEnabled = audioRepository.getMaxxVolume()
        boostEnabled = audioRepository.getMaxxBoostDialogClarity()
        motoAudioState = audioRepository.getMotoAudioEnabled()
        currentDevice = audioRepository.connectedDevice
        currentProfile = audioRepository.getCurrentProfile()
        geqGains = audioRepository.currentGeqGains

        // Registration order matters: the device observer is registered first, so if a device is
        // already connected, initialDeviceId is set before the profile observer runs here.
        currentDevice.observeForever(deviceObserver)
        currentProfile.observeForever(profileObserver)
        geqGains.observeForever(gainsObserver)
        this.isEditEnabled.addSource(isTooltipsVisible) {
            this.isEditEnabled.postValue(it.not())
        }


    }

    /**
     * Debug and warning output is emitted only when Logger.logLevel is at most 10.
     */
    private fun logd(message: String) {
        if (Logger.logLevel <= 10) {
            Log.d(Logger.tag, message)
        }
    }

    private fun logw(message: String) {
        if (Logger.logLevel <= 10) {
            Log.w(Logger.tag, message)
        }
    }

    /**
     * The write runs on the IO dispatcher inside viewModelScope, so it is cancelled if the
     * ViewModel is cleared first.
     */
    private fun changePreset(preset: String) {
        logd("changePreset: preset=$preset")
        viewModelScope.launch(Dispatchers.IO) {
            audioRepository.setSelectedGeqPreset(preset)
        }

    }

    /**
     * The first call only records the ID and posts nothing. Later calls post whether the device
     * differs from that first one: with first "A", then "B" posts true, then "A" posts false.
     */
    private fun checkSettingsUpdated(deviceId: String) {
        val current: String? = initialDeviceId
        if (current != null) {
            logd("checkSettingsUpdated: current profile has been updated, deviceId=$deviceId")
            onDeviceSwitched.postValue(current != deviceId)
        } else {
            initialDeviceId = deviceId
        }
    }

    private fun onProfileGeqPresetChanged(presetId: String?) {
        logd("profileGeqPresetObserver, presetId=$presetId")
        onSelectGeqPreset(presetId)
    }

    /**
     * Acts only while no preset has been set. After that, profile events just refresh the
     * tooltips. An empty selectedGeq is not posted, but the preset source is still rebound.
     */
    private fun onProfileChanged(profile: Profile?) {
        Log.i(Logger.tag, "profileObserver: profile event $profile")
        if (graphicEqualizerPreset.value == null && profile != null) {
            if (profile.selectedGeq.isNotEmpty()) {
                logd("profileObserver: graphicEqualizerPreset.set=${profile.selectedGeq}")
                graphicEqualizerPreset.postValue(profile.selectedGeq)
            }

            // Drops the previous preset source first, so only one device and profile pair feeds
            // the preset at a time.
            profileGeqPreset?.removeObserver(profileGeqPresetObserver)
            // Without a known device ID no source can be looked up, so the preset stays unbound
            // until a later profile event.
            if (initialDeviceId != null) {
                profileGeqPreset = audioRepository.getSelectedGeqPresetLiveData(
                    initialDeviceId!!,
                    profile.name
                )
                profileGeqPreset?.observeForever(profileGeqPresetObserver)
            } else {
                logw("profileObserver, device ID has not been initialized yet.")
            }
        }
        showTooltipsOnInitialization()
    }

    /**
     * Goes through graphicEqualizerPreset's setValue, which may push the choice to the repository.
     */
    fun onSelectGeqPreset(preset: String?) {
        logd("onSelectGeqPreset: new=$preset")
        graphicEqualizerPreset.postValue(preset)
    }

    /**
     * Flips the stored flag, tells observers the new value, then saves it. Pressing twice returns
     * to the original state.
     */
    fun toggleBoostDialogDebugMode() {
        val pref = debugPreferenceProvider.boostDialogDebugEnabledPreference
        val newValue = !pref.get()

        logd("toggleBoostDialogDebugMode: $newValue")
        isBoostClarityDebugModeOn.postValue(newValue)
        pref.put(newValue)
    }

    /**
     * Stereo availability is computed before the tooltips are refreshed, and the device ID check
     * comes last.
     */
    private fun onDeviceChanged(device: Device) {
        logd("deviceObserver: device event $device")
        // Stereo is offered when the repository supports it and either the output is not the
        // loudspeaker or the phone is not configured as mono speaker. Set at once (this runs on the
        // main thread), since the tooltips below read it.
        isStereoFeatureEnabled.value =
            audioRepository.isStereoSupported() && (!device.isLoudspeaker() || hasStereoLoudspeakers())
        showTooltipsOnInitialization()
        checkSettingsUpdated(device.deviceId)
    }

    /**
     * Tells data binding callbacks that the equalizer property changed, so graphicEqualizerLevels
     * is read again.
     */
    private fun onGainsChanged(preset: GeqPreset?) {
        logd("gainsObserver: geq preset event $preset")
        notifyPropertyChanged(4)

    }

    /**
     * Stereo speakers are assumed whenever the phone is not configured as mono speaker.
     */
    private fun hasStereoLoudspeakers(): Boolean = preferenceProvider.isMonoSpeaker.get().not()

    private fun notifyPropertyChanged(id: Int) {
        callbacks.notifyCallbacks(this, id, null)
    }

    /**
     * Writes only when a profile is known and its preset differs. With selectedGeq "flat" and
     * preset "bass_boost" it saves and may show the tutorial. "flat" again, or no profile, does
     * nothing, so the preset loaded from the profile is not written back.
     */
    private fun setSelectedGeqPreset(preset: String) {
        val selectedGeq = currentProfile.value?.selectedGeq
        if (selectedGeq != null && selectedGeq != preset) {
            logd("setSelectedGeqPreset: old=$selectedGeq, new=$preset")
            changePreset(preset)
            showTutorialIfNeeded()
        }
    }

    /**
     * A visible tutorial is told about the new profile; otherwise the helper decides whether to
     * start one.
     */
    private fun showTooltipsForProfile(profileName: String) {
        if (profileSettingsTutorialHelper.isTutorialVisible) {
            profileSettingsTutorialHelper.onProfileChanged(profileName)
        } else {
            profileSettingsTutorialHelper.showTutorialIfNeeded(profileName)
        }
    }

    /**
     * Called from both the device and profile observers, so whichever of the two arrives last
     * shows the tooltips.
     */
    private fun showTooltipsOnInitialization() {
        val profile = currentProfile.value
        if (profile != null && currentDevice.value != null) {
            showTooltipsForProfile(profile.name)
        }
    }

    private fun showTutorialIfNeeded() {
        val profile = currentProfile.value
        if (profile != null) {
            profileSettingsTutorialHelper.showTutorialIfNeeded(profile.name)
        }
    }

    /**
     * Called by data binding to subscribe to property changes.
     */
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    fun finishHelp(withTooltips: Boolean) {
        profileSettingsTutorialHelper.finishTutorial()
        if (withTooltips) {
            profileSettingsTutorialHelper.setAllTooltipsAsShown()
        }
    }

    /**
     * Preset entries depend on the active profile, falling back as getActiveProfileValue does.
     */
    fun geqPresetsValues(): List<Pair<String, Int>> {
        return PresetsHelper.Companion.getGeqPresetsList(getActiveProfileValue())
    }

    val activeProfile: BasicMediatorLiveData<String>
        get() = audioRepository.audioProfile

    /**
     * Returns "music" while the repository has no profile value.
     */
    fun getActiveProfileValue(): String = audioRepository.audioProfile.value ?: "music"

    fun getBassValue() = bassValue

    fun getCurrentDevice() = currentDevice

    fun getCurrentProfile() = currentProfile

    /**
     * Returns an empty string when no device is connected.
     */
    fun getDeviceId(): String {
        return currentDevice.value?.deviceId ?: ""
    }

    fun getDialogValue() = dialogValue

    /**
     * The getter converts repository gains to UI levels. The setter converts them back and keeps
     * the current preset's name and device ID. It then posts the new gains, notifies binding, and
     * emits geqGainsUpdated. Null input, or gains not loaded yet, leaves everything unchanged.
     */
    @get:Bindable
    var graphicEqualizerLevels: Array<Float?>?
        get() {
            val libGains = geqGains.value?.gains
            logd("graphicEqualizerLevels.get: libGains=$libGains")
            return gainsConverter.libraryLevelToUiLevel(libGains)
        }
        set(equalizerLevels) {
            if (equalizerLevels == null) {
                return
            }
            val lib = gainsConverter.uiLevelToLibraryLevel(equalizerLevels)
            logd("equalizerLevels.set: lib=$lib")
            val current = geqGains.value
            if (current != null) {
                val preset = GeqPreset(current.name, current.deviceId, lib)
                geqGains.postValue(preset)
                notifyPropertyChanged(4)
                geqGainsUpdated.postValue(preset)
            }
        }

    fun getGraphicEqualizerPreset(): MutableLiveData<String?> = graphicEqualizerPreset

    fun getMotoAudioState() = motoAudioState

    fun getReviveValue() = reviveValue

    fun getStereoValue() = stereoValue

    fun getTooltipCurrent() = tooltipCurrent

    fun getTooltipsCount() = tooltipsCount

    fun getTrebleValue() = trebleValue

    fun getVolumeLevelerEnabled() = volumeLevelerEnabled

    val isBassSupported get() = audioRepository.isMaxxBassSupported()

    fun isBoostClarityDebugModeOn() = isBoostClarityDebugModeOn

    /**
     * True only if the repository supports it, noise measuring is supported, and the connected
     * device qualifies. With no device it is false.
     */
    val isBoostDialogSupported: Boolean get() = audioRepository.isBoostDialogSupported() && isNoiseMeasuringSupported && currentDevice.value?.let { ProfileSettingsViewModelKt.isBoostDialogSupported(it) } == true

    val isDialogSupported get() = audioRepository.isDialogSupported()

    fun isEditEnabled() = isEditEnabled

    fun isFeatureTooltipShown(featureId: String): Boolean {
        return preferenceProvider.isFeatureTooltipShown(featureId)
    }

    val isGraphicEqualizerSupported get() = audioRepository.isGraphicEqualizerSupported()

    /**
     * True only when the theme value equals the V4 string form; a null theme gives false.
     */
    fun isMotoV4AppTheme() = appTheme.value == MotoSupportVersion.V4.toString()

    val isReviveSupported get() = audioRepository.isMaxxBandwidthSupported()

    /**
     * Returns the LiveData filled by onDeviceChanged, not a plain Boolean.
     */
    val isStereoSupported get() = isStereoFeatureEnabled

    val isTrebleSupported get() = audioRepository.isTrebleSupported()

    val isVolumeLevelerSupported get() = audioRepository.isVolumeLevelerSupported()

    /**
     * observeForever registrations are not tied to a lifecycle, so each one must be removed here,
     * or the sources keep calling into a cleared ViewModel. The repository is then told that focus
     * was lost.
     */
    override fun onCleared() {
        logd("onCleared")
        profileGeqPreset?.removeObserver(profileGeqPresetObserver)
        currentProfile.removeObserver(profileObserver)
        geqGains.removeObserver(gainsObserver)
        currentDevice.removeObserver(deviceObserver)
        this.isEditEnabled.removeSource(isTooltipsVisible)
        audioRepository.lostFocus()
        super.onCleared()
    }

    /**
     * Moves the tutorial to its next tooltip.
     */
    fun onTooltipGotItClicked() {
        profileSettingsTutorialHelper.tutorialNext()
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }

    /**
     * Runs on viewModelScope's default main dispatcher and is cancelled if the ViewModel is
     * cleared.
     */
    fun resetProfile() {
        viewModelScope.launch {
            resetRepository.resetCurrentProfile()
        }
    }

    /**
     * Posts to the repository's boost LiveData; observers receive it on the main thread.
     */
    fun setBoostDialogClarity(value: Boolean) {
        boostEnabled.postValue(value)
    }

    fun setFeatureTooltipShown(featureId: String) {
        preferenceProvider.setFeatureTooltipShown(featureId)
    }

    /**
     * Starts the tutorial unconditionally, unlike showTutorialIfNeeded; it does nothing without a
     * current profile.
     */
    fun showTutorial() {
        val profile = currentProfile.value
        if (profile != null) {
            profileSettingsTutorialHelper.showTutorial(profile.name)
        }
    }

    /**
     * Preset name constants for the equalizer presets.
     */
    companion object {
        const val NAME_BASS_PRESET = "bass_boost"
        const val NAME_VOCAL_BOOST_PRESET = "vocal_boost"
        const val NAME_BRILLIANT_TREBLE_PRESET = "brilliant_treble"
        const val NAME_FLAT = "flat"
        const val NAME_MANUAL_PRESET = "manual"
    }
}
