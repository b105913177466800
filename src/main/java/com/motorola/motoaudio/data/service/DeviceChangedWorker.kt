/*
 * Runs as a WorkManager job that applies audio settings for a newly changed output device.
 * setInputParams packs a device's id, name, type and category, a force flag and any extra
 * key/value info into worker Data. doWork unpacks the same keys and passes the device info plus
 * the whole input map to DeviceSettingsManager. On success it queues a second output-device
 * verification. The key strings in setInputParams and the private constants must match, or doWork
 * reads defaults.
 */
package com.motorola.motoaudio.data.service

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.motorola.motoaudio.audio.ExtraDeviceInfo
import com.motorola.motoaudio.device.ConnectedDeviceVerifier
import com.motorola.motoaudio.device.ConnectedDeviceVerifierWorker
import com.motorola.motoaudio.device.DeviceSettingsManager
import com.motorola.motoaudio.utils.Logger
import kotlinx.coroutines.coroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DeviceChangedWorker(
    private val context: Context,
    private val workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams), KoinComponent {

    private val deviceSettingsManager: DeviceSettingsManager by inject()

    /**
     * Input keys read by doWork; each must equal the literal key written by setInputParams in the
     * companion.
     */
    private val DEVICE_ID = "deviceId"
    private val DEVICE_NAME = "deviceName"
    private val DEVICE_TYPE = "deviceType"
    private val DEVICE_CATEGORY = "deviceCategory"
    private val FORCE_UPDATE = "forceUpdate"

    /**
     * Always reports success, even when the settings update returns false, so WorkManager does not
     * retry this job. The whole input map, including the five fixed keys and any extra entries, is
     * passed as capabilities.
     */
    override suspend fun doWork(): Result = coroutineScope {
        val deviceSettings = getParamDeviceSettings(workerParams.inputData)
        val forceUpdate = getParamForceUpdate(workerParams.inputData)

        val success = deviceSettingsManager.updateAudioSettingsForDevice(
            newDeviceInfo = deviceSettings,
            capabilities = workerParams.inputData.keyValueMap,
            forceUpdate = forceUpdate
        )
        // Only a successful update triggers a re-check of the current output device, carrying the
        // same forceUpdate flag.
        if (success) {
            val tag = Logger.getTag()
            if (Logger.logLevel <= 10) {
                Log.d(tag, "dispatchAudioOutputVerification, double check current audio device after device change")
            }
            ConnectedDeviceVerifierWorker.dispatchAudioOutputVerification(
                context = context,
                forceUpdate = forceUpdate
            )
        }
        return@coroutineScope Result.success()
    }

    /**
     * Missing keys fall back to an empty id and name, type -1 and a null category, so input built
     * without setInputParams still yields a DeviceInfo.
     */
    private fun getParamDeviceSettings(data: Data): ConnectedDeviceVerifier.DeviceInfo {
        val deviceSettings = ConnectedDeviceVerifier.DeviceInfo(
            deviceId = data.getString(DEVICE_ID) ?: "",
            deviceName = data.getString(DEVICE_NAME) ?: "",
            deviceType = data.getInt(DEVICE_TYPE, -1),
            deviceCategory = data.getString(DEVICE_CATEGORY)
        )
        return deviceSettings
    }

    /**
     * Defaults to false when the key is absent.
     */
    private fun getParamForceUpdate(data: Data): Boolean {
        return data.getBoolean(FORCE_UPDATE, false)
    }

    companion object {
        /**
         * Extra entries are added after the fixed keys, so an extra key named like deviceId or
         * forceUpdate replaces the fixed value in the built Data.
         */
        fun setInputParams(
            deviceSettings: ConnectedDeviceVerifier.DeviceInfo,
            extraDeviceInfo: ExtraDeviceInfo?,
            forceUpdate: Boolean = false
        ): Data {
            val builder = Data.Builder()
                .putString("deviceId", deviceSettings.deviceId)
                .putString("deviceName", deviceSettings.deviceName)
                .putInt("deviceType", deviceSettings.deviceType)
                .putString("deviceCategory", deviceSettings.deviceCategory)
                .putBoolean("forceUpdate", forceUpdate)

            // A null extraDeviceInfo adds nothing beyond the fixed keys.
            extraDeviceInfo?.let { addFromExtraDeviceInfo(builder, it) }
            return builder.build()
        }

        /**
         * Adds the key-value pairs in [ExtraDeviceInfo] to the input for the worker.
         */
        private fun addFromExtraDeviceInfo(
            builder: Data.Builder,
            extraDeviceInfo: ExtraDeviceInfo
        ) {
            extraDeviceInfo.forEach { key, value ->
                putValueForType(builder, key, value)
            }
        }

        /**
         * Dispatches on the value's runtime class; a Kotlin Int or Boolean arrives here boxed, so
         * the javaObjectType entry is the one that matches. Types other than Boolean, Int, String,
         * Long and Double are logged and left out of the Data instead of throwing.
         */
        @Suppress("IMPLICIT_CAST_TO_ANY")
        private fun putValueForType(builder: Data.Builder, key: String, value: Any): Any {
            val obj = value
            return when (value::class.java) {
                Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType -> {
                    builder.putBoolean(key, obj as Boolean)
                }

                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType -> {
                    builder.putInt(key, obj as Int)
                }

                String::class.java, String::class.java -> {
                    builder.putString(key, obj as String)
                }

                Long::class.javaObjectType, Long::class.javaPrimitiveType -> {
                    builder.putLong(key, obj as Long)
                }

                Double::class.javaObjectType, Double::class.javaPrimitiveType -> {
                    builder.putDouble(key, obj as Double)
                }

                else -> {
                    // Example: a Float value lands here, so its key is simply absent from the map
                    // that doWork later passes on as capabilities.
                    val tag = Logger.getTag()
                    if (Logger.logLevel <= 10) {
                        Log.d(tag, "putValueForType, unable to put obj=$obj, obj::class.java=${value::class.java}")
                    }
                    return Unit
                }
            }
        }
    }
}
