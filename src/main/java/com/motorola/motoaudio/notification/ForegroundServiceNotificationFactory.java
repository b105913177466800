/*
 * Builds ongoing notifications for foreground services. create assembles a notification on a given
 * channel with the app's icon and the supplied text. createAppNotification first makes sure the
 * app's MotoAudioNotificationChannel exists, then calls create with that channel's id.
 */
package com.motorola.motoaudio.notification;

import android.app.Notification;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.motorola.motoaudio.R;
import com.motorola.motoaudio.utils.Logger;

public class ForegroundServiceNotificationFactory {
    private static final String TAG = Logger.getTag();

    @NonNull
    private final Context mContext;

    public ForegroundServiceNotificationFactory(@NonNull Context context) {
        // Keeps the application context, so the factory does not hold on to an Activity or Service
        // passed in.
        mContext = context.getApplicationContext();
    }

    /**
     * Create an ongoing {@link Notification} for a foreground service.
     *
     * @param channelId the channel to use for the foreground notification.
     * @param text      the text used for the displayed notification
     */
    @NonNull
    public Notification create(@NonNull String channelId, @NonNull String text) {
        Logger.d(TAG, "create, channelId: " + channelId + ", text: " + text);
        final NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        return new NotificationCompat.Builder(mContext, channelId)
                .setStyle(style)
                .setSmallIcon(R.drawable.ic_quicksettings_icon_on)
                .setContentText(text)
                .setAutoCancel(true)
                .setOngoing(true)
                .build();
    }

    @NonNull
    public Notification createAppNotification(@NonNull String text) {
        MotoAudioNotificationChannel channelFactory = new MotoAudioNotificationChannel(mContext);
        return create(channelFactory.getChannelId(), text);
    }
}
