/*
 * Builds the notification that invites the user to customize a newly seen device, and handles what
 * follows from it. The constructor registers a high-importance channel. The notification's tap and
 * its settings action both open IntroductionActivity with deviceType and deviceId extras. An
 * intent carrying those extras can be turned back into a local broadcast, and the notification is
 * dismissed by its shared id. Callers post the returned builder themselves and must use
 * NEW_DEVICE_NOTIFICATION_ID for the dismiss to match.
 */
package com.motorola.motoaudio.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.motorola.motoaudio.R;
import com.motorola.motoaudio.data.model.DeviceType;
import com.motorola.motoaudio.ui.introduction.IntroductionActivity;
import com.motorola.motoaudio.utils.Logger;

public final class NewDeviceNotificationFactory {

    private final Context context;

    public NewDeviceNotificationFactory(Context context) {
        this.context = context;
        createNotificationChannel();
    }

    /**
     * {@return new device notification builder}
     */
    public NotificationCompat.Builder getNotification(DeviceType deviceType, String deviceId) {
        // getCustomizeIntent is called twice, but both calls resolve to the same PendingIntent, so
        // the body tap and the settings action open the same activity with the same extras. The
        // builder is returned without being posted, and setAutoCancel removes the notification
        // once its body is tapped.
        return new NotificationCompat.Builder(context, NEW_DEVICE_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_quicksettings_icon_on)
                .setContentTitle(context.getString(R.string.bottom_sheet_title))
                .setContentText(context.getString(R.string.bottom_sheet_text))
                .setContentIntent(getCustomizeIntent(deviceType, deviceId))
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(context.getString(R.string.bottom_sheet_text)))
                .setColor(ContextCompat.getColor(context, R.color.notification_button_color))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .addAction(
                        R.drawable.ic_edit_settings,
                        context.getString(R.string.bottom_sheet_settings_button_settings),
                        getCustomizeIntent(deviceType, deviceId)
                )
                .setAutoCancel(true);
    }

    private PendingIntent getCustomizeIntent(DeviceType deviceType, String deviceId) {
        Intent customizeNewDeviceIntent = new Intent(context, IntroductionActivity.class);

        customizeNewDeviceIntent.putExtra("deviceType", deviceType);
        customizeNewDeviceIntent.putExtra("deviceId", deviceId);
        customizeNewDeviceIntent.setPackage(context.getApplicationContext().getPackageName());
        // Every call uses request code 0 for the same activity, so FLAG_UPDATE_CURRENT overwrites
        // the extras of any earlier PendingIntent. If device A's notification is built and then
        // device B's, tapping either one opens IntroductionActivity with B's extras.
        // FLAG_IMMUTABLE stops the receiving side from altering the intent.
        return PendingIntent.getActivity(
                context,
                0,
                customizeNewDeviceIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
    }

    /*
     * Creates the notification channel used for new device notifications.
     */
    private void createNotificationChannel() {
        String tag = Logger.getTag();
        if (Logger.INSTANCE.getLogLevel() <= 10) Log.d(tag, "createNotificationChannel");
        String name = context.getResources().getString(R.string.new_device_channel_name);
        String description = context.getResources().getString(R.string.new_device_channel_description);
        int importance = NotificationManager.IMPORTANCE_HIGH;
        // Creating a channel that already exists does not duplicate it; only its name and
        // description are updated, so each constructor can call this again.
        NotificationChannel channel = new NotificationChannel(NEW_DEVICE_CHANNEL_ID, name, importance);
        channel.setDescription(description);
        // Register the channel with the system
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        // A missing NotificationManager skips registration silently.
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(channel);
        }
    }

    public static void notifyIfStartedFromNotification(@NonNull Intent receivedIntent, @NonNull Context context) {
        boolean hasDeviceType = receivedIntent.hasExtra("deviceType");
        boolean hasDeviceId = receivedIntent.hasExtra("deviceId");
        String tag = Logger.getTag();
        if (Logger.INSTANCE.getLogLevel() <= 10)
            Log.d(tag, "notifyStartedFromNotification: has device type|id=" + hasDeviceType + "|" + hasDeviceId);

        // Both extras are required, and an intent carrying only one of them sends nothing.
        if (hasDeviceType && hasDeviceId) {
            Intent initializeIntent = new Intent("com.motorola.motoaudio.ACTION_SETUP_NEW_DEVICE_NOTIFICATION");
            initializeIntent.putExtra(
                    "deviceType",
                    NotificationsReceiver.Companion.getDeviceType(receivedIntent)
            );
            initializeIntent.putExtra(
                    "deviceId",
                    NotificationsReceiver.Companion.getDeviceId(receivedIntent)
            );
            // LocalBroadcastManager delivers only to receivers registered in this process.
            LocalBroadcastManager.getInstance(context).sendBroadcast(initializeIntent);
        }
    }

    public static void dismissNewDeviceNotification(@NonNull Context context) {
        String tag = Logger.getTag();
        if (Logger.INSTANCE.getLogLevel() <= 10) Log.d(tag, "dismissNewDeviceNotification");
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // Cancels only a notification posted with this id and no tag.
        notificationManager.cancel(NEW_DEVICE_NOTIFICATION_ID);
    }

    public static final int NEW_DEVICE_NOTIFICATION_ID = 1000;
    public static final String NEW_DEVICE_CHANNEL_ID = "newDeviceConnected";
}
