/*
 * Drives the profile settings screen through data binding against a ProfileSettingsViewModel that
 * is shared with the host activity, and reports user changes through a lazily injected
 * CheckinEventHandler. onCreateView binds the view model and fragment into the layout and calls
 * subscribeUi, which feeds the view model's boost state into boostDialogToggleState. onViewCreated
 * registers the device-switch observer, and onDestroyView removes it again. Two dialogs, the boost
 * clarity privacy confirmation and the reset confirmation, save their visibility in
 * onSaveInstanceState and are rebuilt in onViewStateRestored. GEQ analytics are sent only while
 * the view model's device ID still equals the first one read.
 */
package com.motorola.motoaudio.ui.profileSettings

import android.app.ActivityOptions
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.motorola.motoaudio.R
import com.motorola.motoaudio.checkin.CheckinEventHandler
import com.motorola.motoaudio.core.extensions.ResourcesExtensionsKt.getClickableSpanText
import com.motorola.motoaudio.core.extensions.AlertDialogExtensionsKt.makeAlertDialog
import com.motorola.motoaudio.core.extensions.WindowExtensionsKt.setTransparentBackground
import com.motorola.motoaudio.data.model.GeqPreset
import com.motorola.motoaudio.databinding.ProfileSettingsFragmentBinding
import com.motorola.motoaudio.utils.Logger
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent

class ProfileSettingsFragment : Fragment(), KoinComponent {
    /**
     * Assigned in onCreateView; the toggle and GEQ callbacks read it, so they must not run before
     * the view is created.
     */
    private lateinit var binding: ProfileSettingsFragmentBinding
    private var boostClarityConfirmationDialog: AlertDialog? = null
    private var resetDialog: AlertDialog? = null
    /**
     * Limits manual GEQ gain analytics to one event; a preset change or a confirmed reset clears
     * it so the next manual edit is logged again.
     */
    private var hasModifiedGraphicEqualizer = false
    /**
     * Set from the saved state in onViewStateRestored and consumed once by restoreDialogsState.
     */
    private var restoreResetDialog = false

    /**
     * Resolved from Koin on the first analytics call, not at construction.
     */
    private val checkinEventHandler: CheckinEventHandler by lazy(
        CheckinEventHandlerInjection(this, null, null)
    )

    @OptIn(KoinInternalApi::class)
    private val viewModel: ProfileSettingsViewModel by run {
        val activityProvider = ActivityProvider(this)
        val factoryProducer =
            ViewModelFactoryProvider(activityProvider, null, null, getKoinScope())
        createViewModelLazy(
            ProfileSettingsViewModel::class,
            ViewModelStoreProvider(activityProvider),
            factoryProducer
        )
    }

    /**
     * Device ID read on first access. Analytics are only logged while the current device
     * still matches it.
     * */
    private val initialDeviceId by lazy { viewModel.getDeviceId() }

    /**
     * Overrides setValue to compare the old value with the new one; LiveData's postValue also ends
     * in setValue on the main thread, so posted values pass through here too. The first value,
     * arriving while the previous one is null, is never forwarded. Example: previous false, new
     * true while the switch is pressed leads to the privacy dialog.
     */
    var boostDialogToggleState: MediatorLiveData<Boolean> = object : MediatorLiveData<Boolean>() {
        override fun setValue(value: Boolean?) {
            val prevValue = getValue()
            if (prevValue != null && value != null) {
                onBoostDialogClaritySwitched(prevValue, value)
            }
            super.setValue(value)
        }

    }

    /**
     * Registered with observeForever, so it also fires while the fragment is stopped; true closes
     * the reset dialog, and false does nothing.
     */
    private val deviceChangeObserver: Observer<Boolean> = Observer {
        val logTag = Logger.tag
        if (Logger.logLevel <= 10) {
            Log.d(logTag, "onDeviceSwitched")
        }
            if (it) {
            dismissDialogs()
        }
    }

    companion object {
        private const val DELAY_TO_GET_TOOLTIP_MEASURES = 50L
        private const val STATE_BOOST_CLARITY_CONFIRMATION_DIALOG =
            "boost_clarity_confirmation_dialog"
        private const val STATE_RESET_DIALOG_VISIBLE =
            "RESET_DIALOG"

        private const val ACTION_MOTO_PRIVACY =
            "com.motorola.intent.action.MOTOROLA_FULL_PRIVACY_POLICY"
        private const val PRIVACY_EXTRA_TOPIC_ID =
            "topic_id"
        private const val PRIVACY_ID_MOTO = "umoto"

        /**
         * FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing instance of the target,
         * so that instance is reused rather than stacked.
         */
        fun createPrivacyPolicyIntent(): Intent {
            return Intent(ACTION_MOTO_PRIVACY)
                .putExtra(PRIVACY_EXTRA_TOPIC_ID, PRIVACY_ID_MOTO)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }

    /**
     * Each of these analytics methods sends the currently active profile value along with the
     * changed effect.
     */
    fun analyticsMaxxBassUpdated() {
        checkinEventHandler.logBassUpdated(viewModel.getActiveProfileValue())
    }

    fun analyticsMaxxDialogUpdated() {
        checkinEventHandler.logDialogUpdated(viewModel.getActiveProfileValue())
    }

    fun analyticsMaxxReviveUpdated() {
        checkinEventHandler.logReviveUpdated(viewModel.getActiveProfileValue())
    }

    fun analyticsMaxxStereoUpdated() {
        checkinEventHandler.logStereoUpdated(viewModel.getActiveProfileValue())
    }

    fun analyticsMaxxTrebleUpdated() {
        checkinEventHandler.logTrebleUpdated(viewModel.getActiveProfileValue())
    }

    fun analyticsOnVolumeLevelerClicked(view: View) {
        // isPressed is true only during a touch, so programmatic switch changes are not logged;
        // the cast throws if the view is not a SwitchCompat.
        if (view.isPressed) {
            checkinEventHandler.logChangeVolumeLevelerState(
                viewModel.getActiveProfileValue(),
                (view as SwitchCompat).isChecked
            )
        }
    }

    fun onGraphicEqualizerPresetChanged(newPreset: String) {
        val logTag = Logger.tag
        if (Logger.logLevel <= 10) {
            Log.d(logTag, "onGraphicEqualizerPresetChanged: newPreset="+newPreset)
        }
        // Skips the event once the view model reports a different device than the first one read.
        if (viewModel.getDeviceId() == initialDeviceId) {
            analyticsOnGeqPresetUpdated(viewModel.getActiveProfileValue(), newPreset)
        }
        // Lets the next manual gain edit under the new preset be logged again.
        hasModifiedGraphicEqualizer = false
    }

    fun focusGeqOnComponent(componentId: Int) =
        focusScrollViewOnComponent(R.id.nestedScrollGeqView, componentId)

    fun focusOnComponent(componentId: Int) =
        focusScrollViewOnComponent(R.id.nestedScrollView, componentId)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val logTag = Logger.tag
        if (Logger.logLevel <= 10) {
            Log.d(logTag, "onCreateView")
        }
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.profile_settings_fragment, container, false
        )
        binding.profileViewModel = viewModel
        binding.fragment = this
        // Layout LiveData is observed with the fragment's lifecycle, not the view lifecycle.
        binding.lifecycleOwner = this
        // Applies the bindings immediately rather than on the next frame.
        binding.executePendingBindings()
        // Without this, the help, reset and debug menu items would never reach
        // onOptionsItemSelected.
        setHasOptionsMenu(true)
        subscribeUi()
        return binding.root
    }

    override fun onDestroyView() {
        // Pairs with observeForever in onViewCreated; otherwise the observer would outlive the
        // view and keep dismissing dialogs.
        viewModel.onDeviceSwitched.removeObserver(deviceChangeObserver)
        // During a configuration change, onSaveInstanceState has already recorded isShowing before
        // these dismissals, so the dialogs come back afterwards.
        dismissConfirmationDialog()
        dismissResetDialog()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val returnValue: Boolean
        // Help logs an event before opening the tutorial; reset only opens a confirmation dialog;
        // any other item goes to the superclass.
        when (item.itemId) {
            R.id.action_help -> {
                checkinEventHandler.logProfileHelpEvent()
                showTutorial()
                returnValue = true
            }
            R.id.action_reset -> {
                resetDeviceSettings()
                returnValue = true
            }
            R.id.action_debug_boost_dialog -> {
                viewModel.toggleBoostDialogDebugMode()
                returnValue = true
            }
            else -> {
                returnValue = super.onOptionsItemSelected(item)
            }
        }
        return returnValue
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The boost key is written only if that dialog was ever created; a missing key reads as
        // false on restore.
        boostClarityConfirmationDialog?.let {
            outState.putBoolean(
                STATE_BOOST_CLARITY_CONFIRMATION_DIALOG,
                it.isShowing
            )
        }
        outState.putBoolean(STATE_RESET_DIALOG_VISIBLE, resetDialog?.isShowing ?: false)

        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Removed again in onDestroyView().
        viewModel.onDeviceSwitched.observeForever(deviceChangeObserver)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        savedInstanceState?.let {
            // Reopens only the privacy dialog; the switch value is restored by the binding, not
            // here.
            if (it.getBoolean(STATE_BOOST_CLARITY_CONFIRMATION_DIALOG, false)) {
                showPrivacyDialog()
            }
            // The flag is stored first and then acted on by restoreDialogsState.
            restoreResetDialog = it.getBoolean(STATE_RESET_DIALOG_VISIBLE, false)
            restoreDialogsState()
        }
    }

    private fun analyticsOnBoostDialogClarityClicked(isEnabled: Boolean) {
        checkinEventHandler.logChangeBoostDialogClarityState(
            viewModel.getActiveProfileValue(),
            isEnabled
        )
    }

    private fun analyticsOnGeqPresetUpdated(profile: String, preset: String) {
        checkinEventHandler.logGeqPresetChanged(
            profile,
            preset
        )
    }

    private fun analyticsOnGeqGainsUpdated() {
        checkinEventHandler.logManualProfileGeqGainsChanged()
    }


    /**
     * The reference is kept, so later isShowing checks see false rather than null.
     */
    private fun dismissConfirmationDialog() {
        boostClarityConfirmationDialog?.dismiss()
    }

    private fun dismissDialogs() {
        val logTag = Logger.tag
        if (Logger.logLevel <= 10) {
            Log.d(logTag, "dismissDialogs")
        }
        dismissResetDialog()
    }

    /**
     * Synchronized on the fragment instance, the same lock resetDeviceSettings holds, so
     * dismissing and replacing resetDialog cannot interleave.
     */
    @Synchronized
    private fun dismissResetDialog() {
        val logTag = Logger.tag
        if (Logger.logLevel <= 10) {
            Log.d(logTag, "dismissResetDialog")
        }
        resetDialog?.dismiss()
    }

    private fun focusScrollViewOnComponent(nestedScrollViewId: Int, componentId: Int) {
        // Returns at once when the component is not in the current view.
        val specialEffectView = view?.findViewById<View>(componentId) ?: return
        // MainScope is not tied to the fragment's lifecycle, which is why the activity is checked
        // again after the delay.
        MainScope().launch {
            // Waits DELAY_TO_GET_TOOLTIP_MEASURES (50 ms) so layout has given the component its
            // position before scrolling.
            delay(DELAY_TO_GET_TOOLTIP_MEASURES)
            if (activity == null || activity?.isFinishing == true) {
                // The fragment may be detached or its activity finishing after the delay.
                return@launch
            }
            // The view may have been destroyed during the delay.
            val scrollView = view?.findViewById<NestedScrollView>(nestedScrollViewId) ?: return@launch
            // Scrolls vertically to the component's top offset, with x fixed at 0.
            scrollView.smoothScrollTo(0, specialEffectView.top)
        }
    }

    /**
     * Returns TRUE if the device is still the initial one and the manual profile is active
     * with the manual GEQ preset.
     */
    private fun isManualPresetForCurrentDevice(viewModel: ProfileSettingsViewModel) =
        viewModel.getDeviceId() == initialDeviceId
                && viewModel.getActiveProfileValue() == "custom"
                && viewModel.getGraphicEqualizerPreset().value == GeqPreset.Companion.GeqPresetType.MANUAL_PRESET.presetName

    /**
     * Reacts only to real changes made by touch. Example: previous false and current true while
     * pressed shows the privacy dialog, and the setting changes only on its positive button; true
     * to false applies at once. Values posted by the dialog buttons arrive without a press and are
     * ignored.
     */
    private fun onBoostDialogClaritySwitched(previousToggleState: Boolean, currentToggleState: Boolean) {
        // updates with same value
        if (previousToggleState == currentToggleState) return

        // update with user action
        if (binding.boostDialogTextViewSwitch.isPressed) {
            if (currentToggleState) {
                val logTag = Logger.tag
                if (Logger.logLevel <= 1) {
                    Log.v(logTag, "onBoostDialogClarityClicked: show privacy dialog")
                }
                showPrivacyDialog()
            } else {
                updateManuallyBoostClarityDialogState(false)
            }
        }
    }

    private fun onGraphicEqualizerGainsChanged() {
        val logTag = Logger.tag
        if (Logger.logLevel <= 10) {
            Log.d(logTag, "onGraphicEqualizerGainsChanged")
        }
        // After one logged edit, further gain changes are ignored until the flag is cleared.
        if (hasModifiedGraphicEqualizer) return
        // isPressed filters out gain updates that did not come from touching the GEQ view.
        if (binding.geqView.isPressed && isManualPresetForCurrentDevice(viewModel)) {
            hasModifiedGraphicEqualizer = true
            analyticsOnGeqGainsUpdated()
        }
    }

    @Synchronized
    private fun resetDeviceSettings() {
        val logTag = Logger.tag
        if (Logger.logLevel <= 10) {
            Log.d(logTag, "resetDeviceSettings")
        }
        // Closes any earlier dialog so resetDialog tracks only the one shown now.
        dismissResetDialog()
        resetDialog = makeAlertDialog(requireActivity())
            .setCancelable(true)
            .setMessage(R.string.reset_profile_dialog_message)
            .setPositiveButton(R.string.reset_device_dialog_confirm) { _, _ ->
                checkinEventHandler.logProfileResetEvent()
                // A reset returns the GEQ to a non-edited state, so the flag below is cleared as
                // well.
                viewModel.resetProfile()
                hasModifiedGraphicEqualizer = false
            }
            .setNegativeButton(R.string.reset_device_dialog_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .also {
                // The transparent window background is applied only under the V4 theme; the same
                // check applies to the privacy dialog.
                if (viewModel.isMotoV4AppTheme()) {
                    it.window?.let { window -> setTransparentBackground(window) }
                }
            }
        resetDialog?.show()
    }

    private fun restoreDialogsState() {
        val logTag = Logger.tag
        if (Logger.logLevel <= 10) {
            Log.d(logTag, "restoreDialogsState")
        }
        if (restoreResetDialog) {
            // Cleared before reopening so a later restore pass does not show the dialog twice.
            restoreResetDialog = false
            resetDeviceSettings()
        }
    }

    private fun showPrivacyDialog() {
        // The span opens the privacy policy activity; if no app handles the intent, the
        // ActivityNotFoundException is logged and the tap does nothing.
        val messageClickableSpan = getClickableSpanText(resources, R.string.boost_dialog_privacy_message) {
            try {
                startActivity(
                    createPrivacyPolicyIntent(),
                    ActivityOptions
                        .makeSceneTransitionAnimation(requireActivity())
                        .toBundle()
                )
            } catch (e: ActivityNotFoundException) {
                Log.e(Logger.tag, "Moto privacy app is not installed")
            }
        }
        // Replaces any dialog still showing, for example when it is restored over an existing one.
        dismissConfirmationDialog()

        boostClarityConfirmationDialog = makeAlertDialog(requireActivity())
            .apply {
                setTitle(R.string.boost_dialog)
                setCancelable(true)
                setMessage(messageClickableSpan)
                // Only this button applies the setting and logs it; the switch value itself comes
                // back through boostEnabled.
                setPositiveButton(R.string.boost_dialog_turn_on_button) { _, _ ->
                    updateManuallyBoostClarityDialogState(true)
                }
                // Posting false turns the switch off; because it is not pressed,
                // onBoostDialogClaritySwitched does not touch the setting.
                setNegativeButton(R.string.boost_dialog_later_button) { _, _ ->
                    boostDialogToggleState.postValue(false)
                }
                // Back or an outside tap reverts the switch the same way as the Later button.
                setOnCancelListener {
                    boostDialogToggleState.postValue(false)
                }
            }
            .create()
            .also {
                if (viewModel.isMotoV4AppTheme()) {
                    it.window?.let { window -> setTransparentBackground(window) }
                }
            }
            .also {
                it.show()
            }
            ?.also {
                // The message TextView exists only after show(); LinkMovementMethod is what lets
                // the clickable span receive taps.
                it.findViewById<TextView>(android.R.id.message)?.movementMethod =
                    LinkMovementMethod.getInstance()
            }
    }

    private fun showTutorial() {
        val logTag = Logger.tag
        if (Logger.logLevel <= 10) {
            Log.d(logTag, "onShowTutorial")
        }
        viewModel.showTutorial()
    }

    private fun subscribeUi() {
        val logTag = Logger.tag
        if (Logger.logLevel <= 10) {
            Log.d(logTag, "subscribeUi")
        }
        // Observed with the activity as lifecycle owner, so it follows the activity's lifecycle
        // rather than this view's.
        viewModel.geqGainsUpdated.observe(requireActivity(), Observer {
            onGraphicEqualizerGainsChanged()
        })
        boostDialogToggleState.addSource(viewModel.boostEnabled, {
            // While the privacy dialog is open the switch stays on: boostEnabled emitting false
            // posts true until the user answers.
            val newStateEnabled = if (boostClarityConfirmationDialog?.isShowing == true) {
                true
            } else {
                it
            }
            boostDialogToggleState.postValue(newStateEnabled)
        })
    }

    /**
     * Applies the setting through the view model and then logs it.
     */
    private fun updateManuallyBoostClarityDialogState(isEnabled: Boolean) {
        viewModel.setBoostDialogClarity(isEnabled)
        analyticsOnBoostDialogClarityClicked(isEnabled)
    }
}
