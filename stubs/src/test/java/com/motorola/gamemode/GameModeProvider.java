// Stand-in for the game-mode app's provider (content://com.motorola.gamemode.provider/MOTO_GAME_MODE_ACTIVE_STATUS):
// holds the active flag; update/insert of that column sets it and notifies the URI's observers.
package com.motorola.gamemode;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

public class GameModeProvider extends ContentProvider {
    public static final String AUTHORITY = "com.motorola.gamemode.provider";
    public static final String KEY_ACTIVE_STATUS = "MOTO_GAME_MODE_ACTIVE_STATUS";
    public static final Uri ACTIVE_STATUS_URI = Uri.parse("content://" + AUTHORITY + "/" + KEY_ACTIVE_STATUS);

    private volatile String mActive = String.valueOf(false);

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (!KEY_ACTIVE_STATUS.equals(uri.getLastPathSegment())) return null;
        MatrixCursor cursor = new MatrixCursor(new String[]{KEY_ACTIVE_STATUS});
        cursor.addRow(new Object[]{mActive});
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        if (!KEY_ACTIVE_STATUS.equals(uri.getLastPathSegment()) || !values.containsKey(KEY_ACTIVE_STATUS)) return 0;
        mActive = values.getAsString(KEY_ACTIVE_STATUS);
        getContext().getContentResolver().notifyChange(ACTIVE_STATUS_URI, null);
        return 1;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return update(uri, values, null, null) == 1 ? ACTIVE_STATUS_URI : null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }
}
