/*
 * Builds the settings screen for the current audio device. It inflates a data-bound layout, sets
 * up the toolbar and the profiles list, and subscribes to LiveData from DeviceSettingsViewModel to
 * track the active device, its Bluetooth category and whether it is supported. Two AlertDialogs,
 * one for reset and one for the device category, are held in fields. Whether each was showing is
 * written to the Bundle on save and reopened on view-state restore. A category picked in the
 * dialog is posted to the view model at once, but it is only reported to analytics and the user
 * when the dialog is dismissed. onCreateView must run before onViewCreated, because it assigns
 * rootView and creates the binding that the later steps use.
 */
package com.motorola.motoaudio.ui.settings

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.Snackbar
import com.motorola.motoaudio.R
import com.motorola.motoaudio.checkin.CheckinEventHandler
import com.motorola.motoaudio.core.binding.setClickOnEditProfileListener
import com.motorola.motoaudio.core.binding.setOnProfileDisabledListener
import com.motorola.motoaudio.core.extensions.ActivityExtensions
import com.motorola.motoaudio.core.extensions.categoryToLabel
import com.motorola.motoaudio.core.extensions.initPaddings
import com.motorola.motoaudio.core.extensions.labelToCategory
import com.motorola.motoaudio.core.extensions.AlertDialogExtensionsKt.makeAlertDialog
import com.motorola.motoaudio.core.extensions.makeSnackbar
import com.motorola.motoaudio.core.extensions.WindowExtensionsKt.setTransparentBackground
import com.motorola.motoaudio.core.extensions.setupActionBar
import com.motorola.motoaudio.data.model.Device
import com.motorola.motoaudio.data.model.DeviceCategory
import com.motorola.motoaudio.data.model.DeviceType
import com.motorola.motoaudio.databinding.SettingsFragmentBinding
import com.motorola.motoaudio.ui.main.profilesList.ProfilesAdapter
import com.motorola.motoaudio.ui.profileSettings.ProfileEditCommonKt.notifyDeviceSettingsUpdated
import com.motorola.motoaudio.ui.profileSettings.ProfileSettingsActivity
import com.motorola.motoaudio.utils.Logger

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Screen state is split between the view model and the fields below. The fields that must survive
 * recreation are the category, its modified flag and the visibility of each dialog.
 */
open class SettingsFragment : Fragment() {

    companion object {
        fun newInstance() = SettingsFragment()

        /**
         * Marks currentDeviceId as not yet set. Both observers compare against it by equality. It
         * is also the fallback when the saved category name is missing.
         */
        private const val NOT_INITIALIZED = ""

        /**
         * Delay in milliseconds used only by focusOnComponent.
         */
        private const val DELAY_TO_GET_TOOLTIP_MEASURES: Long = 50

        /**
         * The dialog flags record whether each dialog was showing at save time. The category is
         * stored by enum name and parsed back with DeviceCategory.from.
         */
        private const val STATE_RESET_DIALOG_VISIBLE = "RESET_DIALOG"
        private const val STATE_DEVICE_CATEGORY_DIALOG_VISIBLE = "DEVICE_CATEGORY_DIALOG"
        private const val STATE_DEVICE_CATEGORY_MODIFIED = "DEVICE_CATEGORY_MODIFIED"
        private const val STATE_DEVICE_CATEGORY = "DEVICE_CATEGORY"
    }

    /**
     * Koin view model scoped to this fragment, also given to the layout binding as its viewModel
     * variable.
     */
    val mainViewModel: DeviceSettingsViewModel by viewModel()

    private val checkinEventHandler by inject<CheckinEventHandler>()

    /**
     * Built on first access, which reads viewLifecycleOwner, so the first access must come after
     * onCreateView. The app theme is read once here, so later theme changes do not reach this
     * adapter.
     */
    private val profilesAdapter by lazy {
        ProfilesAdapter(
            viewLifecycleOwner,
            mainViewModel.appTheme.value,
            mainViewModel.availableProfiles
        )
    }
    /**
     * Mirrors the view model's deviceCategory and is changed directly by the category dialog. It
     * is the preselected item when that dialog opens.
     */
    private var currentDeviceCategory = DeviceCategory.DEFAULT_DEVICE_CATEGORY
    /**
     * Set when the user picks a category different from the current one, and cleared once the
     * dialog's dismiss listener has reported the change. It is saved so a pending report survives
     * recreation.
     */
    private var isDeviceCategoryModified = false

    private var dataBinding: SettingsFragmentBinding? = null
    /**
     * Kept so the dialogs can be dismissed from observers and lifecycle methods, and so isShowing
     * can be checked on save.
     */
    private var resetDialog: AlertDialog? = null
    private var btChangeDialog: AlertDialog? = null

    /**
     * Set in onViewStateRestored and cleared by restoreDialogsState, so each saved dialog is
     * reopened at most once.
     */
    private var restoreResetDialog: Boolean = false
    private var restoreBtChangeDialog: Boolean = false

    /**
     * Main-thread handler used for the delayed scroll in focusOnComponent.
     */
    private val uiHandler = Handler(Looper.getMainLooper())
    private var currentDeviceId = NOT_INITIALIZED

    /**
     * Takes the id only from the first device emitted while the id is unset. Later emissions are
     * ignored here, because device switches are handled by deviceChangeObserver.
     */
    private val deviceObserver = Observer<Device> {
        if (currentDeviceId == NOT_INITIALIZED) {
            logd("deviceObserver, init with device=${it}")
            currentDeviceId = it.deviceId
        }
    }

    /**
     * With id "A" stored, a switch to "B" dismisses both dialogs, stores "B" and calls
     * notifyDeviceSettingsUpdated. If the id is still unset or equals the new one, it is only
     * stored, with no dismissal or notification.
     */
    private val deviceChangeObserver = Observer<DeviceSettingsViewModel.DeviceInfo> {
        if (currentDeviceId != NOT_INITIALIZED && currentDeviceId != it.deviceId) {
            logd("deviceChangeObserver, update device=${it}")
            dismissDialogs()
            currentDeviceId = it.deviceId
            notifyDeviceSettingsUpdated(requireActivity(), it.deviceType, it.isMonoSpeaker)
        } else currentDeviceId = it.deviceId
    }

    /**
     * Assigned in onCreateView. Reading either lateinit before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rootView: View
    lateinit var profilesListRecyclerView: RecyclerView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        dataBinding = SettingsFragmentBinding.inflate(inflater, container, false)
        rootView = dataBinding!!.root
        // lifecycleOwner lets LiveData bound in the layout refresh on its own. The fragment
        // variable lets layout expressions call this fragment's public methods.
        dataBinding!!.apply {
            viewModel = mainViewModel
            fragment = this@SettingsFragment
            lifecycleOwner = this@SettingsFragment
        }
        return dataBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar comes from this fragment's view and the `!!` throws if it is missing. The up
        // arrow finishes the whole activity rather than popping the fragment.
        rootView.findViewById<Toolbar>(R.id.toolbar)!!.apply {
            (requireActivity() as AppCompatActivity).setupActionBar(this) {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
            }
            initPaddings(R.dimen.toolbar_start_padding,
                    R.dimen.mainscreen_toolbar_end_padding)
            setHasOptionsMenu(true)
            setMenuVisibility(true)
            setNavigationOnClickListener {
                activity?.finish()
            }
        }

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed. Each
        // one receives the LiveData's current value once it starts.
        subscribeObservers()

        // The title view is looked up in the activity layout, not in rootView.
        requireActivity().findViewById<TextView>(R.id.toolbar_title)!!.apply {
            text = requireContext().getString(R.string.settings_screen_title)
        }

        // This is the first access to profilesAdapter. Edit clicks go to
        // onProfileEditEventListener, and clicks on disabled rows go to
        // onProfileEditDisabledEventListener.
        profilesListRecyclerView =
            rootView.findViewById<RecyclerView>(R.id.profilesList)!!.apply {
                layoutManager = LinearLayoutManager(requireActivity())
                adapter = profilesAdapter
                setClickOnEditProfileListener(this, onProfileEditEventListener)
                setOnProfileDisabledListener(this, onProfileEditDisabledEventListener)
            }
    }

    private fun subscribeObservers() {
        logd("subscribeObservers")
        mainViewModel.apply {
            currentDevice.observe(viewLifecycleOwner, deviceObserver)
            onDeviceSwitched.observe(viewLifecycleOwner, deviceChangeObserver)
            // Turning audio off closes the reset dialog, but leaves the category dialog open.
            audioEnabled.observe(viewLifecycleOwner, Observer {
                if (!it) dismissResetDialog()
            })
            // A null category falls back to the default, so currentDeviceCategory is never null.
            deviceCategory.observe(viewLifecycleOwner, Observer {
                currentDeviceCategory = it ?: DeviceCategory.DEFAULT_DEVICE_CATEGORY
            })
            isDeviceUnsupported.observe(viewLifecycleOwner, Observer {
                refreshUIState(it)
            })
        }
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_settings, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the reset action is handled here. Every other item falls through to the superclass.
        return if (item.itemId == R.id.action_reset) {
            resetDeviceSettings()
            true
        } else return super.onOptionsItemSelected(item)
    }

    /**
     * A null dialog is saved as not showing.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.run {
            putBoolean(STATE_RESET_DIALOG_VISIBLE, resetDialog?.isShowing ?: false)
            putBoolean(STATE_DEVICE_CATEGORY_DIALOG_VISIBLE, btChangeDialog?.isShowing ?: false)
            putBoolean(STATE_DEVICE_CATEGORY_MODIFIED, isDeviceCategoryModified)
            putString(STATE_DEVICE_CATEGORY, currentDeviceCategory.name)
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Runs after onViewCreated, so observers and views exist before any dialog is reopened. On
     * first creation the Bundle is null, the flags stay false and restoreDialogsState opens
     * nothing.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.run {
            restoreResetDialog = getBoolean(STATE_RESET_DIALOG_VISIBLE, false)
            restoreBtChangeDialog = getBoolean(STATE_DEVICE_CATEGORY_DIALOG_VISIBLE, false)
            isDeviceCategoryModified = getBoolean(STATE_DEVICE_CATEGORY_MODIFIED, false)
            val state = getString(STATE_DEVICE_CATEGORY, NOT_INITIALIZED)
            // If the saved name does not parse, the category already held is kept.
            DeviceCategory.from(state)?.let {
                currentDeviceCategory = it
            }
        }
        restoreDialogsState()
    }

    /**
     * Dismissed here so the dialogs do not outlive the fragment.
     */
    override fun onDestroy() {
        dismissDialogs()
        super.onDestroy()
    }

    /**
     * Does nothing if the view does not exist yet or contains no view with this id.
     */
    fun focusOnComponent(id: Int) {
        view?.findViewById<View?>(id)?.run {
            focusOnComponent(this)
        }
    }

    private fun focusOnComponent(component: View) {
        // The scroll is deferred by DELAY_TO_GET_TOOLTIP_MEASURES (50 ms), so component.top is
        // read when the delayed task runs. It is skipped if the activity is gone or finishing, or
        // if the view is gone. The view is searched so the V4 layout scrolls too.
        uiHandler.postDelayed({
            activity?.run {
                if (!isFinishing) {
                    view?.findViewById<NestedScrollView>(R.id.nestedScrollView)?.run {
                        smoothScrollTo(0, component.top)
                    }
                }
            }
        }, DELAY_TO_GET_TOOLTIP_MEASURES)
    }

    /**
     * isPressed is true only during a user touch, so a state set through code is not logged. The
     * cast throws if the view is not a SwitchCompat. Turning the switch off also logs the
     * adapter's selected profile as changed.
     */
    fun analyticsOnSmartAudioClicked(switch: View) {
        if (switch.isPressed) {
            if ((switch as SwitchCompat).isChecked) {
                checkinEventHandler.smartAudioStateActivated(true, true)
            } else {
                checkinEventHandler.smartAudioStateActivated(false, true)
                checkinEventHandler.profileChanged(profilesAdapter.getSelectedProfile(), false)
            }
        }
    }

    /**
     * While reset mode is active, editing is blocked and a loading snackbar is shown instead.
     */
    private val onProfileEditEventListener =
        object : ProfilesAdapter.OnProfileEditEventListener {
            override fun onClickEditProfile(profileId: String) {
                val isResetModeActive = mainViewModel.isResetModeActive.value == true
                if (isResetModeActive) showLoadingSnackbar() else startEditProfile(profileId)
            }
        }

    /**
     * Acts only while the fragment is resumed and the app is still initializing. The full rebind
     * redraws every row after the click.
     */
    private val onProfileEditDisabledEventListener =
        object : ProfilesAdapter.OnDisabledProfileClickEventListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onClickOnDisabledProfile(profileId: String) {
                if (isResumed && mainViewModel.isAppInitializing.value == true) {
                    showLoadingSnackbar()
                    profilesAdapter.notifyDataSetChanged()
                }
            }
        }

    /**
     * The last argument tells makeSnackbar whether the display cutout needs adjusting for this
     * activity.
     */
    private fun showLoadingSnackbar() {
        makeSnackbar(
            requireView(),
            R.string.msg_app_loading_data,
            Snackbar.LENGTH_LONG,
            ActivityExtensions.needsToAdjustDisplayCutoutMode(requireActivity())
        ).show()
    }

    /**
     * postValue applies the selection later on the main thread, so it may not be visible yet when
     * the activity starts. The edit activity opens even when the profile was already selected, but
     * the change is logged only when it differs.
     */
    private fun startEditProfile(profileID: String) {
        if (mainViewModel.selectedProfile.value != profileID) {
            mainViewModel.selectedProfile.postValue(profileID)
            checkinEventHandler.profileChanged(profileID, true)
        }
        Intent().apply {
            setClass(requireActivity(), ProfileSettingsActivity::class.java)
        }.also {
            startActivity(it)
        }
    }

    /**
     * dt is null when no current device exists. All views are looked up in the activity layout.
     * The three views used for the unsupported state must exist, while the two containers are
     * skipped if absent.
     */
    private fun refreshUIState(isUnsupportedDeviceConnected: Boolean) {
        val dt = mainViewModel.currentDevice.value?.type
        logd("refreshUIState, isUnsupportedDeviceConnected=$isUnsupportedDeviceConnected,deviceType=$dt")
        activity?.run {
            if (isUnsupportedDeviceConnected) {
                val animation =
                    findViewById<LottieAnimationView>(R.id.motoAudioDisabledAnimationAuxLine)!!
                val auxLineImage =
                    findViewById<ImageView>(R.id.motoAudioDisabledScreenCastImage)!!
                var disableText = findViewById<TextView>(R.id.mainscreen_motoaudio_disabled_text)!!
                // For SCREEN_CAST the animation is stopped and hidden and a static image is shown.
                // For any other type, including null, the image is removed and the animation
                // plays.
                if (dt == DeviceType.SCREEN_CAST) {
                    disableText.setText(R.string.mainscreen_motoaudio_disabled_text_ready_for)
                    animation.cancelAnimation()
                    animation.visibility = View.INVISIBLE
                    auxLineImage.visibility = View.VISIBLE
                } else {
                    disableText.setText(R.string.mainscreen_motoaudio_disabled_text)
                    auxLineImage.visibility = View.GONE
                    animation.visibility = View.VISIBLE
                    animation.playAnimation()
                }
                // The disabled panel replaces the main content. The main content becomes INVISIBLE
                // rather than GONE, so it keeps its layout space.
                findViewById<View>(R.id.main_screen_content_disabled)?.visibility = View.VISIBLE
                findViewById<View>(R.id.main_screen_content)?.visibility = View.INVISIBLE
            } else {
                findViewById<View>(R.id.main_screen_content_disabled)?.visibility = View.GONE
                findViewById<View>(R.id.main_screen_content)?.visibility = View.VISIBLE
            }
        }
    }

    private fun dismissDialogs() {
        logd("dismissDialogs")
        dismissResetDialog()
        dismissBTChangeDialog()
    }

    /**
     * Each flag is cleared before its dialog is rebuilt, so a later call cannot open the same
     * dialog twice.
     */
    private fun restoreDialogsState() {
        logd("restoreDialogsState")
        if (restoreResetDialog) {
            restoreResetDialog = false
            resetDeviceSettings()
        }
        if (restoreBtChangeDialog) {
            restoreBtChangeDialog = false
            changeDeviceCategory()
        }
    }

    // Debug log, written only when the logger's level allows it
    private fun logd(message: String) {
        val tag = Logger.tag
        if (Logger.logLevel <= 10) {
            Log.d(tag, message)
        }
    }

    //--------------------------------------------------------------------------------------
    //
    // Reset dialog
    //
    @Synchronized
    private fun dismissResetDialog() {
        logd("dismissResetDialog")
        resetDialog?.dismiss()
    }

    /**
     * Any earlier reset dialog is closed first, so resetDialog always refers to the one on screen.
     * Confirming resets all profiles in the view model and then logs the reset event.
     */
    @Synchronized
    fun resetDeviceSettings() {
        logd("resetDeviceSettings")
        dismissResetDialog()
        resetDialog = makeAlertDialog(requireActivity())
            .setCancelable(true)
            .setMessage(R.string.reset_device_dialog_message)
            .setPositiveButton(R.string.reset_device_dialog_confirm) { _, _ ->
                mainViewModel.resetAllProfiles()
                checkinEventHandler.logDeviceResetEvent()
            }
            .setNegativeButton(R.string.reset_device_dialog_cancel) { dialog, _ ->
                dialog.dismiss()
            }.create()
        // With the V4 theme the window gets a transparent background, when the dialog has a
        // window.
        if (mainViewModel.isMotoV4AppTheme()) resetDialog!!.window?.let { setTransparentBackground(it) }
        resetDialog!!.show()
    }

    //--------------------------------------------------------------------------------------
    //
    // Change Bluetooth device category dialog.
    //
    @Synchronized
    fun changeDeviceCategory() {
        logd("changeDeviceCategory")
        dismissBTChangeDialog()
        with(requireContext().resources) {
            // If the current category's label is not in the array, indexOf returns -1 and the list
            // opens with no item checked.
            val categories = getStringArray(R.array.device_categories)
            val category = categoryToLabel(this, currentDeviceCategory)
            val index = categories.indexOf(category)

            btChangeDialog = makeAlertDialog(requireActivity())
                .setOnDismissListener {
                    if (isDeviceCategoryModified && isResumed) {
                        checkinEventHandler.deviceChanged(
                            DeviceType.BLUETOOTH,
                            currentDeviceCategory
                        )
                        notifyBtDeviceCategoryUpdated(currentDeviceCategory)
                        isDeviceCategoryModified = false
                    }
                }
                .setCancelable(true)
                .setTitle(R.string.title_select_device_category)
                .setSingleChoiceItems(R.array.device_categories, index) { _, which ->
                    labelToCategory(this, categories[which]).let {
                        logd("changeDeviceCategory, on select category: $it")
                        // Re-picking the current category changes nothing, so no report is queued.
                        if (currentDeviceCategory != it) {
                            isDeviceCategoryModified = true
                            currentDeviceCategory = it
                            mainViewModel.deviceCategory.postValue(it)
                        }
                    }
                }
                .create()
            if (mainViewModel.isMotoV4AppTheme()) btChangeDialog!!.window?.let { setTransparentBackground(it) }
            btChangeDialog!!.show()
        }
    }

    @Synchronized
    private fun dismissBTChangeDialog() {
        logd("dismissBTChangeDialog")
        btChangeDialog?.dismiss()
    }

    /**
     * The category label fills the placeholder in the format string, and the snackbar uses the
     * same cutout handling as showLoadingSnackbar.
     */
    private fun notifyBtDeviceCategoryUpdated(category: DeviceCategory) {
        logd("notifyBtDeviceCategoryUpdated")
        makeSnackbar(
            requireView(),
            String.format(
                resources.getString(R.string.msg_profile_settings_updated_for_bluetooth_device_type_changed),
                categoryToLabel(resources, category)
            ),
            Snackbar.LENGTH_LONG,
            ActivityExtensions.needsToAdjustDisplayCutoutMode(requireActivity())
        ).show()
    }
}
