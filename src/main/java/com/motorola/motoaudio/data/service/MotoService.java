/*
 * Bound service whose binding lifetime drives the shared user-switch receiver. Binding registers
 * the receiver against the application context, and unbinding unregisters it. Clients get a plain
 * Binder with no calls of its own. The receiver guards register and unregister with its own flag,
 * so repeated binds or unbinds never register it twice.
 */
package com.motorola.motoaudio.data.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.motorola.motoaudio.utils.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class MotoService extends Service {

    /**
     * A Binder with no methods; it only gives clients a connection that keeps the service bound.
     */
    private final Binder mBinder = new Binder();

    @Override
    public IBinder onBind(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        String tag = Logger.getTag();
        if (Logger.INSTANCE.getLogLevel() <= 10) {
            Log.d(tag, "onBind");
        }
        UserSwitchReceiver companion = UserSwitchReceiver.Companion.getInstance();
        Context applicationContext = getApplicationContext();
        // The application context is used for both register and unregister, so the context that
        // registered the receiver is also the one that removes it.
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        companion.register(applicationContext);
        return this.mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        String tag = Logger.getTag();
        if (Logger.INSTANCE.getLogLevel() <= 10) {
            Log.d(tag, "onUnbind");
        }
        UserSwitchReceiver companion = UserSwitchReceiver.Companion.getInstance();
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        companion.unregister(applicationContext);
        return super.onUnbind(intent);
    }
}
