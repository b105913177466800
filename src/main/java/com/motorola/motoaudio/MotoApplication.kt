/*
 * Bootstraps the audio app: Koin is started in attachBaseContext, and onCreate records device
 * capabilities in preferences. When the platform feature is present, onCreate also starts the
 * remote audio service. The service path runs initializeService, then onServiceInitialized, then
 * onServiceConnected (at once or through a self-detaching listener), then initializeDb, which
 * enqueues a WorkManager job now or after primary storage mounts. Separately, the
 * InitializationMonitor calls performInitialization once its state turns true; that either
 * relaunches the introduction screen or starts the monitoring components. Boolean guard fields
 * keep start and stop calls idempotent, and process lifecycle callbacks arrive because onCreate
 * registers this object with ProcessLifecycleOwner.
 */
package com.motorola.motoaudio

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Environment
import android.os.storage.StorageManager
import android.os.storage.StorageVolume
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.Operation
import androidx.work.WorkManager
import com.motorola.motoaudio.audio.AudioUtils
import com.motorola.motoaudio.common.InitializationMonitor
import com.motorola.motoaudio.common.WavesBlockedMonitor
import com.motorola.motoaudio.common.getApplicationVersion
import com.motorola.motoaudio.common.SystemFeatureKt.isSystemFeatureAvailable
import com.motorola.motoaudio.core.extensions.isBoomCloudInstalled
import com.motorola.motoaudio.core.extensions.isStorageMounted
import com.motorola.motoaudio.core.injection.ModulesKt.getAppModule
import com.motorola.motoaudio.core.preference.PreferenceProvider
import com.motorola.motoaudio.data.local.SmartAudioDatabaseWorker
import com.motorola.motoaudio.data.remote.RemoteService
import com.motorola.motoaudio.data.repository.AudioRepository
import com.motorola.motoaudio.data.repository.AudioServiceListener
import com.motorola.motoaudio.data.repository.GlobalSettingsRepository
import com.motorola.motoaudio.data.repository.hardware.HardwareSupport
import com.motorola.motoaudio.device.AudioOutputDeviceListener
import com.motorola.motoaudio.device.InitializeDBWorker
import com.motorola.motoaudio.gamemode.GameModeManager
import com.motorola.motoaudio.motoAppTheme.WorkVerifyMotoAppTheme
import com.motorola.motoaudio.notification.NotificationsReceiver
import com.motorola.motoaudio.provider.moto.model.MotoSupportVersion
import com.motorola.motoaudio.ui.introduction.IntroductionActivity
import com.motorola.motoaudio.utils.AppTray
import com.motorola.motoaudio.utils.Logger
import com.motorola.motoaudio.utils.MotoAudioEntryPoints
import com.motorola.motoaudio.utils.region.Region
import com.motorola.motoaudio.utils.region.RegionProvider
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import java.util.Locale

/**
 * Every `by inject()` delegate resolves lazily, so none of them may be read before startKoin runs
 * in attachBaseContext.
 */
class MotoApplication : Application(), LifecycleObserver {

    /**
     * Stays null until initializeService resolves it; the null check there is the only guard
     * against creating a second instance, and the `?.` calls elsewhere do nothing while it is
     * null.
     */
    private var wavesService: RemoteService? = null
    private val globalSettingsRepository: GlobalSettingsRepository by inject()
    private val gameModeManager: GameModeManager by inject()
    private val audioOutputDeviceListener: AudioOutputDeviceListener by inject()
    private val settingsProvider: PreferenceProvider by inject()
    /**
     * Built eagerly with this application; its monitor starts only in initMotoAudio and is
     * finished in onAppFinished.
     */
    private val platformSettingsMonitor: MotoApplicationPlatformSettingsMonitor =
        MotoApplicationPlatformSettingsMonitor(this)
    private val audioRepository: AudioRepository by inject()
    private val appTray: AppTray by inject()
    private val motoAudioEntryPoints: MotoAudioEntryPoints by inject()
    private val notificationsReceiver: NotificationsReceiver = NotificationsReceiver()
    /**
     * Set in onServiceInitialized when the stored version differs from the installed one, and
     * consumed once in performInitialization. The refresh therefore happens only if
     * onServiceInitialized ran first.
     */
    private var needsToRefreshMaxxSenseList: Boolean = false
    /**
     * Guards for initMonitoringComponents/stopMonitoringComponents and
     * initDevicesChangeMonitoring/stopDevicesChangeMonitoring, so repeated calls register or
     * unregister listeners at most once.
     */
    private var isMonitoringComponents: Boolean = false
    private var isMonitoringDevicesChange: Boolean = false
    /**
     * Resolved on first read, in performInitialization, when Koin is already running.
     */
    private val deviceRegion by lazy { getKoin().get<RegionProvider>().getDeviceRegion() }
    private val wavesBlockedMonitor: WavesBlockedMonitor by lazy {
        WavesBlockedMonitor(applicationContext)
    }
    /**
     * Kept in a field because the same instance must be passed to addObserver in
     * monitorWavesBlockedAtPlatform and to removeObserver in onAppFinished.
     */
    private val wavesBlockedObserver: WavesBlockedMonitor.OnChangeOnWavesBlocked =
        object : WavesBlockedMonitor.OnChangeOnWavesBlocked {
            override fun onStateChanged(isBlocked: Boolean) {
                this@MotoApplication.onWavesBlockedChanged(isBlocked)
            }
        }

    /**
     * Only a true state triggers setup; performInitialization stops this monitor first, so setup
     * runs once per start of the monitor.
     */
    private val initializationMonitor: InitializationMonitor =
        InitializationMonitor(object : InitializationMonitor.InitializationListener {
            override fun stateChanged(state: Boolean) {
                if (state)
                    performInitialization()
            }
        })

    /**
     * No unique work name is used, so each call schedules a separate run of InitializeDBWorker.
     */
    private fun dispatchDbInitializationWorker(): Operation {
        val workRequest =
            OneTimeWorkRequestBuilder<InitializeDBWorker>().build()
        return WorkManager.getInstance(applicationContext).enqueue(workRequest)
    }

    /**
     * The Boom cloud check is made only for the "vzw" distribution. For example, "vzw" with the
     * app installed stores true and disables entry points, while any other distribution stores
     * false. hardwareName is only logged.
     */
    private fun checkRulesPerDistribution() {
        val hardwareName = settingsProvider.hardwareName.get()
        val releaseDistribution = settingsProvider.releaseDistribution.get()
        val isBoomCloudInstalled =
            if (releaseDistribution == "vzw") applicationContext.isBoomCloudInstalled() else false
        val loggerTag = Logger.tag
        // Debug lines are built and written only when Logger.logLevel is at most 10.
        if (Logger.logLevel <= 10) {
            Log.d(
                loggerTag,
                "checkRulesPerDistribution, hardwareName=$hardwareName, releaseDistribution=$releaseDistribution, isBoomCloudInstalled=$isBoomCloudInstalled"
            )
        }

        settingsProvider.motoAudioEntryPointsDisabled.put(isBoomCloudInstalled)
    }

    private fun initDevicesChangeMonitoring() {
        if (!isMonitoringDevicesChange) {
            val loggerTag = Logger.tag
            if (Logger.logLevel <= 10) Log.d(
                loggerTag,
                "initDevicesChangeMonitoring"
            )

            // The flag is set before dispatching, so a re-entrant call during verification returns
            // without registering twice.
            isMonitoringDevicesChange = true
            audioOutputDeviceListener.dispatchAudioOutputVerification(
                applicationContext,
                forceUpdate = true
            )
            audioOutputDeviceListener.register(this)
        }
    }

    private fun initMonitoringComponents() {
        if (!isMonitoringComponents) {
            isMonitoringComponents = true
            val loggerTag = Logger.tag
            if (Logger.logLevel <= 10) Log.d(loggerTag, "initMonitoringComponents")

            // Reads the force-off preference (default false): false registers the notifications
            // receiver, true unregisters it.
            onForceMotoAudioOff(settingsProvider.forceMotoAudioTurnOff.get(false))
            initDevicesChangeMonitoring()
            gameModeManager.start()
        }
    }

    private fun initMotoAudio() {
        val loggerTag = Logger.tag
        if (Logger.logLevel <= 10) Log.d(loggerTag, "initMotoAudio")

        globalSettingsRepository.checkMotoAudioOffForAdaptX()
        val wavesBlockedAtPlatform =
            settingsProvider.motoAudioBlockedAtPlatform.get(false)
        // Monitoring components start only when the platform has not blocked the audio feature,
        // but the platform preferences monitor is registered either way.
        if (!wavesBlockedAtPlatform) {
            initMonitoringComponents()
        }

        registerPlatformPreferencesMonitor()
    }

    private fun initializeDb() {
        val loggerTag = Logger.tag
        if (Logger.logLevel <= 10) Log.d(loggerTag, "initializeDb")
        // The safe cast yields null when the service is unavailable; that case falls to the else
        // branch and dispatches the worker immediately.
        val storageManager =
            getSystemService(STORAGE_SERVICE) as? StorageManager

        if (storageManager != null && storageManager.primaryStorageVolume.state != Environment.MEDIA_MOUNTED) {
            // Runs on the main executor. The synchronized flag ensures one dispatch even if
            // several mount events arrive, and only a mounted primary volume counts.
            val callback = object : StorageManager.StorageVolumeCallback() {
                private var isStorageInitialized = false

                @Synchronized
                override fun onStateChanged(volume: StorageVolume) {
                    val loggerTag = Logger.tag
                    if (Logger.logLevel <= 10) Log.d(
                        loggerTag,
                        "initializeDb, onStateChanged, volume=${volume.mediaStoreVolumeName}, state=${volume.state}"
                    )

                    if (!isStorageInitialized && volume.isPrimary && volume.state == Environment.MEDIA_MOUNTED) {
                        if (Logger.logLevel <= 10) Log.d(
                            loggerTag,
                            "initializeDb, onVolumeMounted, volume=${volume.mediaStoreVolumeName}"
                        )

                        isStorageInitialized = true
                        // The callback unregisters itself, so later volume changes cannot schedule
                        // more workers.
                        storageManager.unregisterStorageVolumeCallback(this)
                        dispatchDbInitializationWorker()
                    }
                }
            }
            if (Logger.logLevel <= 10) Log.d(
                loggerTag,
                "initializeDb, wait until volume has been mounted"
            )
            storageManager.registerStorageVolumeCallback(mainExecutor, callback)
        } else {
            if (Logger.logLevel <= 10) Log.d(
                loggerTag,
                "initializeDb, dispatchDbInitializationWorker"
            )
            dispatchDbInitializationWorker()
        }
    }

    private fun initializeService() {
        // A RuntimeException from resolution or start is logged and swallowed. If start throws
        // after the assignment, the field stays set and later calls take the already-started
        // branch.
        if (wavesService == null) {
            try {
                wavesService = getKoin().get<RemoteService>()
                wavesService?.start()
                val loggerTag = Logger.tag
                if (Logger.logLevel <= 10) Log.d(
                    loggerTag,
                    "startWavesService, service started."
                )
                onServiceInitialized()
            } catch (e: RuntimeException) {
                Log.e(
                    Logger.tag,
                    "initializeService, unable to initialize service",
                    e
                )
            }
        } else {
            val loggerTag = Logger.tag
            if (Logger.logLevel <= 10) Log.d(
                loggerTag,
                "initializeService, service already started."
            )
        }
    }

    private fun initializeSmartAudioDb() {
        val loggerTag = Logger.tag
        if (Logger.logLevel <= 10) Log.d(loggerTag, "initializeSmartAudioDb")

        val workRequest = OneTimeWorkRequestBuilder<SmartAudioDatabaseWorker>().build()
        WorkManager.getInstance(applicationContext).enqueue(workRequest)
    }

    /**
     * Treats an empty "MotoAudioPreferences" file as a clean install. attachBaseContext calls this
     * before Koin starts and before isCleanInstall is written.
     */
    private fun isCleanApp(): Boolean {
        val preferences = getSharedPreferences("MotoAudioPreferences", MODE_PRIVATE)

        return preferences.all.isEmpty()
    }

    private fun loadHardwareSupport(hardwareSupport: HardwareSupport) {

        var product = Build.PRODUCT.lowercase(Locale.US)
        val deviceName = Build.DEVICE.lowercase(Locale.US)

        val loggerTag = Logger.tag
        if (Logger.logLevel <= 10) Log.d(
            loggerTag,
            "loadHardwareSupport, deviceName=$deviceName, product=$product"
        )

        try {
            // Drops the device name and one separator character from the product. For example,
            // product "abc_pro" with device "abc" gives substring(4) = "pro". A product no longer
            // than the device name throws and becomes "". The prefix itself is not compared.
            product = product.substring(deviceName.length + 1)
        } catch (e: StringIndexOutOfBoundsException) {
            product = ""
        }

        hardwareSupport.checkHardwareSupport(Build.VERSION.SDK_INT, deviceName, product)
    }

    /**
     * Internal functions get mangled JVM names; JvmName keeps the plain name for JVM callers. The
     * argument picks between registering and unregistering the notifications receiver.
     */
    @JvmName("onForceMotoAudioOff")
    internal fun onForceMotoAudioOff(forceMotoAudioTurnOff: Boolean) {
        val loggerTag = Logger.tag
        if (Logger.logLevel <= 10) Log.d(
            loggerTag,
            "onForceMotoAudioOff, forceMotoAudioOff=$forceMotoAudioTurnOff"
        )

        if (forceMotoAudioTurnOff) {
            stopMotoAudioReceivers()
        } else {
            startMotoAudioReceivers()
        }
    }

    private fun onServiceConnected() {
        val loggerTag = Logger.tag
        if (Logger.logLevel <= 10) Log.d(loggerTag, "onServiceConnected")
        // Marks the connection in preferences before the database work starts; onCreate resets
        // this flag to false for each process.
        settingsProvider.isServiceConnected.put(true)

        initializeDb()
    }

    private fun onServiceInitialized() {
        val lastStoredAppVersion = settingsProvider.lastStoredAppVersion.get()

        // Any difference from the stored version, including a first run with nothing stored,
        // counts as an update.
        needsToRefreshMaxxSenseList =
            lastStoredAppVersion != applicationContext.getApplicationVersion()
        val isVersionUpdated = needsToRefreshMaxxSenseList
        val serviceConnected = wavesService?.isConnected() ?: false

        val loggerTag = Logger.tag
        if (Logger.logLevel <= 10) Log.d(
            loggerTag,
            "onServiceInitialized: serviceConnected=$serviceConnected, isVersionUpdated=$isVersionUpdated"
        )

        if (serviceConnected) {
            onServiceConnected()
        } else {
            // The listener detaches itself after its first onConnected, so onServiceConnected runs
            // once per attached listener.
            val serviceListener: AudioServiceListener = object : AudioServiceListener() {
                override fun onConnected() {
                    this@MotoApplication.onServiceConnected()
                    wavesService?.detach(this)
                }
            }
            wavesService?.attach(serviceListener)
        }
    }

    private fun performInitialization() {
        Log.i(Logger.tag, "performInitialization")

        // Stopped first so further state changes cannot re-enter this method.
        initializationMonitor.stop()

        // On PRC devices the tray icon is forced on, and only when it is currently off.
        if (!globalSettingsRepository.isAppIconInSystemTray() && deviceRegion is Region.Prc) {
            globalSettingsRepository.setAppIconInSystemTray(true)
        }

        verifyMotoAppTheme()

        if (needsToRefreshMaxxSenseList) {
            needsToRefreshMaxxSenseList = false
            initializeSmartAudioDb()
        }

        val wavesBlockedAtPlatform =
            settingsProvider.motoAudioBlockedAtPlatform.get(false)

        // When blocked, the introduction screen is shown and initMotoAudio is skipped, so no
        // monitoring components or platform preferences monitor start.
        if (wavesBlockedAtPlatform) {
            Log.i(Logger.tag, "performInitialization, waves blocked at platform level")

            relaunchIntroductionScreenAndFinishApplication()
        } else {
            initMotoAudio()
        }
    }

    private fun registerPlatformPreferencesMonitor() {
        platformSettingsMonitor.startPreferencesMonitor()
    }

    private fun relaunchIntroductionScreenAndFinishApplication() {
        applicationContext.apply {
            val intent = Intent(this, IntroductionActivity::class.java).apply {
                // NEW_TASK is required to start an activity from the application context;
                // CLEAR_TASK replaces any existing task, and the screen is kept out of recents.
                // Nothing else is stopped here.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
            }
            startActivity(intent)
        }

        val loggerTag = Logger.tag
        if (Logger.logLevel <= 10) Log.d(
            loggerTag,
            "relaunchIntroductionScreenAndFinishApplication"
        )
    }

    private fun startMotoAudioReceivers() {
        notificationsReceiver.register(this)
    }

    private fun stopDevicesChangeMonitoring() {
        if (isMonitoringDevicesChange) {
            val loggerTag = Logger.tag
            if (Logger.logLevel <= 10) Log.d(
                loggerTag,
                "stopDevicesChangeMonitoring"
            )

            audioOutputDeviceListener.unregister(this)
            isMonitoringDevicesChange = false
        }
    }

    private fun stopMonitoringComponents() {
        // The receivers, device listener and game mode are stopped before the flag is cleared, so
        // a later initMonitoringComponents starts them all again.
        if (isMonitoringComponents) {
            stopMotoAudioReceivers()
            stopDevicesChangeMonitoring()
            gameModeManager.stop()
            isMonitoringComponents = false
        }
    }

    private fun stopMotoAudioReceivers() {
        notificationsReceiver.unregister(this)
    }

    private fun unregisterPlatformPreferencesMonitor() {
        platformSettingsMonitor.finishPreferencesMonitor()
    }

    private fun verifyMotoAppTheme() {
        WorkVerifyMotoAppTheme.dispatchMotoAppThemeVerification(applicationContext)
    }

    /**
     * wavesService?.start() does nothing while initializeService has not yet created the service;
     * audioRepository is started unconditionally.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onAppCreated() {
        val loggerTag = Logger.tag
        if (Logger.logLevel <= 10) Log.d(loggerTag, "onAppCreated")
        wavesService?.start()
        audioRepository.start()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onAppFinished() {
        val loggerTag = Logger.tag
        if (Logger.logLevel <= 10) Log.d(loggerTag, "onAppFinished")
        // Teardown runs in reverse of setup: monitors and observer first, then repository and
        // service, then monitoring components.
        unregisterPlatformPreferencesMonitor()
        wavesBlockedMonitor.removeObserver(wavesBlockedObserver)
        audioRepository.stop()
        wavesService?.stop()
        stopMonitoringComponents()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppStart() {
        val loggerTag = Logger.tag
        if (Logger.logLevel <= 10) Log.d(loggerTag, "onAppStart")
        // Retries service creation on each return to the foreground; it does nothing once
        // wavesService exists.
        initializeService()
        settingsProvider.hasActivityVisible.put(true)
        // Re-verifies the theme only while the stored value is still NOT and storage is mounted.
        if (isStorageMounted() && settingsProvider.motoAppTheme.get() == MotoSupportVersion.NOT.name) {
            verifyMotoAppTheme()
        }

        // The flag is cleared before the theme is reapplied, so the reload happens once per
        // return.
        val isReturningToMainUser = settingsProvider.isReturningToMainUser.get(false)
        if (isReturningToMainUser) {
            settingsProvider.isReturningToMainUser.put(false)

            val loggerTag = Logger.tag
            if (Logger.logLevel <= 10) Log.d(
                loggerTag,
                "onAppStart, restore application theme"
            )

            // Switching the night mode back and forth forces the application theme to be reloaded.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppStop() {
        val loggerTag = Logger.tag
        if (Logger.logLevel <= 10) Log.d(loggerTag, "onAppStop")
        settingsProvider.hasActivityVisible.put(false)
    }

    private fun monitorWavesBlockedAtPlatform() {
        val loggerTag = Logger.tag
        if (Logger.logLevel <= 10) Log.d(loggerTag, "monitorWavesBlockedAtPlatform")
        // The current state is pushed to the repository before subscribing, so the repository has
        // a value even if no change is ever reported.
        val initialState = wavesBlockedMonitor.getWavesBlockedState()
        if (Logger.logLevel <= 10) Log.d(
            loggerTag,
            "monitorWavesBlockedAtPlatform, initialState: wavesBlockedAtPlatform=$initialState"
        )
        audioRepository.setWavesBlockedAtPlatform(initialState)
        wavesBlockedMonitor.addObserver(wavesBlockedObserver)
    }

    private fun onWavesBlockedChanged(isBlocked: Boolean) {
        val loggerTag = Logger.tag
        if (Logger.logLevel <= 10) Log.d(
            loggerTag,
            "onWavesBlockedChanged, blocked=$isBlocked"
        )
        // The finally block updates the components even if the repository call throws.
        try {
            audioRepository.setWavesBlockedAtPlatform(isBlocked)
        } finally {
            if (isBlocked) {
                stopMonitoringComponents()
                relaunchIntroductionScreenAndFinishApplication()
            } else {
                // On unblocking, monitoring restarts only when no data initialization is in
                // progress; the guard flag makes a repeated start a no-op.
                if (!settingsProvider.isAppInitializingData()) {
                    initMonitoringComponents()
                }
            }
        }
    }

    /**
     * Runs before onCreate. Koin must start here so the lazily injected settingsProvider can
     * resolve when isCleanInstall is stored.
     */
    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)

        val isCleanInstall = this.isCleanApp()

        Log.i(Logger.tag, "attachBaseContext: isCleanInstall=$isCleanInstall")

        startKoin {
            androidLogger(Level.INFO)
            androidContext(this@MotoApplication)
            modules(getAppModule())
        }

        settingsProvider.isCleanInstall.put(isCleanInstall)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val loggerTag = Logger.tag
        if (Logger.logLevel <= 10) Log.d(loggerTag, "onConfigurationChanged")
    }

    override fun onCreate() {
        super.onCreate()
        // isVersionUpdated is only logged here; onServiceInitialized repeats the same comparison
        // to set the refresh flag.
        val isCleanInstall = settingsProvider.isCleanInstall.get(false)
        val lastStoredAppVersion = settingsProvider.lastStoredAppVersion.get()
        val isVersionUpdated = lastStoredAppVersion != applicationContext.getApplicationVersion()

        Log.i(
            Logger.tag,
            "onCreate: isCleanInstall=$isCleanInstall, isVersionUpdated=$isVersionUpdated"
        )

        // An empty theme value is replaced with NOT, so the check in onAppStart can match it.
        if (settingsProvider.motoAppTheme.get().isEmpty()) {
            settingsProvider.motoAppTheme.put(MotoSupportVersion.NOT.name)
        }

        if (isStorageMounted()) {
            verifyMotoAppTheme()
        }

        // Whether the device exposes this system feature decides below whether the service and the
        // initialization monitor start at all.
        val isHwSupported = isSystemFeatureAvailable(this, "com.motorola.software.motoaudio.motowaves")

        settingsProvider.isWavesFeatureAvailable.put(isHwSupported)
        // These flags are reset for each process; onServiceConnected sets the connection flag
        // again.
        settingsProvider.isServiceConnected.put(false)
        settingsProvider.isDbPrepared.put(false)
        settingsProvider.isMonoSpeaker.put(AudioUtils.hasMonoSpeaker())

        loadHardwareSupport(getKoin().get<HardwareSupport>())
        checkRulesPerDistribution()

        // Registering here makes the process lifecycle callbacks above start arriving.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        appTray.updateAppTrayState()
        motoAudioEntryPoints.updateComponentsState()
        monitorWavesBlockedAtPlatform()
        settingsProvider.isUserInBackground.put(false)
        settingsProvider.hasAskedPostNotificationPermission().put(false)

        // Without the feature, neither the monitor nor the service starts, so
        // performInitialization and database setup never run.
        if (isHwSupported) {
            initializationMonitor.start()
            initializeService()
        } else {
            Log.e(Logger.tag, "onCreate: hardware is not supported.")
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        val loggerTag = Logger.tag
        if (Logger.logLevel <= 10) Log.d(loggerTag, "onLowMemory")
    }
}
