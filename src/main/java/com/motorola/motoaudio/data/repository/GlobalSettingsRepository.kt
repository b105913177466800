/*
 * Reads and writes app-wide settings held in PreferenceProvider, and derives whether MotoAudio
 * must be forced off while a game runs on a device with AdaptX support. setGameModeActive and
 * setAdaptXSupported are synchronized and store their flag. They then call
 * updateMotoAudioOffForAdaptX, which sets forceMotoAudioTurnOff to gameRunning && adaptXSupported
 * and notifies audioRepository only when that value changes. checkMotoAudioOffForAdaptX recomputes
 * the same flag from the stored preferences without notifying. Game mode counts as active only
 * when the "game" profile exists, the game-running flag is set and audio enhancement is enabled.
 */
package com.motorola.motoaudio.data.repository

import android.content.Context
import android.util.Log
import com.motorola.motoaudio.core.preference.PreferenceProvider
import com.motorola.motoaudio.device.DeviceSettingsRepository
import com.motorola.motoaudio.utils.AppTray
import com.motorola.motoaudio.utils.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GlobalSettingsRepository(private var context: Context) : KoinComponent {
    private val audioRepository: AudioRepository by inject()
    private val deviceSettingsRepository: DeviceSettingsRepository by inject()
    private val preferenceProvider: PreferenceProvider by inject()
    private val appTray: AppTray by inject()
    /**
     * Evaluated once on first access; later changes to the active profiles are not seen by
     * isGameModeActive.
     */
    private val isGameProfileAvailable by lazy {
        audioRepository.getActiveProfiles().contains("game")
    }

    fun isGameModeActive(): Boolean =
        isGameProfileAvailable && getGameRunning() && isGameModeAudioEnhancementEnabled()

    fun areEntryPointsDisabled(): Boolean {
        return preferenceProvider.motoAudioEntryPointsDisabled.get()
    }

    private fun getGameRunning(): Boolean = preferenceProvider.gameModeActive.get()

    fun isGameModeAudioEnhancementEnabled() =
        preferenceProvider.gameModeAudioEnhancementActive.get()

    /**
     * True while any one of the three conditions holds: data is still initializing, the service is
     * not connected, or the database is not prepared.
     */
    fun isAppInitializingSettings() =
        preferenceProvider.isAppInitializingData() ||
                !preferenceProvider.isServiceConnected.get() ||
                !preferenceProvider.isDbPrepared.get()

    fun setAppTheme(theme: String) {
        preferenceProvider.motoAppTheme.put(theme)
    }

    /**
     * Asks AppTray with the context rather than reading the isAppLauncherVisible flag written by
     * setAppIconInSystemTray.
     */
    fun isAppIconInSystemTray() = AppTray.isLauncherEnabled(context)

    fun setAppIconInSystemTray(isVisible: Boolean) {
        preferenceProvider.isAppLauncherVisible.put(isVisible)
        // Runs after the new visibility flag has been stored.
        appTray.updateAppTrayState()
    }

    fun isUserInBackground() = preferenceProvider.isUserInBackground.get()

    @Synchronized
    fun setGameModeActive(isActive: Boolean) {
        val tag = Logger.getTag()
        if (Logger.logLevel <= 10) {
            Log.d(tag, "setGameModeActive, active=$isActive")
        }
        val oldValue = preferenceProvider.gameModeActive.get()
        // Only a real change touches the device profile and the forced-off flag; a repeated call
        // with the same value just logs.
        if (oldValue != isActive) {
            preferenceProvider.gameModeActive.put(isActive)
            deviceSettingsRepository.updateProfileForCurrentDevice()
            // Uses the stored AdaptX support. For example, isActive=false always yields
            // forceDolbyOff=false, whatever the support flag says.
            updateMotoAudioOffForAdaptX(isActive, isAdaptXSupported())
        }
    }

    @Synchronized
    fun setAdaptXSupported(isSupported: Boolean) {
        val tag = Logger.getTag()
        if (Logger.logLevel <= 10) {
            Log.d(tag, "setAdaptXSupported, supportsAdaptX=$isSupported")
        }
        preferenceProvider.isAdaptXSupportedByDevice.put(isSupported)

        // Turn off Dolby if it's running game and adaptX is supported at the same time
        if (getGameRunning()) {
            updateMotoAudioOffForAdaptX(true, isSupported)
        }
    }

    private fun isAdaptXSupported(): Boolean = preferenceProvider.isAdaptXSupportedByDevice.get()

    fun checkMotoAudioOffForAdaptX() {
        val currentGameState = preferenceProvider.gameModeActive.get()
        val currentAdaptXState = preferenceProvider.isAdaptXSupportedByDevice.get()
        // Example: game active and AdaptX not supported gives false.
        val forceMotoAudioOff = currentGameState && currentAdaptXState
        val tag = Logger.getTag()
        if (Logger.logLevel <= 10) {
            Log.d(tag, "checkMotoAudioOffForAdaptX, forceDolbyOff=$forceMotoAudioOff for gameActive=$currentGameState and adaptXSupported=$currentAdaptXState")
        }
        // Unlike updateMotoAudioOffForAdaptX, this writes the flag on every call and never calls
        // updateMotoAudioStateAtSdks.
        preferenceProvider.forceMotoAudioTurnOff.put(forceMotoAudioOff)
    }

    private fun updateMotoAudioOffForAdaptX(gameRunning: Boolean, adaptXSupported: Boolean) {
        val selectedDolbyState = preferenceProvider.motoAudioEnabled
        val forceDolbyOff = gameRunning && adaptXSupported

        val tag = Logger.getTag()
        if (Logger.logLevel <= 10) {
            Log.d(tag, "updateDolbyOffForAdaptX, forceDolbyOff=$forceDolbyOff for gameRunning=$gameRunning and adaptXSupported=$adaptXSupported, selectedDolbyState=$selectedDolbyState")
        }
        // Comparing with the stored value keeps the SDKs from being updated when nothing changed.
        // For example, stored false with gameRunning and adaptXSupported both true stores true and
        // notifies once.
        if (preferenceProvider.forceMotoAudioTurnOff.get() != forceDolbyOff) {
            preferenceProvider.forceMotoAudioTurnOff.put(forceDolbyOff)
            audioRepository.updateMotoAudioStateAtSdks()
        }
    }
}
