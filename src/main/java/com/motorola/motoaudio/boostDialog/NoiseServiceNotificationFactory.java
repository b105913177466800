/*
 * Registers a notification channel as soon as an instance is made, then hands out a preset
 * notification builder that posts to that channel. Tapping the notification opens
 * IntroductionActivity, and its single action sends the "com.motorola.noiseservice.disable"
 * broadcast; both intents are limited to this app's package. The notification is ongoing and not
 * auto-cancelled, so it stays until the code that posted it cancels it. NOISE_NOTIFICATION_ID is
 * there for callers to post under, since this class posts nothing itself.
 */
package com.motorola.motoaudio.boostDialog;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.motorola.motoaudio.R;
import com.motorola.motoaudio.ui.introduction.IntroductionActivity;
import com.motorola.motoaudio.utils.Logger;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NoiseServiceNotificationFactory {
    public static final int NOISE_NOTIFICATION_ID = 2000;
    /**
     * Shared by the channel made in the constructor and the builder in getNotification, so the two
     * always match; on Android 8 and later a notification naming an unregistered channel is not
     * shown.
     */
    public static final String CHANNEL_ID = "measuringNoiseLevel";
    public static final Companion Companion = new Companion(null);
    private final Context context;

    public NoiseServiceNotificationFactory(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Creating the channel here means every builder returned later already targets a
        // registered channel; creating an existing channel id again only updates its name and
        // description.
        createNotificationChannel();
    }

    private final void createNotificationChannel() {
        NotificationChannel channel;
        String logTag = Logger.getTag();
        if (Logger.INSTANCE.getLogLevel() <= 10) {
            Log.d(logTag, "createNotificationChannel");
        }
        Resources resources = context.getResources();
        String channelName = resources.getString(R.string.notification_noise_channel_name);
        Intrinsics.checkNotNullExpressionValue(channelName, "resources.getString(R.st\u2026ation_noise_channel_name)");
        String channelDescription = resources.getString(R.string.notification_noise_channel_description);
        Intrinsics.checkNotNullExpressionValue(channelDescription, "resources.getString(R.st\u2026oise_channel_description)");
        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT.
        channel = new NotificationChannel(CHANNEL_ID, channelName, 3);
        channel.setDescription(channelDescription);
        NotificationManager nm = context.getSystemService(NotificationManager.class);
        // If no manager is returned, the channel is simply not registered and no error is raised.
        if (nm != null) {
            nm.createNotificationChannel(channel);
        }
    }

    private final PendingIntent getClickIntent() {
        Intent clickIntent = new Intent(context, IntroductionActivity.class);
        clickIntent.setPackage(context.getApplicationContext().getPackageName());
        // The flags value is FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT, so the receiving side cannot
        // alter the intent and a repeat call reuses the existing PendingIntent with updated
        // extras. Request code 0 does not clash with the broadcast below because activity and
        // broadcast PendingIntents are matched separately.
        PendingIntent intent = PendingIntent.getActivity(context, 0, clickIntent, 201326592);
        Intrinsics.checkNotNullExpressionValue(intent, "getActivity(context, 0, \u2026_UPDATE_CURRENT\n        )");
        return intent;
    }

    private final PendingIntent getDisableNowIntent() {
        Intent disableIntent = new Intent("com.motorola.noiseservice.disable");
        // Setting the package means the broadcast reaches only receivers in this app.
        disableIntent.setPackage(context.getApplicationContext().getPackageName());
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, disableIntent, 201326592);
        Intrinsics.checkNotNullExpressionValue(broadcast, "getBroadcast(\n          \u2026_UPDATE_CURRENT\n        )");
        return broadcast;
    }

    public final NotificationCompat.Builder getNotification() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);
        builder.setSmallIcon(R.drawable.ic_quicksettings_icon_on);
        String string = context.getString(R.string.notification_noise_message);
        builder.setContentText(string);
        builder.setContentIntent(getClickIntent());
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        String string2 = context.getString(R.string.notification_noise_message);
        // The big-text style repeats the same message so the expanded view shows it in full rather
        // than one cut-off line.
        builder.setStyle(bigTextStyle.bigText(string2));
        String string3 = context.getString(R.string.notification_noise_disable_now);
        builder.addAction(android.R.drawable.ic_delete, string3, getDisableNowIntent());
        builder.setColor(ContextCompat.getColor(context, R.color.notification_button_color));
        builder.setPriority(0);
        builder.setAutoCancel(false);
        // With auto-cancel off, a tap does not remove the notification, and ongoing marks it as
        // persistent.
        builder.setOngoing(true);
        // Returns the builder, not a built Notification, so callers can still change it before
        // calling build().
        return builder;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
