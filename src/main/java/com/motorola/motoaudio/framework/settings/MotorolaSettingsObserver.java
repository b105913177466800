/*
 * Fans out secure-setting changes to any number of listeners per setting key. Listeners are kept
 * in a key-to-set map guarded by this object's monitor. The first listener for a key makes the
 * inner SettingsObserver watch that key's URI, and removing the last one stops it. When the inner
 * observer reports a key, onChange copies that key's set under the lock and notifies each listener
 * outside it, in registration order.
 */
package com.motorola.motoaudio.framework.settings;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.motorola.motoaudio.utils.Logger;

import java.util.HashMap;
import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MotorolaSettingsObserver {

    /**
     * Each key maps to a non-empty set, because removeObserver drops a key once its set empties.
     * The presence of a key therefore means its URI is being observed.
     */
    final HashMap<String, LinkedHashSet<SettingObserver<Integer>>> observers;
    private final SettingsObserver settingsObserver;

    public static interface SettingObserver<T> {
        void onValueChanged();
    }

    public MotorolaSettingsObserver(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.observers = new HashMap<>();
        // The anonymous subclass is what turns a URI change, already translated to its key by
        // SettingsObserver, into listener calls.
        this.settingsObserver = new SettingsObserver(context) {
            @Override
            public void onChange(String what) {
                Intrinsics.checkNotNullParameter(what, "what");
                String tag = Logger.getTag();
                if (Logger.INSTANCE.getLogLevel() <= 1) {
                    Log.v(tag, "onChange, what=" + what);
                }
                LinkedHashSet<SettingObserver<Integer>> linkedHashSet;
                // Same monitor as the synchronized register and remove methods. Copying the set
                // lets listeners add or remove themselves during the loop without a
                // ConcurrentModificationException and without the lock held.
                synchronized (MotorolaSettingsObserver.this) {
                    LinkedHashSet<SettingObserver<Integer>> current = observers.get(what);
                    linkedHashSet = current != null ? new LinkedHashSet<>(current) : null;
                }
                // stays null when no observer set exists for this key
                Unit result = null;
                if (linkedHashSet != null) {
                    for (SettingObserver<Integer> observer : linkedHashSet) {
                        observer.onValueChanged();
                    }
                    result = Unit.INSTANCE;
                }
                if (result == null) {
                    String tag2 = Logger.getTag();
                    if (Logger.INSTANCE.getLogLevel() <= 10) {
                        Log.d(tag2, "onChange, no observer for: what=" + what);
                    }
                }
            }
        };
    }

    public final synchronized void registerObserver(String key, Uri uri, SettingObserver<Integer> observer) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(observer, "observer");
        String tag = Logger.getTag();
        if (Logger.INSTANCE.getLogLevel() <= 10) {
            Log.d(tag, "registerObserver, key=" + key + ", uri=" + uri);
        }
        // Only the first registration for a key calls observe. A later call with the same key but
        // a different URI adds the listener yet keeps watching the first URI.
        boolean isEmpty = !this.observers.containsKey(key);
        LinkedHashSet<SettingObserver<Integer>> linkedHashSet = this.observers.get(key);
        if (linkedHashSet == null) {
            linkedHashSet = new LinkedHashSet<>();
        }
        // LinkedHashSet ignores an observer already present, so registering one twice still gives
        // it one call per change.
        linkedHashSet.add(observer);
        if (isEmpty) {
            this.observers.put(key, linkedHashSet);
            this.settingsObserver.observe(uri, key);
        }
    }

    public final synchronized void removeObserver(String key, SettingObserver<Integer> observer) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(observer, "observer");
        LinkedHashSet<SettingObserver<Integer>> linkedHashSet = this.observers.get(key);
        if (linkedHashSet != null) {
            // Removing an unknown observer or key does nothing.
            linkedHashSet.remove(observer);
            if (linkedHashSet.isEmpty()) {
                this.observers.remove(key);
                // unobserve(key) drops every URI mapped to that key in the inner observer.
                this.settingsObserver.unobserve(key);
            }
        }
    }
}
