/*
 * Broadcasts the log-level intent on the Robolectric application and looks in ShadowLog for each
 * Debug line written afterwards; the three steps run in order, each relying on the level left by
 * the step before.
 */
package com.priteza.maxxutil;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The log-level broadcast changes what MaxxLogger prints. */
@RunWith(RobolectricTestRunner.class)
public class MaxxLoggerReceiverTest {

    private boolean printed(String message) {
        // Logs pile up over the whole test, so each check looks for its own message; endsWith lets
        // the line still match when text is put before the message.
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.endsWith(message));
    }

    private void sendLevel(Integer level) {
        Intent intent = new Intent(MaxxLogger.WAVES_ACTION_LOG_LEVEL);
        if (level != null) intent.putExtra(MaxxLogger.WAVES_LOG_JAVA, level);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // Idling the main looper lets the receiver handle the broadcast before the next Debug
        // call.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void broadcastLowersAndRaisesTheLevel() {
        sendLevel(MaxxLogger.WAVES_LOG_DEBUG);
        MaxxLogger.Debug("after debug level");
        assertTrue(printed("after debug level"));

        sendLevel(null); // no extra: the level stays
        MaxxLogger.Debug("still debug");
        assertTrue(printed("still debug"));

        sendLevel(MaxxLogger.WAVES_LOG_ERROR);
        MaxxLogger.Debug("after error level");
        assertFalse(printed("after error level"));
    }
}
