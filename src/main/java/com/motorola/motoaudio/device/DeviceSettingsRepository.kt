/*
 * Keeps per-device audio settings in the local database and pushes them to the audio stack when a
 * device connects. loadDeviceAudioSettings is the entry path. It first updates the stored device
 * row and the connected-device preference. For supported device types it then reconciles the
 * enabled state, chooses and applies a sound profile, and either resets all profiles or applies
 * the stored ones. insertNewDeviceSettings builds a new device row from a template device, copying
 * its profile choice, smart audio flag, per-profile settings and manual GEQ gains.
 */
package com.motorola.motoaudio.device

import android.util.Log
import com.motorola.motoaudio.checkin.CheckinEventHandler
import com.motorola.motoaudio.core.extensions.requiresAlwaysOn
import com.motorola.motoaudio.core.preference.PreferenceProvider
import com.motorola.motoaudio.data.local.DeviceDao
import com.motorola.motoaudio.data.local.GeqPresetDao
import com.motorola.motoaudio.data.local.ProfileDao
import com.motorola.motoaudio.data.local.getGeqPreset
import com.motorola.motoaudio.data.model.Device
import com.motorola.motoaudio.data.model.DeviceType
import com.motorola.motoaudio.data.model.GeqPreset
import com.motorola.motoaudio.data.model.Profile
import com.motorola.motoaudio.data.repository.AudioRepository
import com.motorola.motoaudio.data.repository.GlobalSettingsRepository
import com.motorola.motoaudio.data.repository.reset.ResetRepository
import com.motorola.motoaudio.utils.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DeviceSettingsRepository : KoinComponent {
    /**
     * Every dependency is injected lazily through Koin, so each one is resolved on first use
     * rather than when the repository is constructed.
     */
    private val preferenceProvider: PreferenceProvider by inject()
    private val deviceDao: DeviceDao by inject()
    private val profileDao: ProfileDao by inject()
    private val geqPresetDao: GeqPresetDao by inject()
    private val audioRepository: AudioRepository by inject()
    private val resetRepository: ResetRepository by inject()
    private val globalSettingsRepository: GlobalSettingsRepository by inject()
    private val checkinEventHandler: CheckinEventHandler by inject()

    /**
     * The enabled state is reconciled and the profile selected before any per-profile values are
     * touched. With reset true, the device's profiles go through resetRepository.resetAllProfiles
     * instead of being applied from the stored settings.
     */
    private fun applyDeviceAudioSettings(device: Device, reset: Boolean = false) {
        keepMotoAudioStateConsistent(device)
        activatesSoundProfileForDevice(device)
        if (reset) {
            resetRepository.resetAllProfiles(device.deviceId, false)
        } else {
            audioRepository.applyAllProfilesSettingsFromDeviceSettings(device)
        }
    }

    /**
     * A platform block or forced turn-off wins over everything else: only the SDK state is
     * refreshed. An always-on device switches a disabled app on and records that the activation
     * was forced. Any other device switches the app off only if an earlier forced activation is
     * still recorded, so an app the user enabled is left on. Example: forced flag true, app
     * enabled, device not always-on gives flag cleared, app disabled and check-in reports false.
     */
    private fun keepMotoAudioStateConsistent(device: Device) {
        val forceTurnOff = preferenceProvider.forceMotoAudioTurnOff.get()
        val blockedAtPlatform = preferenceProvider.motoAudioBlockedAtPlatform.get()
        val isAppIsEnabled = preferenceProvider.motoAudioEnabled.get()
        val isDebugMode = preferenceProvider.isDebugModeActive.get()

        if (blockedAtPlatform || forceTurnOff) {
            audioRepository.updateMotoAudioStateAtSdks()
            return
        }

        if (device.requiresAlwaysOn(isDebugMode)) {
            if (!isAppIsEnabled) {
                preferenceProvider.motoAudioForcedActivation.put(true)
                audioRepository.setMotoAudioEnabled(true)
                checkinEventHandler.appStateUpdated(true)
            }
        } else {
            // The forced flag is cleared even when the app is already disabled, so a forced
            // activation is undone at most once.
            if (preferenceProvider.motoAudioForcedActivation.get()) {
                preferenceProvider.motoAudioForcedActivation.put(false)
                if (isAppIsEnabled) {
                    audioRepository.setMotoAudioEnabled(false)
                    checkinEventHandler.appStateUpdated(false)
                }
            }
        }
    }

    /**
     * Game mode overrides the stored selection with "game" without changing
     * device.selectedProfile. A selected profile that is now deactivated is replaced by the
     * default profile. The method then pushes smart audio, the profile, the check-in events and
     * the device category.
     */
    private fun activatesSoundProfileForDevice(device: Device) {
        val isGameModeActive = globalSettingsRepository.isGameModeActive()
        val tag = Logger.getTag()
        if (Logger.logLevel <= 10) {
            Log.d(tag, "activatesSoundProfileForDevice: device=$device, isGameModeActive=$isGameModeActive")
        }
        val profileName = if (isGameModeActive) {
            "game"
        } else if (audioRepository.isProfileDeactivated(device.selectedProfile)) {
            audioRepository.getDefaultProfile().also { defaultProfile ->
                val defaultProfileTag = Logger.getTag()
                if (Logger.logLevel <= 10) {
                    Log.d(
                        defaultProfileTag,
                        "activatesSoundProfileForDevice, current profile is no longer supported. Restoring default profile: $defaultProfile",
                    )
                }
                // Only the passed Device object is changed; this method makes no DAO call to store
                // the new selection.
                device.selectedProfile = defaultProfile
            }
        } else {
            device.selectedProfile
        }
        audioRepository.setSmartAudioEnabled(device.smartAudio)
        audioRepository.setProfile(profileName)
        // Check-in reports the profile actually applied, which is "game" while game mode is on.
        checkinEventHandler.profileChanged(profileName, false)
        checkinEventHandler.smartAudioStateActivated(device.smartAudio, false)
        audioRepository.setDeviceCategory(
            device.deviceId,
            with(DeviceSettingsManager) { device.defaultDeviceCategory() },
        )
    }

    /**
     * Only an existing row is updated, and an unknown id creates no row here. When
     * isDeviceDifferent reports a change, the connected-device preference is cleared first. In
     * every case the id is written as the connected device.
     */
    private fun storeDeviceInformationIntoPersistentSettings(
        deviceId: String,
        deviceName: String,
        type: DeviceType,
        category: String,
    ) {
        var deviceDifferent = false
        deviceDao.getDeviceSync(deviceId)?.let {
            deviceDifferent = it.isDeviceDifferent(deviceId, type, deviceName)
            it.name = deviceName
            it.category = category
            it.type = type
            deviceDao.update(it)
        }

        if (deviceDifferent) {
            preferenceProvider.connectedDevice.clear()
        }
        preferenceProvider.connectedDevice.put(deviceId)
    }

    /**
     * Returns null when no row exists for the id.
     */
    fun getDevice(deviceId: String): Device? {
        return deviceDao.getDeviceSync(deviceId)
    }

    /**
     * The new row takes its selected profile and smart audio from the template and is inserted
     * before the profiles are copied. The returned object is the in-memory Device that was
     * inserted.
     */
    suspend fun insertNewDeviceSettings(
        newDeviceId: String,
        newDeviceDescription: String,
        newDeviceType: DeviceType,
        newDeviceCategory: String,
        templateDevice: Device,
    ): Device {
        val templateDeviceId = templateDevice.deviceId
        val selectedProfile = templateDevice.selectedProfile
        val smartAudio = templateDevice.smartAudio
        val tag = Logger.getTag()
        if (Logger.logLevel <= 10) {
            Log.d(
                tag,
                "insertNewDeviceSettings, " +
                    "newDeviceId=$newDeviceId, " +
                    "newDeviceDescription=$newDeviceDescription, " +
                    "newDeviceType=$newDeviceType, " +
                    "newDeviceCategory=$newDeviceCategory, " +
                    "templateDeviceId=$templateDeviceId" +
                    "selectedProfile=$selectedProfile" +
                    "smartAudio=$smartAudio",
            )
        }

        val newDevice = Device(
            deviceId = newDeviceId,
            type = newDeviceType,
            name = newDeviceDescription,
            category = newDeviceCategory,
            selectedProfile = selectedProfile,
            smartAudio = smartAudio,
        )
        deviceDao.insert(newDevice)

        insertAllProfilesSettingsFromTemplateDeviceSettings(newDevice, templateDevice)
        return newDevice
    }

    private suspend fun insertAllProfilesSettingsFromTemplateDeviceSettings(
        newDevice: Device,
        templateDevice: Device,
    ) {
        val templateDeviceId = templateDevice.deviceId
        val newDeviceId = newDevice.deviceId

        // Only names from getAvailableProfiles are copied. Available profiles that the template
        // has no row for are skipped by the null check in insertProfileSettingsFromDeviceSettings.
        audioRepository.getAvailableProfiles().forEach {
            insertProfileSettingsFromDeviceSettings(
                newDeviceId,
                templateDeviceId,
                it,
            )
        }
    }

    private suspend fun insertProfileSettingsFromDeviceSettings(
        newDeviceId: String,
        templateDeviceId: String,
        profileName: String,
    ) {
        val tag = Logger.getTag()
        if (Logger.logLevel <= 10) {
            Log.d(
                tag,
                "insertProfileSettingsFromDeviceSettings, " +
                    "newDeviceId=$newDeviceId " +
                    "templateDeviceId=$templateDeviceId " +
                    "profileName=$profileName",
            )
        }
        profileDao.getProfileSync(
            templateDeviceId,
            profileName,
        )?.let {
            val newProfile = Profile(
                0,
                newDeviceId,
                it.name,
                it.maxxStereo,
                it.maxxBass,
                it.maxxBandwidthExt,
                it.maxxDialog,
                it.maxxTreble,
                it.maxxVolume,
                it.boostClarity,
                it.selectedGeq,
            )

            profileDao.insertAll(listOf(newProfile))

            // The manual preset is looked up under the template profile's deviceId and saved under
            // the new id only when it has gains. It is keyed by device and not by profile, so it
            // is read and inserted again for each copied profile.
            val manualCustomPreset = geqPresetDao.getGeqPreset(
                type = "manual",
                deviceId = it.deviceId,
            )
            val gains = manualCustomPreset?.gains
            if (gains != null) {
                val presetToSave = GeqPreset(
                    name = "manual",
                    deviceId = newDeviceId,
                    gains = gains,
                )
                geqPresetDao.insert(presetToSave)
            }
        }
    }
    /**
     * Only the database flag changes. updateProfileForCurrentDevice or loadDeviceAudioSettings is
     * what pushes smart audio to the audio stack.
     */
    fun setSmartAudio(smartAudio: Boolean, deviceId: String) {
        deviceDao.setSmartAudio(
            smartAudio,
            deviceId,
        )
    }

    /**
     * Does nothing when no device is connected. Otherwise it re-runs the profile choice so that
     * changes to game mode or profile availability take effect.
     */
    fun updateProfileForCurrentDevice() {
        val device = audioRepository.getConnectedDeviceSync()
        device?.let(::activatesSoundProfileForDevice)
    }

    fun loadDeviceAudioSettings(device: Device, reset: Boolean = false) {
        val tag = Logger.getTag()
        if (Logger.logLevel <= 10) {
            Log.d(tag, "loadDeviceAudioSettings: device=$device")
        }
        storeDeviceInformationIntoPersistentSettings(
                deviceId = device.deviceId,
                deviceName = device.name,
                type = device.type,
                category = device.category,
        )
        // Unsupported types are still stored and become the connected device, but no audio
        // settings are applied to them.
        if (AudioRepository.isDeviceSupported(device.type)) {
            // A reset is forced only when isEditSupported holds exactly false; a null value does
            // not force it. Example: value null and reset false applies the stored profiles.
            applyDeviceAudioSettings(
                device,
                reset = audioRepository.isEditSupported().value == false || reset,
            )
        }
    }

    /**
     * Writes the whole row as given; nothing is pushed to the audio stack.
     */
    fun updateDevice(device: Device) {
        deviceDao.update(device)
    }
}
