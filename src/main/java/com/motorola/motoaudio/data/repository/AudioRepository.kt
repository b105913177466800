/*
 * Keeps the audio effect state for the connected output device in LiveData and sends each change
 * to the remote audio service and to local storage. The stored device id feeds connectedDevice,
 * which is loaded off the main thread and drives audioProfile and smartAudioEnabled. A change of
 * audioProfile sends the profile out, saves it, and reloads the profile row. That row's selected
 * equalizer preset is read and posted to currentGeqGains, which hands the gains to the profile
 * settings helper. The on/off switch lives in a preference mirrored by audioEnabled, and the value
 * sent to the service also folds in the platform block and forced-off flags. start must be called
 * so the switch is reapplied and the service listener attached once app initialization ends, and
 * stop removes the listener, observer and mediator sources.
 */
package com.motorola.motoaudio.data.repository

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.motorola.motoaudio.audio.AudioUtils
import com.motorola.motoaudio.boostDialog.BoostDialogClarityController
import com.motorola.motoaudio.core.AppExecutors
import com.motorola.motoaudio.core.extensions.getActiveProfile
import com.motorola.motoaudio.core.extensions.isSmartAudioEnabled
import com.motorola.motoaudio.core.livedata.DeviceIdLiveData
import com.motorola.motoaudio.core.livedata.GameModeActiveLiveData
import com.motorola.motoaudio.core.livedata.IsAppInitializingLiveData
import com.motorola.motoaudio.core.livedata.MotoAudioBlockedLiveData
import com.motorola.motoaudio.core.livedata.base.BasicLiveData
import com.motorola.motoaudio.core.livedata.base.BasicMediatorLiveData
import com.motorola.motoaudio.core.preference.PreferenceProvider
import com.motorola.motoaudio.data.local.GeqPresetDao
import com.motorola.motoaudio.data.local.ProfileDao
import com.motorola.motoaudio.data.local.getGeqPreset
import com.motorola.motoaudio.data.model.Device
import com.motorola.motoaudio.data.model.DeviceCategory
import com.motorola.motoaudio.data.model.DeviceType
import com.motorola.motoaudio.data.model.GeqPreset
import com.motorola.motoaudio.data.model.Profile
import com.motorola.motoaudio.data.model.ProfileKeys
import com.motorola.motoaudio.data.remote.RemoteService
import com.motorola.motoaudio.data.repository.hardware.HardwareSupport
import com.motorola.motoaudio.device.DeviceSettingsRepository
import com.motorola.motoaudio.provider.settings.AudioEffectDynamicPrefProvider
import com.motorola.motoaudio.utils.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Property initializers and the init block run in declaration order, so the mediators used by init
 * are declared above it, while listener and appInitializedObserver, declared after it, are only
 * used once start is called.
 */
class AudioRepository(
    private val remoteService: RemoteService,
    private val preferenceProvider: PreferenceProvider,
    private val appExecutors: AppExecutors,
    private val deviceRepository: DeviceSettingsRepository,
    private val globalSettingsRepository: GlobalSettingsRepository,
    private val profileDao: ProfileDao,
    private val geqPresetDao: GeqPresetDao,
    sharedPreferences: SharedPreferences,
    private val context: Context,
) : KoinComponent {

    /**
     * Both are resolved through Koin on first access; hardwareSupport is first read by
     * checkHardwareSupport during construction.
     */
    private val boostDialogClarityController: BoostDialogClarityController by inject()
    private val hardwareSupport: HardwareSupport by inject()
    /**
     * Both lists are assigned by checkHardwareSupport from the init block, and readers such as
     * getActiveProfiles rely on that having run.
     */
    private lateinit var activeProfiles: List<String>
    private lateinit var inactiveProfiles: List<String>
    private var boostDialogDisabledForHardware = false

    private val profileSettingsHelper = AudioRepositoryProfileSettingsHelper(
        audioRepository = this,
        boostDialogChangeListener = object : AudioRepositoryProfileSettingsHelper.BoostDialogChangeListener {
            override fun onBoostClarityDialogChanged(clarityOn: Boolean, profileName: String) {
                this@AudioRepository.onBoostDialogChanged(clarityOn, profileName)
            }
        }
    )

    /**
     * Replaced on every reloadCurrentProfile with a new query for the current device and profile;
     * it stays uninitialized until the first reload, which is why stopInternal and
     * reloadCurrentProfile check isInitialized.
     */
    private lateinit var currentProfile: LiveData<Profile?>

    private val isAppInitializing = IsAppInitializingLiveData(sharedPreferences)
    val getIsMotoAudioBlocked = MotoAudioBlockedLiveData(sharedPreferences)
    private val connectedDeviceId = DeviceIdLiveData(sharedPreferences)
    private val gameModeActive: LiveData<Boolean> = GameModeActiveLiveData(sharedPreferences)

    /**
     * Mirror of the motoAudioEnabled preference; its change hook calls setMotoAudioEnabled, which
     * returns at once when the preference already matches, so a value that setMotoAudioEnabled
     * posted itself ends there.
     */
    private val audioEnabled =
        object : BasicLiveData<Boolean>() {
            init {
                postValue(preferenceProvider.motoAudioEnabled.get())
            }

            override fun onValueChanged(value: Boolean) {
                if (isDebugLogEnabled()) Log.d(TAG, "onValueChanged, motoAudioEnabled=$value")
                setMotoAudioEnabled(value)
            }
        }

    /**
     * When the id changes, the device row is read on the disk executor and posted; if getDevice
     * returns null nothing is posted, so the previously connected device stays as the value.
     */
    val connectedDevice = MediatorLiveData<Device>().apply {
        addSource(connectedDeviceId) { deviceId ->
            Log.i(TAG, "connectedDevice mediator event: deviceId=$deviceId")
            appExecutors.diskIO.execute {
                deviceRepository.getDevice(deviceId)?.apply {
                    if (isDebugLogEnabled()) Log.d(TAG, "connectedDevice obtained device=$this")
                    postValue(this)
                }
            }
        }
    }

    /**
     * Fed only by the profile row attached in initGeqGainsLiveData; each new preset is written
     * through the helper for the profile named in audioProfile at that moment.
     */
    val currentGeqGains = object : BasicMediatorLiveData<GeqPreset>() {
        override fun onValueChanged(value: GeqPreset) {
            if (isDebugLogEnabled()) Log.d(
                TAG,
                "currentGeqGains.onValueChanged profile=${audioProfile.value}, geq=${value}"
            )
            audioProfile.value?.let { profile -> profileSettingsHelper.setGeqGains(value, profile) }
        }
    }

    private val editSupported = MutableLiveData<Boolean>(false)

    /**
     * Computed from the connected device and the game mode state; its change hook sends the value
     * to the service and to storage through updateSmartAudio.
     */
    val smartAudioEnabled = object : BasicMediatorLiveData<Boolean>() {
        override fun onValueChanged(value: Boolean) {
            if (isDebugLogEnabled()) Log.d(TAG, "onValueChanged, smartAudioEnabled=$value")
            updateSmartAudio(value)
        }
    }
    /**
     * Starts as an empty name. A change both applies the profile (service, storage, boost state)
     * and swaps the profile query that currentGeqGains follows.
     */
    val audioProfile = object : BasicMediatorLiveData<String>() {
        init {
            value = ""
        }

        override fun onValueChanged(value: String) {
            if (isDebugLogEnabled()) Log.d(TAG, "onValueChanged, audioProfile=$value")
            updateProfile(value)
            reloadCurrentProfile()
        }
    }

    init {
        if (isDebugLogEnabled()) Log.d(TAG, "init")
        checkHardwareSupport()
        // When the feature is unavailable, audioEnabled is posted false right after its
        // initializer posted the stored value.
        if (!preferenceProvider.isWavesFeatureAvailable.get()) {
            audioEnabled.postValue(false)
        }

        val activeProfile = { device: Device, isGameModeActive: Boolean ->
            device.getActiveProfile(isGameModeActive)
        }

        audioProfile.apply {
            // Both sources post only when the computed active profile differs from the current
            // value, so posting the same device again, as setLocalProfile does after saving, does
            // not run updateProfile a second time.
            addSource(connectedDevice) { device ->
                if (isDebugLogEnabled()) Log.d(TAG, "audioProfile mediator event: connectedDevice=$device")
                activeProfile(device, globalSettingsRepository.isGameModeActive())
                    .also { activeProfile ->
                        if (value != activeProfile) postValue(activeProfile)
                    }
            }
            // Ignored until a device has been loaded; the profile is then computed with the game
            // mode state read from globalSettingsRepository.
            addSource(gameModeActive) { isGameModeActive ->
                val device = connectedDevice.value
                Log.i(
                    TAG,
                    "audioProfile mediator event: connectedDevice=$device, isGameModeActive=$isGameModeActive"
                ); device?.let {
                activeProfile(device, globalSettingsRepository.isGameModeActive()).also { activeProfile ->
                    if (value != activeProfile) postValue(activeProfile)
                }
            }
            }
        }

        // Only device changes drive this source; the result is posted only when it differs, which
        // avoids a repeated service call and disk write.
        smartAudioEnabled.addSource(connectedDevice) {
            if (isDebugLogEnabled()) Log.d(TAG, "smartAudioEnabled mediator event: connectedDevice=$it")
            it.isSmartAudioEnabled(globalSettingsRepository.isGameModeActive())
                .also { smartEnabled: Boolean ->
                    if (smartAudioEnabled.value != smartEnabled)
                        smartAudioEnabled.postValue(smartEnabled)
                }
        }
    }

    private val isSmartAudioEnabled: Boolean
        get() = preferenceProvider.smartAudioEnabled.get()

    /**
     * Only logs the service callbacks; it is attached once initialization ends and detached in
     * stopInternal.
     */
    private val listener = object : AudioServiceListener() {
        override fun onAudioEnabled(enabled: Boolean) {
            Log.i(TAG, "onAudioEnabled: enabled=$enabled")
        }

        override fun onProfileChanged(profile: Int) {
            Log.i(
                TAG,
                "onProfileChanged: wavesProfile=$profile, profile=${
                    getMotoProfileName(profile)
                }"
            )
        }
    }

    /**
     * Reads the preference directly, so it can briefly differ from audioEnabled, which is updated
     * by posting.
     */
    fun getIsMotoAudioEnabled(): Boolean = preferenceProvider.motoAudioEnabled.get()

    // Acts only once the app is no longer initializing
    private val appInitializedObserver = Observer<Boolean> { appInitializing ->
        if (appInitializing) return@Observer

        if (isDebugLogEnabled()) Log.d(TAG, "appInitializing=$appInitializing")
        // Reasserts the stored switch value, then attaches the service listener and loads the
        // profile query for the current device and profile.
        audioEnabled.value = preferenceProvider.motoAudioEnabled.get()
        remoteService.attach(listener)
        reloadCurrentProfile()
    }

    /**
     * custom is always deactivated, and communication and voice are added when the hardware lacks
     * them. Since custom is in availableProfiles the intersection is never empty, so
     * activeProfiles is availableProfiles minus the deactivated names. For example, without
     * podcast support only, inactive is custom and voice, and active is music, movie, game,
     * communication.
     */
    private fun checkHardwareSupport() {
        editSupported.postValue(hardwareSupport.editSupported)

        boostDialogDisabledForHardware = hardwareSupport.boostDialogDisabledForHardware
        inactiveProfiles = arrayListOf("custom")
        if (!hardwareSupport.supportCommunicationProfile) {
            inactiveProfiles += "communication"
        }
        if (!hardwareSupport.supportPodcastProfile) {
            inactiveProfiles += "voice"
        }

        val inactiveProfilesSet = inactiveProfiles.toSet()
        activeProfiles = availableProfiles.intersect(inactiveProfilesSet)
            .let { intersectingProfiles ->
                if (intersectingProfiles.isEmpty()) availableProfiles.toList()
                else availableProfiles.filterNot { it in intersectingProfiles }
            }
    }

    /**
     * Reads the preset named in the profile, for that profile's device, on the disk executor and
     * posts it, which triggers currentGeqGains' hook.
     */
    private fun fetchCurrentGeqPreset(profile: Profile) {
        val deviceId = profile.deviceId
        val selectedGeqPreset = profile.selectedGeq
        if (isDebugLogEnabled()) Log.d(
            TAG,
            "fetchCurrentGeqPreset: deviceId=$deviceId, profile=${profile.name}, selectedGeqPreset=$selectedGeqPreset"
        )
        appExecutors.diskIO.execute {
            currentGeqGains.postValue(getGeqPreset(geqPresetDao, selectedGeqPreset, deviceId))
        }
    }

    /**
     * Returns the DAO's LiveData directly; unlike currentProfile it is not tracked or replaced by
     * this class.
     */
    fun getSelectedGeqPresetLiveData(
        deviceId: String,
        profileId: String
    ): LiveData<String?> {
        if (isDebugLogEnabled()) Log.d(TAG, "getSelectedGeqPresetLiveData=$profileId")
        return profileDao.getSelectedGeqPreset(deviceId, profileId)
    }

    /**
     * Works on whichever profile row currentProfile last loaded; if that row's value is null
     * nothing is saved.
     */
    fun setSelectedGeqPreset(geqPreset: String) {
        if (isDebugLogEnabled()) Log.d(TAG, "setSelectedGeqPreset=$geqPreset")
        currentProfile.value?.let { profile ->
            profileSettingsHelper.setSelectedGeqPreset(
                geqPreset,
                profile
            )
        }
    }

    /**
     * Returns true without any call when the preference already holds the value. Otherwise the SDK
     * result decides what audioEnabled shows: the new value on success, the value it had before on
     * failure.
     */
    fun setMotoAudioEnabled(motoAudioEnabled: Boolean): Boolean {
        if (isDebugLogEnabled()) Log.d(TAG, "setMotoAudioEnabled, enable=$motoAudioEnabled")
        if (getIsMotoAudioEnabled() == motoAudioEnabled) return true

        val oldEnabled = audioEnabled.value
        val enableSucceeded = setMotoAudioEnabledLocal(motoAudioEnabled)
                .also {
                    when (it) {
                        true -> audioEnabled.postValue(motoAudioEnabled)
                        false ->  {
                            if (isDebugLogEnabled()) Log.w(TAG, "setMotoAudioEnabled, unable to switch Dolby state")
                            audioEnabled.postValue(oldEnabled)
                        }
                    }
                }

        return enableSucceeded
    }

    /**
     * The preference is written first and put back to its old value if the service refuses, so it
     * only keeps a value the service accepted.
     */
    private fun setMotoAudioEnabledLocal(motoAudioEnabled: Boolean): Boolean {
        if (isDebugLogEnabled()) Log.d(TAG, "setMotoAudioEnabledLocal motoAudioEnabled=$motoAudioEnabled")
        val oldEnabled = preferenceProvider.motoAudioEnabled.get()
        preferenceProvider.motoAudioEnabled.put(motoAudioEnabled)
        return updateMotoAudioStateAtSdk(motoAudioEnabled).also { enableSucceeded ->
            if (!enableSucceeded) {
                if (isDebugLogEnabled()) Log.w(TAG, "unable to update SDK, restoring state=$oldEnabled")
                preferenceProvider.motoAudioEnabled.put(oldEnabled)
            }
        }
    }

    /**
     * Turning smart audio off makes the service go back to the profile the connected device has
     * selected.
     */
    private fun setRemoteSmartAudioEnabled(isSmartAudioEnabled: Boolean) {
        if (isDebugLogEnabled()) Log.d(TAG, "setRemoteSmartAudioEnabled: isSmartAudioEnabled=$isSmartAudioEnabled")
        remoteService.setMaxxSenseEnabled(isSmartAudioEnabled)
        if (!isSmartAudioEnabled) {
            restoreProfileOnSmartAudioOff()
        }
    }

    private fun restoreProfileOnSmartAudioOff() {
        // The id check skips the restore when connectedDevice still holds a different device than
        // the one now stored as connected.
        if (connectedDevice.value?.deviceId == connectedDeviceId.value) {
            connectedDevice.value?.selectedProfile?.let { profile ->
                if (isDebugLogEnabled()) Log.d(
                    TAG,
                    "restoreProfileOnSmartAudioOff: device=${connectedDeviceId.value}"
                )
                setRemoteProfile(profile)
            }
        }
    }

    /**
     * Resends the state taken from the stored preference, for example after the platform block
     * flag changed.
     */
    fun updateMotoAudioStateAtSdks() {
        updateMotoAudioStateAtSdk(preferenceProvider.motoAudioEnabled.get())
    }

    /**
     * Clears the boost dialog controller and applies stored settings for each profile that is not
     * deactivated. It then sets the controller's enabled, smart audio and profile fields from the
     * preference and the device.
     */
    internal fun applyAllProfilesSettingsFromDeviceSettings(device: Device) {
        boostDialogClarityController.clear()
        availableProfiles.forEachNotDisabled { profile ->
            profileSettingsHelper.applyProfileSettingsFromDeviceSettings(device, profile)
        }
        boostDialogClarityController.motoAudioEnabled = getIsMotoAudioEnabled()
        boostDialogClarityController.isSmartAudioEnabled = device.smartAudio
        boostDialogClarityController.profileName = device.selectedProfile
    }

    // Runs the action for every profile that is not deactivated
    private inline fun ArrayList<String>.forEachNotDisabled(action: (String) -> Unit) {
        for (profile in this) {
            if (!isProfileDeactivated(profile)) action(profile)
        }
    }

    /**
     * setter for if motoAudioBlocked at platform happens
     */
    fun setWavesBlockedAtPlatform(blocked: Boolean) {
        if (isDebugLogEnabled()) Log.d(TAG, "setWavesBlockedAtPlatform, blocked=$blocked")
        // Stores the flag, then resends the effective state; the user's own switch preference is
        // not touched, so clearing the block brings back the earlier choice.
        preferenceProvider.motoAudioBlockedAtPlatform.put(blocked)
        updateMotoAudioStateAtSdks()
    }

    /**
     * The effective state is the user switch with both overrides applied: enabled true with the
     * platform block set sends false. The boost controller and dynamic preferences are only
     * updated when the service accepts, and that acceptance is returned, not the user value.
     */
    private fun updateMotoAudioStateAtSdk(motoAudioEnabled: Boolean): Boolean {
        val motoAudioBlockedAtPlatform = preferenceProvider.motoAudioBlockedAtPlatform.get()
        val forceMotoAudioOff = preferenceProvider.forceMotoAudioTurnOff.get()
        val motoAudioState =
            motoAudioEnabled && !motoAudioBlockedAtPlatform && !forceMotoAudioOff

        if (isDebugLogEnabled()) Log.d(
            TAG, "updateMotoAudioStateAtSdks, motoAudioEnabled=$motoAudioEnabled, " +
                    "motoAudioDisabledAtPlatform=$motoAudioBlockedAtPlatform, forceMotoAudioOff=$forceMotoAudioOff, " +
                    "motoAudioState=$motoAudioState"
        )
        val setEnabledSucceeded = remoteService.setAudioEnabled(motoAudioState)
        if (setEnabledSucceeded) {
            boostDialogClarityController.motoAudioEnabled = motoAudioState
            AudioEffectDynamicPrefProvider.refreshMotoAudioData(context)
        }
        return setEnabledSucceeded
    }

    /**
     * Posts the smart audio state; with [isByUser] set it is also applied right away.
     */
    fun setSmartAudioEnabled(
        isSmartAudioEnabled: Boolean,
        isByUser: Boolean = false
    ) {
        if (isDebugLogEnabled()) Log.d(
            TAG, "setSmartAudioEnabled " +
                    "enabled=$isSmartAudioEnabled for device ${connectedDeviceId.value}, force=$isByUser"
        )
        // With isByUser the service and storage are updated at once on the calling thread instead
        // of waiting for the posted value.
        smartAudioEnabled.postValue(isSmartAudioEnabled)
        if (isByUser)
            updateSmartAudio(isSmartAudioEnabled)
    }

    /**
     * Order: service first, which may restore the device profile when turning off, then device row
     * and preference, then the boost controller.
     */
    private fun updateSmartAudio(isSmartAudioEnabled: Boolean) {
        if (isDebugLogEnabled()) Log.d(
            TAG,
            "updateSmartAudio: isSmartAudioEnabled=$isSmartAudioEnabled for device ${connectedDeviceId.value}"
        )
        setRemoteSmartAudioEnabled(isSmartAudioEnabled)
        setLocalSmartAudioEnabled(isSmartAudioEnabled)
        boostDialogClarityController.isSmartAudioEnabled = isSmartAudioEnabled
    }

    fun setDeviceCategory(deviceId: String, deviceCategory: DeviceCategory) {
        // Same as the three-argument form with a callback that does nothing.
        setDeviceCategory(deviceId, deviceCategory) { }
    }

    /**
     * The service is told immediately; the stored device is updated on the disk executor, and the
     * callback runs there only when the device exists and its category actually changed.
     */
    fun setDeviceCategory(deviceId: String, deviceCategory: DeviceCategory, callback: () -> Unit) {
        if (isDebugLogEnabled()) Log.d(TAG, "setDeviceCategory device=$deviceId, deviceCategory=$deviceCategory")
        remoteService.setDeviceCategory(deviceId, deviceCategory)
        appExecutors.diskIO.execute {
            getDeviceSync(deviceId)?.let { device ->
                if (device.category != deviceCategory.name) {
                    device.category = deviceCategory.name
                    deviceRepository.updateDevice(device)
                    callback()
                }
            }
        }
    }

    private fun setLocalSmartAudioEnabled(isSmartAudioEnabled: Boolean) {
        val deviceId = preferenceProvider.getConnectedDeviceValue()
        if (isDebugLogEnabled()) Log.d(
            TAG,
            "setSmartAudioEnabledInfoLocal: isSmartAudioEnabled=$isSmartAudioEnabled for device $deviceId"
        )
        // Nothing is stored while the user is in the background. In game mode only the preference
        // is written, not the device row.
        if (!globalSettingsRepository.isUserInBackground()) {
            if (!globalSettingsRepository.isGameModeActive()) {
                appExecutors.diskIO.execute {
                    deviceRepository.setSmartAudio(
                        isSmartAudioEnabled,
                        deviceId
                    )
                }
            }
            preferenceProvider.smartAudioEnabled.put(isSmartAudioEnabled)
            AudioEffectDynamicPrefProvider.refreshMotoAudioDataDescription(context)
        }
    }

    /**
     * Requests a switch to the given profile; audioProfile applies it.
     */
    fun setProfile(profile: String) {
        if (isDebugLogEnabled()) Log.d(TAG, "setProfile profileName=$profile for device ${connectedDeviceId.value}")
        // The profile is applied by audioProfile's change hook after the post is delivered, not in
        // this call.
        audioProfile.postValue(profile)
    }

    /**
     * Sends the profile to the service, stores it, then rebuilds boost dialog state for it.
     */
    private fun updateProfile(profile: String) {
        if (isDebugLogEnabled()) Log.d(TAG, "updateProfile profileName=$profile for device ${connectedDeviceId.value}")
        setRemoteProfile(profile)
        setLocalProfile(profile)
        updateBoostClarityState(profile)

    }

    /**
     * Reads the profile's boost clarity flag on the disk executor and rebuilds the controller
     * state for that profile; connectedDeviceId is read on that thread when the task runs.
     */
    private fun updateBoostClarityState(profile: String) {
        appExecutors.diskIO.execute {
            val isBoostClarityEnabled = profileDao.getMaxxBoostClarityValue(
                connectedDeviceId.value,
                profile
            )

            boostDialogClarityController.clear()
            boostDialogClarityController.motoAudioEnabled = getIsMotoAudioEnabled()
            boostDialogClarityController.isSmartAudioEnabled = isSmartAudioEnabled
            boostDialogClarityController.boostDialogToggleEnabled = isBoostClarityEnabled
            boostDialogClarityController.profileName = profile
        }
    }

    private fun setRemoteProfile(profile: String) {
        // The service takes a numeric id, mapped from the profile name by getWavesProfileId.
        remoteService.setAudioProfile(getWavesProfileId(profile))
    }

    /************************
     *  Local profile update *
     *************************/
    private fun setLocalProfile(profileName: String) {
        val deviceId = preferenceProvider.getConnectedDeviceValue()
        if (isDebugLogEnabled()) Log.d(TAG, "setProfileInfoLocal profileName=$profileName for device $deviceId")
        // Same rules as setLocalSmartAudioEnabled: nothing while the user is in the background and
        // no device row write in game mode.
        if (!globalSettingsRepository.isUserInBackground()) {
            if (!globalSettingsRepository.isGameModeActive()) {
                appExecutors.diskIO.execute {
                    getDeviceSync(deviceId)?.let { device ->
                        device.selectedProfile = profileName
                        deviceRepository.updateDevice(device)
                        // Posting the saved device reruns the mediators; audioProfile then
                        // computes the same name and does not repost it.
                        if (connectedDevice.value?.deviceId == device.deviceId) {
                            connectedDevice.postValue(device)
                        }
                    }
                }
            }
            preferenceProvider.currentProfile.put(profileName)
            AudioEffectDynamicPrefProvider.refreshMotoAudioDataDescription(context)
        }
    }

    /**
     * Blocking read; inside this class, apart from getConnectedDeviceSync, it is only called from
     * disk executor tasks.
     */
    private fun getDeviceSync(deviceId: String): Device? {
        return deviceRepository.getDevice(deviceId)
    }

    /**
     * Called by the profile settings helper when a profile's boost dialog setting changes.
     */
    private fun onBoostDialogChanged(
        boostOn: Boolean,
        profileName: String
    ) {
        if (isDebugLogEnabled()) Log.d(
            TAG, "onBoostDialogChanged, profile=$profileName, enabled=$boostOn"
        )
        // A change for a profile other than the connected device's selected one leaves the toggle
        // as is.
        if (connectedDevice.value?.selectedProfile == profileName) {
            boostDialogClarityController.boostDialogToggleEnabled = boostOn
        }
    }

    /**
     * Sets the stored switch value, then waits for initialization to finish through the forever
     * observer.
     */
    private fun startInternal() {
        audioEnabled.value = preferenceProvider.motoAudioEnabled.get()
        isAppInitializing.observeForever(appInitializedObserver)
    }

    /**
     * Removes the service listener, the initialization observer, the device-driven mediator
     * sources and the current profile source.
     */
    private fun stopInternal() {
        remoteService.detach(listener)
        isAppInitializing.removeObserver(appInitializedObserver)
        connectedDevice.removeSource(connectedDeviceId)
        audioProfile.removeSource(connectedDevice)
        smartAudioEnabled.removeSource(connectedDevice)
        // Skipped while no profile query has been loaded yet.
        if (::currentProfile.isInitialized) currentGeqGains.removeSource(currentProfile)
    }

    /**
     * start, stop and lostFocus share the instance lock, so they do not interleave with each
     * other.
     */
    @Synchronized
    fun start() {
        startInternal()
    }

    @Synchronized
    fun stop() {
        stopInternal()
    }

    /**
     * Drops the previous query before replacing it, so currentGeqGains follows one profile row
     * only. The new query uses the device id and profile name current at call time.
     */
    private fun reloadCurrentProfile() {
        if (!::currentProfile.isInitialized) {
        } else {
            currentGeqGains.removeSource(currentProfile)
        }
        val deviceId = connectedDeviceId.value
        val name = audioProfile.value
        currentProfile = profileDao.getProfile(deviceId, name)
        if (isDebugLogEnabled()) Log.d(TAG, "reloadCurrentProfile: deviceId=$deviceId, profileName=$name")
        initGeqGainsLiveData()
    }

    private fun initGeqGainsLiveData() {
        if (!::currentProfile.isInitialized) {
        } else {
            // Null rows are skipped, so a missing profile leaves currentGeqGains at its last
            // preset.
            currentGeqGains.addSource(currentProfile, Observer { profile ->
                profile?.let {
                    if (isDebugLogEnabled()) Log.d(TAG, "currentGeqGains mediator event: profile=${profile.toStringMin()}")
                    fetchCurrentGeqPreset(it)
                }
            })
        }
    }

    /**
     * Each call starts a new query and rewires currentGeqGains, so callers should observe the
     * returned LiveData rather than keep an earlier one.
     */
    fun getCurrentProfile(): LiveData<Profile?> {
        reloadCurrentProfile()
        return currentProfile
    }

    @Synchronized
    fun lostFocus() {
        remoteService.lostFocus()
    }

    /**
     * Fixed capability answers; among these, edit support alone comes from hardware, as a
     * LiveData.
     */
    fun isGraphicEqualizerSupported() = true
    fun isVolumeLevelerSupported() = true
    fun isStereoSupported() = true
    fun isMaxxBassSupported() = true
    fun isMaxxBandwidthSupported() = false
    fun isDialogSupported() = false
    fun isTrebleSupported() = false
    fun isEditSupported() = editSupported

    /**
     * boostDialogDisabledForHardware is set once in checkHardwareSupport during construction.
     */
    fun isBoostDialogSupported() = !this.boostDialogDisabledForHardware
    fun isProfileDeactivated(profile: String) = inactiveProfiles.contains(profile)
    fun getAvailableProfiles(): ArrayList<String> = availableProfiles
    fun getActiveProfiles(): List<String> = activeProfiles
    fun getDeactivatedProfiles(): List<String> = inactiveProfiles
    fun getMaxxVolume() = profileSettingsHelper.getMaxxVolume()
    fun getMaxxBandwidthExtension() = profileSettingsHelper.getMaxxBandwidthExtension()
    fun getMaxxBoostDialogClarity() = profileSettingsHelper.getMaxxBoostDialogClarity()
    fun getMaxxStereo() = profileSettingsHelper.getMaxxStereo()
    fun getMaxxDialog() = profileSettingsHelper.getMaxxDialog()
    fun getMaxxBass() = profileSettingsHelper.getMaxxBass()
    fun getMaxxTreble() = profileSettingsHelper.getMaxxTreble()
    fun getMotoAudioEnabled(): BasicLiveData<Boolean> = audioEnabled
    fun isMotoAudioBlockedAtPlatform() = preferenceProvider.motoAudioBlockedAtPlatform.get()
    fun getIsAppInitializing() = isAppInitializing
    /**
     * Active means the user switch is on and the platform has not blocked it;
     * forceMotoAudioTurnOff is not considered here, unlike in updateMotoAudioStateAtSdk.
     */
    fun getIsMotoAudioActive() = getIsMotoAudioEnabled() && !isMotoAudioBlockedAtPlatform()
    fun getDefaultProfile() = "music"

    /**
     * Returns false without a service call when the hardware has no USB headset tuning; otherwise
     * missing vendor or device entries are passed to the service as empty strings.
     */
    fun supportsSpecificAudioTuningForUsbDevice(usbDeviceId: String): Boolean {
        if (!hardwareSupport.supportsAudioTuningForUsbHeadset) return false
        val usbDeviceInfo = AudioUtils.getUsbDeviceInfo(usbDeviceId)
        val deviceId = usbDeviceInfo["deviceId"] ?: ""
        val vendorId = usbDeviceInfo["vendorId"] ?: ""
        val supportsUsbAudioTuning = remoteService.supportsSpecificUsbAudioTuningForDeviceId(vendorId, deviceId)
        if (isDebugLogEnabled()) Log.d(
            TAG,
            "supportsSpecificAudioTuningForUsbDevice, vendorId=$vendorId, deviceId=$deviceId, " +
                    "supportsUsbAudioTuning=$supportsUsbAudioTuning"
        )
        return supportsUsbAudioTuning
    }

    /**
     * Blocking database read on the caller's thread.
     */
    fun getConnectedDeviceSync() = getDeviceSync(preferenceProvider.getConnectedDeviceValue())
    /**
     * Built on each access from the current device id and profile name.
     */
    internal val profileKeys get() = ProfileKeys(connectedDeviceId.value, audioProfile.value)

    companion object {
        // This order is the order in which activeProfiles is built and in which profile settings
        // are applied.
        private val availableProfiles = arrayListOf(
            "music",
            "movie",
            "game",
            "voice",
            "communication",
            "custom"
        )
        private val SUPPORTED_DEVICES = setOf(
            DeviceType.LOUDSPEAKER,
            DeviceType.WIRED,
            DeviceType.BLUETOOTH,
            DeviceType.USB,
            DeviceType.MOTO_USB_EARJACK,
            DeviceType.AUX_LINE
        )

        // The custom profile defaults to the manual preset; every other name, including unknown
        // ones, gets flat.
        fun getDefaultPreset(profile: String) =
            if (profile == "custom") "manual" else "flat"
        // A null type is not in the set, so it counts as unsupported.
        fun isDeviceSupported(type: DeviceType?) = type in SUPPORTED_DEVICES
    }
}

/**
 * Read from Logger on every use.
 */
private val TAG: String
    get() = Logger.tag

/**
 * Compared with Logger.logLevel on each call, so a level change at runtime takes effect at once;
 * info logs are written regardless.
 */
private const val DEBUG_LOG_LEVEL = 10

// Debug and warning messages are only written up to this log level
private fun isDebugLogEnabled() = Logger.logLevel <= DEBUG_LOG_LEVEL
