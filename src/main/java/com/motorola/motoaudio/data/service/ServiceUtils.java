/*
 * Starts services without letting platform start failures reach the caller. Both public entry
 * points check their arguments and delegate to one private helper, which picks a foreground or
 * ordinary start by a flag. Failures are only logged, and nothing is returned or rethrown, so
 * callers cannot tell whether the start worked.
 */
package com.motorola.motoaudio.data.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.motorola.motoaudio.utils.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceUtils {
    /**
     * Stateless singleton, so the single instance can be shared freely.
     */
    public static final ServiceUtils INSTANCE = new ServiceUtils();

    private ServiceUtils() {
    }

    public final void startForegroundServiceSafe(Intent intent, Context context) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        Intrinsics.checkNotNullParameter(context, "context");
        startServiceAsSafe(intent, true, context);
    }

    public final void startServiceSafe(Intent intent, Context context) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        Intrinsics.checkNotNullParameter(context, "context");
        startServiceAsSafe(intent, false, context);
    }

    private final void startServiceAsSafe(Intent intent, boolean isStartForeground, Context context) {
        String tag = Logger.getTag();
        if (Logger.INSTANCE.getLogLevel() <= 10) {
            Log.d(tag, "startServiceAsSafe isStartForeground=" + isStartForeground + " | context=" + context);
        }
        try {
            // startForegroundService obliges the started service to call startForeground soon
            // after; startService has no such requirement.
            ComponentName componentName = isStartForeground ? context.startForegroundService(intent) : context.startService(intent);
            // A null component name means no matching service was found; it is logged, not thrown.
            if (componentName == null) {
                Log.e(Logger.getTag(), "Could not start service:'" + intent + '\'');
            }
        } catch (IllegalStateException ise) {
            Log.e(Logger.getTag(), "Error starting service Intent='" + intent + "': " + ise);
            ise.printStackTrace();
        } catch (SecurityException se) {
            Log.e(Logger.getTag(), "Error starting service Intent='" + intent + "': " + se);
            se.printStackTrace();
        }
    }
}
