/*
 * Fills the device, profile and geq preset tables from three JSON assets, in that order. Each
 * asset is streamed through a Gson JsonReader into a typed list, and the list is passed to the
 * matching DAO's insertAll. The worker returns success only when all three inserts finish. An
 * IOException turns into failure, which in the chains built by AppDatabase also fails the reset
 * worker queued after it.
 */
package com.motorola.motoaudio.data.local

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.motorola.motoaudio.data.model.Device
import com.motorola.motoaudio.data.model.GeqPreset
import com.motorola.motoaudio.data.model.Profile
import com.motorola.motoaudio.utils.Logger
import kotlinx.coroutines.coroutineScope
import java.io.IOException

class AppDatabaseWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result =
        coroutineScope {
            try {
                // If the database has not been opened yet, the first DAO call opens it and runs
                // the onOpen callback.
                val database = AppDatabase.getInstance(applicationContext)

                // The nested use blocks close the reader and the stream even when parsing or
                // inserting throws.
                applicationContext.assets.open("default-devices.json").use { inputStream ->
                    JsonReader(inputStream.reader()).use { jsonReader ->
                        val tag = Logger.getTag()
                        if (Logger.logLevel <= 10)
                            Log.d(tag, "doWork: pre-populating devices database...")
                        // The anonymous TypeToken subclass keeps the generic element type. Without
                        // it, Gson would build untyped maps instead of Device objects.
                        val type = object : TypeToken<List<Device>>() {}.type
                        val deviceList: List<Device> = Gson().fromJson(jsonReader, type)
                        database.getDeviceDao().insertAll(deviceList)
                    }
                }

                // No transaction covers the three assets. Devices inserted above stay in the table
                // if this asset fails.
                applicationContext.assets.open("default-profiles.json").use { inputStream ->
                    JsonReader(inputStream.reader()).use { jsonReader ->
                        val tag = Logger.getTag()
                        if (Logger.logLevel <= 10)
                            Log.d(tag, "doWork: pre-populating profiles database...")
                        val type = object : TypeToken<List<Profile>>() {}.type
                        val profileList: List<Profile> = Gson().fromJson(jsonReader, type)
                        database.getProfileDao().insertAll(profileList)
                    }
                }

                applicationContext.assets.open("default-geq-presets.json").use { inputStream ->
                    JsonReader(inputStream.reader()).use { jsonReader ->
                        val tag = Logger.getTag()
                        if (Logger.logLevel <= 10)
                            Log.d(
                                tag,
                                "doWork: pre-populating geq presets database...",
                            )
                        val type =
                            object : TypeToken<List<GeqPreset>>() {}.type
                        // Same pattern as the two assets above, with List<GeqPreset> as the target
                        // type.
                        val geqPresetList: List<GeqPreset> = Gson().fromJson(jsonReader, type)
                        database.getGeqPresetDao().insertAll(geqPresetList)
                    }
                }

                Result.success()
            } catch (ex: IOException) {
                Log.e(Logger.getTag(), "Error pre-populating database " + ex)
                Result.failure()
            }
        }
}
