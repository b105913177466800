// Stand-in for the maker's settings app provider (authority com.motorola.moto.settings.provider):
// call("getEngineVersion") answers the engine version it holds; call("setEngineVersion", n) changes it.
package com.motorola.moto.settings;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

public class MotoSettingsProvider extends ContentProvider {
    public static final String AUTHORITY = "com.motorola.moto.settings.provider";

    private volatile int mEngineVersion = 4;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if ("setEngineVersion".equals(method)) {
            mEngineVersion = Integer.parseInt(arg);
            return null;
        }
        if (!"getEngineVersion".equals(method)) return null;
        Bundle result = new Bundle();
        result.putInt("engineVersion", mEngineVersion);
        return result;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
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
