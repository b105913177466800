/*
 * Base IntentService that runs each intent's work while the service is in the foreground.
 * onHandleIntent starts the foreground state with the notification a subclass supplies, delegates
 * to doHandleIntent, then leaves the foreground state. Subclasses implement only those two
 * methods.
 */
package com.motorola.motoaudio.notification;

import android.app.IntentService;
import android.app.Notification;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.motorola.motoaudio.utils.Logger;

public abstract class ForegroundIntentService extends IntentService {
    private static final String TAG = ForegroundIntentService.class.getSimpleName();

    private int mForegroundServiceNotificationId;

    public ForegroundIntentService(String name, int notificationId) {
        super(name);
        mForegroundServiceNotificationId = notificationId;
    }

    private void enterForeground() {
        Logger.d(TAG, "Going foreground");
        // Each intent reuses the notification id passed to the constructor.
        startForeground(mForegroundServiceNotificationId, getForegroundNotification());
    }

    private void leaveForeground() {
        Logger.d(TAG, "Leaving foreground");
        // Passing true also removes the foreground notification.
        stopForeground(true);
    }

    @NonNull
    public abstract Notification getForegroundNotification();

    @Override
    public final void onHandleIntent(@Nullable Intent intent) {
        Logger.d(TAG, "onHandleIntent()");
        enterForeground();
        try {
            doHandleIntent(intent);
        } catch (Throwable t) {
            Log.e(TAG, "onHandleIntent, error handling intent: " + intent, t);
        }
        leaveForeground();
    }

    public abstract void doHandleIntent(@Nullable Intent intent);
}
