/*
 * Declares the SQL that Room implements for device_settings: whole-row inserts, updates and
 * lookups keyed by deviceId, one column write and a full wipe.
 */
package com.motorola.motoaudio.data.local;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.motorola.motoaudio.data.model.Device;

import java.util.List;

/**
 * Room DAO for device_settings, one row per deviceId. All methods run on the calling thread.
 */
@Dao
public interface DeviceDao {

    /**
     * REPLACE overwrites any row with a clashing key instead of failing, so re-inserting a device
     * replaces all its columns.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Device device);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Device> deviceList);

    @Update
    void update(Device device);

    @Query("SELECT * FROM device_settings WHERE deviceId = :deviceId")
    Device getDeviceSync(String deviceId);

    @Query("UPDATE device_settings SET smartAudio = :smartAudio WHERE deviceId = :deviceId")
    void setSmartAudio(boolean smartAudio, String deviceId);

    @Query("DELETE FROM device_settings")
    void clearTable();
}
