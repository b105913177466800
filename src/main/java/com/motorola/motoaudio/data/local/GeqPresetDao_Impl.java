/*
 * Stores equalizer presets in the geq_presets table, matching rows by name and deviceId. The
 * constructor builds three reusable statements once: insert-or-replace, update, and delete-all.
 * The gains list is turned into a single string by one shared DataTypeConverter when written, and
 * parsed back when read. Each write runs in its own transaction on the given RoomDatabase, after
 * checking that the caller is not inside a suspending transaction. The lookup returns the first
 * matching row as a GeqPreset, or null when nothing matches.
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

import com.motorola.motoaudio.data.model.GeqPreset;

import java.util.Collections;
import java.util.List;

public final class GeqPresetDao_Impl implements GeqPresetDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GeqPreset> __insertionAdapterOfGeqPreset;

  private final EntityDeletionOrUpdateAdapter<GeqPreset> __updateAdapterOfGeqPreset;

  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  /**
   * Both adapters and the lookup use this one converter, so the string written for gains is the
   * same format that stringToArrayList later parses.
   */
  private final DataTypeConverter __dataTypeConverter = new DataTypeConverter();

  public GeqPresetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGeqPreset = new EntityInsertionAdapter<GeqPreset>(__db) {
      @Override
      public String createQuery() {
        // A row that conflicts on a uniqueness constraint is replaced instead of failing the
        // insert. Bind indexes 1 to 3 must follow this column order: name, deviceId, gains.
        return "INSERT OR REPLACE INTO `geq_presets` (`name`,`deviceId`,`gains`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, GeqPreset value) {
        if (value.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getName());
        }
        if (value.getDeviceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getDeviceId());
        }
        // The gains list goes to the third parameter as one string, and a null conversion result
        // is stored as SQL NULL.
        final String _tmp = __dataTypeConverter.arrayListToString(value.getGains());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
      }
    };
    this.__updateAdapterOfGeqPreset = new EntityDeletionOrUpdateAdapter<GeqPreset>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 3 set the new values and 4 to 5 select the row. All five come from the
        // same object, so in effect only gains changes. A null name or deviceId binds NULL, and `=
        // NULL` never matches in SQL, so nothing is updated.
        return "UPDATE OR ABORT `geq_presets` SET `name` = ?,`deviceId` = ?,`gains` = ? WHERE `name` = ? AND `deviceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, GeqPreset value) {
        if (value.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getName());
        }
        if (value.getDeviceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getDeviceId());
        }
        final String _tmp = __dataTypeConverter.arrayListToString(value.getGains());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (value.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getName());
        }
        if (value.getDeviceId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getDeviceId());
        }
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every preset for every device is removed.
        final String _query = "DELETE FROM geq_presets";
        return _query;
      }
    };
  }

  @Override
  public void insert(final GeqPreset geqPreset) {
    // If an exception skips setTransactionSuccessful, endTransaction in the finally block rolls
    // the write back instead of committing it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGeqPreset.insert(geqPreset);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<GeqPreset> geqPresets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure part way leaves none of the
      // rows stored.
      __insertionAdapterOfGeqPreset.insert(geqPresets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePreset(final GeqPreset geqPreset) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfGeqPreset.handle(geqPreset);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, so it can
    // be reused even when the delete throws.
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
  public GeqPreset getGeqPresetInternal(final String name, final String deviceId) {
    final String _sql = "SELECT * FROM geq_presets WHERE name = ? AND deviceId = ?";
    // Acquires a pooled query with two bind slots; it is returned to the pool in the finally block
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds NULL, which matches no row, so the method then returns null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so a table missing one of them throws here rather than
      // returning wrong data.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfGains = CursorUtil.getColumnIndexOrThrow(_cursor, "gains");
      final GeqPreset _result;
      // Only the first row is read and any further matches are ignored; an empty result gives
      // null.
      if(_cursor.moveToFirst()) {
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfGains)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfGains);
        }
        final List<Integer> _tmpGains;
        // The stored text, or null when the column is NULL, is turned back into the gains list.
        _tmpGains = __dataTypeConverter.stringToArrayList(_tmp);
        _result = new GeqPreset(_tmpName,_tmpDeviceId,_tmpGains);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // An empty list, because the converter is created directly in a field rather than supplied
    // from outside.
    return Collections.emptyList();
  }
}
