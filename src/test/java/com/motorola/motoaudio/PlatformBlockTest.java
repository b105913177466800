/*
 * Tests the platform block. Writing waves_blocked = 1 to secure settings stops both monitors, sets
 * the blocked preference and makes the tile unavailable. It also relaunches IntroductionActivity
 * with CLEAR_TASK, and that activity finishes without starting anything. Writing 0 restores the
 * monitors and the tile, and lets the introduction go on. A second test checks that while
 * isAdaptXSupportedByDevice is true, the new-device broadcast posts no notification, and after it
 * is cleared, notification 1000 appears.
 */
package com.motorola.motoaudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.service.quicksettings.Tile;

import com.motorola.android.provider.MotorolaSettings;
import com.motorola.motoaudio.core.preference.PreferenceProvider;
import com.motorola.motoaudio.data.model.DeviceType;
import com.motorola.motoaudio.notification.NotificationsReceiver;
import com.motorola.motoaudio.tileservice.AudioEffectTileService;
import com.motorola.motoaudio.ui.introduction.IntroductionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The platform's waves_blocked setting stops the app and clearing it brings it back; the forced-off flag. */
public class PlatformBlockTest extends AppTest {

    /**
     * A content observer registered on this URI is the sign that the game-mode monitor is running.
     */
    private static final Uri GAME_MODE = Uri.parse("content://com.motorola.gamemode.provider/MOTO_GAME_MODE_ACTIVE_STATUS");

    @Test
    public void wavesBlockedStopsTheAppAndClearingBringsItBack() {
        PreferenceProvider prefs = get(PreferenceProvider.class);
        waitFor("app initialized", this::monitoring);
        // The tile service is built directly; onStartListening and onStopListening stand in for
        // quick settings opening and closing.
        AudioEffectTileService tile = Robolectric.buildService(AudioEffectTileService.class).create().get();
        tile.onStartListening();
        // The tile state is set after asynchronous work, so the test polls rather than asserting
        // at once.
        waitFor("tile active", () -> tile.getQsTile().getState() == Tile.STATE_ACTIVE);
        tile.onStopListening(); // the quick settings close

        MotorolaSettings.Secure.putInt(app().getContentResolver(), "waves_blocked", 1);
        waitFor("monitors stopped", () -> !monitoring());
        assertTrue(prefs.getMotoAudioBlockedAtPlatform().get(false));
        tile.onStartListening();
        waitFor("tile unavailable", () -> tile.getQsTile().getState() == Tile.STATE_UNAVAILABLE);
        tile.onStopListening();
        // getNextStartedActivity removes and returns the oldest recorded start, so the null check
        // further on means nothing else was started.
        Intent relaunch = shadowOf(app()).getNextStartedActivity();
        assertEquals(IntroductionActivity.class.getName(), relaunch.getComponent().getClassName());
        assertTrue((relaunch.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        Activity intro = Robolectric.buildActivity(IntroductionActivity.class, relaunch).setup().get();
        // While blocked, the introduction finishes itself during setup.
        assertTrue(intro.isFinishing());
        assertNull(shadowOf(app()).getNextStartedActivity());

        MotorolaSettings.Secure.putInt(app().getContentResolver(), "waves_blocked", 0);
        waitFor("monitors back", this::monitoring);
        assertFalse(prefs.getMotoAudioBlockedAtPlatform().get(true));
        tile.onStartListening();
        waitFor("tile active again", () -> tile.getQsTile().getState() == Tile.STATE_ACTIVE);
        // The same relaunch intent, now unblocked, leads to another activity start.
        Robolectric.buildActivity(IntroductionActivity.class, relaunch).setup();
        assertNotNull("the introduction goes on", shadowOf(app()).getNextStartedActivity());
        tile.onStopListening();
    }

    @Test
    public void forcedOffStopsTheNewDeviceNotification() {
        PreferenceProvider prefs = get(PreferenceProvider.class);
        waitFor("app initialized", this::monitoring);

        prefs.isAdaptXSupportedByDevice().put(true);
        // A condition that is already true makes waitFor idle the main looper once for 20 ms and
        // return. That is enough to deliver the preference change.
        waitFor("forced off handled", () -> true);
        NotificationsReceiver.Companion.sendNewDeviceBroadcast("wired", DeviceType.WIRED, true, app());
        waitFor("broadcast delivered", () -> true);
        // Zero posted notifications means the forced-off flag suppressed the new-device
        // notification.
        assertEquals(0, shadowOf(app().getSystemService(NotificationManager.class)).size());

        prefs.isAdaptXSupportedByDevice().put(false);
        waitFor("forced off cleared", () -> true);
        NotificationsReceiver.Companion.sendNewDeviceBroadcast("wired", DeviceType.WIRED, true, app());
        // This waits for notification id 1000 specifically, because by now other notifications may
        // exist.
        waitFor("new-device notification", () ->
                shadowOf(app().getSystemService(NotificationManager.class)).getNotification(1000) != null);
    }

    /** The monitors MotoApplication starts: the game-mode observer and the Bluetooth active-device receiver. */
    private boolean monitoring() {
        // Finds the receiver by the action in its filter rather than by class.
        boolean btReceiver = shadowOf(app()).getRegisteredReceivers().stream()
                .anyMatch(r -> r.getIntentFilter().hasAction("android.bluetooth.a2dp.profile.action.ACTIVE_DEVICE_CHANGED"));
        // Both monitors must be present; stopping either one makes this false.
        return btReceiver && !shadowOf(app().getContentResolver()).getContentObservers(GAME_MODE).isEmpty();
    }
}
