/*
 * Exposes an audio on/off state and its description text to a settings screen through
 * ContentProvider.call, and posts change notifications so that screen reads the values again. A
 * call without extras reads a value. The method name selects it from MotoAudioStateProvider, which
 * is obtained through Koin, and the value comes back in a Bundle under either the summary key or
 * the checked-state key. A call with extras writes the checked flag back to the state provider and
 * then notifies the URIs of both keys. delete, getType, insert, query and update all throw
 * UnsupportedOperationException, so call is the only working entry point.
 */
package com.motorola.motoaudio.provider.settings;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.motorola.motoaudio.motoaudiostate.MotoAudioStateProvider;
import com.motorola.motoaudio.utils.Logger;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.koin.java.KoinJavaComponent;

public final class AudioEffectDynamicPrefProvider extends ContentProvider {
    public static final String PREF_KEY_MOTOAUDIO_STATE = "moto_audio_state";
    public static final String PREF_KEY_MOTOAUDIO_STATE_DESCRIPTION = "moto_audio_state_description";
    /**
     * The keys whose URIs refreshMotoAudioData notifies, in this order; a key added here is
     * notified too.
     */
    private static final String[] MOTOAUDIO_STATE_URIS = {PREF_KEY_MOTOAUDIO_STATE, PREF_KEY_MOTOAUDIO_STATE_DESCRIPTION};
    private static final String URI_SCHEME = "content";
    private static final String AUTHORITY = "com.motorola.motoaudio.soundsettingsprefprovider";
    /**
     * Bundle key under which a String query result is returned as summary text.
     */
    private static final String META_DATA_PREFERENCE_SUMMARY = "com.android.settings.summary";
    /**
     * Bundle key for the boolean switch state, used both in query results and in the extras of an
     * update call.
     */
    private static final String PREFRENCE_SWITCH_CHECKED_STATE = "checked_state";
    /**
     * Holder of the helpers; the outer class's static methods forward to it.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        private Uri getPreferenceDataUri(String authority, String path) {
            Uri.Builder builder = new Uri.Builder();
            builder.scheme(AudioEffectDynamicPrefProvider.URI_SCHEME);
            builder.authority(authority);
            builder.appendPath(path);
            return builder.build();
        }

        /**
         * Creates a Koin Lazy on every call but resolves it only in the matching branch, so keys
         * other than PREF_KEY_MOTOAUDIO_STATE, null included, return null without touching the
         * provider.
         */
        public final Boolean getBooleanValue(String key) {
            Lazy lazy = KoinJavaComponent.inject(MotoAudioStateProvider.class);
            if (Intrinsics.areEqual(key, AudioEffectDynamicPrefProvider.PREF_KEY_MOTOAUDIO_STATE)) {
                return Boolean.valueOf(((MotoAudioStateProvider) lazy.getValue()).getMotoAudioState());
            }
            return null;
        }

        /**
         * Same pattern as getBooleanValue, for the description key; any other key gives null.
         */
        public final String getStringValue(String key) {
            Lazy lazy = KoinJavaComponent.inject(MotoAudioStateProvider.class);
            if (Intrinsics.areEqual(key, AudioEffectDynamicPrefProvider.PREF_KEY_MOTOAUDIO_STATE_DESCRIPTION)) {
                return ((MotoAudioStateProvider) lazy.getValue()).getMotoAudioStateDescription();
            }
            return null;
        }

        /**
         * Returns whatever setMotoAudioState reports; any other key is ignored and gives false
         * with no write.
         */
        public final boolean putBooleanValue(String key, boolean value) {
            Lazy lazy = KoinJavaComponent.inject(MotoAudioStateProvider.class);
            if (Intrinsics.areEqual(key, AudioEffectDynamicPrefProvider.PREF_KEY_MOTOAUDIO_STATE)) {
                return ((MotoAudioStateProvider) lazy.getValue()).setMotoAudioState(value);
            }
            return false;
        }

        /**
         * Passes a null observer to notifyChange, so no registered observer is skipped; it only
         * signals and never reads or writes the state.
         */
        public final void refreshMotoAudioData(Context context) {
            Intrinsics.checkNotNullParameter(context, "ctx");
            for (String key : AudioEffectDynamicPrefProvider.MOTOAUDIO_STATE_URIS) {
                Uri preferenceDataUri = getPreferenceDataUri(AudioEffectDynamicPrefProvider.AUTHORITY, key);
                context.getContentResolver().notifyChange(preferenceDataUri, null);
            }
        }

        /**
         * Notifies only the description URI, for when the summary text changes but the switch
         * state does not.
         */
        public final void refreshMotoAudioDataDescription(Context context) {
            Intrinsics.checkNotNullParameter(context, "ctx");
            Uri preferenceDataUri = getPreferenceDataUri(AudioEffectDynamicPrefProvider.AUTHORITY, AudioEffectDynamicPrefProvider.PREF_KEY_MOTOAUDIO_STATE_DESCRIPTION);
            context.getContentResolver().notifyChange(preferenceDataUri, null);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * arg is only logged; method alone selects the value. For example "moto_audio_state" gives a
     * Bundle holding checked_state=true or false, and "moto_audio_state_description" gives the
     * summary string. An unknown method, or a null value, returns an empty Bundle.
     */
    private final Bundle callQuery(String method, String arg) {
        Object value;
        Bundle bundle = new Bundle();
        String tag = Logger.getTag();
        if (Logger.INSTANCE.getLogLevel() <= 10) {
            Log.d(tag, "query, uri=" + arg + " , METHOD=" + method + ", uri=" + arg);
        }
        if (Intrinsics.areEqual(method, PREF_KEY_MOTOAUDIO_STATE)) {
            value = Companion.getBooleanValue(PREF_KEY_MOTOAUDIO_STATE);
        } else if (Intrinsics.areEqual(method, PREF_KEY_MOTOAUDIO_STATE_DESCRIPTION)) {
            value = Companion.getStringValue(PREF_KEY_MOTOAUDIO_STATE_DESCRIPTION);
        } else {
            Log.e(Logger.getTag(), "Unknown Uri=" + arg + ", method=" + method);
            value = null;
        }
        if (value != null) {
            String valueTag = Logger.getTag();
            if (Logger.INSTANCE.getLogLevel() <= 10) {
                Log.d(valueTag, "return query value: " + value + ", method=" + method);
            }
            // Exact class match: a String goes under the summary key, and any other type is
            // handled as a Boolean.
            if (Intrinsics.areEqual(value.getClass(), String.class)) {
                bundle.putString(META_DATA_PREFERENCE_SUMMARY, (String) value);
            } else {
                // The catch keeps a value that is not a Boolean from failing the call; the Bundle
                // then stays empty.
                try {
                    bundle.putBoolean(PREFRENCE_SWITCH_CHECKED_STATE, ((Boolean) value).booleanValue());
                } catch (ClassCastException e) {
                    String errorTag = Logger.getTag();
                    if (Logger.INSTANCE.getLogLevel() <= 10) {
                        Log.w(errorTag, "unable to return query value: " + value + ", method=" + method);
                    }
                }
            }
        }
        return bundle;
    }

    /**
     * Writes are accepted only for the description method, and only when extras holds
     * checked_state; otherwise nothing changes. The returned Bundle is always empty.
     */
    private final Bundle callUpdate(String method, String arg, Bundle extras) {
        Bundle result = new Bundle();
        String tag = Logger.getTag();
        if (Logger.INSTANCE.getLogLevel() <= 10) {
            Log.d(tag, "update, uri=" + arg + " , METHOD=" + method + ", uri=" + arg + ", extras=" + extras);
        }
        if (Intrinsics.areEqual(method, PREF_KEY_MOTOAUDIO_STATE_DESCRIPTION)) {
            if (extras.containsKey(PREFRENCE_SWITCH_CHECKED_STATE)) {
                boolean checked = extras.getBoolean(PREFRENCE_SWITCH_CHECKED_STATE);
                String checkedTag = Logger.getTag();
                if (Logger.INSTANCE.getLogLevel() <= 10) {
                    Log.d(checkedTag, "PREF_KEY_MOTOAUDIO_STATE_DESCRIPTION. checked=" + checked);
                }
                // The flag is stored under PREF_KEY_MOTOAUDIO_STATE. The write's result is not
                // checked, so the notification below runs either way.
                Companion.putBooleanValue(PREF_KEY_MOTOAUDIO_STATE, checked);
                // getContext is null before the provider is attached; the write has then already
                // happened, but no observer is notified.
                Context context = getContext();
                if (context != null) {
                    Companion.refreshMotoAudioData(context);
                }
            }
        } else {
            Log.e(Logger.getTag(), "Unknown Uri=" + arg + ", method=" + method);
        }
        return result;
    }

    /**
     * Static forwards let callers use the helpers without going through Companion.
     */
    public static final Boolean getBooleanValue(String key) {
        return Companion.getBooleanValue(key);
    }

    public static final String getStringValue(String key) {
        return Companion.getStringValue(key);
    }

    public static final boolean putBooleanValue(String key, boolean value) {
        return Companion.putBooleanValue(key, value);
    }

    public static final void refreshMotoAudioData(Context context) {
        Companion.refreshMotoAudioData(context);
    }

    public static final void refreshMotoAudioDataDescription(Context context) {
        Companion.refreshMotoAudioDataDescription(context);
    }

    // Calls without extras are queries, calls with extras are updates.
    @Override // android.content.ContentProvider
    public Bundle call(String method, String arg, Bundle extras) {
        Intrinsics.checkNotNullParameter(method, "method");
        return extras == null ? callQuery(method, arg) : callUpdate(method, arg, extras);
    }

    /**
     * Only call is supported; this and the other CRUD overrides throw for every URI.
     */
    @Override // android.content.ContentProvider
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        throw new UnsupportedOperationException();
    }

    @Override // android.content.ContentProvider
    public String getType(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        throw new UnsupportedOperationException();
    }

    @Override // android.content.ContentProvider
    public Uri insert(Uri uri, ContentValues contentValues) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        throw new UnsupportedOperationException();
    }

    @Override // android.content.ContentProvider
    public boolean onCreate() {
        // Nothing to prepare, because the state provider is looked up on each call.
        return true;
    }

    @Override // android.content.ContentProvider
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        throw new UnsupportedOperationException();
    }

    @Override // android.content.ContentProvider
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        throw new UnsupportedOperationException();
    }
}
