/*
 * Keeps the MaxxHandle app registry in step with a list of SmartAudioApp entries, and reloads it
 * only when the list differs from the one applied last. checkMaxxSenseList removes entries with
 * the "voice" profile when the hardware lacks podcast support. It then compares the list's
 * hashCode with a stored version number. On a mismatch, reloadMaxxSenseApps registers a listener
 * and suspends until that listener hands back the current registry list. It then removes each
 * listed entry and adds each new one. The continuation field links the suspending request to the
 * listener callback.
 */
package com.motorola.motoaudio.data.remote

import android.util.Log
import com.motorola.motoaudio.core.preference.PreferenceProvider
import com.motorola.motoaudio.data.model.SmartAudioApp
import com.motorola.motoaudio.data.repository.hardware.HardwareSupport
import com.motorola.motoaudio.utils.Logger
import com.priteza.maxxclientbase.MaxxHandle
import com.priteza.maxxutil.MaxxSenseAppInfo
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class MaxxSenseService : KoinComponent {
    companion object {
        const val MISSING_PROFILE = -999999999
        const val PODCAST_PROFILE = "voice"
    }

    private val maxxHandle: MaxxHandle by inject()
    private val hardwareSupport: HardwareSupport by inject()
    private val settingsProvider: PreferenceProvider by inject()
    /**
     * Set by getCurrentApiAppList just before each request and resumed by getApiCallback, so only
     * one request can be waiting at a time.
     */
    private lateinit var getApiListContinuation: Continuation<ArrayList<MaxxSenseAppInfo>>

    // Delivers the app list requested by getCurrentApiAppList to the waiting coroutine
    private val getApiCallback =
        MaxxHandle.MaxxSenseAppsChangeListener { _, list ->
            val tag = Logger.getTag()
            if (Logger.logLevel <= 10) {
                Log.d(tag, "getApiCallback obtained ${list.size} apps")
            }
            getApiListContinuation.resume(list)
        }

    private fun deleteApiEntries(list: ArrayList<MaxxSenseAppInfo>) {
        val tag = Logger.getTag()
        if (Logger.logLevel <= 10) {
            Log.d(tag, "deleteApiEntries: deleting old api list with ${list.size} apps")
        }
        list.forEach { entry ->
            maxxHandle.RemoveMaxxSenseApp(
                false,
                entry
            )
        }
    }

    suspend fun checkMaxxSenseList(smartAudioApps: List<SmartAudioApp>) {
        val supportedList = if (hardwareSupport.supportPodcastProfile) {
            smartAudioApps
        } else {
            smartAudioApps.filter {
                it.profile != PODCAST_PROFILE
            }
        }
        val tag = Logger.getTag()
        if (Logger.logLevel <= 10) {
            Log.d(tag, "checkMaxxSenseList, smartAudioApps with ${smartAudioApps.size} apps, supported entries=${supportedList.size}")
        }
        val listEntry = settingsProvider.smartAudioListVersion
        // List.hashCode depends on element order, so reordering the same apps also counts as a
        // change; when the stored value equals the hash, nothing is sent to MaxxHandle.
        val appListChanged = listEntry.get() != supportedList.hashCode()
        val reloadTag = Logger.getTag()
        if (Logger.logLevel <= 10) {
            Log.d(reloadTag, "checkMaxxSenseList: reload list=$appListChanged")
        }
        if (appListChanged) {
            // The new hash is stored only after the reload completes, so a reload that throws is
            // retried on the next check with the same list.
            reloadMaxxSenseApps(supportedList)
            listEntry.put(supportedList.hashCode())
        }
    }

    private fun addNewList(smartAudioApps: List<SmartAudioApp>) {
        smartAudioApps.forEach {
            maxxHandle.SetMaxxSenseApp(false, MaxxSenseServiceKt.toMaxxSenseAppInfo(it))
        }
    }

    /**
     * The continuation is stored before GetMaxxSenseApp is called, so a reply that arrives through
     * getApiCallback resumes this coroutine with the registry's list.
     */
    private suspend fun getCurrentApiAppList(): ArrayList<MaxxSenseAppInfo> =
        suspendCoroutine { continuation ->
            getApiListContinuation = continuation
            maxxHandle.GetMaxxSenseApp(false)
        }

    private suspend fun reloadMaxxSenseApps(smartAudioApps: List<SmartAudioApp>) {
        val tag = Logger.getTag()
        if (Logger.logLevel <= 10) {
            Log.d(tag, "reloadMaxxSenseApps")
        }
        // The listener must be registered before the list is requested, otherwise no callback
        // would resume the suspended getCurrentApiAppList.
        maxxHandle.SetMaxxSenseAppsChangeListener(getApiCallback)
        val currentList = getCurrentApiAppList()
        // Old entries are removed before the new ones are added, so the registry ends up holding
        // just the supported list.
        deleteApiEntries(currentList)
        addNewList(smartAudioApps)
    }

}
