/*
 * Shows a bundled license text in a WebView, styled to match one of two app themes. onCreate asks
 * the view model which theme applies before super.onCreate, binds the layout, keeps the WebView,
 * sets up the toolbar and, for the V4 theme, gradient and inset handling, then starts loading in
 * the lifecycle scope. Loading reads a theme-specific asset on the IO dispatcher. It then switches
 * to the main dispatcher to wrap the text in an HTML page with themed colors and padding, or to
 * show a toast with the error message if reading failed.
 */
package com.motorola.motoaudio.ui.license

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.webkit.WebView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.motorola.motoaudio.R
import com.motorola.motoaudio.core.extensions.ActivityExtensions
import com.motorola.motoaudio.core.extensions.adjustInsetsForMotoV4Theme
import com.motorola.motoaudio.core.extensions.initPaddings
import com.motorola.motoaudio.core.extensions.makeToast
import com.motorola.motoaudio.databinding.ActivityMotoaudioLicenseBinding
import com.motorola.motoaudio.ui.usecase.AdjustSurfaceGradientUseCase
import com.motorola.motoaudio.utils.Logger
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

class MotoAudioLicenseActivity : AppCompatActivity() {

    private val viewModel by viewModel<MotoAudioLicenseViewModel>()
    private lateinit var viewBinding: ActivityMotoaudioLicenseBinding
    private val adjustSurfaceGradientUseCase = AdjustSurfaceGradientUseCase()
    /**
     * Stays null until onCreate assigns it from the binding, and fillLicense dereferences it with
     * !!, so fillLicense must only run after onCreate.
     */
    private var mWebView: WebView? = null

    private fun fillLicense(license: String) {

        val textColor: String
        val backgroundColor: String
        if (viewModel.isMotoV4AppTheme()) {
            // Masking with 0xFFFFFF drops the alpha byte, so "#%06X" gives six hex digits for CSS;
            // for example, ARGB 0xFF112233 becomes "#112233".
            textColor = String.format(
                "#%06X", 0xFFFFFF and getColor(R.color.license_text_color_v4)
            )
            backgroundColor = String.format(
                "#%06X", 0xFFFFFF and getColor(R.color.license_background_color_v4)
            )
        } else {
            textColor = String.format(
                "#%06X", 0xFFFFFF and getColor(R.color.license_text_color)
            )
            backgroundColor = String.format(
                "#%06X", 0xFFFFFF and getColor(R.color.license_background_color)
            )
        }
        // getDimension returns pixels, and dividing by the density converts them back to
        // density-independent units; for example, 48 px at density 3.0 gives 16.0 in the style.
        val lateralPadding =
            resources.getDimension(R.dimen.license_screen_message_padding_internal_lateral)

        // This holds the density scale factor, not a dpi count.
        val densityDpi = resources.displayMetrics.density

        // The license text is appended as-is after this head, so it is expected to be HTML markup
        // itself.
        val bodyTag = "<HTML><head><style  type=\"text/css\">body{  color: $textColor;  " +
                "padding-left: ${lateralPadding / densityDpi}px;  " +
                "padding-right: ${lateralPadding / densityDpi}px;  " +
                "background-color: $backgroundColor;}\n</style></head>"
        val webviewContent = bodyTag + license + "</HTML>"

        // The MIME type carries the UTF-8 charset, so the encoding argument is null; "license" is
        // passed as the history URL.
        mWebView!!.loadDataWithBaseURL("", webviewContent, "text/html; charset=UTF-8", null, "license")
    }

    /**
     * Loads the license. With the IO Dispatcher and answers it in the Main Dispatcher
     */
    private suspend fun loadLicense() {
        // The asset read stays off the main thread, and each UI step below moves back to Main
        // because views and toasts must be touched there.
        withContext(Dispatchers.IO) {
            try {
                val license = readLicenseFile()
                withContext(Dispatchers.Main) { fillLicense(license) }
            } catch (e: IOException) {
                Log.e(Logger.getTag(), "loadLicense, unable to load license, Error=$e")
                withContext(Dispatchers.Main) {
                    makeToast(
                        this@MotoAudioLicenseActivity,
                        String.format(
                            getString(R.string.err_unable_to_load_license),
                            e.message
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Read the licese file.
     *
     * @return the content of license file.
     * @throws IOException if there is any problem reading thd file.
     */
    @Throws(IOException::class)
    private fun readLicenseFile(): String {
        // The asset name comes from a string resource that depends on the theme, so each theme can
        // ship its own license body.
        val isMotoV4 = viewModel.isMotoV4AppTheme()
        val ais =
            assets.open(getString(if (isMotoV4) R.string.license_body_file_v4 else R.string.license_body_file))
        val text = StringBuilder()
        // use closes the reader and the underlying asset stream even if a read fails.
        InputStreamReader(ais).use { isReader ->
            BufferedReader(isReader).forEachLine {
                // Each line gets a '\n' appended, so line breaks are kept and a non-empty result
                // ends with one; an empty file yields an empty string.
                text.append(it).append('\n')
            }
        }
        return text.toString()
    }

    private fun setupToolbar() {
        val toolbar = if (viewModel.isMotoV4AppTheme()) {
            viewBinding.appBar.appBarV4.toolbar
        } else {
            viewBinding.appBar.appBarV3.toolbar
        }
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        // The navigation icon closes the screen instead of going to a parent activity.
        toolbar.setNavigationOnClickListener { finish() }
        toolbar.initPaddings(
            R.dimen.toolbar_start_padding,
            R.dimen.toolbar_menu_padding)
    }

    override fun onCreate(bundle: Bundle?) {
        // setTheme must run before super.onCreate so that the views inflated afterwards use the V4
        // theme.
        val isMotoV4 = viewModel.isMotoV4AppTheme()
        if (isMotoV4) {
            setTheme(R.style.AppTheme_MotoV4)
        }
        super.onCreate(bundle)

        viewBinding= DataBindingUtil.setContentView(this,R.layout.activity_motoaudio_license)
        viewBinding.apply {
            viewModel = this@MotoAudioLicenseActivity.viewModel
            lifecycleOwner = this@MotoAudioLicenseActivity
        }

        mWebView = viewBinding.webview
        mWebView?.setBackgroundColor(Color.TRANSPARENT)

        ActivityExtensions.setDisplayCutoutModeAlways(this)
        setupToolbar()

        if (isMotoV4) {
            // On every layout change, the background is passed to the gradient use case with the
            // new right and bottom edges; when it is not a GradientDrawable, null is passed.
            viewBinding.mainLayout.addOnLayoutChangeListener { view, _, _, right, bottom, _, _, _, _ ->
                (view.background as? GradientDrawable)
                    .let { adjustSurfaceGradientUseCase(it, right, bottom) }
            }
            adjustInsetsForMotoV4Theme(
                topComponent = viewBinding.appBar.root,
                bottomComponent = viewBinding.mainContent.rootView,
                navBarView = viewBinding.mainContent.rootView,
                navBarViewAlt = viewBinding.mainContent.rootView
            )
        }
        // load the license webview asynchronously
        lifecycleScope.launch { loadLicense() }
    }

    companion object {
        const val COLOR_MASK = 0xFFFFFF
    }
}
