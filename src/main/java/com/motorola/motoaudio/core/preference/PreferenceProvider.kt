package com.motorola.motoaudio.core.preference

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import com.motorola.motoaudio.R
import com.motorola.motoaudio.provider.settings.MotoAudioServiceState
import com.motorola.motoaudio.utils.Logger

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import java.util.Locale

/**
 * This class holds all keys,
 * default values, and preference definition for each entry
 */
class PreferenceProvider(val sharedPreferences: SharedPreferences, private val context: Context) : KoinComponent {

    /**
     * Retrieves service state holder from Koin, lazily
     */
    private val motoAudioServiceState: MotoAudioServiceState by inject()

    /**
     * Getters build a new wrapper on each call. The value itself lives in sharedPreferences, so
     * all wrappers for a key see the same data.
     */
    val isWavesFeatureAvailable get() = BooleanPreference(sharedPreferences, IS_WAVES_SDK_AVAILABLE)

    /**
     * Defaults to true, so MotoAudio counts as enabled until false is explicitly stored.
     */
    val motoAudioEnabled get() = BooleanPreference(sharedPreferences, IS_MOTOAUDIO_ENABLED, true)

    val motoAudioForcedActivation get() =
        BooleanPreference(sharedPreferences, IS_MOTOAUDIO_FORCED_TO_BE_ENABLED, false)

    val motoAudioBlockedAtPlatform get() =
        BooleanPreference(sharedPreferences, WAVES_BLOCKED_AT_PLATFORM, false)

    val motoAudioEntryPointsDisabled get() =
        BooleanPreference(sharedPreferences, MOTOAUDIO_ENTRY_POINTS_DISABLED, false)

    /**
     * Key used to identify if the Device supports AdaptX.
     */
    val isAdaptXSupportedByDevice get() =
        BooleanPreference(sharedPreferences, DEVICE_SUPPORTS_ADAPTX)

    val hasActivityVisible get() = BooleanPreference(
        sharedPreferences,
        HAS_ACTIVITY_VISIBLE
    )

    /** Retrieves connected device preference
     *
     * @return connected device preference, defaulting to loudspeaker
     */
    val connectedDevice get() = StringPreference(sharedPreferences, CONNECTED_DEVICE_ID, "loudspeaker")

    /**
     * Reads the stored value at call time, with no caching.
     */
    fun getConnectedDeviceValue() = connectedDevice.get()

    /**
     * Key used to define if handset is connected to the MotoAudio service
     */
    val isServiceConnected get() = BooleanPreference(sharedPreferences, CONNECTED_TO_SERVICE, false)

    /**
     * Key used to define the current profile
     */
    val currentProfile get() = StringPreference(sharedPreferences, CURRENT_PROFILE, "music")

    /**
     * Retrieves current profile value as String
     */
    val currentProfileValue get() = currentProfile.get()

    /**
     * Key used to identify if current app installation is a clean install.
     */
    val isCleanInstall get() = BooleanPreference(sharedPreferences, IS_CLEAN_INSTALL)

    /**
     * Key used to get the version number of the latest installation or last run
     */
    val lastStoredAppVersion get() =
        StringPreference(sharedPreferences, LAST_INSTALLED_VERSION, NO_STRING_VALUE)

    /**
     * Key used to force MotoAudio to be turned off.
     */
    val forceMotoAudioTurnOff get() = BooleanPreference(sharedPreferences, FORCE_MOTOAUDIO_BE_OFF)

    /**
     * Key used to store whether the device has only 1 speaker (mono).
     */
    val isMonoSpeaker get() = BooleanPreference(sharedPreferences, IS_MONO_SPEAKER)

    /**
     * Key used to retrieve information about whether this device has noise measuring support or not.
     */
    val noiseMeasuringSupport get() = BooleanPreference(sharedPreferences, NOISE_MEASURING_SUPPORT, false)

    /**
     * Key used to mark if this installation needs force-reset on the next app start.
     */
    val needsForcedResetOnInitialization get() =
        BooleanPreference(sharedPreferences, NEED_FORCE_RESET_ON_APP_UPDATE, true)

    /**
     * Key used to store the release distribution of the device.
     */
    val releaseDistribution get() = StringPreference(sharedPreferences, RELEASE_DISTRIBUTION, "")

    val hardwareName get() = StringPreference(sharedPreferences, HARDWARE_NAME, "")

    /**
     * Key used to mark current application Theme
     */
    val motoAppTheme get() = StringPreference(sharedPreferences, APP_THEME, "")

    /**
     * Key used to mark if app launcher should be visible
     */
    val isAppLauncherVisible: BooleanPreference get() {
        // The default is read from resources on every call and applies only while the key is
        // unset.
        val defValue = context.resources.getBoolean(R.bool.default_app_tray_visibility)
        return BooleanPreference(sharedPreferences, IS_APP_LAUNCHER_VISIBLE, defValue)
    }

    /**
     * Key used to mark if the main tutorial has been read already
     */
    val isMainTutorialRead get() = BooleanPreference(sharedPreferences, IS_MAIN_TUTORIAL_READ)

    /**
     * Key used to identify if the Conscious Mode is active
     */
    val deviceConsciousModeActive get() = BooleanPreference(sharedPreferences, IS_CONSCIOUS_MODE_ACTIVE, true)

    /**
     * Key used to identify if the Debug Mode is active
     */
    val isDebugModeActive get() = BooleanPreference(sharedPreferences, IS_DEBUG_MODE_ACTIVE)

    /**
     * Key used to identify if Game Mode is active
     */
    val gameModeActive get() = BooleanPreference(sharedPreferences, GAME_MODE_ACTIVE, false)

    /**
     * Key used to identify if Game Mode audio enhancement is active
     */
    val gameModeAudioEnhancementActive get() = BooleanPreference(
        sharedPreferences,
        GAME_MODE_AUDIO_ENHANCEMENT_ACTIVE,
        false
    )

    /**
     * Key used to identify if Smart Audio is enabled
     */
    val smartAudioEnabled get() = BooleanPreference(sharedPreferences, IS_SMART_AUDIO_ENABLED, true)

    /**
     * Key used to identify which version is the current Smart Audio list.
     */
    val smartAudioListVersion get() = IntPreference(sharedPreferences, SMART_AUDIO_VERSION)

    val isDbPrepared get() = BooleanPreference(sharedPreferences, DB_PREPARED, false)

    /**
     * Returns a boolean preference to check if POST_NOTIFICATIONS permission was requested
     */
    fun hasAskedPostNotificationPermission() =
        BooleanPreference(sharedPreferences, HAS_REQUESTED_POST_NOTIFICATION, false)

    /**
     * Key used to mark if the user is in background
     */
    @get:JvmName("getIsUserInBackground") val isUserInBackground get() = BooleanPreference(sharedPreferences, IS_USER_IN_BACKGROUND)

    @get:JvmName("getIsReturningToMainUser") val isReturningToMainUser get() = BooleanPreference(sharedPreferences, IS_RETURNING_TO_MAIN_USER)

    val isEnvironmentNoisy get() = BooleanPreference(sharedPreferences, IS_ENV_NOISY)

    /**
     * Must match the default in getConnectedDevice. An unset key therefore counts as no connected
     * device, and changing one literal without the other breaks this check.
     */
    fun hasConnectedDevice() = connectedDevice.get() != "loudspeaker"

    /**
     * Only ever sets the flag to true, and nothing here clears it. It uses the same key builder as
     * isFeatureTooltipShown so both address one entry.
     */
    fun setFeatureTooltipShown(featureName: String) = with(sharedPreferences.edit()) {
        val key = getFeatureTooltipTag(featureName)
        putBoolean(key, true)
        apply()
    }

    // Key used to store the MD5SUM of MPS file for the currently running version.
    val mpsMd5Sum: String get() {
        return StringPreference(sharedPreferences, MPS_MD5SUM, "").get()
    }

    /**
     * Private, so the stored hash changes only through storeCurrentMpsVersion. apply() updates
     * memory at once and writes to disk later.
     */
    private fun setMpsMd5Sum(value: String) = with(sharedPreferences.edit()) {
        putString(MPS_MD5SUM, value)
        apply()
    }

    /**
     * Only reads and never writes, so repeated calls keep returning true until
     * storeCurrentMpsVersion stores the new hash.
     */
    fun isMpsFileNew(): Boolean {
        val newMpsMd5Sum = motoAudioServiceState.getWavesMpsMd5Sum(context)
        // check if the MPS file differs from the one stored in preference storage
        val isUpdated = mpsMd5Sum != newMpsMd5Sum
        return isUpdated
    }

    /**
     * Returns false for a feature whose tooltip flag was never stored.
     */
    fun isFeatureTooltipShown(featureName: String): Boolean {
        val key = getFeatureTooltipTag(featureName)
        return sharedPreferences.getBoolean(key, false)
    }

    /**
     * True on a clean install or when the MPS hash changed. If the clean-install flag is set, the
     * service state is not queried. This stays true until storeCurrentMpsVersion records the
     * current hash.
     */
    fun isAppInitializingData() = isCleanInstall.get() || isMpsFileNew()

    /**
     * Returns true only when the stored hash differed and was replaced. The return value uses the
     * local values, so it does not depend on the asynchronous apply() finishing.
     */
    fun storeCurrentMpsVersion(): Boolean {
        val oldMpsMd5Sum = mpsMd5Sum
        val newMpsMd5Sum = motoAudioServiceState.getWavesMpsMd5Sum(context)
        if (oldMpsMd5Sum != newMpsMd5Sum) {
            val tag = Logger.getTag()
            // The message is built only when the log threshold allows it, which skips the string
            // concatenation otherwise.
            if (Logger.logLevel <= 10) {
                Log.d(tag, "storeCurrentMpsVersion, MPS md5sum: old=" + oldMpsMd5Sum + ", new=" + newMpsMd5Sum)
            }
            setMpsMd5Sum(newMpsMd5Sum)
        }

        return oldMpsMd5Sum != newMpsMd5Sum
    }

    companion object {
        /**
         * Default for the last stored version, so that "never stored" can be told apart from any
         * value actually written.
         */
        const val NO_STRING_VALUE = "__no_value__"

        /**
         * The string values, not the constant names, are the stored keys, and several differ from
         * their names (e.g. GAME_MODE_ACTIVE, RELEASE_DISTRIBUTION). Changing a value orphans data
         * already saved under the old key.
         */
        const val DB_PREPARED = "DB_PREPARED"
        const val CONNECTED_DEVICE_ID = "CONNECTED_DEVICE_ID"
        const val CONNECTED_TO_SERVICE = "CONNECTED_TO_SERVICE"
        const val CURRENT_PROFILE = "CURRENT_PROFILE"
        const val IS_MOTOAUDIO_ENABLED = "IS_MOTOAUDIO_ENABLED"
        const val IS_MOTOAUDIO_FORCED_TO_BE_ENABLED = "FORCED_TO_BE_ENABLED"
        const val IS_CLEAN_INSTALL = "IS_CLEAN_INSTALL"
        private const val LAST_INSTALLED_VERSION = "LAST_INSTALLED_VERSION"
        const val FORCE_MOTOAUDIO_BE_OFF = "FORCE_MOTOAUDIO_BE_OFF"
        private const val IS_MONO_SPEAKER = "IS_MONO_SPEAKER"
        private const val NOISE_MEASURING_SUPPORT = "NOISE_MEASURING_SUPPORT"
        const val DEVICE_SUPPORTS_ADAPTX = "DEVICE_SUPPORTS_ADAPTX"
        private const val HARDWARE_NAME = "HARDWARE_NAME"
        const val APP_THEME = "APP_THEME"
        private const val IS_MAIN_TUTORIAL_READ = "IS_MAIN_TUTORIAL_READ"
        const val IS_DEBUG_MODE_ACTIVE = "IS_DEBUG_MODE_ACTIVE"
        private const val IS_APP_LAUNCHER_VISIBLE = "APP_LAUNCHER_VISIBLE"
        const val IS_RETURNING_TO_MAIN_USER = "IS_RETURNING_TO_MAIN_USER"
        const val IS_USER_IN_BACKGROUND = "IS_USER_IN_BACKGROUND"
        const val WAVES_BLOCKED_AT_PLATFORM = "WAVES_BLOCKED_AT_PLATFORM"
        private const val MOTOAUDIO_ENTRY_POINTS_DISABLED = "MOTOAUDIO_ENTRY_POINTS_DISABLED"
        const val IS_CONSCIOUS_MODE_ACTIVE = "IS_CONSCIOUS_MODE_ACTIVE"
        const val GAME_MODE_ACTIVE = "IS_GAME_MODE_ACTIVE"
        const val GAME_MODE_AUDIO_ENHANCEMENT_ACTIVE =
            "IS_GAME_MODE_AUDIO_ENHANCEMENT_ACTIVE"
        const val IS_SMART_AUDIO_ENABLED = "IS_SMART_AUDIO_ENABLED"
        private const val SMART_AUDIO_VERSION = "SMART_AUDIO_VERSION"
        const val IS_ENV_NOISY = "IS_ENV_NOISY"
        private const val RELEASE_DISTRIBUTION = "DEVICE_DISTRIBUTION"
        /**
         * Read with default true, so an installation that has never stored this key is treated as
         * needing the reset.
         */
        const val NEED_FORCE_RESET_ON_APP_UPDATE =
            "FORCED_RESET_ON_APP_UPDATED_EXECUTED"
        const val IS_WAVES_SDK_AVAILABLE = "IS_WAVES_SDK_AVAILABLE"
        const val HAS_REQUESTED_POST_NOTIFICATION = "post_notifications"
        private const val HAS_ACTIVITY_VISIBLE = "HAS_ACTIVITY_VISIBLE"
        private const val MPS_MD5SUM = "MPS_MD5SUM"
        private const val IS_TUTORIAL_TOOLTIP_SHOWN = "IS_TOOLTIP_SHOWN_%s"

        /**
         * The fixed locale keeps the key independent of device locale settings, e.g. "search"
         * gives "IS_TOOLTIP_SHOWN_search".
         */
        fun getFeatureTooltipTag(featureName: String): String {
            return String.format(Locale.ENGLISH, IS_TUTORIAL_TOOLTIP_SHOWN, featureName)
        }
    }

}
