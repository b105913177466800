/*
 * Backs the device settings screen: it watches the connected device, the MotoAudio enabled flag
 * and the smart audio flag from AudioRepository. From these it derives LiveData for whether
 * settings are enabled, which profiles are disabled or hidden, whether the category is editable
 * and whether the Bluetooth type tooltip shows. The init block registers forever-observers and
 * MediatorLiveData sources, and onCleared removes them, so any new registration needs a matching
 * removal. Device changes flow through deviceObserver into refreshCurrentDeviceItems. Reset
 * requests go to ResetRepository, whose active flag drives a reset animation held for a minimum
 * time.
 */
package com.motorola.motoaudio.ui.settings

import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.motorola.motoaudio.core.extensions.getDeviceCategory
import com.motorola.motoaudio.core.extensions.hasDeviceCategory
import com.motorola.motoaudio.core.livedata.AppThemeLiveData
import com.motorola.motoaudio.core.livedata.DebugModeLiveData
import com.motorola.motoaudio.core.livedata.FeatureTooltipShownLiveData
import com.motorola.motoaudio.core.livedata.MotoAudioBlockedLiveData
import com.motorola.motoaudio.core.livedata.base.SingleLiveEvent
import com.motorola.motoaudio.core.preference.PreferenceProvider
import com.motorola.motoaudio.data.model.Device
import com.motorola.motoaudio.data.model.DeviceCategory
import com.motorola.motoaudio.data.model.DeviceType
import com.motorola.motoaudio.data.repository.AudioRepository
import com.motorola.motoaudio.data.repository.reset.ResetRepository
import com.motorola.motoaudio.provider.moto.model.MotoSupportVersion
import com.motorola.motoaudio.utils.Logger
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Repositories arrive through the constructor, while appTheme and PreferenceProvider are pulled
 * lazily from Koin via KoinComponent.
 */
class DeviceSettingsViewModel(
    private val audioRepository: AudioRepository,
    private val resetRepository: ResetRepository
) : ViewModel(), KoinComponent {

    companion object {
        private const val FEATURE_BT_DEVICE_TYPE = "bt_device_type"
        /**
         * Sentinel kept in resetStartTimestamp while no reset is being timed.
         */
        private const val NOT_RUNNING = -1L
        /**
         * Minimum time, in milliseconds, that isResetAnimationCycling stays true once a reset
         * starts.
         */
        private const val MIN_DELAY = 800L
        private val DISABLED_PROFILES_ON_MOTOAUDIO_TURNED_OFF =
            arrayListOf("movie", "music", "game", "voice", "communication", "custom")
        /**
         * Same list instance, so smart audio and MotoAudio being off disable the same six
         * profiles.
         */
        private val DISABLED_PROFILES_USING_SMART_AUDIO =
            DISABLED_PROFILES_ON_MOTOAUDIO_TURNED_OFF

        const val REQ_CODE_INITIAL_PERMISSIONS = 300
    }

    val appTheme: AppThemeLiveData by inject()

    /**
     * Lazy, but resolved during construction because isMonoSpeaker and the preference-backed
     * LiveData below read it in their initializers.
     */
    private val preferencesProvider: PreferenceProvider by inject()
    val audioEnabled = audioRepository.getMotoAudioEnabled()
    /**
     * Null until the first device arrives, which lets checkSettingsSwitched record that device
     * without firing onDeviceSwitched.
     */
    private var currentDeviceId: String? = null
    val availableProfiles = audioRepository.getActiveProfiles()
    val isDeviceUnsupported = MediatorLiveData<Boolean>()


    val currentDevice = audioRepository.connectedDevice

    val deviceSettingsEnabled = MediatorLiveData<Boolean>()
    val isDeviceCategoryEditable = MediatorLiveData<Boolean>()

    val isSmartAudioEnabled = audioRepository.smartAudioEnabled
    val isEditVisible = audioRepository.isEditSupported()
    val selectedProfile = audioRepository.audioProfile

    val isResetAnimationCycling = MutableLiveData(false)
    /**
     * Wall-clock start of the current reset, or NOT_RUNNING; written here only by resetObserver.
     */
    var resetStartTimestamp = NOT_RUNNING

    // Persists a changed category for the connected device; Bluetooth devices get their profiles reset afterwards.
    val deviceCategory = object : MediatorLiveData<DeviceCategory>() {
        // postValue from refreshCurrentDeviceItems also ends up in this override on the main
        // thread. A category is persisted only when its name differs from device.category, and the
        // device is updated first so a repeat is skipped. super.setValue runs in every case, so
        // observers still get the value.
        override fun setValue(category: DeviceCategory) {
            logDebug { "deviceCategory.setValue, category=$category" }
            val device = currentDevice.value
            if (device != null && device.category != category.name) {
                device.category = category.name
                // The reset runs in the completion callback, so Bluetooth profiles are reset only
                // after the new category is stored; it passes false, while the user-triggered
                // reset below passes true.
                audioRepository.setDeviceCategory(device.deviceId, category) {
                    if (device.type == DeviceType.BLUETOOTH) {
                        resetRepository.resetAllProfiles(device.deviceId, false)
                    }
                }
            }
            super.setValue(category)
        }
    }

    /**
     * Payload of onDeviceSwitched, built when the connected device id changes.
     */
    data class DeviceInfo(
        val deviceId: String,
        val deviceType: DeviceType,
        val isMonoSpeaker: Boolean
    )

    val onDeviceSwitched = SingleLiveEvent<DeviceInfo>()

    /**
     * Read once when the view model is built, so every DeviceInfo carries this value.
     */
    val isMonoSpeaker = preferencesProvider.isMonoSpeaker.get()

    val disabledItems = MediatorLiveData<List<String>>()
    val hiddenProfiles = MediatorLiveData<List<String>>()
    val isAppInitializing = audioRepository.getIsAppInitializing()

    val isResetModeActive = resetRepository.resetModeActive
    val isTooltipBtDeviceTypeVisible = MediatorLiveData<Boolean>()
    val isMotoAudioBlocked = MotoAudioBlockedLiveData(preferencesProvider.sharedPreferences)
    private val isTooltipBTShownLiveData = FeatureTooltipShownLiveData(
        preferencesProvider.sharedPreferences,
        FEATURE_BT_DEVICE_TYPE
    )
    private val isDebugMode = DebugModeLiveData(preferencesProvider.sharedPreferences)

    /**
     * Registered with observeForever, so it runs without a lifecycle owner until removeObservers
     * detaches it.
     */
    private val deviceObserver = Observer<Device> { currentDevice ->
        refreshCurrentDeviceItems(currentDevice)
    }

    // Keeps the reset animation running for at least MIN_DELAY milliseconds.
    private val resetObserver = Observer<Boolean> {
        // Example: a reset starting at t=1000 and ending at t=1300 has run 300 ms, so false is
        // posted 500 ms later; one ending at t=2000 has run 1000 ms and false is posted at once.
        val now = System.currentTimeMillis()
        if (it) {
            resetStartTimestamp = now
            isResetAnimationCycling.postValue(true)
        } else {
            val running = now - resetStartTimestamp
            resetStartTimestamp = NOT_RUNNING
            if (running < MIN_DELAY) {
                MainScope().launch {
                    delay(MIN_DELAY - running)
                    isResetAnimationCycling.postValue(false)
                }
                return@Observer
            }
            isResetAnimationCycling.postValue(false)
        }
    }

    init {
        logDebug { "init" }
        registerObservers()
    }

    /**
     * Inline with a lambda so the message string is built only when the log level check passes.
     */
    private inline fun logDebug(message: () -> String) {
        val tag = Logger.getTag()
        if (Logger.logLevel <= 10) {
            Log.d(tag, message())
        }
    }

    /**
     * The first device only records its id and sets deviceSettingsEnabled; a later different id
     * also posts onDeviceSwitched, and the same id does nothing. Enabled here uses
     * getIsMotoAudioActive, not audioEnabled.
     */
    private fun checkSettingsSwitched(device: Device) {
        if (currentDeviceId != null) {
            if (currentDeviceId != device.deviceId) {
                logDebug { "checkSettingsSwitched: current profile has been updated, deviceId=${device.deviceId}" }
                currentDeviceId = device.deviceId
                deviceSettingsEnabled.postValue(audioRepository.getIsMotoAudioActive() && isDeviceSupported(device))
                onDeviceSwitched.postValue(
                    DeviceInfo(
                        device.deviceId,
                        device.type,
                        isMonoSpeaker
                    )
                )
            }
        } else {
            currentDeviceId = device.deviceId
            deviceSettingsEnabled.postValue(audioRepository.getIsMotoAudioActive() && isDeviceSupported(device))
        }
    }

    /**
     * A null in any of the three values counts as false, so the category stays uneditable until
     * all are known.
     */
    private fun checkDeviceCategoriesAvailable() {
        isDeviceCategoryEditable.postValue(
            isEditVisible.value == true && audioEnabled.value == true && currentDevice.value?.hasDeviceCategory() == true
        )
    }

    private fun isBtTypeTooltipShown() = isTooltipBTShownLiveData.value!!

    private fun isDeviceSupported(device: Device) =
        AudioRepository.isDeviceSupported(device.type)

    /**
     * checkSettingsSwitched posts deviceSettingsEnabled asynchronously, so the value read below
     * may still be the previous one; the disabledItems source on deviceSettingsEnabled recomputes
     * when the new value lands.
     */
    private fun refreshCurrentDeviceItems(currentDevice: Device) {
        logDebug { "refreshCurrentDeviceItems, currentDevice=$currentDevice" }
        deviceCategory.postValue(currentDevice.getDeviceCategory())

        checkSettingsSwitched(currentDevice)
        hiddenProfiles.postValue(audioRepository.getDeactivatedProfiles())
        isDeviceUnsupported.postValue(!AudioRepository.isDeviceSupported(currentDevice.type))
        // Skipped until both flags hold a value.
        isSmartAudioEnabled.value?.let {
            deviceSettingsEnabled.value?.let { enabled ->
                updateDisabledProfiles(enabled, it)
            }
        }

        checkDeviceCategoriesAvailable()
    }

    /**
     * Each tooltip source recomputes visibility from its own new value and the stored values of
     * the other two: visible only when MotoAudio is on, the device is Bluetooth and the tooltip
     * has not been shown.
     */
    private fun registerEditRelatedObservers() {
        isDeviceCategoryEditable.addSource(audioEnabled) {
            checkDeviceCategoriesAvailable()
        }

        isTooltipBtDeviceTypeVisible.addSource(audioEnabled) {
            val visible = if (it) {
                currentDevice.value?.type == DeviceType.BLUETOOTH && !isBtTypeTooltipShown()
            } else {
                false
            }
            isTooltipBtDeviceTypeVisible.postValue(visible)
        }

        isTooltipBtDeviceTypeVisible.addSource(currentDevice) {
            val visible =
                audioEnabled.value == true && it.type == DeviceType.BLUETOOTH && !isBtTypeTooltipShown()
            isTooltipBtDeviceTypeVisible.postValue(visible)
        }

        isTooltipBtDeviceTypeVisible.addSource(isTooltipBTShownLiveData) {
            val visible = if (audioEnabled.value == true) {
                currentDevice.value?.type == DeviceType.BLUETOOTH && !it
            } else {
                false
            }
            isTooltipBtDeviceTypeVisible.postValue(visible)
        }
    }

    private fun registerObservers() {
        logDebug { "registerObservers" }
        isResetModeActive.observeForever(resetObserver)

        currentDevice.observeForever(deviceObserver)

        // A null device counts as unsupported, so settings stay disabled until a device connects.
        deviceSettingsEnabled.addSource(audioEnabled) {
            val enabled = if (it) {
                currentDevice.value?.let { device -> isDeviceSupported(device) } ?: false
            } else {
                false
            }
            deviceSettingsEnabled.postValue(enabled)
        }
        // Each source passes its own new value and reads the other's stored one, so the list
        // updates on either change but not before both are set.
        disabledItems.addSource(isSmartAudioEnabled) {
            deviceSettingsEnabled.value?.let { enabled -> updateDisabledProfiles(enabled, it) }
        }

        // Here deviceSettingsEnabled fills the isMotoAudioEnabled parameter.
        disabledItems.addSource(deviceSettingsEnabled) {
            isSmartAudioEnabled.value?.let { enabled -> updateDisabledProfiles(it, enabled) }
        }

        // Read once at construction, so edit observers are added only if isEditVisible already
        // holds true.
        if (isEditVisible.value == true) {
            registerEditRelatedObservers()
        }
    }

    /**
     * removeSource on a source that was never added does nothing in MediatorLiveData, so
     * edit-related sources can be removed unconditionally.
     */
    private fun removeObservers() {
        isResetModeActive.removeObserver(resetObserver)
        currentDevice.removeObserver(deviceObserver)
        deviceSettingsEnabled.removeSource(audioEnabled)

        disabledItems.removeSource(isSmartAudioEnabled)
        disabledItems.removeSource(deviceSettingsEnabled)

        hiddenProfiles.removeSource(currentDevice)
        isDeviceCategoryEditable.removeSource(audioEnabled)
        isTooltipBtDeviceTypeVisible.removeSource(audioEnabled)
        isTooltipBtDeviceTypeVisible.removeSource(currentDevice)
        isTooltipBtDeviceTypeVisible.removeSource(isTooltipBTShownLiveData)
    }

    /**
     * MotoAudio off wins: (false, any) gives all six profiles, (true, true) the same six, (true,
     * false) an empty list.
     */
    private fun updateDisabledProfiles(isMotoAudioEnabled: Boolean, isSmartAudioEnabled: Boolean) {
        val disabledItems =
            if (!isMotoAudioEnabled) {
                DISABLED_PROFILES_ON_MOTOAUDIO_TURNED_OFF
            } else {
                if (isSmartAudioEnabled) {
                    DISABLED_PROFILES_USING_SMART_AUDIO
                } else {
                    arrayListOf()
                }
            }
        this.disabledItems.postValue(disabledItems)
    }

    fun isMotoV4AppTheme(): Boolean {
        // Compares the stored theme string with the V4 enum's toString, so a null theme gives
        // false.
        return appTheme.value == MotoSupportVersion.V4.toString()
    }

    /**
     * Widened from ViewModel's protected onCleared to public; observers are removed before the
     * base cleanup.
     */
    public override fun onCleared() {
        logDebug { "onCleared" }
        removeObservers()
        super.onCleared()
    }

    /**
     * Does nothing with no device connected; the id is captured before launching, so the reset
     * targets the device current at the call.
     */
    fun resetAllProfiles() {
        val deviceId = currentDevice.value?.deviceId
        if (deviceId != null) {
            viewModelScope.launch {
                resetRepository.resetAllProfiles(deviceId, true)
            }
        }
    }

    /**
     * When edit observers are registered, the isTooltipBTShownLiveData source reacts to this and
     * hides the tooltip.
     */
    fun setBtTypeTooltipShown() {
        isTooltipBTShownLiveData.postValue(true)
    }
}
