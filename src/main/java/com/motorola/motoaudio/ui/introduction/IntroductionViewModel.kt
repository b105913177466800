/*
 * Picks the first screen to show when this view model is created, and runs the initial permission
 * request round trip. The init block checks feature availability, then the first-run test, then
 * the upgrade test, and posts exactly one of four single-shot events. Version tests compare the
 * first five characters of each version string as integers after the dots are removed. A
 * permission request goes out with code 100, and results carrying that code come back through
 * another event. Ending the what's-new screen stores the current version and then posts the
 * main-screen event.
 */
package com.motorola.motoaudio.ui.introduction

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.motorola.motoaudio.common.AppPermissions
import com.motorola.motoaudio.core.livedata.AppThemeLiveData
import com.motorola.motoaudio.core.livedata.MotoAudioBlockedLiveData
import com.motorola.motoaudio.core.livedata.base.SingleLiveEvent
import com.motorola.motoaudio.core.preference.PreferenceProvider
import com.motorola.motoaudio.data.repository.AudioRepository
import com.motorola.motoaudio.data.repository.WelcomeRepository
import com.motorola.motoaudio.data.repository.hardware.HardwareSupport
import com.motorola.motoaudio.provider.moto.model.MotoSupportVersion
import com.motorola.motoaudio.utils.Logger
import com.motorola.motoaudio.utils.permissions.PermissionValidator
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.mp.KoinPlatformTools

class IntroductionViewModel(
    private val welcomeRepository: WelcomeRepository,
    audioRepository: AudioRepository,
    preferenceProvider: PreferenceProvider
) : ViewModel(), KoinComponent {

    companion object {
        const val REQ_CODE_INITIAL_PERMISSIONS = 100

        const val MOTOAUDIO_VERSION_0102: String = "01.02"
        const val MOTOAUDIO_VERSION_0103: String = "01.03"

        /**
         * Exclusive end index for majorVersion, so "01.06.1248" gives "01.06".
         */
        const val MAJOR_VERSION_END_RANGE = 5
        const val MAJOR_VERSION_INIT_RANGE = 0
    }

    /**
     * A Koin-injected provider, separate from the constructor parameter. isAppNotSupported and
     * checkInitialPermission read this one, while init and isWavesBlocked use the constructor one.
     */
    private val preferencesProvider: PreferenceProvider by inject()

    val onRequestPermissions = SingleLiveEvent<Pair<Int, Array<String>>>()
    val onRequestInitialPermissionsResult = SingleLiveEvent<Pair<Int, Boolean>>()

    val appTheme: AppThemeLiveData by inject()

    /**
     * Built on first access from the constructor provider's shared preferences.
     */
    val isWavesBlocked: MotoAudioBlockedLiveData by lazy {
        MotoAudioBlockedLiveData(preferenceProvider.sharedPreferences)
    }

    val isEditSupported : MutableLiveData<Boolean> = audioRepository.isEditSupported()
    val isMonoSpeaker: Boolean = welcomeRepository.isMonoSpeaker()

    val version: String = "01.06.1248"

    val isAppNotSupportedByPhone = SingleLiveEvent<Unit>()
    val showWelcomeScreen = SingleLiveEvent<Unit>()
    val showWhatsNewScreen = SingleLiveEvent<Unit>()
    val showMainScreen = SingleLiveEvent<Unit>()

    private val hardwareSupport: HardwareSupport by inject()

    /**
     * Order matters: an unsupported phone wins over everything, and the first-run welcome wins
     * over what's-new.
     */
    init {
        when {
            !preferenceProvider.isWavesFeatureAvailable.get() -> isAppNotSupportedByPhone.postValue(Unit)
            showWelcome() -> showWelcomeScreen.postValue(Unit)
            showWhatsNew() -> showWhatsNewScreen.postValue(Unit)
            else -> {
                // Only this branch stores the version here. The what's-new branch stores it later
                // in onWhatsNewEnd.
                welcomeRepository.storeAppVersion()
                showMainScreen.postValue(Unit)
            }
        }
    }

    internal fun isAppNotSupported() = !preferencesProvider.isWavesFeatureAvailable.get()

    internal fun showWelcome(): Boolean {
        val storedVersion = welcomeRepository.getStoredAppVersion()
        val currentVersion = welcomeRepository.getCurrentAppVersion()
        // The non-short-circuit `and` evaluates both sides. It is true only when no version is
        // stored but the current version is known.
        val needsToShowWelcome = isEmptyVersion(storedVersion) and !isEmptyVersion(currentVersion)

        val tag = Logger.getTag()
        if (Logger.logLevel <= 10) {
            Log.d(tag, "showWelcome: storedVersion=$storedVersion, currentVersion$currentVersion, needsToShowWelcome=$needsToShowWelcome")
        }

        return needsToShowWelcome
    }

    internal fun showWhatsNew(): Boolean {
        val storedVersion = welcomeRepository.getStoredAppVersion()
        val currentVersion = welcomeRepository.getCurrentAppVersion()
        // Example: stored "01.02.x" with current "01.06.x" gives 102 < 106, and 106 is not below
        // 103, so the result is true. Stored "01.02.x" with current "01.03.x" is excluded by the
        // last clause.
        val needsToShowWhatsNew = if (isEmptyVersion(storedVersion) || isEmptyVersion(currentVersion)) {
            false
        } else {
            lowerThan(storedVersion, currentVersion) &&
                    !lowerThan(currentVersion, MOTOAUDIO_VERSION_0103) &&
                    !(majorVersion(storedVersion) == MOTOAUDIO_VERSION_0102 && majorVersion(currentVersion) == MOTOAUDIO_VERSION_0103)
        }

        Log.i(Logger.getTag(), "showWhatsNew: storedVersion=$storedVersion, currentVersion=$currentVersion, needsToShowWhatsNew=$needsToShowWhatsNew")

        return needsToShowWhatsNew
    }

    /**
     * A stored value equal to "__no_value__" counts the same as an empty one.
     */
    private fun isEmptyVersion(version: String) = version.isEmpty() || version == "__no_value__"

    private fun lowerThan(version: String, other: String) = majorVersionNumber(version) < majorVersionNumber(other)

    /**
     * Needs at least five characters. A shorter string makes subSequence throw.
     */
    private fun majorVersion(version: String) =
            version.subSequence(MAJOR_VERSION_INIT_RANGE, MAJOR_VERSION_END_RANGE).toString()

    /**
     * "01.03" becomes "0103", which parses to 103. Non-digit characters throw
     * NumberFormatException.
     */
    private fun majorVersionNumber(version: String) =
            majorVersion(version).replace(".", "").toInt()

    private fun setWhatsNewRead() {
        val tag = Logger.getTag()
        if (Logger.logLevel <= 10) {
            Log.d(tag, "setWhatsNewRead")
        }
        welcomeRepository.storeAppVersion()
    }

    /**
     * Returns whether the permissions are held now. When they are missing and request is true, it
     * also posts the request event and records that the notification permission was asked.
     */
    fun checkInitialPermission(context : Context, request :Boolean = true): Boolean {
        val hasPermissions = PermissionValidator.hasPermissions(context, AppPermissions.INITIAL_MANDATORY_PERMISSIONS)

        val tag = Logger.getTag()
        if (Logger.logLevel <= 10) {
            Log.d(tag, "checkAllPermissionForRecording, hasPermissions=$hasPermissions, request=$request")
        }

        if (!hasPermissions && request) {
            onRequestPermissions.postValue(Pair(REQ_CODE_INITIAL_PERMISSIONS, AppPermissions.INITIAL_MANDATORY_PERMISSIONS))
            preferencesProvider.hasAskedPostNotificationPermission().put(true)
        }

        return hasPermissions
    }

    /**
     * Resolves Koin from the global default context, which backs the inject delegates above.
     */
    override fun getKoin(): Koin {
        return KoinPlatformTools.defaultContext().get()
    }

    fun isMotoV4AppTheme(): Boolean {
        val theme = appTheme.value
        // Returns false when no theme value has been set.
        return theme == MotoSupportVersion.V4.toString()
    }

    fun onReceivePermissionResult(reqCode: Int, grantResults: IntArray) {
        // An empty result array, as when the request is cancelled, counts as not granted.
        val isPermissionGranted = grantResults.isNotEmpty() && PermissionValidator.verifyPermissions(*grantResults)

        val tag = Logger.getTag()
        if (Logger.logLevel <= 10) {
            Log.d(tag, "onReceivePermissionResult, reqCode=$reqCode, $isPermissionGranted")
        }

        // Results with any other request code are ignored.
        when(reqCode){
            REQ_CODE_INITIAL_PERMISSIONS -> onRequestInitialPermissionsResult.postValue(Pair(reqCode, isPermissionGranted))
        }
    }

    fun onWhatsNewEnd() {
        val tag = Logger.getTag()
        if (Logger.logLevel <= 10) {
            Log.d(tag, "onWhatsNewEnd")
        }

        // Storing the current version makes stored equal current, so showWhatsNew returns false
        // afterwards.
        setWhatsNewRead()
        showMainScreen.postValue(Unit)
    }

    fun supportsCommunicationProfile(): Boolean {
        return hardwareSupport.getSupportCommunicationProfile()
    }
}
