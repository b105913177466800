// The noise service's log switch: debug output follows the "NoiseService" log level.
package com.motorola.noiseservice

import android.util.Log

object Logger {
    const val TAG = "NoiseService"

    fun isDebugOrVerbose(): Boolean = Log.isLoggable(TAG, Log.DEBUG)
}
