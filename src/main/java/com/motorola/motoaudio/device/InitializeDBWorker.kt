/*
 * Opens the app database's writable connection in a background WorkManager job, so any creation or
 * upgrade work happens on the worker. The job reports success once writableDatabase returns.
 */
package com.motorola.motoaudio.device

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.motorola.motoaudio.data.local.AppDatabase
import com.motorola.motoaudio.utils.Logger
import kotlinx.coroutines.coroutineScope
import org.koin.core.component.KoinComponent

class InitializeDBWorker(
    private val context: Context,
    workerParams: WorkerParameters
): CoroutineWorker(context, workerParams), KoinComponent {

    override suspend fun doWork(): Result = coroutineScope {
        val tag = Logger.tag
        if (Logger.logLevel <= 10) {
            Log.d(tag, "InitializeDBWorker")
        }
        AppDatabase.getInstance(context).openHelper.writableDatabase // Make sure the DB is initialized in a worker
        Result.success()
    }

}
