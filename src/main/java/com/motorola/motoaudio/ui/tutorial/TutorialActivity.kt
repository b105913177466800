/*
 * Runs a paged tutorial whose current page is driven by the view model's state rather than by this
 * activity. User swipes write the selected index into the view model. The view model's
 * state-change event moves the pager, and its completion event opens MainActivity and closes this
 * screen. Permission requests come from the view model, are issued here, and their results go back
 * to it. The theme must be chosen before super.onCreate, and the binding must exist before
 * navigation and observers are set up.
 */
package com.motorola.motoaudio.ui.tutorial

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.motorola.motoaudio.MainActivity
import com.motorola.motoaudio.R
import com.motorola.motoaudio.core.extensions.ActivityExtensions.setDisplayCutoutModeAlways
import com.motorola.motoaudio.core.extensions.adjustInsetsForMotoV4Theme
import com.motorola.motoaudio.databinding.ActivityTutorialBinding
import com.motorola.motoaudio.provider.moto.model.MotoSupportVersion
import com.motorola.motoaudio.ui.usecase.AdjustSurfaceGradientUseCase
import com.motorola.motoaudio.utils.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Arrays

class TutorialActivity : AppCompatActivity() {

    private val tutorialViewModel: TutorialViewModel by viewModel()
    private lateinit var binding: ActivityTutorialBinding
    private val adjustSurfaceGradientUseCase = AdjustSurfaceGradientUseCase()

    /**
     * Keeps the view model's current state equal to the visible page after a swipe, so back
     * navigation and later steps start from the page the user actually sees.
     */
    private val pageListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            tutorialViewModel.currentState.value = position
        }
    }

    private fun registerObservers() {
        // data.first is the request code and data.second the permission array. The same code
        // returns through onRequestPermissionsResult, which lets the view model match each result
        // to its request.
        tutorialViewModel.onRequestPermissions.observe(this, { data ->
            val tag = Logger.tag
            if (Logger.logLevel <= 10) {
                Log.d(tag, "onRequestPermissions, code=${data.first}, permissions=${Arrays.toString(data.second)}")
            }
            requestPermissions(data.second, data.first)
        })
    }

    private fun setupNavigation() {
        with(binding) {
            // A limit of 1 keeps one neighbouring page on each side created, so a swipe shows a
            // page that is already laid out.
            tutorialViewPager.offscreenPageLimit = 1
            tutorialViewPager.adapter = TutorialViewPageAdapter(
                this@TutorialActivity,
                tutorialViewModel.numberOfStates
            )
            tutorialViewPager.registerOnPageChangeCallback(pageListener)
        }

        tutorialViewModel.onTutorialAccomplished.observe(this, { showMainScreen() })
        tutorialViewModel.onTutorialStateChange.observe(this, { state -> showWelcomeScreen(state) })
    }

    private fun showMainScreen() {
        val tag = Logger.tag
        if (Logger.logLevel <= 10) {
            Log.d(tag, "showMainScreen")
        }

        // The flags are added to whatever flags the intent already has. finish then removes the
        // tutorial, so it is not left behind the main screen.
        val intent = Intent(applicationContext, MainActivity::class.java).apply {
            flags += Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT + Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
        finish()
    }

    private fun showWelcomeScreen(state: Int) {
        val tag = Logger.tag
        if (Logger.logLevel <= 10) {
            Log.d(tag, "showWelcomeScreen: state=$state")
        }

        // Only states up to 2 move the pager. For example, state 1 animates to page 1, while state
        // 3 leaves the current page and status bar unchanged.
        if (state <= 2) {
            binding.tutorialViewPager.setCurrentItem(state, true)
            window.statusBarColor = ContextCompat.getColor(this, R.color.system_statusbar_color)
            binding.executePendingBindings()
        }
    }

    override fun onBackPressed() {
        // isFirstState is LiveData, so a null value counts as not first. Back then steps to the
        // previous state instead of closing the tutorial.
        if (tutorialViewModel.isFirstState.value == true) {
            finish()
        } else {
            tutorialViewModel.onPreviousState()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be applied before super.onCreate and setContentView, so the inflated
        // views take the V4 style.
        if (tutorialViewModel.appTheme.value == MotoSupportVersion.V4.toString()) {
            setTheme(R.style.AppTheme_MotoV4)
        }

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tutorial)
        setDisplayCutoutModeAlways(this)

        binding.activity = this
        binding.viewModel = tutorialViewModel
        binding.lifecycleOwner = this

        // setupNavigation reads binding, so it can only run after setContentView has assigned it.
        setupNavigation()
        registerObservers()

        window.statusBarColor = ContextCompat.getColor(this, R.color.system_statusbar_color)

        if (tutorialViewModel.isMotoV4AppTheme()) {
            // Resizes the background gradient to the layout's new right and bottom edges after
            // each layout change. The safe cast passes null when the background is not a
            // GradientDrawable.
            binding.mainLayout.addOnLayoutChangeListener { view: View, _, _, right: Int, bottom: Int, _, _, _, _ ->
                adjustSurfaceGradientUseCase(view.background as? GradientDrawable, right, bottom)
            }

            adjustInsetsForMotoV4Theme(binding.mainLayout,
                                       binding.mainLayout, binding.mainLayout, binding.mainLayout)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The view model receives only the code and grant results, without the permission names.
        tutorialViewModel.onReceivePermissionResult(requestCode, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first, so the mandatory-permission check repeats each
        // time the screen becomes visible again.
        tutorialViewModel.checkInitialMandatoryPermissions(this)
    }
}
