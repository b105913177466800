/*
 * A Quick Settings tile that shows whether MotoAudio is on, off or blocked, and toggles it when
 * tapped. While the tile is listening, four observers watch repository LiveData (enabled flag,
 * smart audio, profile, connected device), copy each new value into the local MotoAudioState and
 * redraw the tile from it. A click passes through a chain of checks (readiness, Waves feature
 * support, platform block, app initialization, always-on requirement) before it flips the enabled
 * value. Each refusal launches SelfDestroyActivity with a toast message and collapses the panel.
 * Observers are attached in onStartListening and detached in onStopListening, so those two calls
 * must stay paired.
 */
package com.motorola.motoaudio.tileservice

import android.content.Intent
import android.graphics.drawable.Icon
import android.service.quicksettings.Tile
import android.service.quicksettings.TileService
import android.util.Log

import androidx.annotation.StringRes
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.motorola.motoaudio.R
import com.motorola.motoaudio.checkin.CheckinEventHandler
import com.motorola.motoaudio.common.MotoAudioState
import com.motorola.motoaudio.core.extensions.isStorageMounted
import com.motorola.motoaudio.core.livedata.base.BasicLiveData
import com.motorola.motoaudio.core.livedata.base.BasicMediatorLiveData
import com.motorola.motoaudio.core.preference.PreferenceProvider
import com.motorola.motoaudio.data.model.Device
import com.motorola.motoaudio.data.repository.AudioRepository
import com.motorola.motoaudio.data.repository.GlobalSettingsRepository
import com.motorola.motoaudio.ui.main.SelfDestroyActivity
import com.motorola.motoaudio.utils.Logger

import org.koin.android.ext.android.inject

class AudioEffectTileService : TileService() {

    /**
     * Koin resolves these dependencies lazily, on first access rather than at declaration.
     */
    private val audioRepository by inject<AudioRepository>()
    private val preferenceProvider by inject<PreferenceProvider>()
    private val checkinEventHandler by inject<CheckinEventHandler>()
    private val globalSettingsRepository by inject<GlobalSettingsRepository>()

    // Activity flags to be used when startActivity is called
    private val transparentActivityStartFlags: Int
        get() = if (!preferenceProvider.hasActivityVisible.get())
            /**
             * When no activity of the app is visible, FLAG_ACTIVITY_CLEAR_TASK is added on top of
             * the common flags, so the task that SelfDestroyActivity starts in is cleared first.
             * When an activity is visible, only the common flags are used and the existing task is
             * left as it is.
             */
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or
                Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_CLEAR_TASK
        else
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or
                Intent.FLAG_ACTIVITY_NO_ANIMATION

    // LiveData objects holding the effect state
    private val audioEnabled: BasicLiveData<Boolean> = audioRepository.getMotoAudioEnabled()
    /**
     * Smart audio is read from the repository here, while the initial local value comes from
     * preferences; the observer overwrites it once the LiveData delivers.
     */
    private val smartAudioEnabled: BasicMediatorLiveData<Boolean> = audioRepository.smartAudioEnabled

    // LiveData objects used to check profile selection
    private val profile: BasicMediatorLiveData<String> = audioRepository.audioProfile

    // Currently connected device
    private val connectedDevice: MediatorLiveData<Device> = audioRepository.connectedDevice

    // Local state of MotoAudio
    private val motoAudioState: MotoAudioState = MotoAudioState(
        isMotoAudioEnabled = audioRepository.getIsMotoAudioEnabled(),
        isSmartAudioEnabled = preferenceProvider.smartAudioEnabled.get(),
        motoAudioBlocked = true,
        profile = "music"
    )

    /**
     * Set only in onDestroy; once true, onClick ignores every tap.
     */
    private var isFinishing: Boolean = false // Used to track service destruction.
    /**
     * onClick treats this as a gate. It is true after onStartListening and after each redraw, and
     * false only while refreshUi is redrawing.
     */
    private var isUiInitialized: Boolean = false // Used to track the initialization of TileUI

    /**
     * Observer used to receive new state from [smartAudioEnabled] and update display.
     */
    private val smartAudioStateObserver = Observer<Boolean> { isEnabled: Boolean ->
        val tag = Logger.getTag()
        if (Logger.logLevel <= 10) {
            Log.d(
                tag,
                "smartAudioStateObserver updated: enabled=$isEnabled"
            )
        }
        // Smart audio only updates the local state here; refreshTileUI itself branches only on the
        // enabled and blocked fields.
        motoAudioState.isSmartAudioEnabled = isEnabled
        refreshUi()
    }

    /**
     * Observer used to receive new state from [audioEnabled] and update display.
     */
    private val motoAudioStateObserver = Observer<Boolean> { isEnabled ->
        val tag = Logger.getTag()
        if (Logger.logLevel <= 10) {
            Log.d(
                tag,
                "onMotoAudioState updated: enabled=$isEnabled"
            )
        }
        motoAudioState.isMotoAudioEnabled = isEnabled
        // The blocked flag is recomputed on every enabled change; if either preference is true,
        // the tile is drawn as unavailable whatever the enabled value is.
        motoAudioState.motoAudioBlocked =
            preferenceProvider.motoAudioBlockedAtPlatform.get() || preferenceProvider.forceMotoAudioTurnOff.get()
        refreshUi()
    }

    /**
     * Observer used to receive new state from [profile] and update display.
     */
    private val currentProfileObserver = Observer<String> { currentProfile ->
        val tag = Logger.getTag()
        if (Logger.logLevel <= 10) {
            Log.d(
                tag,
                "onMotoAudioState updated: profileId=$currentProfile"
            )
        }
        motoAudioState.profile = currentProfile
        refreshUi()
    }

    /**
     * Observer used to receive new state from [connectedDevice] and update display.
     */
    private val currentDeviceIdObserver = Observer<Device?> { currentDeviceId: Device? ->
        val tag = Logger.getTag()
        if (Logger.logLevel <= 10) {
            Log.d(
                tag,
                "onDevice updated: device=$currentDeviceId"
            )
        }
        motoAudioState.currentDevice = currentDeviceId
        // The debug flag is re-read from preferences each time the device changes, so the local
        // state picks up changes made since onStartListening.
        motoAudioState.debugModeActive = preferenceProvider.isDebugModeActive.get()
        refreshUi()
    }

    /**
     * Register effect listeners in order to receive updates.
     */
    private fun registerListeners() {
        val tag = Logger.getTag()
        if (Logger.logLevel <= 10) {
            Log.d(tag, "registerListeners")
        }

        // observeForever has no lifecycle owner, so these observers stay attached until
        // unregisterListeners removes them; without onStopListening they would keep redrawing a
        // tile that is no longer listening.
        audioEnabled.observeForever(motoAudioStateObserver)
        smartAudioEnabled.observeForever(smartAudioStateObserver)
        profile.observeForever(currentProfileObserver)
        connectedDevice.observeForever(currentDeviceIdObserver)
    }

    /**
     * Unregister effect listeners in order to remove updates.
     */
    private fun unregisterListeners() {
        // Removes exactly the instances registered above, so each LiveData must be paired with the
        // same observer in both methods.
        audioEnabled.removeObserver(motoAudioStateObserver)
        smartAudioEnabled.removeObserver(smartAudioStateObserver)
        profile.removeObserver(currentProfileObserver)
        connectedDevice.removeObserver(currentDeviceIdObserver)
    }

    /**
     * Invert the effect state.
     * If MotoAudio is currently enabled,
     * it will flip the value to false.
     * Otherwise, it will flip the value to true.
     */
    @Synchronized
    private fun invertMotoAudioState() {
        // The current value is taken from the repository, not from motoAudioState, so the toggle
        // flips the stored state even if the tile's copy lags. postValue delivers asynchronously,
        // and the redraw happens later when motoAudioStateObserver receives it.
        val newState = !audioRepository.getIsMotoAudioEnabled()
        audioRepository.getMotoAudioEnabled().postValue(newState)
        logChangeMotoAudioState(newState)
        val tag = Logger.getTag()
        if (Logger.logLevel <= 10) {
            Log.d(
                tag,
                "invertMotoAudioState, MotoAudio state updated: $newState"
            )
        }
    }

    /**
     * Log checkin event with user's state.
     */
    private fun logChangeMotoAudioState(newState: Boolean) {
        // The device reported with the event comes from preferences rather than from the
        // connectedDevice LiveData.
        val device = preferenceProvider.getConnectedDeviceValue()

        // A new state of true is logged as a manual turn-on, and false as a manual turn-off.
        if (newState) {
            checkinEventHandler.manuallyOn(true, device)
        } else {
            checkinEventHandler.manuallyOff(true, device)
        }
    }

    /**
     * Notifies user about the error and display message.
     * Function closes the tile panel after the execution.
     *
     * @param messageResourceId the resource id of the message.
     */
    private fun notifyErrorAndCollapse(@StringRes messageResourceId: Int) {
        Log.i(Logger.getTag(), "notifyErrorAndCollapse")
        val message = getString(messageResourceId)
        showMessageAndCollapse(message)
    }

    private fun showMessageAndCollapse(message: String?) {
        // The message travels as the "toast_message" extra; startActivityAndCollapse launches the
        // activity and closes the Quick Settings panel in one call.
        val intent = Intent(this@AudioEffectTileService, SelfDestroyActivity::class.java)
        intent.apply {
            addFlags(transparentActivityStartFlags)
            putExtra("toast_message", message)
        }
        startActivityAndCollapse(intent)
    }

    /**
     * Shows a message stating that MotoAudio will be kept always on
     * when using the loudspeaker, then collapses the panel.
     */
    private fun showMotoAudioAlwaysOn() {
        val tag = Logger.getTag()
        if (Logger.logLevel <= 10) {
            Log.d(
                tag,
                "showMotoAudioAlwaysOn, forcing MotoAudio to keep active when using speakers"
            )
        }

        // A mono-speaker device gets the singular wording, and any other device gets the plural.
        val messageId = if (preferenceProvider.isMonoSpeaker.get()) {
            R.string.message_keep_motoaudio_active_for_loudspeaker
        } else {
            R.string.message_keep_motoaudio_active_for_loudspeakers
        }
        // The always-on event is logged before the message is shown.
        checkinEventHandler.logMotoAudioAlwaysOn()
        val motoAudioAlwaysOnMsg = getString(messageId)
        showMessageAndCollapse(motoAudioAlwaysOnMsg)
    }

    /**
     * Updates the tile with latest changes done by the user.
     */
    private fun refreshUi() {
        val tag = Logger.getTag()
        if (Logger.logLevel <= 10) {
            Log.d(tag, "refreshUi()")
        }
        // The flag is cleared for the whole redraw, so a click arriving meanwhile is skipped by
        // onClick instead of acting on half-updated state.
        isUiInitialized = false
        refreshTileUI()
        isUiInitialized = true
        val updatedTag = Logger.getTag()
        if (Logger.logLevel <= 10) {
            Log.d(updatedTag, "refreshUi, UI updated")
        }
    }

    private fun updateTileForMotoAudioOn(toolbarName: String) {
        val motoAudioStateDescription =
            motoAudioState.getLocalizedDescription(applicationContext)
        // qsTile is null when the tile is not bound, and then nothing is changed.
        val tile = qsTile
        if (tile != null) {
            tile.label = toolbarName
            tile.subtitle = motoAudioStateDescription
            tile.icon = Icon.createWithResource(applicationContext, R.drawable.ic_quicksettings_icon_on)
            val onTileContentDescription = resources.getString(R.string.talkback_quicksettings_motoaudio_active_on_profile)
            // The localized template takes the state description as its format argument, so
            // TalkBack announces the active profile.
            tile.contentDescription = String.format(onTileContentDescription, motoAudioStateDescription)
            tile.state = Tile.STATE_ACTIVE
        }
    }

    private fun updateTileForMotoAudioOff(toolbarName: String, isBlocked: Boolean) {
        val tile = qsTile
        if (tile != null) {
            tile.label = toolbarName
            // A blocked tile shows the off text as its subtitle and becomes STATE_UNAVAILABLE. An
            // unblocked one has an empty subtitle and becomes STATE_INACTIVE.
            tile.subtitle =
                if (isBlocked) applicationContext.resources.getString(R.string.talkback_quicksettings_motoaudio_off) else ""
            tile.icon = Icon.createWithResource(
                applicationContext,
                R.drawable.ic_quicksettings_icon_off
            )
            tile.state = if (isBlocked) Tile.STATE_UNAVAILABLE else Tile.STATE_INACTIVE
            tile.contentDescription = resources.getString(R.string.talkback_quicksettings_motoaudio_off)
        }
    }

    private fun refreshTileUI() {
        val quickSettingsTitle = getString(R.string.app_name_quicksettings)
        val tile = qsTile
        if (tile != null) {
            // The tile is shown as on only when MotoAudio is enabled and not blocked. For example,
            // enabled=true with blocked=true goes to the off branch with isBlocked=true, giving
            // STATE_UNAVAILABLE.
            if (motoAudioState.isMotoAudioEnabled && !motoAudioState.motoAudioBlocked) {
                updateTileForMotoAudioOn(quickSettingsTitle)
            } else {
                updateTileForMotoAudioOff(quickSettingsTitle, motoAudioState.motoAudioBlocked)
            }
            // The setters above only change the local Tile object; updateTile pushes them to the
            // system, and without it nothing visible changes.
            tile.updateTile()
        }
    }

    override fun onTileAdded() {
        val tag = Logger.getTag()
        if (Logger.logLevel <= 10) {
            Log.d(tag, "onTileAdded()")
        }
        super.onTileAdded()
        // Draws the tile from the current local state as soon as it is added; if qsTile is still
        // null, refreshTileUI does nothing.
        refreshUi()
    }

    override fun onTileRemoved() {
        val tag = Logger.getTag()
        if (Logger.logLevel <= 10) {
            Log.d(tag, "onTileRemoved()")
        }
        super.onTileRemoved()
    }

    override fun onCreate() {
        super.onCreate()
        val storageMounted = applicationContext.isStorageMounted()

        // The check-in dependency is set up only when storage is mounted; onStartListening repeats
        // the same check.
        if (storageMounted) {
            checkinEventHandler.checkAndInitDependency()
        }
    }

    override fun onDestroy() {
        // Marked before super.onDestroy so any click handled afterwards is ignored.
        isFinishing = true
        super.onDestroy()
    }

    override fun onStartListening() {
        val tag = Logger.getTag()
        if (Logger.logLevel <= 10) {
            Log.d(tag, "onStartListening()")
        }

        // The debug flag is read before the observers are attached, so the first device redraw
        // already has it.
        motoAudioState.debugModeActive = preferenceProvider.isDebugModeActive.get()
        val storageMounted = applicationContext.isStorageMounted()
        if (storageMounted) {
            checkinEventHandler.checkAndInitDependency()
        }

        // Each registration can trigger an observer and a redraw, so the tile reflects repository
        // state shortly after listening starts.
        registerListeners()
        // The gate is opened even before the first redraw completes; clicks are then allowed as
        // soon as motoAudioState reports itself initialized.
        isUiInitialized = true
        super.onStartListening()
    }

    override fun onClick() {
        super.onClick()
        val tag = Logger.getTag()
        if (Logger.logLevel <= 10) {
            Log.d(tag, "onClick()")
        }
        var messageId: Int
        // All three conditions must hold: the UI is not mid-redraw, the local state reports
        // initialized, and the service is not being destroyed. Otherwise the tap is dropped
        // silently with no message.
        if (isUiInitialized && motoAudioState.isInitialized && !isFinishing) {
            // Check if there is waves SDK error to notify user.
            if (!preferenceProvider.isWavesFeatureAvailable.get()) {
                Log.e(Logger.getTag(), "onClick, hardware does not support WavesSDK.")
                messageId = R.string.install_error_msg
            } else if (preferenceProvider.motoAudioBlockedAtPlatform.get()) {
                Log.e(Logger.getTag(), "onClick, waves has been blocked at plataform.")
                messageId = R.string.install_error_msg_unavailable
            } else if (!globalSettingsRepository.isAppInitializingSettings()) {
                // When MotoAudio must stay on, the toggle is replaced by an explanatory message
                // and the state is not changed.
                if (motoAudioState.requiresMotoAudioAlwaysOn()) {
                    showMotoAudioAlwaysOn()
                    return
                }
                invertMotoAudioState()
                return
            } else {
                val loadingTag = Logger.getTag()
                if (Logger.logLevel <= 10) {
                    Log.d(loadingTag, "onClick, application is still initializing.")
                }
                messageId = R.string.msg_app_loading_data
            }
        } else {
            val skipTag = Logger.getTag()
            if (Logger.logLevel <= 10) {
                Log.d(skipTag, "onClick, skip action.")
            }
            return
        }

        // Reached only from the three refusal branches; the successful toggle and the skipped tap
        // both return earlier.
        notifyErrorAndCollapse(messageId)
    }

    override fun onStopListening() {
        val tag = Logger.getTag()
        if (Logger.logLevel <= 10) {
            Log.d(tag, "onStopListening: ")
        }
        // Detaching here balances registerListeners in onStartListening, so repeated start and
        // stop cycles do not pile up observers.
        unregisterListeners()
        super.onStopListening()
    }

}
