/*
 * Turns a moto-audio status toggle into a check-in event, tagged with the connected device id read
 * from preferences. Its dependencies are resolved from the global Koin container, so Koin must be
 * started before statusChanged is first called.
 */
package com.motorola.motoaudio.common

import com.motorola.motoaudio.checkin.CheckinEventHandler
import com.motorola.motoaudio.core.preference.PreferenceProvider
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

class AnalyticsManager : KoinComponent {
    companion object {
        const val MOTO_AUDIO_STATUS_TAG = "moto_audio_status"
    }

    private val checkinEventHandler: CheckinEventHandler by inject()
    private val preferenceProvider: PreferenceProvider by inject()
    fun statusChanged(analyticsTag: String, enabled: Boolean) {
        val connectedDeviceId = preferenceProvider.connectedDevice.get()
        // Any other tag is ignored and logs nothing.
        when (analyticsTag) {
            MOTO_AUDIO_STATUS_TAG -> {
                if (enabled) {
                    checkinEventHandler.manuallyOn(false, connectedDeviceId)
                } else {
                    checkinEventHandler.manuallyOff(false, connectedDeviceId)
                }
            }
        }
    }

    /**
     * Points inject() at the application-wide container instead of a scoped one.
     */
    override fun getKoin(): Koin {
        return GlobalContext.get()
    }
}
