/*
 * Fetches the attributes of the connected audio output device and passes them to a listener the
 * caller supplies. The device type is read first. AudioUtils.fetchDeviceAttributes then delivers
 * its result through a callback to handleFetchedDeviceInfo. That method drops a result with no id,
 * cleans the name, and returns a DeviceInfo only if the type read before the fetch matches the
 * type in the callback; otherwise the listener gets two nulls.
 */
package com.motorola.motoaudio.device

import android.content.Context
import android.util.Log
import com.motorola.motoaudio.audio.AudioUtils
import com.motorola.motoaudio.audio.ExtraDeviceInfo
import com.motorola.motoaudio.utils.Logger
import java.util.regex.Pattern

class ConnectedDeviceVerifier(private val context: Context) {

    fun fetchCurrentDeviceInfo(onFetchDeviceSettings: OnFetchDeviceSettings) {
        // This is read before the fetch starts, so a later mismatch shows that the output device
        // changed while attributes were being fetched.
        val deviceType = AudioUtils.getDeviceType(context)
        AudioUtils.fetchDeviceAttributes(
            context, deviceType
        ) { currentDeviceType, deviceName, deviceId, deviceInfo ->
            handleFetchedDeviceInfo(
                deviceType, onFetchDeviceSettings, currentDeviceType, deviceId, deviceName, deviceInfo)
        }
    }

    companion object {
        private fun handleFetchedDeviceInfo(deviceType: Int,
                                            onFetchDeviceSettings: OnFetchDeviceSettings,
                                            currentDeviceType: Int, deviceId: String?, deviceName: String,
                                            deviceInfo: ExtraDeviceInfo?) {
            val tag = Logger.tag
            if (Logger.logLevel <= 10) {
                Log.d(tag, "fetchDeviceAttributes: onFetchCompleted, deviceType=$deviceType, deviceName=$deviceName, deviceId=$deviceId, deviceInfo=$deviceInfo")
            }
            // On a null id the method returns without calling the listener, so the caller gets no
            // callback at all.
            if (deviceId == null) {
                Log.e(Logger.tag, "onDeviceName, null device ID")
                return
            }
            // Strip control characters and replacement characters from the reported name
            val pattern: Pattern = Pattern.compile("\\p{Cntrl}|\uFFFD");
            val removedWeirdCharsName = pattern.matcher(deviceName).replaceAll("")
            // If the type was 2 when the fetch began but the callback reports 3, the result is
            // dropped.
            if (deviceType == currentDeviceType) {
                onFetchDeviceSettings.onDeviceSettingsFetched(
                    DeviceInfo(
                        deviceId = deviceId, deviceName = removedWeirdCharsName, deviceType = deviceType
                    ), deviceInfo
                )
            } else {
                val skipTag = Logger.tag
                if (Logger.logLevel <= 10) {
                    Log.d(skipTag, "onDeviceName, skip result. Connected device type has been updated")
                }
                onFetchDeviceSettings.onDeviceSettingsFetched(null, null)
            }
        }
    }

    interface OnFetchDeviceSettings {
        fun onDeviceSettingsFetched(deviceInfo: DeviceInfo?, extraDeviceInfo: ExtraDeviceInfo? = null)
    }

    data class DeviceInfo(
        val deviceId: String,
        val deviceName: String,
        val deviceType: Int,
        val deviceCategory: String? = null
    )
}
