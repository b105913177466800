/*
 * Checks checkAndRequestPermissions for the microphone permission. While the permission is missing
 * it returns false and starts the helper activity, which the test builds from the started intent
 * and answers, first with a denial and then with a grant. Each answer must reach only the receiver
 * passed with that request. Once the shadow application holds the permission, the call returns
 * true and starts nothing.
 */
package com.priteza.maxxutil;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.motorola.motoaudio.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** The permission helper asks for a permission and sends the answer back as a local broadcast. */
public class PermissionHelperActivityTest extends AppTest {

    private static final String[] MIC = {Manifest.permission.RECORD_AUDIO};

    /** A library caller: waits for the answer to its own request. */
    static class MicRequest extends PermissionHelperActivity.PermissionResultReceiver {
        /**
         * Each grant array this receiver is given, one per answer it hears.
         */
        final List<int[]> answers = new ArrayList<>();

        @Override
        public void onRequestPermissionsResult(String[] permissions, int[] grantResult) {
            // Runs inside the callback, so an answer for any other permission list fails the test
            // there.
            assertArrayEquals(MIC, permissions);
            answers.add(grantResult);
        }
    }

    private PermissionHelperActivity helperAnswering(int result) {
        // The intent the request started; the helper built from it then asks for RECORD_AUDIO, as
        // the next assert checks.
        Intent started = shadowOf(app()).getNextStartedActivity();
        PermissionHelperActivity helper = Robolectric.buildActivity(PermissionHelperActivity.class, started).setup().get();
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(helper).getLastRequestedPermission().requestedPermissions[0]);
        helper.onRequestPermissionsResult(0, MIC, new int[] {result}); // the user's answer
        // Runs the main looper so the local broadcast with the answer reaches the waiting receiver
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        // Drops the intent the helper started for the dialog, so the next getNextStartedActivity
        // gives the next helper, or null when none was started.
        shadowOf(app()).clearNextStartedActivities(); // the system's permission dialog
        return helper;
    }

    @Test
    public void refusedThenGranted() {
        MicRequest request = new MicRequest();
        assertFalse(PermissionHelperActivity.checkAndRequestPermissions(app(), MIC, request));
        PermissionHelperActivity helper = helperAnswering(PackageManager.PERMISSION_DENIED);
        assertTrue(helper.isFinishing());
        assertEquals(1, request.answers.size());
        assertEquals(PackageManager.PERMISSION_DENIED, request.answers.get(0)[0]);

        MicRequest again = new MicRequest();
        assertFalse(PermissionHelperActivity.checkAndRequestPermissions(app(), MIC, again));
        helperAnswering(PackageManager.PERMISSION_GRANTED);
        assertEquals(PackageManager.PERMISSION_GRANTED, again.answers.get(0)[0]);
        assertEquals(1, request.answers.size()); // the first receiver heard its answer only

        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        assertTrue(PermissionHelperActivity.checkAndRequestPermissions(app(), MIC, new MicRequest()));
        // No helper is started when the permission is already held.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
