/*
 * Receives a broadcast and writes one debug line saying boot was received. It changes no state and
 * starts no work.
 */
package com.motorola.motoaudio.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.motorola.motoaudio.utils.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        final String tag = Logger.getTag();
        // The debug line is written only when the logger's level is 10 or lower; at any higher
        // level the receiver does nothing.
        if (Logger.INSTANCE.getLogLevel() <= 10) {
            Log.d(tag, "onReceive, boot received");
        }
    }
}
