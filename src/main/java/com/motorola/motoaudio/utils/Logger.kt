package com.motorola.motoaudio.utils

import android.util.Log

/** The app's log tag and level: callers log with Log.v when [logLevel] <= 1 and with Log.d when it is <= 10. */
object Logger {
    private const val TAG = "MotoAudio"

    @get:JvmName("tagValue")
    val tag: String = TAG

    @JvmStatic
    fun getTag(): String = TAG

    @JvmStatic
    var logLevel: Int = when {
        Log.isLoggable(TAG, Log.VERBOSE) -> 1
        Log.isLoggable(TAG, Log.DEBUG) -> 10
        else -> 20
    }

    @JvmStatic
    fun d(tag: String, msg: String) {
        if (logLevel <= 10) Log.d(tag, msg)
    }

    fun dLog(msg: () -> String) {
        if (logLevel <= 10) Log.d(TAG, msg())
    }
}
