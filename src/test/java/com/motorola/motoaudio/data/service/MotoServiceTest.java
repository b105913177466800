/*
 * Checks MotoService's user-switch handling. Binding the service registers a receiver for user
 * background and foreground broadcasts, and only those for user handle 0 change the stored flags.
 * While the user is in the background, a new output device is not verified. Coming back to the
 * foreground starts verification, and after unbinding the broadcasts are no longer handled.
 */
package com.motorola.motoaudio.data.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Looper;

import com.motorola.motoaudio.AppTest;
import com.motorola.motoaudio.common.MaxxServiceConstants;
import com.motorola.motoaudio.core.preference.PreferenceProvider;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.AudioDeviceInfoBuilder;

/** The effect service binds MotoService and tells it when the main user goes to the background and comes back. */
public class MotoServiceTest extends AppTest {

    @Test
    public void mainUserLeavesAndComesBack() {
        PreferenceProvider prefs = get(PreferenceProvider.class);
        // Starting from a verified loudspeaker gives the later device checks a known baseline.
        waitForDevice("loudspeaker verified", "loudspeaker");
        ServiceController<MotoService> service = Robolectric.buildService(MotoService.class).create().bind();

        send(MaxxServiceConstants.ACTION_USER_BACKGROUND, 10); // another user: ignored
        assertFalse(prefs.getIsUserInBackground().get(false));
        send(MaxxServiceConstants.ACTION_USER_BACKGROUND, 0);
        assertTrue(prefs.getIsUserInBackground().get(false));
        shadowOf(app().getSystemService(AudioManager.class)).addOutputDevice(
                AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADSET).build(), true);
        // Waits one second of wall-clock time, giving any device check a chance to run, before
        // asserting that the connected device is still the loudspeaker.
        long second = System.currentTimeMillis() + 1000;
        waitFor("a second", () -> System.currentTimeMillis() > second);
        assertEquals("loudspeaker", prefs.getConnectedDeviceValue()); // not verified while in the background

        send(MaxxServiceConstants.ACTION_USER_FOREGROUND, 0);
        assertFalse(prefs.getIsUserInBackground().get(true));
        // Returning to the foreground also sets the returning-to-main-user flag, and the headset
        // is then verified.
        assertTrue(prefs.getIsReturningToMainUser().get(false));
        waitForDevice("headset verified", "connected_device");

        service.unbind(); // the receiver goes with the binding
        send(MaxxServiceConstants.ACTION_USER_BACKGROUND, 0);
        // After unbinding, the background broadcast leaves the flag false.
        assertFalse(prefs.getIsUserInBackground().get(false));
    }

    /**
     * Sends the action with the given user handle, then idles the main looper so the receiver has
     * run before the caller asserts.
     */
    private void send(String action, int user) {
        app().sendBroadcast(new Intent(action).putExtra(MaxxServiceConstants.EXTRA_USER_HANDLE, user));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
