/*
 * Publishes one row describing a menu item through a content provider, and reads that row back on
 * the caller's side. Subclasses override the getters for title, condensed title, visibility, icon,
 * replace id and remove ids. query checks the caller first, then packs those values into a
 * single-row MatrixCursor and joins the remove ids with "|". getProviderValues builds a content
 * URI from an authority, queries it, and fills a DynamicMenuItemData field by field through the
 * shared column map, splitting the id list back apart. The write operations are final and do
 * nothing.
 */
package com.motorola.extensions;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.util.Log;

import com.motorola.extensions.internal.SystemUtils;

import java.util.HashMap;

public abstract class DynamicMenuItemDataProvider extends ContentProvider {
    private static final String COLUMN_ICON = "icon";
    private static final String COLUMN_REMOVE_IDS = "remove";
    private static final String COLUMN_REPLACE_ID = "replace";
    private static final String COLUMN_TITLE = "title";
    private static final String COLUMN_TITLE_CONDENSED = "titleCondensed";
    private static final String COLUMN_VISIBLE = "visible";
    private static final String TAG = "DynamicMenuItemDataProvider";
    /**
     * Maps each Field to the column name that query writes and getProviderValues reads, so both
     * sides agree on the names; the static block gives all six Field values an entry.
     */
    private static HashMap<Field, String> mColumnMap;

    static {
        mColumnMap = new HashMap<>();
        mColumnMap.put(Field.TITLE, COLUMN_TITLE);
        mColumnMap.put(Field.TITLE_CONDENSED, COLUMN_TITLE_CONDENSED);
        mColumnMap.put(Field.VISIBLE, COLUMN_VISIBLE);
        mColumnMap.put(Field.ICON, COLUMN_ICON);
        mColumnMap.put(Field.REPLACE_ID, COLUMN_REPLACE_ID);
        mColumnMap.put(Field.REMOVE_IDS, COLUMN_REMOVE_IDS);
    }

    /**
     * Joins the ids with "|" only between elements, so {3, 7, 9} becomes "3|7|9". A null array
     * gives null, which query stores as a null cell.
     */
    private String getRemoveIdsAsString() {
        String idsString = null;
        int[] removeIds = getRemoveIds();
        if (removeIds != null) {
            idsString = "";
            for (int i = 0; i < removeIds.length; i++) {
                idsString = idsString + removeIds[i];
                if (i < removeIds.length - 1) {
                    idsString = idsString + "|";
                }
            }
        }
        return idsString;
    }

    /**
     * Runs on the client side and reads only the first row. A null cursor, an empty cursor or a
     * missing column leaves the DynamicMenuItemData defaults in place: visible true, numbers 0,
     * strings and ids null. The cursor is closed in the finally block even when a read throws.
     */
    public static DynamicMenuItemData getProviderValues(Context context, String authority) {
        DynamicMenuItemData result = new DynamicMenuItemData();
        Uri uri = getUri(authority);
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                for (Field field : Field.values()) {
                    if (mColumnMap != null) {
                        String column = mColumnMap.get(field);
                        if (column != null) {
                            int index = cursor.getColumnIndex(column);
                            // getColumnIndex returns -1 for an absent column, so providers that
                            // leave out a column are tolerated.
                            if (index >= 0) {
                                switch (field) {
                                    case TITLE:
                                        result.setTitle(cursor.getString(index));
                                        break;
                                    case TITLE_CONDENSED:
                                        result.setTitleCondensed(cursor.getString(index));
                                        break;
                                    case VISIBLE:
                                        // Any nonzero int counts as visible, matching the 1/0
                                        // encoding written by query.
                                        result.setVisible(cursor.getInt(index) != 0);
                                        break;
                                    case ICON:
                                        result.setIconResId(cursor.getInt(index));
                                        break;
                                    case REPLACE_ID:
                                        result.setReplaceId(cursor.getInt(index));
                                        break;
                                    case REMOVE_IDS:
                                        int[] idsArray = null;
                                        String idsList = cursor.getString(index);
                                        if (idsList != null) {
                                            // The pipe is escaped because split takes a regex;
                                            // "3|7|9" becomes {3, 7, 9}, reversing
                                            // getRemoveIdsAsString.
                                            String[] split = idsList.split("\\|");
                                            idsArray = new int[split.length];
                                            for (int i = 0; i < split.length; i++) {
                                                try {
                                                    idsArray[i] = Integer.parseInt(split[i]);
                                                } catch (NumberFormatException e) {
                                                    Log.e(TAG, "RemoveId list is malformed.");
                                                    // The break leaves the loop at the first bad entry,
                                                    // and the partly filled array is still stored:
                                                    // "3|x|9" yields {3, 0, 0}.
                                                    break;
                                                }
                                            }
                                        }
                                        // A null cell in the column stores null here.
                                        result.setRemoveIds(idsArray);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                }
            }
            return result;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private static Uri getUri(String authority) {
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("content");
        builder.authority(authority);
        return builder.build();
    }

    /**
     * Final, so subclasses cannot turn the provider into a writable one; every write reports zero
     * rows.
     */
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    /**
     * Default values that subclasses override. They match the DynamicMenuItemData defaults, so an
     * override-free provider reads back the same as a missing row.
     */
    public int getIconResId() {
        return 0;
    }

    public int[] getRemoveIds() {
        return null;
    }

    public int getReplaceId() {
        return 0;
    }

    public String getTitle() {
        return null;
    }

    public String getTitleCondensed() {
        return null;
    }

    public final String getType(Uri uri) {
        return null;
    }

    public final Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    public boolean isVisible() {
        return true;
    }

    public boolean onCreate() {
        return true;
    }

    /**
     * Returns null when the SystemUtils caller check fails. Otherwise it ignores the URI,
     * projection, selection and sort order and always returns one row whose cell order matches the
     * column array. Visibility is encoded as 1/0.
     */
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (!SystemUtils.isCallingSystemOrMotoApp(this)) {
            Log.e(TAG, "Calling app is not a system/moto app. Permission denied");
            return null;
        }
        MatrixCursor cursor = new MatrixCursor(new String[]{COLUMN_TITLE, COLUMN_TITLE_CONDENSED, COLUMN_VISIBLE, COLUMN_ICON, COLUMN_REPLACE_ID, COLUMN_REMOVE_IDS});
        cursor.addRow(new Object[]{getTitle(), getTitleCondensed(), Integer.valueOf(isVisible() ? 1 : 0), Integer.valueOf(getIconResId()), Integer.valueOf(getReplaceId()), getRemoveIdsAsString()});
        return cursor;
    }

    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    /**
     * getProviderValues walks values() in this declaration order.
     */
    public enum Field {
        TITLE,
        TITLE_CONDENSED,
        VISIBLE,
        ICON,
        REPLACE_ID,
        REMOVE_IDS
    }

    /**
     * Plain value holder filled by getProviderValues. setRemoveIds keeps the array reference it is
     * given.
     */
    public static class DynamicMenuItemData {
        private int mIconResId = 0;
        private boolean mIsVisible = true;
        private int[] mRemoveIds = null;
        private int mReplaceId = 0;
        private String mTitle = null;
        private String mTitleCondensed = null;

        public int getIconResId() {
            return this.mIconResId;
        }

        public int[] getRemoveIds() {
            return this.mRemoveIds;
        }

        public int getReplaceId() {
            return this.mReplaceId;
        }

        public String getTitle() {
            return this.mTitle;
        }

        public String getTitleCondensed() {
            return this.mTitleCondensed;
        }

        public boolean isVisible() {
            return this.mIsVisible;
        }

        public void setIconResId(int resId) {
            this.mIconResId = resId;
        }

        public void setRemoveIds(int[] ids) {
            this.mRemoveIds = ids;
        }

        public void setReplaceId(int id) {
            this.mReplaceId = id;
        }

        public void setTitle(String title) {
            this.mTitle = title;
        }

        public void setTitleCondensed(String title) {
            this.mTitleCondensed = title;
        }

        public void setVisible(boolean visible) {
            this.mIsVisible = visible;
        }
    }
}
