/*
 * Restores audio profiles and their graphic EQ presets to defaults, both in the local database and
 * on the remote audio service, and signals progress through resetModeActive. Each public entry
 * point posts true to resetModeActive, asks the remote service to reset, and resets GEQ presets on
 * the disk executor when editing is supported. It then asks DefaultProfileSettingsFetcher to
 * reload defaults. Its completion listener posts false and, on a clean install only, applies
 * first-run defaults and clears the clean-install and forced-reset flags.
 */
package com.motorola.motoaudio.data.repository.reset

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.motorola.motoaudio.checkin.CheckinEventHandler
import com.motorola.motoaudio.core.AppExecutors
import com.motorola.motoaudio.core.preference.PreferenceProvider
import com.motorola.motoaudio.data.local.GeqPresetDao
import com.motorola.motoaudio.data.local.ProfileDao
import com.motorola.motoaudio.data.local.getGeqPreset
import com.motorola.motoaudio.data.local.resetGeqManualPreset
import com.motorola.motoaudio.data.remote.RemoteService
import com.motorola.motoaudio.data.repository.AudioRepository
import com.motorola.motoaudio.data.repository.getWavesProfileId
import com.motorola.motoaudio.utils.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ResetRepository(
    private var remoteService: RemoteService,
    private var appExecutors: AppExecutors,
    private var context: Context
) : KoinComponent {
    /**
     * Koin resolves these lazily on first access rather than in the constructor.
     */
    private val audioRepository by inject<AudioRepository>()
    private val defaultProfileSettingsFetcher by inject<DefaultProfileSettingsFetcher>()
    private val profileDao by inject<ProfileDao>()
    private val geqPresetDao by inject<GeqPresetDao>()
    private val settingsProvider by inject<PreferenceProvider>()
    private val checkinEventHandler by inject<CheckinEventHandler>()

    /**
     * Goes true when a reset starts and false only from onResetAccomplished, after the fetcher
     * reports that all fetches are done; postValue lets any thread update it.
     */
    val resetModeActive = MutableLiveData<Boolean>()

    init {
        // debug output only when the log level is at debug or lower
        if (Logger.logLevel <= 10) Log.d(Logger.tag, "init")
    }

    /**
     * After the clean-install flag is written false here, later resets skip this block.
     */
    private fun onInitializationResetAccomplished() {
        Log.i(Logger.tag, "onInitializationResetAccomplished")
        settingsProvider.connectedDevice.put("loudspeaker")
        audioRepository.setProfile("music")
        audioRepository.setSmartAudioEnabled(true)
        remoteService.setAudioEnabled(true)
        settingsProvider.storeCurrentMpsVersion()
        settingsProvider.isCleanInstall.put(false)
        settingsProvider.needsForcedResetOnInitialization.put(false)
        settingsProvider.isDbPrepared.put(true)
    }

    private fun onResetAccomplished() {
        Log.i(Logger.tag, "onResetAccomplished")
        resetModeActive.postValue(false)
        if (settingsProvider.isCleanInstall.get()) {
            onInitializationResetAccomplished()
        }
    }

    /**
     * All work runs as one task on the disk executor, so this returns before the database or
     * remote updates happen.
     */
    private fun resetGeqPresets(profileId: String, deviceId: String) {
        appExecutors.diskIO.execute {
            if (Logger.logLevel <= 10) Log.d(Logger.tag, "resetGeqPresets: profileId=$profileId, deviceId=$deviceId")
            val geqPresetId = AudioRepository.getDefaultPreset(profileId)
            val connectedDevice = audioRepository.connectedDevice.value
            // Remote updates are sent only for the connected device; if nothing is connected,
            // connectedDevice is null and this is false.
            val updateSelectedGeq = deviceId == connectedDevice?.deviceId
            resetSelectedGeqPreset(geqPresetId, profileId, deviceId, updateSelectedGeq)
            // The manual preset is always reset locally. Its gains are pushed remotely only when
            // the default preset is manual and the device is connected.
            val updateManualGeq = GeqPresetDao.isPresetManual(geqPresetId) and updateSelectedGeq
            resetManualGeqPreset(context, deviceId, updateManualGeq)
        }
    }

    private fun resetManualGeqPreset(context: Context, deviceId: String, updateGains: Boolean = true) {
        // The local reset happens even when updateGains is false; the flag only controls the
        // remote call.
        val manualGeqPreset = geqPresetDao.resetGeqManualPreset(context, deviceId)
        if (updateGains) {
            //now set remotely
            val newGains = manualGeqPreset?.gains
            if (Logger.logLevel <= 10) Log.d(Logger.tag, "resetManualGeqPreset: updated gains: $newGains")
            if (newGains != null) {
                // Manual gains always go to the "custom" Waves profile id, whatever the profile
                // being reset.
                remoteService.setGeqGains(newGains, getWavesProfileId("custom"))
            }
        }
    }

    private fun resetProfile(profileId: String, deviceId: String) {
        Log.i(Logger.tag, "resetProfile: profileId=$profileId, device=$deviceId")
        resetModeActive.postValue(true)

        remoteService.resetProfile(getWavesProfileId(profileId))

        // A null LiveData value counts as unsupported, so GEQ presets are left alone.
        if (audioRepository.isEditSupported().value == true) {
            resetGeqPresets(profileId, deviceId)
        }
        defaultProfileSettingsFetcher.fetchProfile(profileId, deviceId, object : DefaultProfileSettingsFetcher.FetchAccomplishedListener {
            override fun onAllFetchesAccomplished() {
                onResetAccomplished()
            }
        })
    }

    private fun resetSelectedGeqPreset(
        geqPresetId: String, profileId: String, deviceId: String,
        updateRemote: Boolean = true
    ) {
        //now update GEQ preset for the profile to the default one
        val settingsProfile = profileDao.getProfileSync(deviceId, profileId)
        if (Logger.logLevel <= 10) Log.d(Logger.tag, "resetSelectedGeqPreset: profile=$settingsProfile")
        // If no stored profile matches, the local update is skipped, but the remote preset can
        // still be sent below.
        settingsProfile?.run {
            selectedGeq = geqPresetId
            profileDao.updateProfile(settingsProfile)
        }


        //now set remotely
        if (updateRemote) {
            // This looks up the preset for this device so that its name can be sent; a missing
            // preset sends nothing.
            val geqPreset = geqPresetDao.getGeqPreset(geqPresetId, deviceId)
            geqPreset?.run {
                remoteService.setGeqPreset(geqPreset.name, getWavesProfileId(profileId))
            }
        }
    }

    fun resetAllProfiles(
        deviceId: String, resetSelectedProfile: Boolean = false
    ) {
        Log.i(Logger.tag, "resetAllProfiles: deviceId=$deviceId, resetSelectedProfile=$resetSelectedProfile")
        resetModeActive.postValue(true)
        remoteService.resetAllProfiles()

        if (audioRepository.isEditSupported().value == true) {
            // Each profile gets its own disk task, so their order against each other and against
            // the fetch callback is not fixed.
            for (profileId in audioRepository.getAvailableProfiles()) {
                resetGeqPresets(profileId, deviceId)
            }
        }

        // When resetSelectedProfile is true, the active profile is switched to "music" with smart
        // audio on, and both changes are reported to the check-in handler.
        if (resetSelectedProfile) {
            audioRepository.setSmartAudioEnabled(true, true)
            audioRepository.setProfile("music")
            checkinEventHandler.profileChanged("music", false)
            checkinEventHandler.smartAudioStateActivated(true, false)
        }

        defaultProfileSettingsFetcher.fetchAllProfiles(object : DefaultProfileSettingsFetcher.FetchAccomplishedListener {
            override fun onAllFetchesAccomplished() {
                onResetAccomplished()
            }
        })
    }

    /**
     * Reads the current profile and connected device from preferences; resetProfile posts true
     * again, which does no harm.
     */
    fun resetCurrentProfile() {
        val currentProfileId = settingsProvider.currentProfileValue
        val connectedDeviceId = settingsProvider.getConnectedDeviceValue()
        if (Logger.logLevel <= 10) Log.d(Logger.tag, "resetCurrentProfile: deviceId=$connectedDeviceId, profileId=$currentProfileId")
        resetModeActive.postValue(true)
        resetProfile(currentProfileId, connectedDeviceId)
    }
}
