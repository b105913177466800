/*
 * Implements ProfileDao over Room for profile_settings, whose rows are addressed by deviceId plus
 * profile name. Whole rows are written through two entity adapters that share bindProfile and are
 * read back by readProfile. Each single-column setter hands its SQL to updateColumn. Each getter
 * pairs a query with readDouble, readBoolean or readString. queryLive wraps a query in LiveData
 * driven by the invalidation tracker, while query runs it at once on the calling thread; both end
 * in querySync, which maps only the first row.
 */
package com.motorola.motoaudio.data.local;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.motorola.motoaudio.data.model.Profile;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Function;

/**
 * Room DAO for the profile_settings table. Single-column setters and getters share one helper
 * each; LiveData queries re-run when the table is invalidated.
 */
public final class ProfileDao_Impl implements ProfileDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Profile> __insertionAdapterOfProfile;

  private final EntityDeletionOrUpdateAdapter<Profile> __updateAdapterOfProfile;

  /**
   * Pooled statement for clearTable, compiled on its first acquire.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public ProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfile = new EntityInsertionAdapter<Profile>(__db) {
      @Override
      public String createQuery() {
        // nullif turns uid 0 into NULL, so SQLite generates a new uid for it.
        return "INSERT OR REPLACE INTO `profile_settings` (`uid`,`deviceId`,`name`,`maxxStereo`,`maxxBass`,`maxxBandwidthExt`,`maxxDialog`,`maxxTreble`,`maxxVolume`,`maxxBoostClarity`,`selectedGeq`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Profile value) {
        bindProfile(statement, value);
      }
    };
    this.__updateAdapterOfProfile = new EntityDeletionOrUpdateAdapter<Profile>(__db) {
      @Override
      public String createQuery() {
        // Updates every column by uid; the twelfth placeholder is the WHERE key, bound after the
        // eleven SET values.
        return "UPDATE OR ABORT `profile_settings` SET `uid` = ?,`deviceId` = ?,`name` = ?,`maxxStereo` = ?,`maxxBass` = ?,`maxxBandwidthExt` = ?,`maxxDialog` = ?,`maxxTreble` = ?,`maxxVolume` = ?,`maxxBoostClarity` = ?,`selectedGeq` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Profile value) {
        bindProfile(statement, value);
        // The WHERE key is the profile's own uid, so a Profile whose uid has no row, including a
        // new one with uid 0, changes nothing.
        statement.bindLong(12, value.getUid());
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM profile_settings";
        return _query;
      }
    };
  }

  /**
   * The framework bindString rejects null, so nullable strings go through here and bind SQL NULL
   * instead.
   */
  private static void bindString(SupportSQLiteProgram statement, int index, String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  /**
   * Fills positions 1 to 11 in the column order shared by the insert and update queries; the two
   * flags are stored as 1 or 0 and the five levels as REAL.
   */
  private static void bindProfile(SupportSQLiteStatement statement, Profile value) {
    statement.bindLong(1, value.getUid());
    bindString(statement, 2, value.getDeviceId());
    bindString(statement, 3, value.getName());
    statement.bindDouble(4, value.getMaxxStereo());
    statement.bindDouble(5, value.getMaxxBass());
    statement.bindDouble(6, value.getMaxxBandwidthExt());
    statement.bindDouble(7, value.getMaxxDialog());
    statement.bindDouble(8, value.getMaxxTreble());
    statement.bindLong(9, value.getMaxxVolume() ? 1 : 0);
    statement.bindLong(10, value.getBoostClarity() ? 1 : 0);
    bindString(statement, 11, value.getSelectedGeq());
  }

  /**
   * Maps a full row back to a Profile by column name; a flag column holding any non-zero value
   * reads as true.
   */
  private static Profile readProfile(Cursor cursor) {
    return new Profile(
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "uid")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "deviceId")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "name")),
        cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "maxxStereo")),
        cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "maxxBass")),
        cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "maxxBandwidthExt")),
        cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "maxxDialog")),
        cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "maxxTreble")),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "maxxVolume")) != 0,
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "maxxBoostClarity")) != 0,
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "selectedGeq")));
  }

  /**
   * The three single-value readers look only at column 0, the one selected column, and a NULL
   * there gives null rather than 0 or false.
   */
  private static Double readDouble(Cursor cursor) {
    return cursor.isNull(0) ? null : cursor.getDouble(0);
  }

  private static Boolean readBoolean(Cursor cursor) {
    return cursor.isNull(0) ? null : cursor.getInt(0) != 0;
  }

  private static String readString(Cursor cursor) {
    return cursor.isNull(0) ? null : cursor.getString(0);
  }

  /** Binds the two String arguments in the order they appear in the SQL. */
  private static RoomSQLiteQuery acquire(String sql, String arg1, String arg2) {
    // The caller owns the returned query and must release it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 2);
    bindString(_statement, 1, arg1);
    bindString(_statement, 2, arg2);
    return _statement;
  }

  /** Reads the first row with the reader, or returns null when there is none. */
  private <T> T querySync(RoomSQLiteQuery statement, Function<Cursor, T> reader, boolean release) {
    // release is false for LiveData queries, whose statement is reused on every re-run; one-shot
    // queries pass true and give it back here.
    final Cursor _cursor = DBUtil.query(__db, statement, false, null);
    try {
      // A row whose column is NULL still counts as a row, and the reader decides what it maps to.
      return _cursor.moveToFirst() ? reader.apply(_cursor) : null;
    } finally {
      _cursor.close();
      if (release) {
        statement.release();
      }
    }
  }

  private <T> LiveData<T> queryLive(String sql, String arg1, String arg2, Function<Cursor, T> reader) {
    // The statement is bound once here and kept by the callable for as long as the LiveData lives.
    final RoomSQLiteQuery _statement = acquire(sql, arg1, arg2);
    // While the LiveData has active observers, it re-runs the callable whenever a write
    // invalidates profile_settings; false means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"profile_settings"}, false, new Callable<T>() {
      @Override
      public T call() {
        return querySync(_statement, reader, false);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private <T> T query(String sql, String arg1, String arg2, Function<Cursor, T> reader) {
    // Throws inside a suspending Room transaction, as the other blocking methods do.
    __db.assertNotSuspendingTransaction();
    return querySync(acquire(sql, arg1, arg2), reader, true);
  }

  /** Runs a single-column UPDATE whose value is bound first, then profileName and deviceId. */
  private void updateColumn(String sql, Object value, String profileName, String deviceId) {
    __db.assertNotSuspendingTransaction();
    // Unlike the pooled statements, each call compiles a new statement and closes it in the
    // finally block.
    final SupportSQLiteStatement _stmt = __db.compileStatement(sql);
    // The setters pass only boxed Boolean or Double. A flag is stored as 1 or 0. Anything else is
    // cast to Double, so another type would throw ClassCastException.
    if (value instanceof Boolean) {
      _stmt.bindLong(1, (Boolean) value ? 1 : 0);
    } else {
      _stmt.bindDouble(1, (Double) value);
    }
    // Every setter's SQL has name before deviceId in its WHERE clause, so they are bound in that
    // order whatever order the setter takes them in.
    bindString(_stmt, 2, profileName);
    bindString(_stmt, 3, deviceId);
    __db.beginTransaction();
    try {
      // A name and device pair with no row updates nothing and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      try {
        // close may declare IOException; ignoring it keeps a close failure from replacing an
        // exception thrown by the update.
        _stmt.close();
      } catch (java.io.IOException ignored) {
      }
    }
  }

  @Override
  public LiveData<Profile> getProfile(final String deviceId, final String profileName) {
    // This SQL lists deviceId first, so the arguments go in as deviceId then profileName; the
    // column getters below bind profileName first to match their own SQL.
    return queryLive("SELECT * FROM profile_settings WHERE deviceId = ? AND name = ?", deviceId, profileName, ProfileDao_Impl::readProfile);
  }

  @Override
  public Profile getProfileSync(final String deviceId, final String profileName) {
    // Runs on the calling thread and returns null when no profile matches.
    return query("SELECT * FROM profile_settings WHERE deviceId = ? AND name = ?", deviceId, profileName, ProfileDao_Impl::readProfile);
  }

  @Override
  public void updateProfile(final Profile profile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count is dropped; the update adapter picks the row by uid.
      __updateAdapterOfProfile.handle(profile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setMaxxStereoValue(final String deviceId, final String profileName, final double value) {
    // The double is boxed to a Double and bound with bindDouble.
    updateColumn("UPDATE profile_settings SET maxxStereo = ? WHERE name = ? AND deviceId = ? ", value, profileName, deviceId);
  }

  @Override
  public LiveData<Double> getMaxxStereo(final String deviceId, final String profileName) {
    // Emits null when no row matches or the column holds NULL.
    return queryLive("SELECT maxxStereo FROM profile_settings WHERE name = ? AND deviceId = ? ", profileName, deviceId, ProfileDao_Impl::readDouble);
  }

  @Override
  public void setMaxxBassValue(final String deviceId, final String profileName, final double value) {
    updateColumn("UPDATE profile_settings SET maxxBass = ? WHERE name = ? AND deviceId = ? ", value, profileName, deviceId);
  }

  @Override
  public LiveData<Double> getMaxxBass(final String deviceId, final String profileName) {
    return queryLive("SELECT maxxBass FROM profile_settings WHERE name = ? AND deviceId = ? ", profileName, deviceId, ProfileDao_Impl::readDouble);
  }

  @Override
  public void setMaxxBandwidthExtensionValue(final String deviceId, final String profileName, final double value) {
    updateColumn("UPDATE profile_settings SET maxxBandwidthExt = ? WHERE name = ? AND deviceId = ? ", value, profileName, deviceId);
  }

  @Override
  public LiveData<Double> getMaxxBandwidthExtension(final String deviceId, final String profileName) {
    return queryLive("SELECT maxxBandwidthExt FROM profile_settings WHERE name = ? AND deviceId = ? ", profileName, deviceId, ProfileDao_Impl::readDouble);
  }

  @Override
  public void setMaxxDialogValue(final String deviceId, final String profileName, final double value) {
    updateColumn("UPDATE profile_settings SET maxxDialog = ? WHERE name = ? AND deviceId = ? ", value, profileName, deviceId);
  }

  @Override
  public LiveData<Double> getMaxxDialog(final String deviceId, final String profileName) {
    return queryLive("SELECT maxxDialog FROM profile_settings WHERE name = ? AND deviceId = ? ", profileName, deviceId, ProfileDao_Impl::readDouble);
  }

  @Override
  public void setMaxxTrebleValue(final String deviceId, final String profileName, final double value) {
    updateColumn("UPDATE profile_settings SET maxxTreble = ? WHERE name = ? AND deviceId = ? ", value, profileName, deviceId);
  }

  @Override
  public LiveData<Double> getMaxxTreble(final String deviceId, final String profileName) {
    return queryLive("SELECT maxxTreble FROM profile_settings WHERE name = ? AND deviceId = ? ", profileName, deviceId, ProfileDao_Impl::readDouble);
  }

  @Override
  public void setMaxxVolume(final String deviceId, final String profileName, final boolean enabled) {
    // The boolean is boxed to a Boolean and stored as 1 or 0.
    updateColumn("UPDATE profile_settings SET maxxVolume = ? WHERE name = ? AND deviceId = ? ", enabled, profileName, deviceId);
  }

  @Override
  public LiveData<Boolean> getMaxxVolume(final String deviceId, final String profileName) {
    // Emits null for no row, otherwise true for any non-zero stored value.
    return queryLive("SELECT maxxVolume FROM profile_settings WHERE name = ? AND deviceId = ? ", profileName, deviceId, ProfileDao_Impl::readBoolean);
  }

  @Override
  public void setMaxxBoostClarity(final String deviceId, final String profileName, final boolean enabled) {
    updateColumn("UPDATE profile_settings SET maxxBoostClarity = ? WHERE name = ? AND deviceId = ? ", enabled, profileName, deviceId);
  }

  @Override
  public LiveData<Boolean> getMaxxBoostClarity(final String deviceId, final String profileName) {
    return queryLive("SELECT maxxBoostClarity FROM profile_settings WHERE name = ? AND deviceId = ? ", profileName, deviceId, ProfileDao_Impl::readBoolean);
  }

  @Override
  public boolean getMaxxBoostClarityValue(final String deviceId, final String profileName) {
    // No row gives false, as Room does for a primitive result.
    final Boolean _result = query("SELECT maxxBoostClarity FROM profile_settings WHERE name = ? AND deviceId = ? ", profileName, deviceId, ProfileDao_Impl::readBoolean);
    // A stored NULL likewise gives false.
    return _result != null && _result;
  }

  @Override
  public void insertAll(final List<Profile> profileList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows share one transaction, so a failure keeps none of them; a uid of 0 gets a
      // generated uid, while an existing uid replaces the stored row.
      __insertionAdapterOfProfile.insert(profileList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    // Removes every profile row; open LiveData queries on the table re-run and emit null.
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
  public LiveData<String> getSelectedGeqPreset(final String deviceId, final String profileName) {
    // Emits null when no profile matches or no GEQ preset is stored for it.
    return queryLive("SELECT selectedGeq FROM profile_settings WHERE deviceId = ? AND name = ?", deviceId, profileName, ProfileDao_Impl::readString);
  }

  @Override
  public String getSelectedGeqPresetSync(final String deviceId, final String profileName) {
    // Runs the same query once on the calling thread; null means no row or no preset.
    return query("SELECT selectedGeq FROM profile_settings WHERE deviceId = ? AND name = ?", deviceId, profileName, ProfileDao_Impl::readString);
  }

  /**
   * No type converters are needed, since every column maps to a plain String, double or int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
