/*
 * Sends Koin log messages to the Android log under the tag "[Koin]". Ordinal 0 goes to debug, 1 to
 * info, and every other level to error.
 */
package org.koin.android.logger;

import android.util.Log;

import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class AndroidLogger extends Logger {
    public AndroidLogger(Level level) {
        super(level);
    }

    @Override
    public final void display(Level level, String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        // A message is shown only when its level is at or above the configured level in enum
        // order.
        if (getLevel().compareTo(level) <= 0) {
            int ordinal = level.ordinal();

            if (ordinal == 0) {
                Log.d("[Koin]", msg);
            } else if (ordinal != 1) {
                Log.e("[Koin]", msg);
            } else {
                Log.i("[Koin]", msg);
            }
        }
    }
}
