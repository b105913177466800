/*
 * Room's implementation of AppDatabase for three tables: device_settings, profile_settings and
 * geq_presets. createOpenHelper wires a RoomOpenHelper delegate that creates, drops, opens and
 * validates the schema, while createInvalidationTracker lists the same tables so observing queries
 * are refreshed on writes. clearAllTables empties every table in one transaction, and the DAO
 * getters lazily create one DAO per database instance, each given this database.
 */
package com.motorola.motoaudio.data.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so the double-checked locking in the DAO getters publishes a fully built DAO to
     * other threads.
     */
    private volatile DeviceDao _deviceDao;
    private volatile GeqPresetDao _geqPresetDao;
    private volatile ProfileDao _profileDao;

    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration1) {
        // Delegate(2) sets the schema version; the two trailing strings are the identity hash and
        // legacy hash that RoomOpenHelper compares with the one stored in room_master_table.
        SupportSQLiteOpenHelper.Callback callback1 = new RoomOpenHelper(configuration1, (new RoomOpenHelper.Delegate(2) {
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Table definitions here must match onValidateSchema column for column, or the
                // database will fail validation when opened.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `device_settings` (`deviceId` TEXT NOT NULL, `type` TEXT NOT NULL, `name` TEXT NOT NULL, `category` TEXT NOT NULL, `selected_profile` TEXT NOT NULL, `smartAudio` INTEGER NOT NULL, PRIMARY KEY(`deviceId`))");
                // uid is AUTOINCREMENT, so SQLite never reuses ids of deleted profiles.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `profile_settings` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceId` TEXT NOT NULL, `name` TEXT NOT NULL, `maxxStereo` REAL NOT NULL, `maxxBass` REAL NOT NULL, `maxxBandwidthExt` REAL NOT NULL, `maxxDialog` REAL NOT NULL, `maxxTreble` REAL NOT NULL, `maxxVolume` INTEGER NOT NULL, `maxxBoostClarity` INTEGER NOT NULL, `selectedGeq` TEXT NOT NULL)");
                // The composite primary key lets the same preset name exist once per device.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `geq_presets` (`name` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `gains` TEXT NOT NULL, PRIMARY KEY(`name`, `deviceId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Records the identity hash in room_master_table so a later open can detect a
                // schema change; INSERT OR REPLACE keeps a single row.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2a7b24f914dda3f59375a499e1e2b3f9')");
            }

            // Called by RoomOpenHelper for destructive migrations; drops only the entity tables,
            // leaving room_master_table, then notifies each registered callback.
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `device_settings`");
                _db.execSQL("DROP TABLE IF EXISTS `profile_settings`");
                _db.execSQL("DROP TABLE IF EXISTS `geq_presets`");
                List callbacks;
                // mCallbacks may be null, so each dispatch loop checks it first.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    callbacks = AppDatabase_Impl.this.mCallbacks;
                    int index = 0;

                    // size is read once before the loop, so callbacks appended during dispatch are
                    // not visited.
                    for(int size = callbacks.size(); index < size; ++index) {
                        Object callback = callbacks.get(index);
                        ((RoomDatabase.Callback)callback).onDestructiveMigration(_db);
                    }
                }

            }

            public void onCreate(SupportSQLiteDatabase _db) {
                List callbacks;
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    callbacks = AppDatabase_Impl.this.mCallbacks;
                    int index = 0;

                    for(int size = callbacks.size(); index < size; ++index) {
                        Object callback = callbacks.get(index);
                        ((RoomDatabase.Callback)callback).onCreate(_db);
                    }
                }

            }

            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase and the invalidation tracker are set before user callbacks run, so a
                // callback's onOpen can already query through this database.
                AppDatabase_Impl.this.mDatabase = _db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                List callbacks;
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    callbacks = AppDatabase_Impl.this.mCallbacks;
                    int index = 0;

                    for(int size = callbacks.size(); index < size; ++index) {
                        Object callback = callbacks.get(index);
                        ((RoomDatabase.Callback)callback).onOpen(_db);
                    }
                }

            }

            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Room drops its FTS content-sync triggers before a migration runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Compares the expected shape of each table with TableInfo.read from the live
            // database, stopping at the first mismatch; only when all three tables match is the
            // result valid.
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                HashMap result = new HashMap(6);
                // Column arguments are name, type, not-null, primary-key position (0 when not part
                // of the key) and default value; deviceId is position 1, the sole key column.
                result.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 1, (String)null, 1));
                result.put("type", new TableInfo.Column("type", "TEXT", true, 0, (String)null, 1));
                result.put("name", new TableInfo.Column("name", "TEXT", true, 0, (String)null, 1));
                result.put("category", new TableInfo.Column("category", "TEXT", true, 0, (String)null, 1));
                result.put("selected_profile", new TableInfo.Column("selected_profile", "TEXT", true, 0, (String)null, 1));
                result.put("smartAudio", new TableInfo.Column("smartAudio", "INTEGER", true, 0, (String)null, 1));
                HashSet _foreignKeys = new HashSet(0);
                HashSet _indices = new HashSet(0);
                TableInfo _infoDevice = new TableInfo("device_settings", result, _foreignKeys, _indices);
                TableInfo _existingDevice = TableInfo.read(_db, "device_settings");
                if (!_infoDevice.equals(_existingDevice)) {
                    // On mismatch the message names the table and its entity class and shows the
                    // expected TableInfo followed by the one found.
                    return new RoomOpenHelper.ValidationResult(false, "device_settings(com.motorola.motoaudio.data.model.Device).\n Expected:\n" + _infoDevice + "\n Found:\n" + _existingDevice);
                } else {
                    result = new HashMap(11);
                    result.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, (String)null, 1));
                    result.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 0, (String)null, 1));
                    result.put("name", new TableInfo.Column("name", "TEXT", true, 0, (String)null, 1));
                    result.put("maxxStereo", new TableInfo.Column("maxxStereo", "REAL", true, 0, (String)null, 1));
                    result.put("maxxBass", new TableInfo.Column("maxxBass", "REAL", true, 0, (String)null, 1));
                    result.put("maxxBandwidthExt", new TableInfo.Column("maxxBandwidthExt", "REAL", true, 0, (String)null, 1));
                    result.put("maxxDialog", new TableInfo.Column("maxxDialog", "REAL", true, 0, (String)null, 1));
                    result.put("maxxTreble", new TableInfo.Column("maxxTreble", "REAL", true, 0, (String)null, 1));
                    result.put("maxxVolume", new TableInfo.Column("maxxVolume", "INTEGER", true, 0, (String)null, 1));
                    result.put("maxxBoostClarity", new TableInfo.Column("maxxBoostClarity", "INTEGER", true, 0, (String)null, 1));
                    result.put("selectedGeq", new TableInfo.Column("selectedGeq", "TEXT", true, 0, (String)null, 1));
                    _foreignKeys = new HashSet(0);
                    _indices = new HashSet(0);
                    TableInfo _infoProfile = new TableInfo("profile_settings", result, _foreignKeys, _indices);
                    TableInfo _existingProfile = TableInfo.read(_db, "profile_settings");
                    if (!_infoProfile.equals(_existingProfile)) {
                        return new RoomOpenHelper.ValidationResult(false, "profile_settings(com.motorola.motoaudio.data.model.Profile).\n Expected:\n" + _infoProfile + "\n Found:\n" + _existingProfile);
                    } else {
                        result = new HashMap(3);
                        // Here name is key position 1 and deviceId position 2, matching PRIMARY
                        // KEY(`name`, `deviceId`); swapping them would fail validation.
                        result.put("name", new TableInfo.Column("name", "TEXT", true, 1, (String)null, 1));
                        result.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 2, (String)null, 1));
                        result.put("gains", new TableInfo.Column("gains", "TEXT", true, 0, (String)null, 1));
                        _foreignKeys = new HashSet(0);
                        _indices = new HashSet(0);
                        TableInfo _infoGeqPreset = new TableInfo("geq_presets", result, _foreignKeys, _indices);
                        TableInfo _existingGeqPreset = TableInfo.read(_db, "geq_presets");
                        if (!_infoGeqPreset.equals(_existingGeqPreset)) {
                            return new RoomOpenHelper.ValidationResult(false, "geq_presets(com.motorola.motoaudio.data.model.GeqPreset).\n Expected:\n" + _infoGeqPreset + "\n Found:\n" + _existingGeqPreset);
                        } else {
                            return new RoomOpenHelper.ValidationResult(true, (String)null);
                        }
                    }
                }
            }
        }), "2a7b24f914dda3f59375a499e1e2b3f9", "a7898245de48cd8a5c4a528e893ea6d8");
        // The callback is handed to the configured SQLite open-helper factory, which opens the
        // database file named in the configuration.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration1.context).name(configuration1.name).callback(callback1).build();
        SupportSQLiteOpenHelper openHelper = configuration1.sqliteOpenHelperFactory.create(_sqliteConfig);
        return openHelper;
    }

    public InvalidationTracker createInvalidationTracker() {
        HashMap _shadowTablesMap = new HashMap(0);
        HashMap _viewTables = new HashMap(0);
        // The three names are the tables observed for invalidation; no shadow tables or views
        // exist, so both maps are empty.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "device_settings", "profile_settings", "geq_presets");
    }

    public void clearAllTables() {
        // Refuses to run on the main thread unless main-thread queries were allowed, since the
        // work below blocks.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();

        try {
            // All three deletes share one transaction, so a failure leaves every table as it was.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `device_settings`");
            _db.execSQL("DELETE FROM `profile_settings`");
            _db.execSQL("DELETE FROM `geq_presets`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint writes the changes into the main
            // file and VACUUM then shrinks it; VACUUM is skipped while an outer transaction is
            // open because SQLite cannot vacuum inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }

        }

    }

    @NonNull
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its generated implementation needs, so
        // Room can check they were supplied.
        HashMap _typeConvertersMap = new HashMap();
        _typeConvertersMap.put(DeviceDao.class, DeviceDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ProfileDao.class, ProfileDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(GeqPresetDao.class, GeqPresetDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    /**
     * No auto-migrations are declared, so both the spec set and the migration list are empty.
     */
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        HashSet _autoMigrationSpecsSet = new HashSet();
        return (Set)_autoMigrationSpecsSet;
    }

    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        List _autoMigrations = Arrays.asList();
        return (List)_autoMigrations;
    }

    public DeviceDao getDeviceDao() {
        // Double-checked locking: the unlocked read serves the common case, and the second null
        // check inside synchronized(this) ensures only one DeviceDao_Impl is built even under
        // concurrent first calls.
        if (this._deviceDao != null) {
            return this._deviceDao;
        } else {
            synchronized(this) {
                if (this._deviceDao == null) {
                    this._deviceDao = new DeviceDao_Impl(this);
                }

                return this._deviceDao;
            }
        }
    }

    public ProfileDao getProfileDao() {
        // Same lazy single-instance pattern as getDeviceDao, sharing the database's monitor.
        if (this._profileDao != null) {
            return this._profileDao;
        } else {
            synchronized(this) {
                if (this._profileDao == null) {
                    this._profileDao = new ProfileDao_Impl(this);
                }

                return this._profileDao;
            }
        }
    }

    public GeqPresetDao getGeqPresetDao() {
        // All three getters lock on this, so a first call to one briefly blocks first calls to the
        // others.
        if (this._geqPresetDao != null) {
            return this._geqPresetDao;
        } else {
            synchronized(this) {
                if (this._geqPresetDao == null) {
                    this._geqPresetDao = new GeqPresetDao_Impl(this);
                }

                return this._geqPresetDao;
            }
        }
    }
}
