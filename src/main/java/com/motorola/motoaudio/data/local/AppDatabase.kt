/*
 * Provides one shared Room database over the device, profile and geq preset tables, built lazily
 * on first request and kept for the process. Room runs the callbacks when the file is actually
 * opened. When the file is first created, a WorkManager chain fills the tables and then resets
 * loudspeaker settings. On every open, checkDbConsistency reads shared preferences and either does
 * nothing, enqueues a clear, refill and reset chain, or marks the database prepared. The workers
 * reach the tables through getInstance, so they work on this same instance.
 */
package com.motorola.motoaudio.data.local

import android.content.Context
import android.util.Log
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.motorola.motoaudio.core.preference.PreferenceProvider
import com.motorola.motoaudio.data.model.Device
import com.motorola.motoaudio.data.model.DeviceDataTypeConverter
import com.motorola.motoaudio.data.model.GeqPreset
import com.motorola.motoaudio.data.model.Profile
import com.motorola.motoaudio.device.reset.ResetDeviceSettingsWorker
import com.motorola.motoaudio.utils.Logger

@TypeConverters(DataTypeConverter::class, DeviceDataTypeConverter::class)
@Database(
    entities = [Device::class, Profile::class, GeqPreset::class],
    version = 2,
    exportSchema = false,
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun getDeviceDao(): DeviceDao

    abstract fun getProfileDao(): ProfileDao

    abstract fun getGeqPresetDao(): GeqPresetDao

    companion object {
        @Volatile private var instance: AppDatabase? = null

        private const val DB_VERSION_1 = 1

        const val DB_VERSION_2 = 2

        private fun buildDatabase(context: Context): AppDatabase {
            val tag = Logger.getTag()
            if (Logger.logLevel <= 10) Log.d(tag, "AppDatabase.buildDatabase")

            // The context captured here is used later by both callbacks, for WorkManager and for
            // preferences.
            return Room.databaseBuilder(context, AppDatabase::class.java, "motoaudio.db")
                .addCallback(
                    object : RoomDatabase.Callback() {
                        override fun onCreate(db: SupportSQLiteDatabase) {
                            super.onCreate(db)

                            Log.i(Logger.getTag(), "AppDatabase.onCreate")
                            val workManager = WorkManager.getInstance(context)
                            // then() starts the reset only after prepopulation succeeds. If
                            // prepopulation returns failure, the reset request is failed too and
                            // never runs.
                            workManager
                                .beginWith(getPrepopulateWorker())
                                .then(getWavesResetWorker())
                                .enqueue()
                        }

                        override fun onOpen(db: SupportSQLiteDatabase) {
                            super.onOpen(db)

                            Log.i(Logger.getTag(), "AppDatabase.onOpen")

                            // Room calls onOpen after onCreate for a new file as well, so a first
                            // launch can also reach checkDbConsistency.
                            checkDbConsistency(context)
                        }
                    },
                )
                .addMigrations(DbMigrateToVersion2(1, 2))
                .build()
        }

        /**
         * Resets the app database:
         * - Marks the install as clean
         * - Clears all tables
         * - Prepopulates with default data
         * - Resets the loudspeaker device settings
         *
         * Called when the MPS file is new or a forced reset on initialization is flagged.
         */
        private fun forceResetDatabase(preferenceProvider: PreferenceProvider, context: Context) {
            Log.i(Logger.getTag(), "forceResetDatabase")

            // Set the current connected device to loudspeaker
            preferenceProvider.connectedDevice.put("loudspeaker")
            // Setting the flag before enqueueing makes any later checkDbConsistency return at its
            // first test instead of queueing another reset.
            preferenceProvider.isCleanInstall.put(true)

            val workManager = WorkManager.getInstance(context)
            // The order matters. Clearing after prepopulating would leave the tables empty, and
            // the reset runs only once the defaults exist.
            workManager
                .beginWith(getClearDatabaseWorker())
                .then(getPrepopulateWorker())
                .then(getWavesResetWorker())
                .enqueue()
        }

        /**
         * Each call builds a new request with its own id, so a request is never shared between
         * chains.
         */
        private fun getClearDatabaseWorker() =
            OneTimeWorkRequestBuilder<ResetAppDatabaseWorker>().build()

        fun getPrepopulateWorker() = OneTimeWorkRequestBuilder<AppDatabaseWorker>().build()

        /**
         * Targets "loudspeaker", the same value forceResetDatabase writes as the connected device.
         */
        fun getWavesResetWorker() =
            ResetDeviceSettingsWorker.getResetDeviceWorker("loudspeaker")
                .build()

        /**
         * Checks database consistency and triggers a reset if necessary.
         *
         * Called every time the database is opened. Unless this is a clean install, the database
         * is reset when the MPS file is new or a forced reset on initialization is flagged;
         * otherwise the database is marked as prepared.
         */
        fun checkDbConsistency(context: Context) {
            // A new provider is created on each open, over the private "MotoAudioPreferences"
            // file.
            val preferencesProvider =
                PreferenceProvider(
                    context.getSharedPreferences("MotoAudioPreferences", Context.MODE_PRIVATE),
                    context,
                )

            val isCleanInstall = preferencesProvider.isCleanInstall.get()
            val triggerNewInstallation: Boolean = preferencesProvider.isMpsFileNew()
            val needsResetOnInitialization =
                preferencesProvider.needsForcedResetOnInitialization.get()

            Log.i(
                Logger.getTag(),
                "AppDatabase.checkDbConsistency:" +
                    " isMpsNew=$triggerNewInstallation," +
                    " isCleanInstall=$isCleanInstall," +
                    " needsForcedResetOnInitialization=$needsResetOnInitialization",
            )

            // A clean install takes priority. For example, isCleanInstall=true with isMpsNew=true
            // enqueues nothing and leaves isDbPrepared untouched.
            if (isCleanInstall) {
                return
            }

            // Either flag alone causes a reset. On this path isDbPrepared is not set.
            if (triggerNewInstallation || needsResetOnInitialization) {
                forceResetDatabase(preferencesProvider, context)
                return
            }

            val tag = Logger.getTag()
            if (Logger.logLevel <= 10)
                Log.d(tag, "AppDatabase.checkDbConsistency: database prepared.")
            preferencesProvider.isDbPrepared.put(true)
        }

        /**
         * Double-checked locking. The second null test inside the lock stops two threads that both
         * saw null from building two databases. The context from the first caller is the one kept.
         */
        fun getInstance(context: Context): AppDatabase =
            instance
                ?: synchronized(this) {
                    instance ?: buildDatabase(context).also { instance = it }
                }
    }
}
