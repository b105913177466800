/*
 * Watches a content provider entry that reports whether game mode is active and passes each parsed
 * value to a GameModeStateListener. registerActiveStatusObserver subscribes a ContentObserver to
 * the entry's URI and reads the current value at once. Later change notifications re-read it
 * through the same query path. The isContentRegistered flag is set only after a successful
 * register, which keeps repeated register or unregister calls from doubling up.
 */
package com.motorola.motoaudio.gamemode;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import com.motorola.motoaudio.common.DeviceFeaturesHelper;
import com.motorola.motoaudio.utils.Logger;

public final class GameModeActiveStatusObserver {
    private final Context context;
    private final GameModeStateListener listener;

    private static final String AUTHORITY = "com.motorola.gamemode.provider";
    private static final String KEY_GAME_MODE_ACTIVE_STATUS = "MOTO_GAME_MODE_ACTIVE_STATUS";
    public static final Companion Companion = new Companion();
    private static final Uri GAME_MODE_BASE_URI = Uri.parse("content://" + AUTHORITY);
    private static Uri GAME_MODE_ACTIVE_STATUS_URI = GAME_MODE_BASE_URI.buildUpon().appendPath(KEY_GAME_MODE_ACTIVE_STATUS).build();

    private boolean isContentRegistered;

    private final ContentObserver updaterActiveStatus;

    public GameModeActiveStatusObserver(@NonNull final Context context, @NonNull final GameModeStateListener listener) {
        this.context = context;
        this.listener = listener;
        // With a null Handler, onChange is not posted to a chosen looper, so the listener may be
        // called off the main thread.
        updaterActiveStatus = new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                // Notifications without a URI are ignored; any other notification triggers a fresh
                // query instead of using data from the notification itself.
                if (uri != null) {
                    updateActiveStatusValue();
                }
            }
        };
    }

    private void updateActiveStatusValue() {
        try (Cursor cursor = context.getContentResolver().query(GAME_MODE_ACTIVE_STATUS_URI, /* projection= */ null,
                /* queryArgs= */ null, /* cancellationSignal= */ null)) {
            if (cursor != null) {
                // An empty cursor leaves the listener uncalled, and try-with-resources still
                // closes the cursor.
                if (!cursor.moveToFirst()) return;
                String value = cursor.getString(cursor.getColumnIndex(KEY_GAME_MODE_ACTIVE_STATUS));
                String tag = Logger.getTag();
                if (Logger.INSTANCE.getLogLevel() <= 10) Log.d(tag, "ContentObserver value: " + value);
                // Null or blank values are skipped; otherwise Boolean.parseBoolean maps "true" in
                // any letter case to true and everything else, such as "1" or "yes", to false.
                boolean emptyValue = (value == null || value.isBlank());
                if (!emptyValue) {
                    boolean gameModeEnabled = Boolean.parseBoolean(value);
                    listener.onGameModeStateUpdated(gameModeEnabled);
                }
            }
        }
    }

    public void registerActiveStatusObserver() {
        if (DeviceFeaturesHelper.INSTANCE.isGameModeFeatureAvailable(context) && !isContentRegistered) {
            try {
                context.getContentResolver().registerContentObserver(GAME_MODE_ACTIVE_STATUS_URI, /* notifyDescendants= */
                        false, updaterActiveStatus);
                // The initial read delivers the current state right away, because the observer
                // only fires on later changes.
                updateActiveStatusValue();
                isContentRegistered = true;
                String tag = Logger.getTag();
                if (Logger.INSTANCE.getLogLevel() <= 10) Log.d(tag, "registerActiveStatusObserver, registered");
            } catch (SecurityException e) {
                Log.e(Logger.getTag(), "registerActiveStatusObserver, unable to register to game mode uri=" + GAME_MODE_ACTIVE_STATUS_URI, e);
                // Unregistering here undoes any partial registration; isContentRegistered stays
                // false, so a later call can retry.
                context.getContentResolver().unregisterContentObserver(updaterActiveStatus);
            }
        }
    }

    public void unregisterActiveStatusObserver() {
        if (isContentRegistered) {
            context.getContentResolver().unregisterContentObserver(updaterActiveStatus);
            isContentRegistered = false;
            String tag = Logger.getTag();
            if (Logger.INSTANCE.getLogLevel() <= 10) Log.d(tag, "ContentObserver unregistered");
        }
    }

    public interface GameModeStateListener {
        void onGameModeStateUpdated(boolean state);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
