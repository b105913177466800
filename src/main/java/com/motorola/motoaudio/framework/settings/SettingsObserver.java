/*
 * Base ContentObserver that maps each watched content URI to a string key and reports changes by
 * key through the abstract onChange(String). observe registers this one observer for a URI and
 * records the URI's key. The two-argument onChange looks the URI up and forwards only known ones.
 * unobserve, by URI or by key, drops entries and unregisters from the resolver once no URI is
 * left.
 */
package com.motorola.motoaudio.framework.settings;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.util.Log;

import com.motorola.motoaudio.utils.Logger;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public abstract class SettingsObserver extends ContentObserver {

    private final Context context;
    /**
     * Guarded by this object's monitor, because change callbacks may arrive on a different thread
     * from observe and unobserve.
     */
    private final HashMap<Uri, String> uriEventMap;

    public SettingsObserver(Context context) {
        // No Handler is passed, so ContentObserver calls onChange directly on the thread that
        // dispatches the change.
        super(null);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.uriEventMap = new HashMap<>();
    }

    public abstract void onChange(String what);

    public final synchronized void observe(Uri uri, String what) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(what, "what");
        String tag = Logger.getTag();
        if (Logger.INSTANCE.getLogLevel() <= 10) {
            Log.d(tag, "observe: uri=" + uri + ", what=" + what);
        }
        // notifyForDescendants is false, so only changes to this exact URI are reported. Observing
        // a URI again with another key overwrites its key in the map.
        this.context.getContentResolver().registerContentObserver(uri, false, this);
        this.uriEventMap.put(uri, what);
    }

    @Override
    public void onChange(boolean selfChange) {
        Log.e(Logger.getTag(), "onChange, selfChange - Should never be reached.");
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        if (uri != null) {
            String what;
            synchronized (this) {
                what = this.uriEventMap.get(uri);
            }
            String tag = Logger.getTag();
            if (Logger.INSTANCE.getLogLevel() <= 10) {
                Log.d(tag, "onChange, uri=" + uri + ", what=" + what);
            }
            // A URI with no recorded key, for example one just removed by unobserve, is logged and
            // dropped.
            if (what != null) {
                onChange(what);
            }
        }
    }

    public final synchronized void unobserve(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        String tag = Logger.getTag();
        if (Logger.INSTANCE.getLogLevel() <= 10) {
            Log.d(tag, "unobserve");
        }
        this.uriEventMap.remove(uri);
        // unregisterContentObserver removes every registration of this observer at once, so it
        // waits until no URI is left in the map.
        if (this.uriEventMap.size() == 0) {
            this.context.getContentResolver().unregisterContentObserver(this);
        }
    }

    public final synchronized void unobserve(String what) {
        Intrinsics.checkNotNullParameter(what, "what");
        String tag = Logger.getTag();
        if (Logger.INSTANCE.getLogLevel() <= 10) {
            Log.d(tag, "unobserve, what=" + what);
        }

        HashMap<Uri, String> hashMap = this.uriEventMap;
        // Matching URIs are gathered into a separate map first because unobserve(Uri) removes from
        // uriEventMap, which cannot change while its entry set is being iterated. Example: with
        // {u1→"a", u2→"a", u3→"b"} and what "a", u1 and u2 are dropped and u3 stays registered.
        Map linkedHashMap = new LinkedHashMap();
        for (Object entry : hashMap.entrySet()) {
            if (Intrinsics.areEqual((String) ((Map.Entry) entry).getValue(), what)) {
                linkedHashMap.put(((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue());
            }
        }
        for (Object entry : linkedHashMap.entrySet()) {
            // Re-enters this object's monitor, which Java allows because the thread already holds
            // it.
            unobserve((Uri) ((Map.Entry) entry).getKey());
        }
    }
}
