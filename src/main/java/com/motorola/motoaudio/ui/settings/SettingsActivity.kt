package com.motorola.motoaudio.ui.settings

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.motorola.motoaudio.R
import com.motorola.motoaudio.core.extensions.ActivityExtensions
import com.motorola.motoaudio.core.livedata.AppThemeLiveData
import com.motorola.motoaudio.databinding.SettingsActivityBinding
import com.motorola.motoaudio.provider.moto.model.MotoSupportVersion
import org.koin.android.ext.android.inject

/**
 * Hosts the device presets screen, [SettingsFragment] or [SettingsFragmentV4] by app theme.
 */
class SettingsActivity : AppCompatActivity() {

    private val appTheme: AppThemeLiveData by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before any view is inflated.
        val isMotoV4 = appTheme.value == MotoSupportVersion.V4.toString()
        if (isMotoV4) {
            setTheme(R.style.AppTheme_MotoV4)
        }
        super.onCreate(savedInstanceState)
        val binding = SettingsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ActivityExtensions.setDisplayCutoutModeAlways(this)

        // On recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            val fragment = if (isMotoV4) SettingsFragmentV4.newInstance() else SettingsFragment.newInstance()
            supportFragmentManager
                .beginTransaction()
                .replace(binding.container.id, fragment)
                .commitNow()
        }
    }
}
