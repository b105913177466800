/*
 * Base ContentProvider that serves single preference values, one key per URI, stored in a
 * SharedPreferences file named after the subclass's authority. query returns one row of enabled,
 * visible and value for a known preference type. update stores the value, then notifies that URI.
 * On either call, an optional listen query parameter starts or stops monitoring through subclass
 * hooks. Subclasses supply getAuthority and may override the defaults, the enabled and visible
 * flags, and the monitor hooks. The static getStringValue lets a client read a string value back
 * through the content resolver.
 */
package com.motorola.motoaudio.provider.settings;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.List;

public abstract class DynamicPreferenceDataProvider extends ContentProvider {
    public static final String CHECKBOX_PREFERENCE = "checkbox_preference";
    public static final String COLUMN_ENABLED = "enabled";
    public static final String COLUMN_VALUE = "value";
    public static final String COLUMN_VISIBLE = "visible";
    public static final String LISTEN_FOR_CHANGE = "listen";
    public static final String LIST_PREFERENCE = "list_preference";
    public static final String PREFERENCE = "preference";
    private static final String TAG;
    private static final int TYPE_BOOLEAN = 1;
    private static final int TYPE_STRING = 2;
    private static final int TYPE_UNKNOWN = 0;
    private static final String mURIScheme = "content";
    /**
     * Maps a URI's first path segment to a value type: preference and list_preference to
     * TYPE_STRING, checkbox_preference to TYPE_BOOLEAN; any other segment counts as TYPE_UNKNOWN.
     */
    private static final HashMap<String, Integer> sValueTypeMap;

    static {
        TAG = "DynamicPreferenceDataProvider";
        sValueTypeMap = new HashMap<>();
        Integer numValueOf = Integer.valueOf(TYPE_STRING);
        sValueTypeMap.put(PREFERENCE, numValueOf);
        sValueTypeMap.put(LIST_PREFERENCE, numValueOf);
        sValueTypeMap.put(CHECKBOX_PREFERENCE, 1);
    }

    /**
     * Boolean.parseBoolean makes "true" in any letter case start monitoring. Any other value that
     * is present, such as "false" or "1", stops it, and an absent parameter does nothing.
     * Exceptions are dropped so query and update carry on.
     */
    private void checkMonitor(Uri uri, String key) {
        if (uri == null || key == null) {
            return;
        }
        try {
            String queryParameter = uri.getQueryParameter(LISTEN_FOR_CHANGE);
            if (queryParameter != null) {
                if (Boolean.parseBoolean(queryParameter)) {
                    onStartMonitor(key);
                } else {
                    onStopMonitor(key);
                }
            }
        } catch (Exception e) {
        }
    }

    public static Uri getPreferenceDataUri(String authority, String preferenceType, String key) {
        Uri.Builder builder = new Uri.Builder();
        builder.scheme(mURIScheme);
        builder.authority(authority);
        builder.appendPath(preferenceType);
        builder.appendPath(key);
        return builder.build();
    }

    /**
     * The file name is the authority and mode 0 is private. Returns null when the authority is
     * empty or there is no context; reads then fall back to defaults and writes return false.
     */
    private SharedPreferences getSharedPreferences() {
        String authority = getAuthority();
        if (TextUtils.isEmpty(authority)) {
            return null;
        }
        Context context = getContext();
        if (context != null) {
            return context.getSharedPreferences(authority, 0);
        }
        return null;
    }

    /**
     * Client-side read. Only the value column and a string-typed preferenceType are allowed;
     * anything else throws IllegalArgumentException. Returns "" when the cursor is null, has no
     * rows or lacks the column.
     */
    private static String getStringData(Context context, String authority, String preferenceType, String key, String column) {
        if (!COLUMN_VALUE.equals(column)) {
            throw new IllegalArgumentException("Invalid column name for String data.");
        }
        Integer orDefault = sValueTypeMap.getOrDefault(preferenceType, TYPE_UNKNOWN);
        if (orDefault != null && orDefault == TYPE_STRING) {
            Uri preferenceDataUri = getPreferenceDataUri(authority, preferenceType, key);
            Cursor cursorQuery = context.getContentResolver().query(preferenceDataUri, null, null, null, null);
            String string = "";
            if (cursorQuery != null) {
                try {
                    if (cursorQuery.moveToFirst()) {
                        int columnIndex = cursorQuery.getColumnIndex(column);
                        if (columnIndex >= 0) {
                            string = cursorQuery.getString(columnIndex);
                        }
                    }
                } catch (Throwable th) {
                    // On failure the cursor is closed, any close error is attached as suppressed,
                    // and the first error is rethrown.
                    try {
                        cursorQuery.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
            }
            // The normal path closes the cursor once the value has been read.
            if (cursorQuery != null) {
                cursorQuery.close();
            }
            return string;
        }
        throw new IllegalArgumentException("Invalid preferenceType for String data.");
    }

    /**
     * The column is fixed to value, so preferenceType must be preference or list_preference or the
     * call throws.
     */
    public static String getStringValue(Context context, String authority, String preferenceType, String key) {
        return getStringData(context, authority, preferenceType, key, COLUMN_VALUE);
    }

    // Expects URIs of the form content://<authority>/<preference type>/<key>.
    private Integer getValueType(Uri uri) {
        String authority = getAuthority();
        // URIs for any other authority, or when this provider has none, give TYPE_UNKNOWN, so a
        // provider answers only its own URIs.
        if (TextUtils.isEmpty(authority) || TextUtils.isEmpty(uri.getAuthority()) || !authority.equals(uri.getAuthority())) {
            return TYPE_UNKNOWN;
        }
        List<String> pathSegments = uri.getPathSegments();
        return (pathSegments == null || pathSegments.size() != 2 || !sValueTypeMap.containsKey(pathSegments.get(0))) ? TYPE_UNKNOWN : sValueTypeMap.get(pathSegments.get(0));
    }

    /**
     * Final, so subclasses cannot support delete; every URI returns 0.
     */
    @Override // android.content.ContentProvider
    public final int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    /**
     * Must return this provider's own authority; it decides both which URIs are answered and which
     * preferences file is used.
     */
    public abstract String getAuthority();

    /**
     * Returns the stored flag, or getDefaultBoolean(key) when the key is unset or there is no
     * preferences file.
     */
    public boolean getBoolean(String key) {
        SharedPreferences sharedPreferences = getSharedPreferences();
        boolean defaultBoolean = getDefaultBoolean(key);
        return sharedPreferences != null ? sharedPreferences.getBoolean(key, defaultBoolean) : defaultBoolean;
    }

    /**
     * Default hooks: false here, "" for strings, and enabled and visible true; override them per
     * key.
     */
    public boolean getDefaultBoolean(String key) {
        return false;
    }

    public String getDefaultString(String key) {
        return "";
    }

    public String getString(String key) {
        SharedPreferences sharedPreferences = getSharedPreferences();
        String defaultString = getDefaultString(key);
        return sharedPreferences != null ? sharedPreferences.getString(key, defaultString) : defaultString;
    }

    @Override // android.content.ContentProvider
    public final String getType(@NonNull Uri uri) {
        return null;
    }

    @Override // android.content.ContentProvider
    public final Uri insert(@NonNull Uri uri, ContentValues contentValues) {
        return null;
    }

    public boolean isEnabled(String key) {
        return true;
    }

    public boolean isVisible(String key) {
        return true;
    }

    @Override // android.content.ContentProvider
    public boolean onCreate() {
        return true;
    }

    /**
     * The monitor hooks do nothing unless overridden; checkMonitor calls them.
     */
    public void onStartMonitor(String key) {
    }

    public void onStopMonitor(String key) {
    }

    /**
     * commit writes synchronously and reports success; update uses that result to decide whether
     * to notify.
     */
    public boolean putBoolean(String key, boolean value) {
        SharedPreferences sharedPreferences = getSharedPreferences();
        boolean committed = false;
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean(key, value);
            committed = editor.commit();
        }
        return committed;
    }

    public boolean putString(String key, String value) {
        SharedPreferences sharedPreferences = getSharedPreferences();
        boolean committed = false;
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(key, value);
            committed = editor.commit();
        }
        return committed;
    }

    @Override // android.content.ContentProvider
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Object[] row;
        // Column order must match the row arrays below; booleans are returned as the integers 1
        // and 0.
        MatrixCursor matrixCursor = new MatrixCursor(new String[]{COLUMN_ENABLED, COLUMN_VISIBLE, COLUMN_VALUE});
        String lastPathSegment = uri.getLastPathSegment();
        int valueType = getValueType(uri).intValue();
        if (valueType == TYPE_STRING) {
            row = new Object[]{Integer.valueOf(isEnabled(lastPathSegment) ? 1 : 0), Integer.valueOf(isVisible(lastPathSegment) ? 1 : 0), getString(lastPathSegment)};
            checkMonitor(uri, lastPathSegment);
        } else if (valueType == TYPE_BOOLEAN) {
            row = new Object[]{Integer.valueOf(isEnabled(lastPathSegment) ? 1 : 0), Integer.valueOf(isVisible(lastPathSegment) ? 1 : 0), Integer.valueOf(getBoolean(lastPathSegment) ? 1 : 0)};
            checkMonitor(uri, lastPathSegment);
        } else {
            // An unknown type or a foreign authority gets an empty cursor that still has the
            // columns, not null, and listen is then ignored.
            row = null;
        }
        if (row != null) {
            matrixCursor.addRow(row);
        }
        return matrixCursor;
    }

    @Override // android.content.ContentProvider
    public final int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        int updated = 0;
        String lastPathSegment = uri.getLastPathSegment();
        // Null or empty values act as a pure monitor request: listen is honoured and nothing is
        // stored, whatever the URI's type.
        if (contentValues == null || contentValues.size() == 0) {
            checkMonitor(uri, lastPathSegment);
            return 0;
        }
        int valueType = getValueType(uri).intValue();
        if (valueType == TYPE_STRING) {
            // Values without a value entry are ignored; updated becomes 1 only when commit
            // succeeds.
            if (contentValues.containsKey(COLUMN_VALUE) && putString(lastPathSegment, contentValues.getAsString(COLUMN_VALUE))) {
                updated = 1;
            }
        } else if (valueType == TYPE_BOOLEAN) {
            if (contentValues.containsKey(COLUMN_VALUE) && putBoolean(lastPathSegment, contentValues.getAsBoolean(COLUMN_VALUE).booleanValue())) {
                updated = 1;
            }
        }
        // Notifies the exact URI that was written, so observers of that key query again.
        if (updated > 0) {
            if (getContext() == null || getContext().getContentResolver() == null) {
                Log.w(TAG, "unable to notify URI");
            } else {
                getContext().getContentResolver().notifyChange(uri, null);
            }
        }
        return updated;
    }
}
