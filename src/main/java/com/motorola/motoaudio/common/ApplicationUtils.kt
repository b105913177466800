package com.motorola.motoaudio.common

import android.content.Context

/** The app's versionName as the package manager reports it. */
fun Context.getApplicationVersion(): String =
    packageManager.getPackageInfo(packageName, 0).versionName ?: ""
