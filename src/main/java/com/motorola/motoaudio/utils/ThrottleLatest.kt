package com.motorola.motoaudio.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Returns a function that passes on, at most once per [intervalMs], the latest value it was given:
 * the first call starts the window and the value current at its end goes to [destination].
 */
fun <T> throttleLatest(intervalMs: Long, scope: CoroutineScope, destination: (T) -> Unit): (T) -> Unit {
    var throttleJob: Job? = null
    var latestParam: T
    return { param: T ->
        latestParam = param
        if (throttleJob?.isCompleted != false) {
            throttleJob = scope.launch {
                delay(intervalMs)
                destination(latestParam)
            }
        }
    }
}
