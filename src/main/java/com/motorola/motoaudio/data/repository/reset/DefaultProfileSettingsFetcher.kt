/*
 * Downloads the default settings of each audio profile from the remote service, one profile at a
 * time, and stores each reported value for the connected device. Callers queue profile ids through
 * fetchAllProfiles or fetchProfile. fetchProfiles drops deactivated ids and appends the rest to a
 * FIFO queue; when nothing is in flight, it attaches the service listener, enters fetch mode and
 * requests the head of the queue. The service answers through the listener: value and state
 * callbacks are written on the disk executor, and each completion callback starts the next
 * request. When the queue and the in-flight list are both empty, fetch mode stops, the listener is
 * detached and each waiting FetchAccomplishedListener is called once, with all three lists guarded
 * by the instance monitor.
 */
package com.motorola.motoaudio.data.repository.reset

import android.util.Log
import com.motorola.motoaudio.core.AppExecutors
import com.motorola.motoaudio.core.preference.PreferenceProvider
import com.motorola.motoaudio.data.local.ProfileDao
import com.motorola.motoaudio.data.remote.CustomMaxxDefines
import com.motorola.motoaudio.data.remote.RemoteService
import com.motorola.motoaudio.data.repository.AudioRepository
import com.motorola.motoaudio.data.repository.AudioServiceListener
import com.motorola.motoaudio.data.repository.getMotoProfileName
import com.motorola.motoaudio.data.repository.getWavesProfileId
import com.motorola.motoaudio.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Fetches default profile settings through the remote service.
 *
 */
class DefaultProfileSettingsFetcher(
    private val audioRepository: AudioRepository,
    private val remoteService: RemoteService,
    private val appExecutors: AppExecutors
) : KoinComponent {

    /**
     * Each listener given to fetchProfiles is called once, when the queue and the in-flight list
     * are both empty, and is then dropped. A listener passed while a batch is running waits for
     * that whole batch, including profiles queued by earlier calls.
     */
    interface FetchAccomplishedListener {
        fun onAllFetchesAccomplished()
    }

    /**
     * Both are resolved lazily through Koin on first access rather than passed to the constructor.
     */
    private val profileDao: ProfileDao by inject()
    private val settingsProvider: PreferenceProvider by inject()

    // List back and front for FIFO processing.
    private val profilesToFetch: MutableList<String> = mutableListOf()
    /**
     * Ids whose request was sent but whose completion has not been handled. A new request is
     * issued only while this list is empty, so it normally holds at most one id.
     */
    private val profilesBeingFetch: MutableList<String> = mutableListOf()

    /**
     * Listeners waiting for the current batch; onAllFetchesAccomplished empties it, so none is
     * notified twice.
     */
    private var fetchAccomplishedListeners: MutableList<FetchAccomplishedListener> = mutableListOf()

    init {
        if (DEBUG) Log.d(TAG, "init")
    }

    /**
     * An id that is not in flight, such as a late or repeated report, is ignored. success is only
     * logged, so a failed profile is not retried and the queue still moves on.
     */
    @Synchronized
    private fun onFetchProfileAccomplished(profileId: String, success: Boolean) {
        if (DEBUG) Log.d(TAG, "onFetchProfileAccomplished, profile=$profileId, success=$success")

        if (profilesBeingFetch.contains(profileId)) {
            profilesBeingFetch.remove(profileId)

            // Performing next operations.
            val bgScope = CoroutineScope(Dispatchers.IO)
            // The next step runs on a fresh IO scope after this synchronized method returns, and
            // takes the lock again before checking the queue.
            bgScope.launch {
                try {

                    // Checking if the fetch is over.
                    synchronized(this@DefaultProfileSettingsFetcher) {
                        // Checked again under the lock because fetchProfiles may have started
                        // another request in between. If something is in flight, neither branch
                        // runs and that request's own completion drives the next step.
                        when {
                            profilesToFetch.isEmpty() && profilesBeingFetch.isEmpty() -> {
                                onAllFetchesAccomplished()
                            }

                            profilesToFetch.isNotEmpty() && profilesBeingFetch.isEmpty() -> {
                                fetchNextProfile()
                            }
                        }
                    }
                } finally {
                    // The scope exists only for this one launch, so it is cancelled once the block
                    // ends, whether or not it threw.
                    bgScope.cancel()
                }
            }
        }

    }

    /**
     * Both callers hold the lock. The id is listed as in flight before the request is sent. The
     * service receives the id from getWavesProfileId, and completions map it back with
     * getMotoProfileName before matching.
     */
    private fun executeFetchProfile(profileId: String) {
        if (DEBUG) Log.d(TAG, "executeFetchProfile: profileId=$profileId")

        profilesBeingFetch.add(profileId)
        remoteService.fetchDefaultProfileSettings(getWavesProfileId(profileId))
    }

    /**
     * removeAt(0) takes the oldest queued id. With an empty queue the batch ends only if nothing
     * is in flight: a call with an empty or fully deactivated list reaches here with both lists
     * empty and notifies listeners synchronously on the caller's thread.
     */
    @Synchronized
    private fun fetchNextProfile() {
        when {
            profilesToFetch.isNotEmpty() -> {
                val profileId = profilesToFetch.removeAt(0)
                Log.i(TAG, "fetchNextProfile: profile=${profileId}")
                executeFetchProfile(profileId)
            }

            profilesBeingFetch.isEmpty() -> {
                onAllFetchesAccomplished()
            }
        }
    }

    /**
     * deviceId is only logged; the stored values use settingsProvider.getConnectedDeviceValue(),
     * read when each callback arrives.
     */
    @Synchronized
    private fun fetchProfiles(
        profileIdsList: List<String>,
        deviceId: String,
        fetchListener: FetchAccomplishedListener? = null
    ) {
        Log.i(TAG, "fetchProfiles: profileIdsList=${profileIdsList}, device=${deviceId}")

        // Adding the listener before executing.
        if (fetchListener != null) {
            fetchAccomplishedListeners.add(fetchListener)
        }

        // With ids [a, b, c] where b is deactivated, only a and c are queued. Duplicates are kept,
        // so an id that is already queued is fetched again.
        val profilesToActuallyFetch = profileIdsList.filter { listItem ->
           !audioRepository.isProfileDeactivated(listItem)
        }

        profilesToFetch.addAll(profilesToActuallyFetch)

        // If there is no pending fetches, we must execute the first one.
        if (profilesBeingFetch.size == 0) {
            // Setup happens only when starting from idle. While a request is in flight, new ids
            // just join the queue and the running chain picks them up.
            startFetchOperation()
            fetchNextProfile()
        }
    }

    /**
     * Dedicated logging function for set operations.
     */
    private fun logSetValue(
        operation: String,
        value: Any,
        profileId: String,
        deviceId: String
    ) {
        if (DEBUG) Log.d(
            TAG,
            "$operation value=$value, profileId=$profileId, profileId=$profileId, deviceId=${deviceId}"
        )
    }

    /**
     * Fetch mode is stopped and the listener detached before any callback runs, so a listener that
     * starts a new fetch begins again from idle.
     */
    @Synchronized
    private fun onAllFetchesAccomplished() {
        Log.i(TAG, "onAllFetchesAccomplished")

        stopFetchOperation()

        // The list is copied and cleared first, so a listener registered from inside a callback
        // belongs to the next batch rather than being notified now or dropped.
        val listeners = fetchAccomplishedListeners.toList()
        fetchAccomplishedListeners.clear()

        // These callbacks run while the instance lock is held. The lock is reentrant, so a
        // callback may queue another fetch, and a listener that throws is logged without skipping
        // the rest.
        listeners.forEach { listener ->
            try {
                listener.onAllFetchesAccomplished()
            } catch (ex: Throwable) {
                Log.e(TAG, "onAllFetchesAccomplished, unexpected error on listener execution.", ex)
            }
        }
    }

    /**
     * This listener is attached only between startFetchOperation and stopFetchOperation.
     */
    private val listener = object : AudioServiceListener() {
        override fun onProfileSettingsStateUpdated(
            parameterId: Int,
            settingsState: Boolean,
            wavesProfile: Int,
            outputMode: Int
        ) {
            if (DEBUG) Log.d(
                TAG,
                "onProfileSettingsStateUpdated, parameter=${CustomMaxxDefines.debugProfileSettingsToString(parameterId)}, wavesProfile=${wavesProfile}:Int, outputMode=${outputMode} ")

            // Only parameter id 1 is stored from state updates; any other id is ignored.
            when (parameterId) {
                // Volume enhancement state
                1 -> {
                    val profileName = getMotoProfileName(wavesProfile = wavesProfile)
                    setMaxxVolumeEnabled(
                        enabled = settingsState,
                        profileId = profileName,
                        deviceId = settingsProvider.getConnectedDeviceValue()
                    )
                }
            }
        }

        override fun onProfileSettingsValueUpdated(
            parameterId: Int,
            settingsValue: Double,
            wavesProfile: Int,
            outputMode: Int
        ) {
            if (DEBUG) Log.d(
                TAG,
                "onProfileSettingsValueUpdated, parameter=${CustomMaxxDefines.debugProfileSettingsToString(parameterId)}, value=$settingsValue, wavesProfile=${wavesProfile}:Int, outputMode=${outputMode} ")

            // The profile name comes from the Waves profile in the callback, not from the
            // in-flight list, so values are stored under whichever profile the service reports.
            // Ids not matched below are ignored.
            val profileName = getMotoProfileName(wavesProfile = wavesProfile)
            when (parameterId) {
                // Bass
                3 -> {
                    setMaxxBassValue(
                        value = settingsValue,
                        profileId = profileName,
                        deviceId = settingsProvider.getConnectedDeviceValue()
                    )
                }
                // Treble
                5 -> {
                    setMaxxTrebleValue(
                        value = settingsValue,
                        profileId = profileName,
                        deviceId = settingsProvider.getConnectedDeviceValue()
                    )
                }
                // Stereo
                9 -> {
                    setMaxxStereoValue(
                        value = settingsValue,
                        profileId = profileName,
                        deviceId = settingsProvider.getConnectedDeviceValue()
                    )
                }
                // Dialog
                7 -> {
                    setMaxxDialogValue(
                        value = settingsValue,
                        profileId = profileName,
                        deviceId = settingsProvider.getConnectedDeviceValue()
                    )
                }
                // Bandwidth extension
                11 -> {
                    setMaxxBandwidthExtensionValue(
                        value = settingsValue,
                        profileId = profileName,
                        deviceId = settingsProvider.getConnectedDeviceValue()
                    )
                }
            }
        }

        override fun onFetchAccomplished(profileId: Int, success: Boolean) {
            // Taken off the caller's thread: MaxxHandle calls back holding its listener lock, which
            // stopFetchMode needs while this fetcher's lock is held.
            CoroutineScope(Dispatchers.IO).launch {
                // profileId is mapped back to the name form used in profilesBeingFetch before it
                // is looked up.
                onFetchProfileAccomplished(getMotoProfileName(profileId), success)
            }
        }

        override fun onBoostClarityStateUpdated(
            settingsState: Boolean,
            wavesProfile: Int,
            outputMode: Int
        ) {
            if (DEBUG) Log.d(
                TAG,
                "onBoostClarityStateUpdated, boostEnabled=$settingsState, wavesProfile=${wavesProfile}:Int, outputMode=${outputMode} ")

            val profileName = getMotoProfileName(wavesProfile = wavesProfile)
            // Both branches pass the same value as settingsState.
            when {
                settingsState -> {
                    setMaxxBoostClarityEnabled(
                        enabled = true,
                        profileId = profileName,
                        deviceId = settingsProvider.getConnectedDeviceValue()
                    )
                }
                else -> {
                    setMaxxBoostClarityEnabled(
                        enabled = false,
                        profileId = profileName,
                        deviceId = settingsProvider.getConnectedDeviceValue()
                    )
                }
            }
        }
    }


    /**
     * Like each setter below, this logs and then hands the DAO write to the disk executor, so the
     * service callback thread does not wait on storage. The DAO is called with the device id
     * first, then the profile id.
     */
    private fun setMaxxBandwidthExtensionValue(value: Double, profileId: String, deviceId: String) {
        logSetValue("setMaxxBandwidthExtensionValue", value, profileId, deviceId)
        appExecutors.diskIO.execute {
            profileDao.setMaxxBandwidthExtensionValue(deviceId, profileId, value)
        }
    }

    private fun setMaxxBassValue(value: Double, profileId: String, deviceId: String) {
        logSetValue("setMaxxBassValue", value, profileId, deviceId)
        appExecutors.diskIO.execute {
            profileDao.setMaxxBassValue(deviceId, profileId, value)
        }
    }

    private fun setMaxxBoostClarityEnabled(enabled: Boolean, profileId: String, deviceId: String) {
        logSetValue("setMaxxBoostClarityEnabled", enabled, profileId, deviceId)
        appExecutors.diskIO.execute {
            profileDao.setMaxxBoostClarity(deviceId, profileId, enabled)
        }
    }

    private fun setMaxxDialogValue(value: Double, profileId: String, deviceId: String) {
        logSetValue("setMaxxDialogValue", value, profileId, deviceId)
        appExecutors.diskIO.execute {
            profileDao.setMaxxDialogValue(deviceId, profileId, value)
        }
    }

    private fun setMaxxStereoValue(value: Double, profileId: String, deviceId: String) {
        logSetValue("setMaxxStereoValue", value, profileId, deviceId)
        appExecutors.diskIO.execute {
            profileDao.setMaxxStereoValue(deviceId, profileId, value)
        }
    }

    private fun setMaxxTrebleValue(value: Double, profileId: String, deviceId: String) {
        logSetValue("setMaxxTrebleValue", value, profileId, deviceId)
        appExecutors.diskIO.execute {
            profileDao.setMaxxTrebleValue(deviceId, profileId, value)
        }
    }

    private fun setMaxxVolumeEnabled(enabled: Boolean, profileId: String, deviceId:String) {
        logSetValue("setMaxxVolumeEnabled", enabled, profileId, deviceId)
        appExecutors.diskIO.execute {
            profileDao.setMaxxVolume(deviceId, profileId, enabled)
        }
    }

    /**
     * The listener is attached before fetch mode starts, so it is already registered when the
     * service begins reporting.
     */
    private fun startFetchOperation() {
        startWavesListener()
        remoteService.startFetchMode()
    }

    private fun startWavesListener() {
        if (DEBUG) Log.d(TAG, "startWavesListener")
        remoteService.attach(listener)
    }

    /**
     * The reverse of startFetchOperation: fetch mode stops before the listener is detached.
     */
    private fun stopFetchOperation() {
        remoteService.stopFetchMode()
        stopWavesListener()
    }

    private fun stopWavesListener() {
        if (DEBUG) Log.d(TAG, "stopWavesListener")
        remoteService.detach(listener)
    }

    /**
     * Queues every profile that audioRepository.getAvailableProfiles() returns. The device id read
     * here is passed on only for logging.
     */
    fun fetchAllProfiles(fetchListener: FetchAccomplishedListener? = null) {
       val deviceId = settingsProvider.getConnectedDeviceValue()
        Log.i(TAG, "fetchAllProfiles: deviceId=${deviceId}")
        fetchProfiles(audioRepository.getAvailableProfiles(), deviceId, fetchListener)
    }

    /**
     * Follows the same queue and batch rules as fetchAllProfiles, so the listener also waits for
     * any profiles already queued.
     */
    fun fetchProfile(profileId: String, deviceId: String, fetchListener: FetchAccomplishedListener? = null) {
        if (DEBUG) Log.d(TAG, "fetchProfile: profileId=$profileId, device=$deviceId")
        fetchProfiles(listOf(profileId), deviceId, fetchListener)
    }

    companion object {
        /**
         * DEBUG and TAG are getters, so a change to Logger's level or tag applies from the next
         * log call.
         */
        private val DEBUG: Boolean
            get() = Logger.logLevel <= 10
        private val TAG: String
            get() = Logger.tag
    }
}
