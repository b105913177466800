/*
 * Reads one string from another app's content provider. The public method asks the private helper
 * for the mps_md5sum column at the URI from MotoAudioServiceContract, and turns any failure into
 * "". The helper always closes the cursor and returns "" unless the query yields exactly one row
 * that has that column.
 */
package com.motorola.motoaudio.provider.settings;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.motorola.motoaudio.utils.Logger;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class MotoAudioServiceState {
    /**
     * A null cursor, zero rows or several rows all return ""; moveToNext moves from before the
     * first row onto the single row.
     */
    private final String getStringAttributeFromProvider(Context context, Uri uri, String column) {
        Cursor cursorQuery = context.getContentResolver().query(uri, null, null, null, null);
        String string = "";
        if (cursorQuery != null) {
            try {
                if (cursorQuery.getCount() == 1) {
                    cursorQuery.moveToNext();
                    int columnIndex = cursorQuery.getColumnIndex(column);
                    if (columnIndex >= 0) {
                        string = cursorQuery.getString(columnIndex);
                        // A null column value throws here, and the public caller turns that into
                        // "".
                        Intrinsics.checkNotNullExpressionValue(string, "cursor.getString(columnIndex)");
                    }
                }
            } catch (Throwable e) {
                // closeFinally closes the cursor, attaching any close error to e, before e is
                // rethrown.
                CloseableKt.closeFinally(cursorQuery, e);
                throw e;
            }
            CloseableKt.closeFinally(cursorQuery, null);
        }
        String tag = Logger.getTag();
        if (Logger.INSTANCE.getLogLevel() <= 10) {
            Log.d(tag, "getStringAttributeFromProvider: " + column + "=" + string);
        }
        return string;
    }

    public final String getWavesMpsMd5Sum(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String md5Sum = "";
        // Any Throwable, such as a SecurityException from the query, leaves the result as "", so
        // callers never see an exception.
        try {
            String stringAttributeFromProvider = getStringAttributeFromProvider(context, MotoAudioServiceContract.Version.Companion.getCONTENT_URI_MPS_MD5SUM(), "mps_md5sum");
            String tag = Logger.getTag();
            if (Logger.INSTANCE.getLogLevel() <= 10) {
                Log.d(tag, "getWavesMpsMd5Sum, audio tuning's version=" + stringAttributeFromProvider);
            }
            md5Sum = stringAttributeFromProvider;
        } catch (Throwable e) {
            String tag = Logger.getTag();
            if (Logger.INSTANCE.getLogLevel() <= 10) {
                Log.w(tag, "getWavesMpsMd5Sum, unable to get audio tuning's version", e);
            }
            md5Sum = "";
        }
        return md5Sum;
    }
}
