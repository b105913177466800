/*
 * Owns the single notification channel used for app foreground notifications. The constructor
 * looks up NotificationManager and creates the channel if it is absent. Any code that builds a
 * MotoAudioNotificationChannel can therefore use getChannelId right away.
 */
package com.motorola.motoaudio.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.motorola.motoaudio.R;
import com.motorola.motoaudio.utils.Logger;

public class MotoAudioNotificationChannel {
    private static final String TAG = MotoAudioNotificationChannel.class.getSimpleName();
    /**
     * Built from R's package, so the id stays the same across runs and the existence check finds a
     * channel created earlier.
     */
    private static final String CHANNEL_ID = R.class.getPackage() + ".context.notification.channel-context";

    @NonNull
    private final Context mContext;
    private final NotificationManager mNotificationManager;

    public MotoAudioNotificationChannel(@NonNull Context context) {
        mContext = context;
        mNotificationManager = context.getSystemService(NotificationManager.class);
        createIfNeeded();
    }

    public String getChannelId() {
        return CHANNEL_ID;
    }

    private void createIfNeeded() {
        Log.d(TAG, "createIfNeeded()");
        if (mNotificationManager.getNotificationChannel(CHANNEL_ID) == null) {
            CharSequence channelName = mContext.getString(R.string.app_name);
            // IMPORTANCE_MIN keeps notifications on this channel silent and out of the status bar.
            final NotificationChannel channel = new NotificationChannel(CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_MIN);
            mNotificationManager.createNotificationChannel(channel);
            Logger.d(TAG, "createIfNeeded, creating Notification Channel");
        } else {
            Logger.d(TAG, "createIfNeeded, notification channel already exists");
        }
    }
}
