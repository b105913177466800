/*
 * Runs the connected-device check as a WorkManager job. When the fetched device type is still
 * current, it enqueues a DeviceChangedWorker with the device info and the forceUpdate flag.
 * dispatchAudioOutputVerification is the entry point. The companion flags isRunning and
 * needsRunAgainAtEnd, guarded by @Synchronized on the companion, allow only one verification job
 * from that method at a time. Requests made while a job runs are merged into a single rerun.
 * doWork clears the flag after fetchCurrentDeviceInfo returns, without waiting for the listener.
 */
package com.motorola.motoaudio.device

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.motorola.motoaudio.audio.AudioUtils
import com.motorola.motoaudio.audio.ExtraDeviceInfo
import com.motorola.motoaudio.data.service.DeviceChangedWorker
import com.motorola.motoaudio.utils.Logger
import kotlinx.coroutines.coroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ConnectedDeviceVerifierWorker(
    private val context: Context,
    private val workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams), KoinComponent {

    private val connectedDeviceVerifier: ConnectedDeviceVerifier by inject()

    override suspend fun doWork(): Result = coroutineScope {
        val intfmData = workerParams.inputData
        // If the key is missing, the value reads as false.
        val forceUpdate = getParamForceUpdate(intfmData)
        connectedDeviceVerifier.fetchCurrentDeviceInfo(
            object : ConnectedDeviceVerifier.OnFetchDeviceSettings {
                override fun onDeviceSettingsFetched(
                    deviceInfo: ConnectedDeviceVerifier.DeviceInfo?,
                    extraDeviceInfo: ExtraDeviceInfo?
                ) {
                    deviceInfo?.let {
                        val deviceType = AudioUtils.getDeviceType(context)
                        // This second check uses the type read now, after the fetch, so a switch
                        // between the verifier's check and this callback also drops the result.
                        if (it.deviceType == deviceType) {
                            WorkManager.getInstance(context).enqueue(
                                OneTimeWorkRequestBuilder<DeviceChangedWorker>()
                                    .addTag("DeviceChangedWorker")
                                    .setInputData(DeviceChangedWorker.setInputParams(it, extraDeviceInfo, forceUpdate))
                                    .build()
                            )
                        } else {
                            val tag = Logger.tag
                            if (Logger.logLevel <= 10) {
                                Log.w(tag, "onDeviceSettingsFetched, device type has been switched while fetching data newDeviceType=$deviceType, deviceSettings=$it")
                            }
                        }
                    }
                }
            })
        // This releases the single-run guard and may start one deferred rerun.
        accomplishAndDispatchAgainIfNeeded(context)
        val tag = Logger.tag
        if (Logger.logLevel <= 10) {
            Log.d(tag, "dispatchAudioOutputVerification, finished")
        }
        return@coroutineScope Result.success()
    }

    companion object {
        private const val FORCE_UPDATE = "forceUpdate"
        /**
         * isRunning is set when work is enqueued and cleared at the end of doWork.
         * needsRunAgainAtEnd holds at most one pending request, however many dispatches arrive
         * meanwhile.
         */
        private var isRunning = false
        private var needsRunAgainAtEnd = false

        @Synchronized
        private fun accomplishAndDispatchAgainIfNeeded(context: Context) {
            val tag = Logger.tag
            if (Logger.logLevel <= 10) {
                Log.d(tag, "accomplishAndDispatchAgainIfNeeded, needsRunAgainAtEnd=$needsRunAgainAtEnd")
            }
            // The flag is cleared before any re-dispatch, so the re-dispatch below is enqueued
            // instead of being deferred again. Trace: if needsRunAgainAtEnd is true, it becomes
            // false, dispatch sees isRunning false, sets it true and enqueues a new worker.
            isRunning = false
            if (needsRunAgainAtEnd) {
                needsRunAgainAtEnd = false
                // The rerun always uses false, whatever forceUpdate the deferred requests passed.
                dispatchAudioOutputVerification(context=context, forceUpdate=false)
            }
        }

        private fun getParamForceUpdate(inData: Data) = inData.getBoolean(FORCE_UPDATE, false)

        private fun setInputParams(
            forceUpdate: Boolean =
                false) = Data.Builder().putBoolean(FORCE_UPDATE, forceUpdate).build()

        @Synchronized
        fun dispatchAudioOutputVerification(context: Context, forceUpdate: Boolean) {
            // Three calls made while a job runs leave needsRunAgainAtEnd true once, which gives
            // exactly one rerun.
            if (isRunning) {
                needsRunAgainAtEnd = true
                val tag = Logger.tag
                if (Logger.logLevel <= 10) {
                    Log.d(tag, "dispatchAudioOutputVerification, process already in progress. Scheduling new execution at end")
                }
                return
            }
            val tag = Logger.tag
            if (Logger.logLevel <= 10) {
                Log.d(tag, "dispatchAudioOutputVerification()")
            }

            // The flag is set under the companion lock before enqueueing, so a concurrent call
            // sees it and defers.
            isRunning = true
            val workManager = WorkManager.getInstance(context)
            val work = OneTimeWorkRequestBuilder<ConnectedDeviceVerifierWorker>()
                .setInputData(setInputParams(forceUpdate)).build()
            workManager.enqueue(work)
        }
    }
}
