// Stand-in for the effect service's version provider (content://com.priteza.maxxservice.motorola.provider/1/version/mps_md5sum):
// one row holding the md5 of the tuning file the service loaded (its maxx_conf.ini); no row when it has none.
package com.priteza.maxxservice;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.priteza.maxxutil.md5;

public class MpsProvider extends ContentProvider {
    public static final String AUTHORITY = "com.priteza.maxxservice.motorola.provider";
    private static final String COL_MPS_MD5SUM = "mps_md5sum";

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (!"1/version/mps_md5sum".equals(uri.getPath().substring(1))) return null;
        MatrixCursor cursor = new MatrixCursor(new String[]{COL_MPS_MD5SUM});
        String tuning = MaxxService.confPath(getContext());
        if (tuning != null) cursor.addRow(new Object[]{md5.Md5Calc(getContext(), tuning)});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return "MD5";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
