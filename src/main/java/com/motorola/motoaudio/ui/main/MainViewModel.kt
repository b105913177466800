/*
 * Backs the main screen by turning the connected device, the reset state and a few
 * preference-backed flags into LiveData the UI observes. Each new device from the audio repository
 * flows through refreshCurrentDeviceItems, which posts its category, decides whether device
 * settings are enabled, emits a switch event when the device id changes, and recomputes status bar
 * visibility. The reset-mode flag drives an animation flag that is held on for a minimum time.
 * Observers are attached with observeForever in init and must be detached in onCleared. Permission
 * checks post request events, and results come back through onReceivePermissionResult.
 */
package com.motorola.motoaudio.ui.main

import android.content.Context
import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.motorola.motoaudio.common.AppPermissions
import com.motorola.motoaudio.core.extensions.getDeviceCategory
import com.motorola.motoaudio.core.extensions.requiresAlwaysOn
import com.motorola.motoaudio.core.livedata.AppThemeLiveData
import com.motorola.motoaudio.core.livedata.DebugModeLiveData
import com.motorola.motoaudio.core.livedata.FeatureTooltipShownLiveData
import com.motorola.motoaudio.core.livedata.MotoAudioBlockedLiveData
import com.motorola.motoaudio.core.livedata.base.BasicLiveData
import com.motorola.motoaudio.core.livedata.base.BasicMediatorLiveData
import com.motorola.motoaudio.core.livedata.base.SingleLiveEvent
import com.motorola.motoaudio.core.preference.PreferenceProvider
import com.motorola.motoaudio.data.model.Device
import com.motorola.motoaudio.data.model.DeviceCategory
import com.motorola.motoaudio.data.model.DeviceType
import com.motorola.motoaudio.data.repository.AudioRepository
import com.motorola.motoaudio.data.repository.GlobalSettingsRepository
import com.motorola.motoaudio.data.repository.reset.ResetRepository
import com.motorola.motoaudio.provider.moto.model.MotoSupportVersion
import com.motorola.motoaudio.utils.Logger
import com.motorola.motoaudio.utils.permissions.PermissionValidator
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Takes its repositories through the constructor and lazily pulls the theme and preference
 * provider from Koin; preferencesProvider is resolved during construction because several fields
 * below read it.
 */
class MainViewModel(
    private val audioRepository: AudioRepository,
    private val globalRepositorySettings: GlobalSettingsRepository,
    internal val resetRepository: ResetRepository
) : ViewModel(), KoinComponent {

    val appTheme: AppThemeLiveData by inject()
    private val preferencesProvider: PreferenceProvider by inject()

    val onRequestPermissions = SingleLiveEvent<Pair<Int, Array<String>>>()
    val onRequestMainPermissionsResult = SingleLiveEvent<Pair<Int, Boolean>>()
    val onRequestInitialPermissionsResult = SingleLiveEvent<Boolean>()

    /**
     * Null until the first device arrives, so the first device sets the id without being treated
     * as a switch.
     */
    private var currentDeviceId: String? = null

    val audioEnabled: BasicLiveData<Boolean> = audioRepository.getMotoAudioEnabled()
    val currentDevice: MediatorLiveData<Device> = audioRepository.connectedDevice
    /**
     * Written from two paths: checkSettingsSwitched when the device changes, and the audioEnabled
     * source when Moto Audio is toggled.
     */
    val deviceSettingsEnabled = MediatorLiveData<Boolean>()
    val isSmartAudioEnabled = audioRepository.smartAudioEnabled
    val isEditVisible = audioRepository.isEditSupported()
    val selectedProfile: BasicMediatorLiveData<String> =
        audioRepository.audioProfile
    /**
     * Starts false and is changed only by resetObserver, including its delayed post.
     */
    val isResetAnimationCycling = MutableLiveData(false)
    /**
     * Holds the millisecond time at which reset mode turned on, or NOT_RUNNING while it is off.
     */
    var resetStartTimestamp = NOT_RUNNING
    private var pendingResetJob: Job? = null

    /**
     * Setting a category also persists it: when a device is present and its stored category name
     * differs, the device is updated in place, saved through the repository, and a Bluetooth
     * device then has all its profiles reset in the save callback. With no device, or a matching
     * name, only the value is stored.
     */
    val deviceCategory: MediatorLiveData<DeviceCategory> =
        object : MediatorLiveData<DeviceCategory>() {
            override fun setValue(category: DeviceCategory) {
                val tag = Logger.getTag()
                if (Logger.logLevel <= 10) {
                    Log.d(tag, "deviceCategory.setValue, category=$category")
                }
                val device = currentDevice.value
                if (device != null && device.category != category.name) {
                    device.category = category.name
                    audioRepository.setDeviceCategory(device.deviceId, category) {
                        if (device.type == DeviceType.BLUETOOTH) {
                            resetRepository.resetAllProfiles(device.deviceId, false)
                        }
                    }
                }
                super.setValue(category)
            }
        }

    val onDeviceSwitched = SingleLiveEvent<DeviceInfo>()
    /**
     * Read once at construction, so later preference changes are not reflected in DeviceInfo
     * events.
     */
    val isMonoSpeaker = preferencesProvider.isMonoSpeaker.get()
    val isAppInitializing = audioRepository.getIsAppInitializing()
    val isStatusBarVisible = MediatorLiveData<Boolean>()
    val isResetModeActive = resetRepository.resetModeActive
    val isMotoAudioBlocked = MotoAudioBlockedLiveData(preferencesProvider.sharedPreferences)

    private val isTooltipBTShownLiveData = FeatureTooltipShownLiveData(
        preferencesProvider.sharedPreferences,
        FEATURE_BT_DEVICE_TYPE
    )

    private val isDebugMode = DebugModeLiveData(preferencesProvider.sharedPreferences)

    /**
     * Runs for every emission of the connected device, including the current value delivered when
     * it is first attached.
     */
    private val deviceObserver = Observer<Device> { device ->
        refreshCurrentDeviceItems(device)
    }

    /**
     * Keeps the animation flag on for at least MIN_DELAY. Example: reset on at t=1000, off at
     * t=1300 gives timePassed=300, so false is posted after 500 ms; off at t=2000 gives 1000, so
     * false is posted at once. Off without a prior on gives now minus -1, which is far above
     * MIN_DELAY.
     */
    private val resetObserver = Observer<Boolean> { resetActive ->
        val isAnimationRunning: Boolean
        val currentTimestamp = System.currentTimeMillis()
        // A pending delayed false is cancelled first, so a stale one cannot switch off an
        // animation that a newer "on" just started.
        pendingResetJob?.cancel()
        pendingResetJob = null
        if (resetActive) {
            resetStartTimestamp = currentTimestamp
            isAnimationRunning = true
        } else {
            val timePassed = currentTimestamp - resetStartTimestamp
            resetStartTimestamp = NOT_RUNNING
            if (timePassed < MIN_DELAY) {
                // Keep the reset animation running for at least MIN_DELAY
                pendingResetJob = MainScope().launch {
                    delay(MIN_DELAY - timePassed)
                    isResetAnimationCycling.postValue(false)
                }
                return@Observer
            }
            isAnimationRunning = false
        }
        isResetAnimationCycling.postValue(isAnimationRunning)
    }

    init {
        val tag = Logger.getTag()
        if (Logger.logLevel <= 10) {
            Log.d(tag, "init")
        }
        registerObservers()
    }

    /**
     * First device: records its id and posts the enabled flag. Later device with a different id:
     * also posts a DeviceInfo switch event. Same id: nothing is posted.
     */
    private fun checkSettingsSwitched(device: Device) {
        if (currentDeviceId != null) {
            if (currentDeviceId != device.deviceId) {
                val tag = Logger.getTag()
                if (Logger.logLevel <= 10) {
                    Log.d(tag, "checkSettingsSwitched: current profile has been updated, deviceId=${device.deviceId}")
                }
                currentDeviceId = device.deviceId
                deviceSettingsEnabled.postValue(
                    audioRepository.getIsMotoAudioActive() && isDeviceSupported(device)
                )
                onDeviceSwitched.postValue(DeviceInfo(device.deviceId, device.type, isMonoSpeaker))
            }
        } else {
            currentDeviceId = device.deviceId
            deviceSettingsEnabled.postValue(audioRepository.getIsMotoAudioActive() && isDeviceSupported(device))
        }
    }

    private fun isDeviceSupported(device: Device) : Boolean {
        return AudioRepository.isDeviceSupported(device.type)
    }

    private fun refreshCurrentDeviceItems(currentDevice: Device) {
        val tag = Logger.getTag()
        if (Logger.logLevel <= 10) {
            Log.d(tag, "refreshCurrentDeviceItems, currentDevice=$currentDevice")
        }
        // postValue defers the overridden setValue to the main thread, so category persistence
        // runs after this method returns.
        deviceCategory.postValue(currentDevice.getDeviceCategory())
        checkSettingsSwitched(currentDevice)
        // Both preference LiveData must already hold a value here; the non-null assertions throw
        // otherwise.
        refreshStatusBar(currentDevice, isDebugMode.value!!, isMotoAudioBlocked.value!!)
    }

    private fun refreshStatusBar(
        currentDevice: Device,
        isDebugModeActive: Boolean,
        isWavesBlockedAtPlatform: Boolean
    ) {
        val requiresAlwaysOn = currentDevice.requiresAlwaysOn(isDebugModeActive)
        // Visible only when Moto Audio is not blocked at platform level and the device does not
        // require always-on; either condition hides it.
        val statusBarVisible = !isWavesBlockedAtPlatform && !requiresAlwaysOn
        val tag = Logger.getTag()
        if (Logger.logLevel <= 10) {
            Log.d(tag, "refreshStatusBar, statusBarVisible=${statusBarVisible}, currentDevice=${currentDevice}, isDebugModeActive=${isDebugModeActive}, requiresAlwaysOn=${requiresAlwaysOn}, isWavesBlockedAtPlatform=${isWavesBlockedAtPlatform}")
        }
        isStatusBarVisible.postValue(statusBarVisible)
    }

    fun areEntryPointsDisabled(): Boolean = globalRepositorySettings.areEntryPointsDisabled()

    private fun registerObservers() {
        val tag = Logger.getTag()
        if (Logger.logLevel <= 10) {
            Log.d(tag, "registerObservers")
        }
        isResetModeActive.observeForever(resetObserver)
        currentDevice.observeForever(deviceObserver)
        // Recomputes from the toggled flag; a missing device yields false through the == true
        // comparison.
        deviceSettingsEnabled.addSource(audioEnabled) { motoAudioEnabled ->
            deviceSettingsEnabled.postValue(
                motoAudioEnabled && currentDevice.value?.let { isDeviceSupported(it) } == true
            )
        }
        // Status bar inputs are recomputed on each change of the debug or blocked flag, but only
        // while a device is connected.
        isStatusBarVisible.addSource(isDebugMode) { debugModeEnabled ->
            currentDevice.value?.let { device ->
                refreshStatusBar(device, debugModeEnabled, isMotoAudioBlocked.value!!)
            }
        }
        isStatusBarVisible.addSource(isMotoAudioBlocked) { blocked ->
            currentDevice.value?.let { device ->
                refreshStatusBar(device, isDebugMode.value!!, blocked)
            }
        }
    }

    /**
     * Must mirror registerObservers exactly; any observer left attached keeps this view model
     * referenced by the repository LiveData.
     */
    private fun removeObservers() {
        isResetModeActive.removeObserver(resetObserver)
        currentDevice.removeObserver(deviceObserver)
        deviceSettingsEnabled.removeSource(audioEnabled)
        isStatusBarVisible.removeSource(isDebugMode)
        isStatusBarVisible.removeSource(isMotoAudioBlocked)
    }

    /**
     * Returns the current grant state; the request only affects later UI. When permissions are
     * missing and request is true, the first call asks for the full mandatory set and records that
     * it asked, while later calls ask only for the Bluetooth connect set, both under
     * REQ_CODE_INITIAL_PERMISSIONS.
     */
    fun checkMainMandatoryPermissions(
        context: Context,
        request: Boolean = true
    ): Boolean {
        val hasPermissions = PermissionValidator.hasPermissions(
            context,
            AppPermissions.MAINSCREEN_MANDATORY_PERMISSIONS
        )
        val tag = Logger.getTag()
        if (Logger.logLevel <= 10) {
            Log.d(tag, "checkMainMandatoryPermissions, hasPermissions=$hasPermissions, request=$request")
        }
        if (!hasPermissions && request) {
            if (!preferencesProvider.hasAskedPostNotificationPermission().get()) {
                onRequestPermissions.postValue(
                    REQ_CODE_INITIAL_PERMISSIONS to AppPermissions.MAINSCREEN_MANDATORY_PERMISSIONS
                )
                // The flag is stored when the request is posted, not when the user answers, so a
                // dismissed dialog still counts as asked.
                preferencesProvider.hasAskedPostNotificationPermission().put(true)
            } else {
                onRequestPermissions.postValue(
                    REQ_CODE_INITIAL_PERMISSIONS to AppPermissions.MAINSCREEN_BT_CONNECT_PERMISSIONS
                )
            }
        }
        return hasPermissions
    }

    fun hasPermissionToAccessBluetoothDevicesInfo(context: Context): Boolean {
        return PermissionValidator.hasPermissions(
            context,
            AppPermissions.BLUETOOTH_CONNECT_PERMISSION
        )
    }

    val isAppLauncherVisible: Boolean
        get() = globalRepositorySettings.isAppIconInSystemTray()

    /**
     * True only when the theme value equals V4's string form; a null theme gives false.
     */
    fun isMotoV4AppTheme() = (appTheme.value == MotoSupportVersion.V4.toString())

    /**
     * Cancels the delayed reset post before detaching observers so nothing is posted after
     * clearing.
     */
    override fun onCleared() {
        val tag = Logger.getTag()
        if (Logger.logLevel <= 10) {
            Log.d(tag, "onCleared")
        }
        pendingResetJob?.cancel()
        removeObservers()
        super.onCleared()
    }

    fun onReceivePermissionResult(requestCode: Int, grantResults: IntArray) {
        // An empty result array, as when the request is interrupted, counts as denied.
        val result =
            grantResults.isNotEmpty() && PermissionValidator.verifyPermissions(*grantResults)
        val tag = Logger.getTag()
        if (Logger.logLevel <= 10) {
            Log.d(tag, "onReceivePermissionResult, reqCode=$requestCode, $result")
        }
        // Other request codes are ignored; for the initial code both result events receive the
        // same outcome.
        if (requestCode == REQ_CODE_INITIAL_PERMISSIONS) {
            onRequestMainPermissionsResult.postValue(requestCode to result)
            onRequestInitialPermissionsResult.postValue(result)
        }
    }

    fun setAppTrayVisible(visible: Boolean) {
        globalRepositorySettings.setAppIconInSystemTray(visible)
    }

    companion object {
        private const val FEATURE_BT_DEVICE_TYPE = "bt_device_type"
        private val DISABLED_PROFILES_ON_MOTOAUDIO_TURNED_OFF = arrayListOf(
            "movie",
            "music",
            "game",
            "voice",
            "communication",
            "custom"
        )
        /**
         * Refers to the same list object as the one above, not a copy.
         */
        private val DISABLED_PROFILES_USING_SMART_AUDIO =
            DISABLED_PROFILES_ON_MOTOAUDIO_TURNED_OFF

        const val REQ_CODE_INITIAL_PERMISSIONS: Int = 300
        /**
         * Minimum time in milliseconds that the reset animation stays on.
         */
        private const val MIN_DELAY = 800L
        /**
         * Sentinel for resetStartTimestamp while reset mode is not active.
         */
        private const val NOT_RUNNING = -1L
    }

    /**
     * Payload of onDeviceSwitched, built from the new device and the mono-speaker flag read at
     * construction.
     */
    data class DeviceInfo(val deviceId: String, val deviceType: DeviceType, val isMonoSpeaker: Boolean)
}
