// Stand-in for the effect service's synchronous channel (content://com.priteza.maxxaudio.WavesFXProvider/config?...):
// runs the command encoded in the query parameters on MaxxService and returns the reply in the cursor's extras.
package com.priteza.maxxservice;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;

import com.priteza.maxxutil.MaxxSenseAppInfo;
import com.priteza.maxxutil.maxxmessage.DataParser;

import java.util.ArrayList;
import java.util.List;

public class WavesFXProvider extends ContentProvider {
    public static final String AUTHORITY = "com.priteza.maxxaudio.WavesFXProvider";

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[0]);
        MaxxService service = MaxxService.sCurrent;
        cursor.setExtras(service == null ? Bundle.EMPTY : service.handleSync(new UriParser(uri)));
        return cursor;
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

    /** Reads a message from the query parameters MessageUriBuilder wrote (arrays as repeated keys). */
    static final class UriParser extends DataParser {
        private final Uri mUri;

        UriParser(Uri uri) {
            mUri = uri;
        }

        @Override
        public boolean containsKey(String key) {
            return mUri.getQueryParameter(key) != null;
        }

        @Override
        public boolean getBoolean(String key) {
            return getBoolean(key, false);
        }

        @Override
        public boolean getBoolean(String key, boolean defaultValue) {
            return containsKey(key) ? Boolean.parseBoolean(getString(key)) : defaultValue;
        }

        @Override
        public double getDouble(String key) {
            return getDouble(key, 0);
        }

        @Override
        public double getDouble(String key, double defaultValue) {
            return containsKey(key) ? Double.parseDouble(getString(key)) : defaultValue;
        }

        @Override
        public double[] getDoubleArray(String key) {
            return containsKey(key) ? getStringArrayList(key).stream().mapToDouble(Double::parseDouble).toArray() : null;
        }

        @Override
        public int getInt(String key) {
            return getInt(key, 0);
        }

        @Override
        public int getInt(String key, int defaultValue) {
            return containsKey(key) ? Integer.parseInt(getString(key)) : defaultValue;
        }

        @Override
        public int[] getIntArray(String key) {
            return containsKey(key) ? getStringArrayList(key).stream().mapToInt(Integer::parseInt).toArray() : null;
        }

        @Override
        public String getString(String key) {
            return mUri.getQueryParameter(key);
        }

        @Override
        public String getString(String key, String defaultValue) {
            return containsKey(key) ? getString(key) : defaultValue;
        }

        @Override
        public String[] getStringArray(String key) {
            return containsKey(key) ? getStringArrayList(key).toArray(new String[0]) : null;
        }

        @Override
        public ArrayList<String> getStringArrayList(String key) {
            return containsKey(key) ? new ArrayList<>(mUri.getQueryParameters(key)) : null;
        }

        @Override
        public MaxxSenseAppInfo getMaxxSenseAppInfo() {
            if (!containsKey("MaxxSenseAppInfo_PackageName")) return null;
            MaxxSenseAppInfo app = new MaxxSenseAppInfo();
            app.setPackageName(getString("MaxxSenseAppInfo_PackageName"));
            app.setLabel(getString("MaxxSenseAppInfo_Label"));
            app.setSoundMode(getInt("MaxxSenseAppInfo_SoundMode"));
            app.setInBlackList(getInt("MaxxSenseAppInfo_IsInBlackList"));
            app.setBypassModeInBlackList(getInt("MaxxSenseAppInfo_BypassModeInBlackList"));
            return app;
        }

        @Override
        public ArrayList<MaxxSenseAppInfo> getMaxxSenseAppInfos() {
            return new ArrayList<>();
        }
    }
}
