package com.motorola.extensions;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.motorola.extensions.internal.SystemUtils;

import java.util.HashMap;
import java.util.List;

public abstract class DynamicPreferenceDataProvider extends ContentProvider {
    public static final String CHECKBOX_PREFERENCE = "checkbox_preference";
    public static final String COLUMN_ENABLED = "enabled";
    public static final String COLUMN_SUMMARY = "summary";
    public static final String COLUMN_VALUE = "value";
    public static final String COLUMN_VISIBLE = "visible";
    public static final String LISTEN_FOR_CHANGE = "listen";
    public static final String LIST_PREFERENCE = "list_preference";
    public static final String PREFERENCE = "preference";
    private static final String TAG = "DynamicPreferenceDataProvider";
    private static final int TYPE_BOOLEAN = 1;
    private static final int TYPE_STRING = 2;
    private static final int TYPE_UNKNOWN = 0;
    /**
     * Keyed by the first path segment. Any type not in this map makes getValueType return
     * TYPE_UNKNOWN, so query then returns an empty cursor and update writes nothing.
     */
    private static HashMap<String, Integer> sValueTypeMap = new HashMap<>();

    static {
        sValueTypeMap.put(PREFERENCE, Integer.valueOf(TYPE_STRING));
        sValueTypeMap.put(LIST_PREFERENCE, Integer.valueOf(TYPE_STRING));
        sValueTypeMap.put(CHECKBOX_PREFERENCE, Integer.valueOf(TYPE_BOOLEAN));
    }

    /**
     * Boolean.parseBoolean treats only "true" (ignoring case) as true, so any other present value
     * stops monitoring. An absent parameter does nothing, and any exception from parsing or the
     * hooks is swallowed.
     */
    private void checkMonitor(Uri uri, String str) {
        if (uri != null && str != null) {
            try {
                String query = uri.getQueryParameter(LISTEN_FOR_CHANGE);
                if (query != null) {
                    if (Boolean.parseBoolean(query)) {
                        onStartMonitor(str);
                    } else {
                        onStopMonitor(str);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Checks the column before querying. The value column throws only for a known non-boolean
     * type, so "list_preference" throws but an unmapped type passes. Enabled and visible are
     * accepted for any type, and every other column throws. The result is false when there is no
     * cursor, no row or no column.
     */
    private static boolean getBooleanData(Context context, String authority, String preferenceType, String settingsKey, String columnName) {
        if (COLUMN_VALUE.equals(columnName)) {
            if (sValueTypeMap.containsKey(preferenceType) && sValueTypeMap.get(preferenceType).intValue() != TYPE_BOOLEAN) {
                throw new IllegalArgumentException("Invalid preferenceType for boolean data.");
            }
        } else if (!COLUMN_ENABLED.equals(columnName) && !COLUMN_VISIBLE.equals(columnName)) {
            throw new IllegalArgumentException("Invalid column name for Boolean data.");
        }
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(getPreferenceDataUri(authority, preferenceType, settingsKey), null, null, null, null);
            boolean z = false;
            int columnIndex;
            if (!(cursor == null || !cursor.moveToFirst() || (columnIndex = cursor.getColumnIndex(columnName)) < 0)) {
                if (cursor.getInt(columnIndex) != 0) {
                    z = true;
                }
            }
            return z;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public static boolean getBooleanValue(Context context, String authority, String preferenceType, String settingsKey) {
        return getBooleanData(context, authority, preferenceType, settingsKey, COLUMN_VALUE);
    }

    public static Uri getPreferenceDataUri(String authority, String preferenceType, String settingsKey) {
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("content");
        builder.authority(authority);
        builder.appendPath(preferenceType);
        builder.appendPath(settingsKey);
        return builder.build();
    }

    /**
     * Uses mode 0 (private) and one file per authority. It returns null for an empty authority,
     * and the callers then fall back to defaults or report failure.
     */
    private SharedPreferences getSharedPreferences() {
        String authority = getAuthority();
        if (TextUtils.isEmpty(authority)) {
            return null;
        }
        return getContext().getSharedPreferences(authority, 0);
    }

    /**
     * Accepts only the value column and throws for a known boolean type. It returns an empty
     * string when no row or column is found, but returns the stored null if the cell itself is
     * null.
     */
    private static String getStringData(Context context, String authority, String preferenceType, String settingsKey, String columnName) {
        if (!COLUMN_VALUE.equals(columnName)) {
            throw new IllegalArgumentException("Invalid column name for String data.");
        } else if (sValueTypeMap.containsKey(preferenceType) && sValueTypeMap.get(preferenceType).intValue() != TYPE_STRING) {
            throw new IllegalArgumentException("Invalid preferenceType for String data.");
        } else {
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(getPreferenceDataUri(authority, preferenceType, settingsKey), null, null, null, null);
                int columnIndex;
                if (!(cursor == null || !cursor.moveToFirst() || (columnIndex = cursor.getColumnIndex(columnName)) < 0)) {
                    return cursor.getString(columnIndex);
                }
                return "";
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    public static String getStringValue(Context context, String authority, String preferenceType, String settingsKey) {
        return getStringData(context, authority, preferenceType, settingsKey, COLUMN_VALUE);
    }

    private int getValueType(Uri uri) {
        String authority = getAuthority();
        if (!(TextUtils.isEmpty(authority) || TextUtils.isEmpty(uri.getAuthority()) || !authority.equals(uri.getAuthority()))) {
            List<String> paths = uri.getPathSegments();
            if (paths != null && paths.size() == 2) {
                String preferenceType = paths.get(0);
                if (sValueTypeMap.containsKey(preferenceType)) {
                    return sValueTypeMap.get(preferenceType).intValue();
                }
            }
        }
        return TYPE_UNKNOWN;
    }

    public static boolean isEnabled(Context context, String authority, String preferenceType, String settingsKey) {
        return getBooleanData(context, authority, preferenceType, settingsKey, COLUMN_ENABLED);
    }

    public static boolean isVisible(Context context, String authority, String preferenceType, String settingsKey) {
        return getBooleanData(context, authority, preferenceType, settingsKey, COLUMN_VISIBLE);
    }

    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    /**
     * Incoming URIs whose authority differs from this value are treated as unknown, and the value
     * also names the SharedPreferences file.
     */
    public abstract String getAuthority();

    /**
     * getDefaultBoolean supplies the value when there is no preferences file or no stored key.
     */
    public boolean getBoolean(String settingsKey) {
        SharedPreferences sp = getSharedPreferences();
        boolean defaultValue = getDefaultBoolean(settingsKey);
        if (sp != null) {
            return sp.getBoolean(settingsKey, defaultValue);
        }
        return defaultValue;
    }

    public boolean getDefaultBoolean(String settingsKey) {
        return false;
    }

    public String getDefaultString(String settingsKey) {
        return "";
    }

    /**
     * getString throws ClassCastException when the key holds a non-string, for example one saved
     * by putBoolean; the default is returned instead.
     */
    public String getString(String settingsKey) {
        SharedPreferences sp = getSharedPreferences();
        String defaultValue = getDefaultString(settingsKey);
        if (sp != null) {
            try {
                return sp.getString(settingsKey, defaultValue);
            } catch (ClassCastException e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    public final String getType(Uri uri) {
        return null;
    }

    public final Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    /**
     * Per-key hooks that default to enabled and visible; query writes them as 1/0.
     */
    public boolean isEnabled(String settingsKey) {
        return true;
    }

    public boolean isVisible(String settingsKey) {
        return true;
    }

    public boolean onCreate() {
        return true;
    }

    /**
     * Called from checkMonitor when a query or update URI carries the listen parameter.
     */
    public void onStartMonitor(String settingsKey) {
    }

    public void onStopMonitor(String settingsKey) {
    }

    /**
     * commit writes synchronously and returns whether it succeeded. Without a preferences file the
     * method returns false, so update reports 0.
     */
    public boolean putBoolean(String settingsKey, boolean value) {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean(settingsKey, value);
            return editor.commit();
        }
        return false;
    }

    public boolean putString(String settingsKey, String value) {
        SharedPreferences sp = getSharedPreferences();
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putString(settingsKey, value);
            return editor.commit();
        }
        return false;
    }

    /**
     * The settings key is the last path segment. For string types, value and summary both come
     * from getString. For boolean types, value is the 1/0 of getBoolean and summary is still
     * getString of the same key. Unknown types get the column header with no rows, and monitoring
     * is checked only for known types.
     */
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (!SystemUtils.isCallingSystemOrMotoApp(this)) {
            Log.e(TAG, "Calling app is not a system/moto app. Permission denied");
            return null;
        } else {
            MatrixCursor result = new MatrixCursor(new String[]{COLUMN_ENABLED, COLUMN_VISIBLE, COLUMN_VALUE, COLUMN_SUMMARY});
            String settingsKey = uri.getLastPathSegment();
            Object[] values = null;
            int valueType = getValueType(uri);
            if (valueType == TYPE_STRING) {
                Object[] objArr = new Object[4];
                objArr[0] = Integer.valueOf(isEnabled(settingsKey) ? 1 : 0);
                objArr[1] = Integer.valueOf(isVisible(settingsKey) ? 1 : 0);
                objArr[2] = getString(settingsKey);
                objArr[3] = getString(settingsKey);
                values = objArr;
                checkMonitor(uri, settingsKey);
            } else if (valueType == TYPE_BOOLEAN) {
                Object[] objArr2 = new Object[4];
                objArr2[0] = Integer.valueOf(isEnabled(settingsKey) ? 1 : 0);
                objArr2[1] = Integer.valueOf(isVisible(settingsKey) ? 1 : 0);
                objArr2[2] = Integer.valueOf(getBoolean(settingsKey) ? 1 : 0);
                objArr2[3] = getString(settingsKey);
                values = objArr2;
                checkMonitor(uri, settingsKey);
            }
            if (values != null) {
                result.addRow(values);
            }
            return result;
        }
    }

    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        if (!SystemUtils.isCallingSystemOrMotoApp(this)) {
            Log.e(TAG, "Calling app is not a system/moto app. Permission denied");
            return 0;
        }
        String settingsKey = uri.getLastPathSegment();
        // With no values, only the listen parameter is processed, which lets a caller toggle
        // monitoring without writing. Non-empty updates skip checkMonitor.
        if (values == null || values.size() == 0) {
            checkMonitor(uri, settingsKey);
            return 0;
        }
        int rc = 0;
        int valueType = getValueType(uri);
        if (valueType == TYPE_BOOLEAN) {
            if (values.containsKey(COLUMN_VALUE) && putBoolean(settingsKey, values.getAsBoolean(COLUMN_VALUE).booleanValue())) {
                rc = 1;
            }
        } else if (valueType == TYPE_STRING) {
            if (values.containsKey(COLUMN_VALUE) && putString(settingsKey, values.getAsString(COLUMN_VALUE))) {
                rc = 1;
            }
        }
        // rc is at most 1, and observers are notified only after a write actually committed.
        if (rc > 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return rc;
    }
}
