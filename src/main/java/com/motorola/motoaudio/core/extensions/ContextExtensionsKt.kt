/*
 * Context helpers that query the window manager, package manager and storage manager. Both package
 * checks share getApplicationInfo, which logs an error and returns null for a missing package.
 */
@file:JvmName("ContextExtensionsKt")

package com.motorola.motoaudio.core.extensions

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Environment
import android.os.storage.StorageManager
import android.util.DisplayMetrics
import android.view.WindowManager

fun Context.getScreenWidth(): Int {
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val outMetrics = DisplayMetrics().also { windowManager.defaultDisplay.getMetrics(it) }
    return outMetrics.widthPixels
}

fun Context.isBoomCloudInstalled() = getApplicationInfo(this, BOOMCLOUD_PACKAGENAME) != null

/**
 * Returns false when the package is missing (null info) or present but disabled, and logs the
 * result at debug level.
 */
fun Context.isPackageAvailable(fullPackageName: String) = getApplicationInfo(this, fullPackageName).let {
    (it?.enabled ?: false).also { enabled ->
        logD { "isPackageAvailable: $fullPackageName returned: $enabled" }
    }
}

/**
 * If the storage service cannot be obtained as a StorageManager, the function reports true.
 */
fun Context.isStorageMounted() = (getSystemService(Context.STORAGE_SERVICE) as? StorageManager)?.let {
    it.primaryStorageVolume.state == Environment.MEDIA_MOUNTED
} ?: true

private fun getApplicationInfo(context: Context, packageName: String)
        : ApplicationInfo? = context.packageManager.let {
    try {
        // Flags 0 requests the basic ApplicationInfo with no extra metadata.
        it.getApplicationInfo(packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        logE { "Package [$packageName] is not available" }
        null
    }
}

private const val BOOMCLOUD_PACKAGENAME = "com.bc360.control"
