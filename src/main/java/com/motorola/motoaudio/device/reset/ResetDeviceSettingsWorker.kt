/*
 * Resets a device's audio settings in a background WorkManager job. Callers get a request builder
 * from getResetDeviceWorker, which packs a device id and three reset flags into input Data. doWork
 * reads them back and applies the resets through Koin-injected repositories and the check-in
 * handler. Enabling the Moto audio state runs first, then at most one profile reset.
 */
package com.motorola.motoaudio.device.reset

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters

import com.motorola.motoaudio.checkin.CheckinEventHandler
import com.motorola.motoaudio.data.repository.AudioRepository
import com.motorola.motoaudio.data.repository.reset.ResetRepository
import com.motorola.motoaudio.utils.Logger

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ResetDeviceSettingsWorker(context: Context, private val workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams), KoinComponent {

    /**
     * Koin resolves these lazily, on first access inside doWork, not when WorkManager constructs
     * the worker.
     */
    private val audioRepository: AudioRepository by inject()
    private val resetRepository: ResetRepository by inject()
    private val checkinEventHandler: CheckinEventHandler by inject()

    companion object {
        private const val RESET_STATE = "reset_status"
        private const val DEVICE_ID = "device_id"
        private const val RESET_SELECTED_PROFILE = "reset_selected_profile"
        private const val RESET_PROFILE_SETTINGS = "reset_profile_settings"


        // A missing key reads as false, so input Data built without these keys resets nothing
        // except through the device-id fallback.
        private fun getParamResetSelectedProfile(data: Data): Boolean {
            return data.getBoolean(RESET_SELECTED_PROFILE, false)
        }

        private fun getParamResetProfileSettings(data: Data): Boolean {
            return data.getBoolean(RESET_PROFILE_SETTINGS, false)
        }

        private fun getParamResetMotoAudioState(data: Data): Boolean {
            return data.getBoolean(RESET_STATE, false)
        }

        private fun getParamResetDeviceId(data: Data): String {
            // With no device id in the input, the reset targets "loudspeaker".
            return data.getString(DEVICE_ID) ?: "loudspeaker"
        }

        // Every flag defaults to true, so a caller passing only a device id requests a full reset.
        private fun setInputParams(
            deviceId: String,
            reset_state: Boolean = true,
            selectedProfile: Boolean = true,
            profileSettings: Boolean = true
        ): Data {
            return Data.Builder()
                .putString(DEVICE_ID, deviceId)
                .putBoolean(RESET_STATE, reset_state)
                .putBoolean(RESET_SELECTED_PROFILE, selectedProfile)
                .putBoolean(RESET_PROFILE_SETTINGS, profileSettings)
                .build()
        }

        // Returns the builder rather than a built request, so callers can add constraints or tags
        // and must call build and enqueue themselves.
        fun getResetDeviceWorker(
            deviceId: String,
            reset_state: Boolean = true,
            selectedProfile: Boolean = true,
            profileSettings: Boolean = true
        ): OneTimeWorkRequest.Builder {
            return OneTimeWorkRequestBuilder<ResetDeviceSettingsWorker>()
                .setInputData(
                    setInputParams(
                        deviceId,
                        reset_state,
                        selectedProfile,
                        profileSettings
                    )
                )
        }
    }

    override suspend fun doWork(): Result {
        val deviceId = getParamResetDeviceId(workerParams.inputData)
        val resetMotoAudioState = getParamResetMotoAudioState(workerParams.inputData)
        val resetProfile = getParamResetSelectedProfile(workerParams.inputData)
        val resetAllSettings = getParamResetProfileSettings(workerParams.inputData)
        Logger.dLog { "doWork: resetAllSettings, all=$resetAllSettings" }

        if (resetMotoAudioState) {
            audioRepository.setMotoAudioEnabled(true)
            checkinEventHandler.appStateUpdated(true)
        }

        // The full reset wins: when both profile flags are true, only resetAllProfiles runs and
        // the selected-profile branch is skipped.
        if (resetAllSettings) {
            resetRepository.resetAllProfiles(deviceId, true)
        } else if (resetProfile) {
            // The profile is forced to "music" with smart audio on, and both changes are reported
            // to the check-in handler.
            audioRepository.setProfile("music")
            audioRepository.setSmartAudioEnabled(true)
            checkinEventHandler.profileChanged("music", false)
            checkinEventHandler.smartAudioStateActivated(true, false)
        }

        // This code returns success whenever it finishes, whichever flags were set.
        return Result.success()
    }
}
