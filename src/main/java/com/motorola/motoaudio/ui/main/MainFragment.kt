/*
 * Runs the app's main screen: it inflates a data-bound layout tied to MainViewModel, sets up the
 * host activity's toolbar and options menu, and opens the settings, tutorial, about, license,
 * feedback and privacy screens. View model observers are attached in onResume and removed in
 * onPause, so they react only while the fragment is in the foreground. currentDeviceId is the
 * shared state: the first device seen fills it, a later switch to a different id calls
 * notifyDeviceSettingsUpdated, and opening settings or any activity result clears it. A true
 * blocked flag from the view model shows a toast and closes the whole task.
 */
package com.motorola.motoaudio.ui.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.motorola.motoaudio.R
import com.motorola.motoaudio.checkin.CheckinEventHandler
import com.motorola.motoaudio.core.extensions.ActivityExtensions.needsToAdjustDisplayCutoutMode
import com.motorola.motoaudio.core.extensions.setupActionBar
import com.motorola.motoaudio.core.extensions.makeSnackbar
import com.motorola.motoaudio.core.extensions.makeToast
import com.motorola.motoaudio.core.extensions.initPaddings
import com.motorola.motoaudio.data.model.Device
import com.motorola.motoaudio.databinding.MainFragmentBinding
import com.motorola.motoaudio.ui.about.MotoAudioInfoActivity
import com.motorola.motoaudio.ui.license.MotoAudioLicenseActivity
import com.motorola.motoaudio.ui.profileSettings.ProfileEditCommonKt.notifyDeviceSettingsUpdated
import com.motorola.motoaudio.ui.settings.SettingsActivity
import com.motorola.motoaudio.ui.tutorial.TutorialActivity
import com.motorola.motoaudio.utils.Logger
import com.motorola.motoaudio.utils.region.Region
import com.motorola.motoaudio.utils.region.RegionProvider
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

open class MainFragment : Fragment() {
    companion object {
        private const val NOT_INITIALIZED: String = ""
        /**
         * Request code for the settings launch; onActivityResult clears the device id whatever
         * code comes back.
         */
        private const val RESULT_CODE_SETTINGS_FRAGMENT = 1000

        /**
         * Action and extras for the intent built in openPrivacyLink.
         */
        private const val ACTION_MOTO_PRIVACY =
            "com.motorola.intent.action.MOTOROLA_FULL_PRIVACY_POLICY"
        private const val PRIVACY_EXTRA_TOPIC_ID = "topic_id"
        private const val PRIVACY_ID_MOTO = "umoto"
        fun newInstance() = MainFragment()
    }

    /**
     * Null means the device id has not been filled yet; deviceChangeObserver skips its
     * notification while it is null.
     */
    private var currentDeviceId: String? = null

    private val checkinEventHandler: CheckinEventHandler by inject()

    private val mainViewModel: MainViewModel by viewModel()

    private val feedbackViewModel: FeedbackViewModel by viewModel()

    /**
     * Lazy, so the region provider is injected and queried once, on first use in
     * onPrepareOptionsMenu.
     */
    private val deviceRegion: Region by lazy {
        val regionProvider: RegionProvider by inject()
        regionProvider.getDeviceRegion()
    }



    /**
     * Fills currentDeviceId only while it is null; later emissions of currentDevice are ignored.
     * Debug logging is gated on Logger.logLevel <= 10.
     */
    private val deviceObserver = Observer<Device>{ device ->
        if (currentDeviceId == null) {
            val tag = Logger.tag
            if (Logger.logLevel <= 10) {
                Log.d(tag, "deviceObserver, init with device=$device")
            }
            currentDeviceId = device.deviceId
        }
    }

    private val deviceChangeObserver = Observer<MainViewModel.DeviceInfo>{
        deviceInfo ->
        if (currentDeviceId != null && currentDeviceId != deviceInfo.deviceId) {
            val tag = Logger.tag
            if (Logger.logLevel <= 10) {
                Log.d(tag, "deviceChangeObserver, update device=$deviceInfo")
            }
            notifyDeviceSettingsUpdated(
                requireActivity(),
                deviceInfo.deviceType,
                deviceInfo.isMonoSpeaker
            )
        }
        // Assigned every time, so a repeated emission of the same id does not notify again.
        currentDeviceId = deviceInfo.deviceId
    }

    private val motoAudioBlockedObserver = Observer<Boolean> { isBlocked ->
        if (isBlocked) {
            val tag = Logger.tag
            if (Logger.logLevel <= 10) {
                Log.d(tag, "motoAudioBlockedObserver, moto audio blocked. Finishing application")
            }
            // If the fragment is no longer attached, nothing happens, not even the toast.
            activity?.let {
                makeToast(it, R.string.install_error_msg_unavailable).show()
                it.finishAndRemoveTask()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: MainFragmentBinding =
            MainFragmentBinding.inflate(inflater, container, false)

        // The layout must contain a Toolbar with id toolbar, or the non-null assertion throws.
        val toolbar = binding.mainLayout.findViewById<Toolbar>(R.id.toolbar)!!
        setUpActivityToolbarMode(toolbar)

        binding.viewModel = mainViewModel
        binding.fragment = this
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this

        return binding.root
    }

    /**
     * When no app handles the privacy action, the error is only logged. The transition is applied
     * only after a successful start.
     */
    private fun openPrivacyLink() {
        try {
            val i = Intent(ACTION_MOTO_PRIVACY)
            i.putExtra(PRIVACY_EXTRA_TOPIC_ID, PRIVACY_ID_MOTO)
            i.flags = i.flags + Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(i)
            requireActivity().overridePendingTransition(
                R.anim.splash_slide_in_anim_set,
                R.anim.splash_slide_out_anim_set
            )
        } catch (ex: ActivityNotFoundException) {
            Log.e(Logger.tag, "Moto privacy app is not installed", ex)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so permissions are checked again each time the screen becomes
        // visible.
        mainViewModel.checkMainMandatoryPermissions(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        // Paired with removeObservers in onPause, so each resume adds the observers once after the
        // previous pause removed them.
        subscribeObservers()
    }

    override fun onPause() {
        super.onPause()
        removeObservers()
    }
    /**
     * Needs an AppCompatActivity host, or the cast throws. setHasOptionsMenu(true) is what makes
     * the menu callbacks run. The navigation icon finishes the activity instead of navigating up.
     */
    fun setUpActivityToolbarMode(toolbar: Toolbar) {
        val activity = requireActivity() as AppCompatActivity
        activity.setupActionBar(toolbar) {
            this.setDisplayHomeAsUpEnabled(true)
            this.setDisplayShowHomeEnabled(true)
        }
        toolbar.initPaddings(R.dimen.toolbar_start_padding,
            R.dimen.mainscreen_toolbar_end_padding)
        setHasOptionsMenu(true)
        setMenuVisibility(true)
        toolbar.setNavigationOnClickListener{
            this@MainFragment.activity?.finish()
        }
    }

    /**
     * Launch [SettingsActivity]
     */
    fun showSettingsScreen() {
        // Comparing to true treats a null value as inactive. While reset mode is active, a
        // snackbar is shown and settings is not opened.
        if (mainViewModel.isResetModeActive.value == true) {
            showLoadingSnackbar()
        } else {
            checkinEventHandler.logSettings()
            // Cleared so the device value seen after returning from settings fills the id again
            // without sending a notification.
            currentDeviceId = null
            Intent(requireContext(), SettingsActivity::class.java).apply {
                this.flags = this.flags or Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
                startActivityForResult(this, RESULT_CODE_SETTINGS_FRAGMENT)
            }
        }
    }

    fun showTutorialScreen() {
        checkinEventHandler.logLearnMore()
        Intent(requireContext(), TutorialActivity::class.java).apply {
            this.flags = this.flags or Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
            startActivity(this)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_main, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Only one of the two launcher items is shown. Example: launcher visible gives a visible
        // hide item and a hidden show item.
        val isDisabled = mainViewModel.areEntryPointsDisabled()
        val isAppLauncherVisible = mainViewModel.isAppLauncherVisible
        val showAppTray = menu.findItem(R.id.action_show_app_launcher)
        val hideAppTray = menu.findItem(R.id.action_hide_app_launcher)
        // When entry points are disabled or the region is Region.Prc, both launcher items are
        // hidden whatever the launcher state.
        if (isDisabled || deviceRegion is Region.Prc) {
            showAppTray.isVisible = false
            hideAppTray.isVisible = false
        } else {
            showAppTray.isVisible = !isAppLauncherVisible
            hideAppTray.isVisible = isAppLauncherVisible
        }
        super.onPrepareOptionsMenu(menu)

        // Feedback visibility is set after the superclass call, so the latest availability decides
        // it.
        val feedbackItem = menu.findItem(R.id.action_feedback)
        refreshFeedbackMenuItemState(feedbackItem)
    }

    private fun refreshFeedbackMenuItemState(item: MenuItem) {
        val isFeedbackAvailable = feedbackViewModel.isFeedbackAvailable

        val tag = Logger.tag
        if (Logger.logLevel <= 10) {
            Log.d(tag, "refreshFeedbackMenuItemState, isFeedbackAvailable=$isFeedbackAvailable ")
        }
        // Availability is read from the view model each time the menu is prepared.
        item.isVisible = isFeedbackAvailable
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Clears the id for any request or result code, so the next device emission fills it again
        // without a notification.
        currentDeviceId = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_hide_app_launcher -> {
                mainViewModel.setAppTrayVisible(visible = false)
                checkinEventHandler.logHideLauncher()
                return true
            }
            R.id.action_show_app_launcher -> {
                mainViewModel.setAppTrayVisible(visible = true)
                checkinEventHandler.logShowLauncher()
                return true
            }
            R.id.action_about -> {
                val intent = Intent(requireContext(), MotoAudioInfoActivity::class.java)
                startActivity(intent)
                return true
            }
            R.id.action_feedback -> {
                // Availability is checked again on tap. If it changed since the menu was prepared,
                // the item is hidden instead of launching.
                if (feedbackViewModel.isFeedbackAvailable) {
                    val intent = feedbackViewModel.getFeedbackIntent()
                    startActivity(intent)
                } else {
                    item.isVisible = false
                }
                // Returns true in both branches, so the tap counts as handled even when nothing is
                // launched.
                return true
            }
            R.id.action_license -> {
                startActivity(Intent(requireContext(), MotoAudioLicenseActivity::class.java))
                return true
            }
            R.id.action_privacy_policy -> {
                openPrivacyLink()
                return true
            }
        }
        // Items not matched above, such as home navigation, go to the default handling.
        return super.onOptionsItemSelected(item)
    }

    private fun removeObservers() {
        mainViewModel.currentDevice.removeObserver(deviceObserver)
        mainViewModel.onDeviceSwitched.removeObserver(deviceChangeObserver)
        mainViewModel.isMotoAudioBlocked.removeObserver(motoAudioBlockedObserver)
    }

    private fun subscribeObservers() {
        // Bound to viewLifecycleOwner, so observation also stops if the view is destroyed before
        // onPause removes it.
        mainViewModel.currentDevice.observe(viewLifecycleOwner, deviceObserver)
        mainViewModel.onDeviceSwitched.observe(viewLifecycleOwner, deviceChangeObserver)
        mainViewModel.isMotoAudioBlocked.observe(viewLifecycleOwner, motoAudioBlockedObserver)
    }

    private fun showLoadingSnackbar() {
        val view = requireView()
        val activity = requireActivity()
        // Long-duration snackbar anchored to the fragment's view. The cutout flag lets
        // makeSnackbar adjust for the display cutout mode.
        makeSnackbar(
            view,
            R.string.msg_app_loading_data,
            Snackbar.LENGTH_LONG,
            needsToAdjustDisplayCutoutMode(activity)
        ).show()
    }
}
