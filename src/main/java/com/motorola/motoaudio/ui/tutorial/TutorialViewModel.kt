/*
 * Runs a tutorial pager and its permission prompts. A list of state ids is built once, based on
 * the speaker type. currentState holds the page being shown, and its setValue override keeps
 * previousState and the first and last flags in step with it, then re-sends each change as a
 * one-shot event. onNextState and onPreviousState move between pages by posting values. Moving
 * past the last page stores the app version and fires onTutorialAccomplished. For permissions, a
 * request event goes out to the host, and the host hands the grant results back through
 * onReceivePermissionResult.
 */
package com.motorola.motoaudio.ui.tutorial

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.motorola.motoaudio.common.AppPermissions
import com.motorola.motoaudio.core.livedata.AppThemeLiveData
import com.motorola.motoaudio.core.livedata.base.SingleLiveEvent
import com.motorola.motoaudio.core.preference.PreferenceProvider
import com.motorola.motoaudio.data.repository.AudioRepository
import com.motorola.motoaudio.data.repository.WelcomeRepository
import com.motorola.motoaudio.provider.moto.model.MotoSupportVersion
import com.motorola.motoaudio.utils.Logger
import com.motorola.motoaudio.utils.permissions.PermissionValidator
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TutorialViewModel(
    private val welcomeRepository: WelcomeRepository,
    audioRepository: AudioRepository,
) : ViewModel(), KoinComponent {

    companion object {
        /**
         * NO_STATE is what previousState holds until the first change. The other ids are
         * zero-based page indexes.
         */
        const val NO_STATE = -1
        const val STATE_ONE = 0
        const val STATE_TWO = 1
        const val STATE_THREE = 2

        const val REQ_CODE_INITIAL_PERMISSIONS = 200
    }

    private val preferencesProvider: PreferenceProvider by inject()

    val appTheme: AppThemeLiveData by inject()

    val onRequestPermissions = SingleLiveEvent<Pair<Int, Array<String>>>()
    val onRequestInitialPermissionsResult = SingleLiveEvent<Pair<Int, Boolean>>()

    val isEditSupported = audioRepository.isEditSupported()

    val isMonoSpeaker = welcomeRepository.isMonoSpeaker()

    val storedAppVersion = welcomeRepository.getStoredAppVersion()

    val onTutorialStateChange = SingleLiveEvent<Int>()
    val onTutorialAccomplished = SingleLiveEvent<Unit>()

    /**
     * Set once in init to two states on mono speaker devices and three on all others.
     */
    private lateinit var states: List<Int>
    var numberOfStates = 0

    var previousState = NO_STATE
    val isLastState = MutableLiveData(false)
    val isFirstState = MutableLiveData(true)

    /**
     * LiveData's postValue calls setValue on the main thread, so posted values also go through
     * this override. A value equal to the current one is dropped, which means no event fires for
     * it.
     */
    val currentState: MutableLiveData<Int> = object : MutableLiveData<Int>(STATE_ONE) {
        override fun setValue(newValue: Int) {
            if (value == null || newValue != value) {
                val tag = Logger.getTag()
                if (Logger.logLevel <= 1) {
                    Log.v(tag, "currentState, currentValue=${value}, newValue=${newValue}")
                }
                previousState = value ?: NO_STATE
                // The flags are updated before super.setValue so that observers of currentState
                // read flags that match the new page. For example, with three states, a newValue
                // of 2 sets isLastState to true.
                isLastState.value = newValue == (numberOfStates - 1)
                isFirstState.value = newValue == 0
                super.setValue(newValue)

                onTutorialStateChange.postValue(newValue)
            }
        }
    }

    init {
        // Mono speaker devices (one speaker) won't see STATE_THREE
        states = if (isMonoSpeaker) {
            listOf(STATE_ONE, STATE_TWO)
        } else {
            listOf(STATE_ONE, STATE_TWO, STATE_THREE)
        }

        numberOfStates = states.size

        // numberOfStates must be set before this post, because setValue reads it. The posted value
        // equals the initial STATE_ONE, so the override drops it.
        currentState.postValue(states.first())
    }

    fun isMotoV4AppTheme() = appTheme.value == MotoSupportVersion.V4.toString()

    /**
     * Moves to next Tutorial State or closes the Tutorial
     */
    fun onNextState() {
        val tag = Logger.getTag()
        if (Logger.logLevel <= 1) {
            Log.v(tag, "onNextState")
        }
        // The end is detected through isLastState rather than the states list. On a mono device at
        // state 1, the call ends the tutorial.
        if (isLastState.value != true) {
            currentState.postValue((currentState.value ?: STATE_ONE) + 1)
        } else {
            onTutorialEnd()
        }
    }

    /**
     * Moves to previous Tutorial State
     */
    fun onPreviousState() {
        val tag = Logger.getTag()
        if (Logger.logLevel <= 1) {
            Log.v(tag, "onPreviousState")
        }
        if (isFirstState.value != true) {
            // The result is clamped so that it never goes below STATE_ONE. A null value falls back
            // to STATE_ONE.
            val newState = currentState.value?.let { Math.max(STATE_ONE, it - 1) } ?: STATE_ONE
            currentState.postValue(newState)
        }
    }

    /**
     * The return value reflects whether the permissions were granted before any request was made.
     * A request event is posted, and the asked flag stored, only when permissions are missing and
     * request is true.
     */
    fun checkInitialMandatoryPermissions(context: Context, request: Boolean = true): Boolean {
        val hasPermissions =
            PermissionValidator.hasPermissions(context, AppPermissions.INITIAL_MANDATORY_PERMISSIONS)
        val tag = Logger.getTag()
        if (Logger.logLevel <= 10) {
            Log.d(tag, "checkInitialMandatoryPermissions, hasPermissions=$hasPermissions, request=$request")
        }
        if (!hasPermissions && request) {
            onRequestPermissions.postValue(Pair(REQ_CODE_INITIAL_PERMISSIONS, AppPermissions.INITIAL_MANDATORY_PERMISSIONS))

            preferencesProvider.hasAskedPostNotificationPermission().put(true)
        }

        return hasPermissions
    }

    fun onReceivePermissionResult(requestCode: Int, grantResults: IntArray) {
        // An empty result array, as happens with an interrupted request, counts as a failure.
        val success = grantResults.isNotEmpty() && PermissionValidator.verifyPermissions(*grantResults)

        val tag = Logger.getTag()
        if (Logger.logLevel <= 10) {
            Log.d(tag, "onReceivePermissionResult, reqCode=$requestCode, $success")
        }

        // Only the initial-permissions code is forwarded. Any other code is logged and ignored.
        when (requestCode) {
            REQ_CODE_INITIAL_PERMISSIONS -> {
                onRequestInitialPermissionsResult.postValue(Pair(requestCode, success))
            }
        }
    }

    fun onTutorialEnd() {
        val tag = Logger.getTag()
        if (Logger.logLevel <= 10) {
            Log.d(tag, "onTutorialEnd")
        }
        // The version is stored before the completion event is posted.
        setWelcomeRead()

        onTutorialAccomplished.postValue(Unit)
    }

    private fun setWelcomeRead() {
        val tag = Logger.getTag()
        if (Logger.logLevel <= 10) {
            Log.d(tag, "setWelcomeRead")
        }
        welcomeRepository.storeAppVersion()
    }
}
