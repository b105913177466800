/*
 * Reads the bundled maxx-sense-apps.json asset as a stream, parses it with Gson into a list of
 * SmartAudioApp, and passes that list to MaxxSenseService.checkMaxxSenseList within one doWork
 * call.
 */
package com.motorola.motoaudio.data.local

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.motorola.motoaudio.data.model.SmartAudioApp
import com.motorola.motoaudio.data.remote.MaxxSenseService
import com.motorola.motoaudio.utils.Logger
import java.io.IOException
import kotlinx.coroutines.coroutineScope

class SmartAudioDatabaseWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result = coroutineScope {
        try {
            applicationContext.assets.open("maxx-sense-apps.json").use { input ->
                JsonReader(input.reader()).use { jsonReader ->
                    val tag = Logger.tag
                    if (Logger.logLevel <= 10) Log.d(tag, "doWork: pre-populating smart audio database...")

                    // The anonymous TypeToken subclass keeps the List<SmartAudioApp> element type,
                    // which Gson needs in order to build SmartAudioApp objects.
                    val type = object : TypeToken<List<SmartAudioApp>>() {}.type
                    val loadedApps: List<SmartAudioApp> = Gson().fromJson(jsonReader, type)
                    MaxxSenseService().checkMaxxSenseList(loadedApps)
                }
            }
            Result.success()
        } catch (ioException: IOException) {
            Log.e(Logger.tag, "Error pre-populating smart audio database $ioException")
            // Only IOException, such as an asset that cannot be opened, becomes Result.failure();
            // the nested use blocks close the reader and the stream either way.
            Result.failure()
        }
    }
}
