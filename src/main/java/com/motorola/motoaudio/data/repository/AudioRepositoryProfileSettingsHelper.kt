/*
 * Keeps per-profile audio effect settings in step between the local profile database and the
 * remote audio service. Each effect has a getter that wraps the stored value in a LiveData and
 * hands it a callback. When that callback fires, a setX method reads the current profile keys from
 * AudioRepository, queues the database write on the disk executor, and sends the value to
 * RemoteService under the id that getWavesProfileId gives for the profile name.
 * applyProfileSettingsFromDeviceSettings goes the other way: it reads a stored profile and pushes
 * every supported effect to the remote side. Boost clarity is the exception, reported to the
 * BoostDialogChangeListener rather than sent through RemoteService.
 */
package com.motorola.motoaudio.data.repository

import android.util.Log
import com.motorola.motoaudio.core.AppExecutors
import com.motorola.motoaudio.core.livedata.MaxxBandwidthExtLiveData
import com.motorola.motoaudio.core.livedata.MaxxBassLiveData
import com.motorola.motoaudio.core.livedata.MaxxBoostLiveData
import com.motorola.motoaudio.core.livedata.MaxxDialogLiveData
import com.motorola.motoaudio.core.livedata.MaxxStereoLiveData
import com.motorola.motoaudio.core.livedata.MaxxTrebleLiveData
import com.motorola.motoaudio.core.livedata.MaxxVolumeLiveData
import com.motorola.motoaudio.data.local.GeqPresetDao
import com.motorola.motoaudio.data.local.ProfileDao
import com.motorola.motoaudio.data.local.getGeqPreset
import com.motorola.motoaudio.data.model.Device
import com.motorola.motoaudio.data.model.GeqPreset
import com.motorola.motoaudio.data.model.Profile
import com.motorola.motoaudio.data.remote.RemoteService
import com.motorola.motoaudio.utils.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Holds no effect values itself. Profile keys come from audioRepository each time a value is set,
 * and database writes are queued on appExecutors.diskIO rather than run on the calling thread.
 */
class AudioRepositoryProfileSettingsHelper(
    private val audioRepository: AudioRepository,
    private val boostDialogChangeListener: BoostDialogChangeListener
) : KoinComponent {

    /**
     * Resolved lazily by Koin on first use, like the three fields below; only the repository and
     * the listener come in through the constructor.
     */
    private val profileDao: ProfileDao by inject()

    private val geqPresetDao: GeqPresetDao by inject()

    private val remoteService: RemoteService by inject()

    private val appExecutors: AppExecutors by inject()

    // Apply profile settings to local database and log
    private fun setLocalMaxxBandwidthExtensionValue(
        value: Double,
        profileName: String?,
        deviceId: String?
    ) {
        // Debug logging here and throughout runs only when Logger.logLevel is 10 or lower; the
        // message is logged even when the write below is skipped.
        if (Logger.logLevel <= 10) {
            Log.d(Logger.tag,
                  "setLocalMaxxBandwidthExtensionValue: deviceId=${deviceId}, profileName=${profileName}, value=${value}")
        }
        // Both keys are needed to address the profile row; if either is null the value is dropped
        // without error, and this method makes no remote call in any case.
        if (profileName != null && deviceId != null) {
            // The write is queued on the disk executor, so this method returns before the row
            // changes, and callers cannot assume the database already holds the value.
            appExecutors.diskIO.execute {
                profileDao.setMaxxBandwidthExtensionValue(deviceId, profileName, value)
            }
        }
    }

    // Apply profile settings to local database and log
    private fun setLocalMaxxBassValue(value: Double,
                              profileName: String?,
                              deviceId: String?) {
        if (Logger.logLevel <= 10) {
            Log.d(Logger.tag,
                  "setLocalMaxxBassValue: deviceId=${deviceId}, profileName=${profileName}, value=${value}")
        }
        if (profileName != null && deviceId != null) {
            appExecutors.diskIO.execute {
                profileDao.setMaxxBassValue(deviceId, profileName, value)
            }
        }
    }

    // Apply profile settings to local database and log
    private fun setLocalMaxxDialogValue(value: Double,
                              profileName: String?,
                              deviceId: String?) {
        if (Logger.logLevel <= 10) {
            Log.d(Logger.tag,
                  "setLocalMaxxDialogValue: deviceId=${deviceId}, profileName=${profileName}, value=${value}")
        }
        if (profileName != null && deviceId != null) {
            appExecutors.diskIO.execute {
                profileDao.setMaxxDialogValue(deviceId, profileName, value)
            }
        }
    }

    // Apply profile settings to local database and log
    private fun setLocalMaxxStereoValue(value: Double,
                              profileName: String?,
                              deviceId: String?) {
        if (Logger.logLevel <= 10) {
            Log.d(Logger.tag,
                  "setLocalMaxxStereoValue: deviceId=${deviceId}, profileName=${profileName}, value=${value}")
        }
        if (profileName != null && deviceId != null) {
            appExecutors.diskIO.execute {
                profileDao.setMaxxStereoValue(deviceId, profileName, value)
            }
        }
    }

    // Apply profile settings to local database and log
    private fun setLocalMaxxTrebleValue(value: Double,
                              profileName: String?,
                              deviceId: String?) {
        if (Logger.logLevel <= 10) {
            Log.d(Logger.tag,
                  "setLocalMaxxTrebleValue: deviceId=${deviceId}, profileName=${profileName}, value=${value}")
        }
        if (profileName != null && deviceId != null) {
            appExecutors.diskIO.execute {
                profileDao.setMaxxTrebleValue(deviceId, profileName, value)
            }
        }
    }

    // Apply profile settings to local database and log
    private fun setLocalMaxxVolumeEnabled(enabled: Boolean,
                                          profileName: String?,
                                          deviceId: String?) {
        if (Logger.logLevel <= 10) {
            Log.d(Logger.tag,
                  "setLocalMaxxVolumeEnabled: deviceId=${deviceId}, profileName=${profileName}, enabled=${enabled}")
        }
        if (profileName != null && deviceId != null) {
            appExecutors.diskIO.execute {
                profileDao.setMaxxVolume(deviceId, profileName, enabled)
            }
        }
    }

    /**
     * Updates the stored flag and notifies the listener but sends nothing to RemoteService. The
     * listener fires whenever a profile name exists, even if a null deviceId made the local write
     * skip.
     */
    private fun setMaxxBoostDialogClarity(enabled: Boolean) {
        if (Logger.logLevel <= 10) {
            Log.d(Logger.tag, "setMaxxBoostDialogClarity=$enabled")
        }
        val profileKeys = audioRepository.profileKeys
        setLocalMaxxBoostClarityEnabled(enabled,
                                        profileKeys.profileName,
                                        profileKeys.deviceId,
                                        appExecutors,
                                        profileDao)
        profileKeys.profileName?.let { onBoostClarityDialogChanged(enabled, it) }
    }

    /**
     * Reads the keys once, so the local and remote calls target the same profile. A null profile
     * name skips both calls, while a null deviceId skips only the local write.
     */
    private fun setMaxxVolume(enabled: Boolean) {
        if (Logger.logLevel <= 10) {
            Log.d(Logger.tag, "setMaxVolume=$enabled")
        }
        val profileKeys = audioRepository.profileKeys
        setLocalMaxxVolumeEnabled(enabled, profileKeys.profileName, profileKeys.deviceId)
        setRemoteMaxxVolumeEnabled(enabled, profileKeys.profileName)
    }

    // Apply profile settings to remote device and local state and log
    internal fun setSelectedGeqPreset(geqPreset: String, profile: Profile) {
        if (Logger.logLevel <= 10) {
            Log.d(Logger.tag, "setSelectedGeqPreset=$geqPreset")
        }
        // The local step runs first and sets profile.selectedGeq on this thread. The caller's
        // object is therefore already updated when the remote call goes out, and that call uses
        // profile.name rather than the repository's current keys.
        setLocalGeqPreset(geqPreset, profile)
        setRemoteGeqPreset(geqPreset, profile.name)
    }

    /**
     * Runs both database reads on the calling thread, unlike the setters, which queue their
     * writes. The stored preset name is sent first, even if it is null, because setRemoteGeqPreset
     * checks only the profile name.
     */
    private fun applyGeqSettings(deviceId: String?, profileName: String?) {
        val preset = profileDao.getSelectedGeqPresetSync(deviceId, profileName)
        setRemoteGeqPreset(preset, profileName)
        val geqPreset = getGeqPreset(geqPresetDao, preset, deviceId)
        if (geqPreset != null) {
            // Gains are pushed only when the resolved preset is named exactly "manual". For any
            // other preset, or when getGeqPreset returns null, only the preset name has been sent.
            if (geqPreset.name == "manual") {
                setRemoteGeqGains(geqPreset.gains, profileName);
            }
        }
    }

    /**
     * Thin forward to the constructor's listener; setMaxxBoostDialogClarity and
     * applyProfileSettingsFromDeviceSettings both report through here.
     */
    private fun onBoostClarityDialogChanged(enable: Boolean, profileName: String) {
        boostDialogChangeListener.onBoostClarityDialogChanged(enable, profileName)
    }

    /**
     * Saves the whole preset object, gains included, on the disk executor; unlike the profile
     * setters it has no keys to check for null.
     */
    private fun setLocalGeqGains(geqPreset: GeqPreset) {
        if (Logger.logLevel <= 10) {
            Log.d(Logger.tag, "setLocalGeqGains: geqPreset=$geqPreset")
        }
        appExecutors.diskIO.execute {
            geqPresetDao.updatePreset(geqPreset)
        }
    }

    private fun setLocalGeqPreset(preset: String, profile: Profile) {
        if (Logger.logLevel <= 10) {
            Log.d(Logger.tag, "setLocalGeqPreset ${preset} for $profile")
        }
        // Sets the field on the caller's Profile before queuing updateProfile, so the whole row is
        // written from that object, including any other unsaved changes it carries.
        profile.selectedGeq = preset
        appExecutors.diskIO.execute {
            profileDao.updateProfile(profile)
        }
    }

    // Apply profile settings to remote device and local state and log
    private fun setMaxxBandwidthExtension(value: Double) {
        if (Logger.logLevel <= 10) {
            Log.d(Logger.tag, "setMaxxBandwidthExtension=${value}")
        }
        // Keys are read when the value is set, not when the LiveData was built, so a profile
        // switch in between sends the value to the new profile.
        val profileKeys = audioRepository.profileKeys
        setLocalMaxxBandwidthExtensionValue(value, profileKeys.profileName, profileKeys.deviceId)
        setRemoteMaxxBandwidthExtensionValue(value, profileKeys.profileName)
    }

    // Apply profile settings to remote device and local state and log
    private fun setMaxxBass(value: Double) {
        if (Logger.logLevel <= 10) {
            Log.d(Logger.tag, "setMaxxBass=${value}")
        }
        val profileKeys = audioRepository.profileKeys
        setLocalMaxxBassValue(value, profileKeys.profileName, profileKeys.deviceId)
        setRemoteMaxxBassValue(value, profileKeys.profileName)
    }

    // Apply profile settings to remote device and local state and log
    private fun setMaxxDialog(value: Double) {
        if (Logger.logLevel <= 10) {
            Log.d(Logger.tag, "setMaxxDialog=${value}")
        }
        val profileKeys = audioRepository.profileKeys
        setLocalMaxxDialogValue(value, profileKeys.profileName, profileKeys.deviceId)
        setRemoteMaxxDialogValue(value, profileKeys.profileName)
    }

    // Apply profile settings to remote device and local state and log
    private fun setMaxxStereo(value: Double) {
        if (Logger.logLevel <= 10) {
            Log.d(Logger.tag, "setMaxxStereo=${value}")
        }
        val profileKeys = audioRepository.profileKeys
        setLocalMaxxStereoValue(value, profileKeys.profileName, profileKeys.deviceId)
        setRemoteMaxxStereoValue(value, profileKeys.profileName)
    }

    // Apply profile settings to remote device and local state and log
    private fun setMaxxTreble(value: Double) {
        if (Logger.logLevel <= 10) {
            Log.d(Logger.tag, "setMaxxTreble=${value}")
        }
        val profileKeys = audioRepository.profileKeys
        setLocalMaxxTrebleValue(value, profileKeys.profileName, profileKeys.deviceId)
        setRemoteMaxxTrebleValue(value, profileKeys.profileName)
    }

    /**
     * Needs only the profile name, since deviceId plays no part in remote calls. With a null name
     * the gains are dropped after logging.
     */
    private fun setRemoteGeqGains(geqPreset: List<Int>, profileName: String?) {
        if (Logger.logLevel <= 10) {
            Log.d(Logger.tag, "setRemoteGeqGains: geqPreset=$geqPreset, profileName=$profileName")
        }
        if (profileName != null) {
            val profileID = getWavesProfileId(profileName)
            remoteService.setGeqGains(geqPreset, profileID)
        }
    }

    private fun setRemoteGeqPreset(preset: String?, profileName: String?) {
        if (Logger.logLevel <= 10) {
            Log.d(Logger.tag, "setRemoteGeqPreset=$preset, profileName=$profileName")
        }
        if (profileName != null) {
            val profileID = getWavesProfileId(profileName)
            remoteService.setGeqPreset(preset, profileID)
        }
    }

    /**
     * Unlike the other remote setters, this one logs only when profileName is non-null.
     */
    private fun setRemoteMaxxBandwidthExtensionValue(value: Double, profileName: String?) {
        if (profileName != null) {
            if (Logger.logLevel <= 10) {
                Log.d(Logger.tag,
                      "setRemoteMaxxBandwidthExtensionValue: profileName=${profileName}, value=${value}")
            }
            remoteService.setMaxxBandwidthExtensionValue(value, getWavesProfileId(profileName))
        }
    }

    private fun setRemoteMaxxBassValue(value: Double, profileName: String?) {
        if (Logger.logLevel <= 10) {
            Log.d(Logger.tag,
                  "setRemoteMaxxBassValue: profileName=${profileName}, value=${value}")
        }
        if (profileName != null) {
            remoteService.setMaxxBassValue(value, getWavesProfileId(profileName))
        }
    }

    private fun setRemoteMaxxDialogValue(value: Double, profileName: String?) {
        if (Logger.logLevel <= 10) {
            Log.d(Logger.tag,
                  "setRemoteMaxxDialogValue: profileName=${profileName}, value=${value}")
        }
        if (profileName != null) {
            remoteService.setMaxxDialogValue(value, getWavesProfileId(profileName))
        }
    }

    private fun setRemoteMaxxStereoValue(value: Double, profileName: String?) {
        if (Logger.logLevel <= 10) {
            Log.d(Logger.tag,
                  "setRemoteMaxxStereoValue: profileName=${profileName}, value=${value}")
        }
        if (profileName != null) {
            remoteService.setMaxxStereoValue(value, getWavesProfileId(profileName))
        }
    }

    private fun setRemoteMaxxTrebleValue(value: Double, profileName: String?) {
        if (Logger.logLevel <= 10) {
            Log.d(Logger.tag,
                  "setRemoteMaxxTrebleValue: profileName=${profileName}, value=${value}")
        }
        if (profileName != null) {
            remoteService.setMaxxTrebleValue(value, getWavesProfileId(profileName))
        }
    }

    private fun setRemoteMaxxVolumeEnabled(enabled: Boolean, profileName: String?) {
        if (Logger.logLevel <= 10) {
            Log.d(Logger.tag,
                  "setRemoteMaxxVolumeEnabled: profileName=${profileName}, enabled=${enabled}")
        }
        if (profileName != null) {
            remoteService.setMaxxVolumeEnabled(enabled, getWavesProfileId(profileName))
        }
    }

    // Push the stored profile settings to the remote device and log
    internal fun applyProfileSettingsFromDeviceSettings(device: Device,
                                              profileName: String) {
        // The profile is read synchronously on the calling thread. If no row exists for this
        // device and name, nothing is sent and the listener is not called.
        val deviceId = device.deviceId
        if (Logger.logLevel <= 10) {
            Log.d(Logger.tag,
                  "applyProfileSettingsFromDeviceSettings: device=${device}, profileName=${profileName}")
        }
        val profile = profileDao.getProfileSync(deviceId, profileName)
        if (profile != null) {
            // Each effect is pushed only when audioRepository reports support for it. The order is
            // fixed: volume, bass, treble, dialog, bandwidth extension, stereo, equalizer, then
            // boost clarity. Values come from the stored profile, and nothing is written back
            // locally.
            if (audioRepository.isVolumeLevelerSupported()) {
                setRemoteMaxxVolumeEnabled(profile.maxxVolume,
                                           profile.name)
            }
            if (audioRepository.isMaxxBassSupported()) {
                setRemoteMaxxBassValue(profile.maxxBass,
                                       profile.name)
            }
            if (audioRepository.isTrebleSupported()) {
                setRemoteMaxxTrebleValue(profile.maxxTreble,
                                         profile.name)
            }
            if (audioRepository.isDialogSupported()) {
                setRemoteMaxxDialogValue(profile.maxxDialog,
                                         profile.name)
            }
            if (audioRepository.isMaxxBandwidthSupported()) {
                setRemoteMaxxBandwidthExtensionValue(profile.maxxBandwidthExt,
                                                     profile.name)
            }
            if (audioRepository.isStereoSupported()) {
                setRemoteMaxxStereoValue(profile.maxxStereo,
                                         profile.name)
            }
            if (audioRepository.isGraphicEqualizerSupported()) {
                // Passes device.deviceId, so the equalizer lookup uses the device handed in rather
                // than audioRepository.profileKeys.
                applyGeqSettings(deviceId,
                                 profile.name)
            }
            if (audioRepository.isBoostDialogSupported()) {
                // Boost clarity does not go through RemoteService; the listener receives the
                // stored flag together with the profile's name.
                onBoostClarityDialogChanged(profile.boostClarity, profile.name)
            }
        }
    }

    // Get the value of the bandwidth extension and observe for changes
    fun getMaxxBandwidthExtension(): MaxxBandwidthExtLiveData {
        // The keys captured here are handed to the LiveData along with profileDao. Its callback
        // routes any value it reports back through setMaxxBandwidthExtension, which reads the keys
        // again. Each call builds a new LiveData object.
        val profileKeys = audioRepository.profileKeys
        if (Logger.logLevel <= 10) {
            Log.d(Logger.tag, "getMaxxBandwidthExtension: ${profileKeys}")
        }
        return MaxxBandwidthExtLiveData(profileDao, profileKeys) { value ->
            setMaxxBandwidthExtension(value)
        }
    }

    // Get the value of waves sound bass
    fun getMaxxBass(): MaxxBassLiveData {
        // Follows the bandwidth getter's pattern: the callback leads to setMaxxBass, which writes
        // locally and then sends the value remotely.
        val profileKeys = audioRepository.profileKeys
        if (Logger.logLevel <= 10) {
            Log.d(Logger.tag, "getMaxxBass: ${profileKeys}")
        }
        return MaxxBassLiveData(profileDao, profileKeys) { value ->
            setMaxxBass(value)
        }
    }

    /**
     * The callback leads to setMaxxBoostDialogClarity, which notifies the listener instead of
     * calling RemoteService.
     */
    fun getMaxxBoostDialogClarity(): MaxxBoostLiveData {
        val profileKeys = audioRepository.profileKeys
        if (Logger.logLevel <= 10) {
            Log.d(Logger.tag, "getMaxxBoostDialogClarity: ${profileKeys}")
        }
        return MaxxBoostLiveData(profileDao, profileKeys) { value ->
            setMaxxBoostDialogClarity(value)
        }
    }

    // Get the value of the waves sound dialog and observe for changes
    fun getMaxxDialog(): MaxxDialogLiveData {
        // Its callback leads to setMaxxDialog, with the same local-then-remote order and the same
        // null-key rules.
        val profileKeys = audioRepository.profileKeys
        if (Logger.logLevel <= 10) {
            Log.d(Logger.tag, "getMaxxDialog: ${profileKeys}")
        }
        return MaxxDialogLiveData(profileDao, profileKeys) { value ->
            setMaxxDialog(value)
        }
    }

    // Get the value of stereo and observe for changes
    fun getMaxxStereo(): MaxxStereoLiveData {
        // Its callback leads to setMaxxStereo; a value set after a profile switch goes to the
        // newly current profile.
        val profileKeys = audioRepository.profileKeys
        if (Logger.logLevel <= 10) {
            Log.d(Logger.tag, "getMaxxStereo: ${profileKeys}")
        }
        return MaxxStereoLiveData(profileDao, profileKeys) { value ->
            setMaxxStereo(value)
        }
    }

    // Get the value of the treble and observes for changes
    fun getMaxxTreble(): MaxxTrebleLiveData {
        // Its callback leads to setMaxxTreble, which rereads audioRepository.profileKeys before
        // writing.
        val profileKeys = audioRepository.profileKeys
        if (Logger.logLevel <= 10) {
            Log.d(Logger.tag, "getMaxxTreble: ${profileKeys}")
        }
        return MaxxTrebleLiveData(profileDao, profileKeys) { value ->
            setMaxxTreble(value)
        }
    }

    // Get the value of the volume flag and observes for changes
    fun getMaxxVolume(): MaxxVolumeLiveData {
        // This callback carries a Boolean rather than a Double and leads to setMaxxVolume.
        val profileKeys = audioRepository.profileKeys
        if (Logger.logLevel <= 10) {
            Log.d(Logger.tag, "getMaxxVolume: ${profileKeys}")
        }
        return MaxxVolumeLiveData(profileDao, profileKeys) { value ->
            setMaxxVolume(value)
        }
    }

    // Apply geq gain changes or updates
    internal fun setGeqGains(geqPreset: GeqPreset, profileId: String) {
        // Presets that are not manual are ignored entirely: no log, no write and no remote call.
        // The check uses GeqPresetDao.isPresetManual rather than the literal name comparison in
        // applyGeqSettings.
        if (GeqPresetDao.isPresetManual(geqPreset.name)) {
            if (Logger.logLevel <= 10) {
                Log.d(Logger.tag, "setGeqGains: geqPreset=$geqPreset, profileId=$profileId")
            }
            setLocalGeqGains(geqPreset)
            // The local save is only queued, so the remote call may go out before the database row
            // is updated.
            setRemoteGeqGains(geqPreset.gains, profileId)
        }
    }

    /**
     * Supplied through the constructor and called with the profile name whenever boost clarity is
     * changed or a stored profile is applied.
     */
    interface BoostDialogChangeListener {
        fun onBoostClarityDialogChanged(boostClarityEnabled: Boolean, profileName: String)
    }

    /**
     * The function below takes its executor and DAO as parameters and uses no instance fields, so
     * it can be called without a helper instance.
     */
    companion object {

        // Apply profile settings to local database and log
        fun setLocalMaxxBoostClarityEnabled(enabled: Boolean,
                                            profileName: String?,
                                            deviceId: String?,
                                            appExecutors: AppExecutors,
                                            profileDao: ProfileDao) {
            if (Logger.logLevel <= 10) {
                Log.d(Logger.tag,
                      "setLocalMaxxBoostClarityEnabled: deviceId=${deviceId}, " +
                        "profileName=${profileName}, enabled=${enabled}")
            }
            // Applies the same rule as the instance's local setters: both keys must be non-null,
            // and the write is queued rather than done on this thread.
            if (profileName != null && deviceId != null) {
                appExecutors.diskIO.execute {
                    profileDao.setMaxxBoostClarity(deviceId, profileName, enabled)
                }
            }
        }
    }
}
