/*
 * Defines a one-time WorkManager job that asks the engine version resolver for the Moto support
 * version. Unless the version is NOT, it saves its string form in the motoAppTheme preference. The
 * companion's dispatch method enqueues this job as expedited work. If the resolver or the
 * preference write throws a RuntimeException, the job reports failure instead of success.
 */
package com.motorola.motoaudio.motoAppTheme

import android.content.Context
import android.util.Log

import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.motorola.motoaudio.core.preference.PreferenceProvider
import com.motorola.motoaudio.provider.moto.model.MotoSupportVersion
import com.motorola.motoaudio.provider.moto.resolver.MotoEngineVersionResolver
import com.motorola.motoaudio.utils.Logger

import kotlinx.coroutines.coroutineScope

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class WorkVerifyMotoAppTheme(
    context: Context, workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams), KoinComponent {

    /**
     * Both dependencies come through Koin lazily, so they are resolved on first use inside doWork.
     */
    private val preferencesProvider: PreferenceProvider by inject()
    private val motoEngineVersionResolver: MotoEngineVersionResolver by inject()

    override suspend fun doWork(): Result = coroutineScope {
        try {
            val motoSupportVersion = motoEngineVersionResolver.getMotoSupportVersion()
            // With NOT, whatever value was stored earlier stays unchanged.
            if (motoSupportVersion != MotoSupportVersion.NOT) {
                preferencesProvider.motoAppTheme.put(motoSupportVersion.toString())
            }
            val tag = Logger.tag
            if (Logger.logLevel <= 10) {
                Log.d(tag, "motoAppTheme, version=$motoSupportVersion ")
            }

            Result.success()
        } catch (e: RuntimeException) {
            Log.e(Logger.tag, "unable to check Application theme")
            // Returning failure rather than retry means WorkManager does not run this request
            // again.
            Result.failure()
        }
    }

    companion object {

        /**
         * Each call enqueues a new, unnamed request, so repeated calls can queue the check more
         * than once.
         */
        fun dispatchMotoAppThemeVerification(context: Context) {
            val tag = Logger.tag
            if (Logger.logLevel <= 10) {
                Log.d(tag, "dispatchMotoAppThemeVerification()")
            }

            val instance = WorkManager.getInstance(context)

            val requestBuilder = OneTimeWorkRequestBuilder<WorkVerifyMotoAppTheme>()
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            instance.enqueue(requestBuilder.build())
        }
    }
}
