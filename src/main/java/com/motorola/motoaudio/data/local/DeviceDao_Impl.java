/*
 * Implements DeviceDao for the device_settings table on top of Room's SQLite layer. Inserts and
 * updates go through entity adapters that share bindDevice, and setSmartAudio and clearTable reuse
 * pooled shared statements. Each write first checks that it is not inside a suspending
 * transaction. It then runs between beginTransaction and endTransaction and is kept only after
 * setTransactionSuccessful. getDeviceSync reads one row by deviceId and rebuilds a Device from it.
 */
package com.motorola.motoaudio.data.local;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.motorola.motoaudio.data.model.Device;
import com.motorola.motoaudio.data.model.DeviceDataTypeConverter;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the device_settings table, keyed by deviceId. Every write runs in its own
 * transaction; the device type is stored through DeviceDataTypeConverter.
 */
public final class DeviceDao_Impl implements DeviceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Device> __insertionAdapterOfDevice;

  private final EntityDeletionOrUpdateAdapter<Device> __updateAdapterOfDevice;

  private final SharedSQLiteStatement __preparedStmtOfSetSmartAudio;

  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  /**
   * Turns the Device type into the string stored in the type column and back again; bindDevice and
   * getDeviceSync share this one instance.
   */
  private final DeviceDataTypeConverter __deviceDataTypeConverter = new DeviceDataTypeConverter();

  public DeviceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDevice = new EntityInsertionAdapter<Device>(__db) {
      @Override
      public String createQuery() {
        // A row that clashes with a stored one on a unique key replaces it instead of failing.
        return "INSERT OR REPLACE INTO `device_settings` (`deviceId`,`type`,`name`,`category`,`selected_profile`,`smartAudio`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Device value) {
        bindDevice(statement, value);
      }
    };
    this.__updateAdapterOfDevice = new EntityDeletionOrUpdateAdapter<Device>(__db) {
      @Override
      public String createQuery() {
        // The seventh placeholder is the WHERE key, bound separately from the six SET values.
        return "UPDATE OR ABORT `device_settings` SET `deviceId` = ?,`type` = ?,`name` = ?,`category` = ?,`selected_profile` = ?,`smartAudio` = ? WHERE `deviceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Device value) {
        bindDevice(statement, value);
        // The key comes from the Device itself, so only the row with its deviceId can change; if
        // no such row exists, nothing is written.
        statement.bindString(7, value.getDeviceId());
      }
    };
    this.__preparedStmtOfSetSmartAudio = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE device_settings SET smartAudio = ? WHERE deviceId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM device_settings";
        return _query;
      }
    };
  }

  /**
   * Positions 1 to 6 match the column lists of both the insert and update queries, and smartAudio
   * is stored as 1 or 0.
   */
  private void bindDevice(SupportSQLiteStatement statement, Device value) {
    statement.bindString(1, value.getDeviceId());
    statement.bindString(2, __deviceDataTypeConverter.deviceTypeToString(value.getType()));
    statement.bindString(3, value.getName());
    statement.bindString(4, value.getCategory());
    statement.bindString(5, value.getSelectedProfile());
    statement.bindLong(6, value.getSmartAudio() ? 1 : 0);
  }

  @Override
  public void insert(final Device device) {
    // Throws if the calling thread is inside a suspending Room transaction, where this blocking
    // call is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDevice.insert(device);
      // Without this mark endTransaction rolls back, so if the adapter throws, the table is left
      // as it was.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Device> deviceList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so if any row fails, none of them is kept.
      __insertionAdapterOfDevice.insert(deviceList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Device device) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is dropped here.
      __updateAdapterOfDevice.handle(device);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setSmartAudio(final boolean smartAudio, final String deviceId) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the cached compiled statement, or a new one if that is in use; it goes back
    // through release in the finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSmartAudio.acquire();
    _stmt.bindLong(1, smartAudio ? 1 : 0);
    // A null id binds SQL NULL, and deviceId = NULL is never true, so no row is updated.
    if (deviceId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, deviceId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetSmartAudio.release(_stmt);
    }
  }

  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  @Override
  public Device getDeviceSync(final String deviceId) {
    final String _sql = "SELECT * FROM device_settings WHERE deviceId = ?";
    // Borrows a pooled query with one bind slot; it goes back to the pool after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (deviceId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, deviceId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      if (!_cursor.moveToFirst()) {
        return null;
      }
      // Columns are found by name, and getColumnIndexOrThrow throws if one is missing; a
      // smartAudio of 0 maps to false and any other value to true.
      return new Device(
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId")),
          __deviceDataTypeConverter.stringToDeviceType(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "type"))),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "category")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "selected_profile")),
          _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "smartAudio")) != 0);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * This DAO needs no type converters from the database; DeviceDataTypeConverter is created in the
   * field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
