/*
 * Empties the device, profile and geq preset tables through their DAOs and then returns success.
 * In the reset chain built by AppDatabase, it runs first so that prepopulation writes into empty
 * tables.
 */
package com.motorola.motoaudio.data.local

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.motorola.motoaudio.utils.Logger
import kotlinx.coroutines.coroutineScope

class ResetAppDatabaseWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result =
        coroutineScope {
            val database = AppDatabase.getInstance(applicationContext)

            val tag = Logger.getTag()
            if (Logger.logLevel <= 10)
                Log.d(tag, "doWork: clearing all database tables...")
            // No catch is present, so an exception from any clearTable leaves the later tables
            // uncleared and the work fails, which also stops the dependent prepopulation.
            database.getDeviceDao().clearTable()
            database.getProfileDao().clearTable()
            database.getGeqPresetDao().clearTable()

            Result.success()
        }
}
