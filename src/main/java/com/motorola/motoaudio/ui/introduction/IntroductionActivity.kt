/*
 * Decides where the app starts and routes there: to MainActivity, to the tutorial destination, to
 * the what's-new screen, or out of the app with a toast when the phone is unsupported. onCreate
 * applies the MotoV4 theme before super.onCreate, logs the app entry and binds the layout. It then
 * calls setupNavigation, which checks the view model's conditions in a fixed order. Only the
 * unsupported and what's-new branches subscribe to the view model's LiveData, whose events then
 * drive screen switches, finishing and permission requests, and permission results return to the
 * view model through onRequestPermissionsResult.
 */
package com.motorola.motoaudio.ui.introduction

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.motorola.motoaudio.MainActivity
import com.motorola.motoaudio.R
import com.motorola.motoaudio.checkin.CheckinEventHandler
import com.motorola.motoaudio.core.extensions.ActivityExtensions
import com.motorola.motoaudio.core.extensions.adjustInsetsForMotoV4Theme
import com.motorola.motoaudio.core.extensions.makeToast
import com.motorola.motoaudio.databinding.ActivityWelcomeBinding
import com.motorola.motoaudio.notification.NewDeviceNotificationFactory
import com.motorola.motoaudio.ui.usecase.AdjustSurfaceGradientUseCase
import com.motorola.motoaudio.utils.Logger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class IntroductionActivity : AppCompatActivity() {
    /**
     * Provided by Koin; its state decides every routing branch and is already read in onCreate
     * before any view is inflated.
     */
    private val introductionViewModel: IntroductionViewModel by viewModel()

    private val checkinEventHandler: CheckinEventHandler by inject()

    private val adjustSurfaceGradientUseCase = AdjustSurfaceGradientUseCase()

    private fun notifyMotoAudioNotSupported() {
        val logLevel = Logger.logLevel
        if (logLevel <= 10) {
            Log.d(Logger.tag, "notifyMotoAudioNotSupported")
        }
        makeToast(this, R.string.install_error_msg, Toast.LENGTH_LONG).show()
    }

    private fun setupNavigation() {
        val navController: NavController = Navigation.findNavController(this, R.id.welcomeNavigationFragment)

        // Only the unsupported and what's-new branches keep this activity alive, so only they
        // subscribe to the view model streams.
        val shouldObserve =
            when {
                // The first matching check wins; the !! requires isWavesBlocked to hold a value by
                // this point, and a blocked state removes the whole task without observing
                // anything.
                introductionViewModel.isWavesBlocked.value!! -> {
                    finishAndRemoveTask()
                    false
                }

                // An unsupported phone wins over the screens below: the observers toast and finish.
                introductionViewModel.isAppNotSupported() -> true

                // Navigates right away and then observes, so later view-model events can still
                // reroute or finish this screen.
                introductionViewModel.showWhatsNew() -> {
                    navController.navigate(R.id.whatsNewFragment)
                    true
                }

                introductionViewModel.showWelcome() -> {
                    showWelcomeScreen()
                    // Passing zero for both animations switches screens without a transition.
                    overridePendingTransition(0, 0)
                    false
                }

                else -> {
                    showMainScreen()
                    overridePendingTransition(0, 0)
                    false
                }
            }

        if (shouldObserve) {
            setupObservers()
        }
    }

    /**
     * Every observer is bound to this activity's lifecycle and stops once the activity is
     * destroyed.
     */
    private fun setupObservers() {
        introductionViewModel.isWavesBlocked.observe(this) { blocked ->
            val logLevel = Logger.logLevel
            if (logLevel <= 10) {
                Log.d(Logger.tag, "isWavesBlocked.observe, blocked=$blocked")
            }
            // Only a true value closes the task; false is ignored.
            if (blocked) {
                finishAndRemoveTask()
            }
        }

        introductionViewModel.isAppNotSupportedByPhone.observe(this) {
            notifyMotoAudioNotSupported()
            finish()
        }

        introductionViewModel.showWelcomeScreen.observe(this) {
            showWelcomeScreen()
        }

        introductionViewModel.showWhatsNewScreen.observe(this) {
            // Permission requests from the view model arrive through onRequestPermissions below,
            // and their results return through onRequestPermissionsResult.
            showWhatsNewScreen()
            introductionViewModel.checkInitialPermission(this)
        }

        introductionViewModel.showMainScreen.observe(this) {
            showMainScreen()
        }

        introductionViewModel.onRequestPermissions.observe(this) {
            val code = it.first
            val permissions = it.second

            val logLevel = Logger.logLevel
            if (logLevel <= 10) {
                Log.d(
                    Logger.tag,
                    "onRequestPermissions, code=$code, permissions=${permissions.contentToString()}",
                )
            }
            // The code from the pair comes back unchanged as requestCode in
            // onRequestPermissionsResult.
            requestPermissions(permissions, code)
        }
    }

    private fun showMainScreen() {
        val logLevel = Logger.logLevel
        if (logLevel <= 10) {
            Log.d(Logger.tag, "showMainScreen")
        }

        val intent = Intent(applicationContext, MainActivity::class.java)

        // Adds the three flags to whatever flags the intent already holds; for a new intent with
        // no flags this equals OR-ing them. CLEAR_TASK with NEW_TASK starts MainActivity in a
        // fresh task, and finish() then closes this activity.
        intent.flags = intent.flags + (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)

        finish()
    }

    private fun showWelcomeScreen() {
        val logLevel = Logger.logLevel
        if (logLevel <= 10) {
            Log.d(Logger.tag, "showWelcomeScreen")
        }
        Navigation.findNavController(this, R.id.welcomeNavigationFragment)
            .navigate(R.id.motoTutorial)
        window.statusBarColor = ContextCompat.getColor(this, R.color.system_statusbar_color)
        // Unlike showWhatsNewScreen, this finishes the activity after navigating.
        finish()
    }

    private fun showWhatsNewScreen() {
        val logLevel = Logger.logLevel
        if (logLevel <= 10) {
            Log.d(Logger.tag, "showWhatsNewScreen")
        }
        Navigation.findNavController(this, R.id.welcomeNavigationFragment)
            .navigate(R.id.whatsNewFragment)
        window.statusBarColor = ContextCompat.getColor(this, R.color.system_statusbar_color)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate and setContentView so that inflated views
        // use it; the same check gates the V4 layout work below.
        if (introductionViewModel.isMotoV4AppTheme()) {
            setTheme(R.style.AppTheme_MotoV4)
        }

        super.onCreate(savedInstanceState)

        // true marks the entry logged from onCreate; onNewIntent logs later entries with false.
        checkinEventHandler.logAppEntry(intent, true)
        NewDeviceNotificationFactory.notifyIfStartedFromNotification(intent, this)

        val binding: ActivityWelcomeBinding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_welcome,
            )
        ActivityExtensions.setDisplayCutoutModeAlways(this)

        binding.activity = this
        binding.introductionViewModel = introductionViewModel
        binding.lifecycleOwner = this

        if (introductionViewModel.isMotoV4AppTheme()) {
            // Recomputes the background gradient on every layout pass from the new right and
            // bottom edges; a background that is not a GradientDrawable is passed as null.
            binding.mainLayout.addOnLayoutChangeListener { view, _, _, right, bottom, _, _, _, _ ->
                val background = view.background as? GradientDrawable
                adjustSurfaceGradientUseCase(background, right, bottom)
            }

            this.adjustInsetsForMotoV4Theme(
                binding.content,
                binding.content,
                binding.content,
                binding.content,
            )
        }

        // Runs last, after the binding is set up, because it may navigate, start MainActivity or
        // finish.
        setupNavigation()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // A new intent reaching this instance is checked for the blocked state first; only an
        // unblocked intent is logged as an entry and handed to the notification factory.
        if (introductionViewModel.isWavesBlocked.value!!) {
            val logLevel = Logger.logLevel
            if (logLevel <= 10) {
                Log.d(Logger.tag, "onNewIntent, onWavesBlocked")
            }
            finishAndRemoveTask()
        } else {
            checkinEventHandler.logAppEntry(intent, false)
            NewDeviceNotificationFactory.notifyIfStartedFromNotification(intent, this)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // Passes the request code and grant results to the view model before the default handling
        // runs.
        introductionViewModel.onReceivePermissionResult(requestCode, grantResults)

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation goes through the same nav host used for the tutorial and what's-new
        // destinations.
        return Navigation.findNavController(this, R.id.welcomeNavigationFragment).navigateUp()
    }
}
