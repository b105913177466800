/*
 * Lazy logging wrappers over android.util.Log: messages and throwables are built by lambdas only
 * when they are logged, and the tag defaults to Logger.getTag().
 */
package com.motorola.motoaudio.core.extensions

import android.util.Log

import com.motorola.motoaudio.utils.Logger

fun logD(tag: String = Logger.getTag(), desc: () -> String) {
    // Debug output needs Logger.logLevel to be at most 10; logE and logI below always log, while
    // logV needs a level of at most 1.
    if (Logger.logLevel <= 10) Log.d(tag, desc())
}

fun logE(tag: String = Logger.getTag(), desc: () -> String) {
    Log.e(tag, desc())
}

fun logE(tag: String = Logger.getTag(), desc: () -> String, tr: () -> Throwable) {
    Log.e(tag, desc(), tr())
}

fun logE(tag: String = Logger.getTag(), tr: Throwable, desc: () -> String) {
    Log.e(tag, desc(), tr)
}

fun logI(tag: String = Logger.getTag(), desc: () -> String) {
    Log.i(tag, desc())
}

fun logV(tag: String = Logger.getTag(), desc: () -> String) {
    if (Logger.logLevel <= 1) Log.v(tag, desc())
}

fun logW(tag: String = Logger.getTag(), desc: () -> String) {
    if (Logger.logLevel <= 10) Log.w(tag, desc())
}

fun logW(tag: String = Logger.getTag(), tr: Throwable, desc: () -> String) {
    if (Logger.logLevel <= 10) Log.w(tag, desc(), tr)
}
