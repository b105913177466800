package com.motorola.motoaudio.data.local

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.motorola.motoaudio.data.model.Device

/**
 * Version 2 added the per-device Smart Audio flag; rows from version 1 get Device.DEFAULT_SMART_AUDIO (on).
 */
class DbMigrateToVersion2(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE `${Device.DEVICE_SETTINGS_TABLE}` ADD COLUMN " +
                "`${Device.COL_NAME_SMART_AUDIO}` INTEGER NOT NULL DEFAULT 1"
        )
    }
}
