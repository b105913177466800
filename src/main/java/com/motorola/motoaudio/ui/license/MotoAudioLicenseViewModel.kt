/*
 * Lets the license screen follow the injected app theme LiveData.
 */
package com.motorola.motoaudio.ui.license

import androidx.lifecycle.ViewModel
import com.motorola.motoaudio.core.livedata.AppThemeLiveData
import com.motorola.motoaudio.provider.moto.model.MotoSupportVersion
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MotoAudioLicenseViewModel : ViewModel(), KoinComponent {

    val appTheme: AppThemeLiveData by inject()

    /**
     * A null value, before any theme is set, gives false.
     */
    fun isMotoV4AppTheme(): Boolean =
        appTheme.value == MotoSupportVersion.V4.toString()
}
