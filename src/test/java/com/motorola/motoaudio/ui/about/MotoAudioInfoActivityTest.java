/*
 * Opens the About screen the way a user does, from the main screen's menu, then checks the two
 * version lines and the hidden tap gesture. openAbout waits until the tuning checksum is stored
 * before it builds any screen. Each test then taps the screen's layout through tap, which sleeps
 * on the real clock between clicks. The first test reads a check-in counter before tapping, so it
 * can demand exactly one increment whatever earlier runs left there.
 */
package com.motorola.motoaudio.ui.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.motorola.motoaudio.AppTest;
import com.motorola.motoaudio.MainActivity;
import com.motorola.motoaudio.R;
import com.motorola.motoaudio.checkin.CheckinDatastore;
import com.motorola.motoaudio.common.ApplicationUtilsKt;
import com.motorola.motoaudio.core.preference.PreferenceProvider;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

/** The About screen shows the app and tuning versions; three quick taps turn debug mode on. */
public class MotoAudioInfoActivityTest extends AppTest {

    /**
     * Waiting for a non-empty checksum keeps the tuning line from being bound before the app has
     * stored it. The About activity is then built from the very intent the menu click started, so
     * it gets the same extras as a real launch.
     */
    private MotoAudioInfoActivity openAbout() {
        PreferenceProvider prefs = get(PreferenceProvider.class);
        waitFor("tuning version stored", () -> !prefs.getMpsMd5Sum().isEmpty());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.action_about);
        Intent about = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(MotoAudioInfoActivity.class, about).setup().get();
    }

    /** Taps apartMs apart by the wall clock, which the view model reads. */
    private static void tap(View view, int times, long apartMs) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            // There is no sleep before the first click, so three taps 200 ms apart span 400 ms,
            // and three taps 1050 ms apart span 2100 ms.
            if (i > 0) Thread.sleep(apartMs);
            view.performClick();
        }
        // Clicks may post work to the main looper; idling it runs that work before the caller's
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsVersionsAndThreeQuickTapsTurnDebugModeOn() throws Exception {
        MotoAudioInfoActivity about = openAbout();
        TextView version = about.findViewById(R.id.version);
        TextView mps = about.findViewById(R.id.mpsVersion);
        assertEquals("Moto Audio version " + ApplicationUtilsKt.getApplicationVersion(app()), version.getText().toString());
        try (InputStream conf = app().getAssets().open("maxx_conf.ini")) {
            // "%032x" pads the positive BigInteger to 32 hex digits, so a digest whose first byte
            // is below 0x10 keeps its leading zero instead of printing 31 digits.
            String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(conf.readAllBytes())));
            assertEquals("Tuning version: " + md5, mps.getText().toString());
        }

        CheckinDatastore.getInstance().init(app());
        // The count is read before tapping, so the check below is relative: a stored count of 4
        // must become 5.
        int counted = CheckinDatastore.getInstance().getIntValue("en_off_s");
        tap(about.findViewById(R.id.relativeLayout), 3, 200);
        assertTrue(get(PreferenceProvider.class).isDebugModeActive().get(false));
        assertTrue(about.isFinishing());
        assertEquals(counted + 1, CheckinDatastore.getInstance().getIntValue("en_off_s"));
    }

    @Test
    public void slowTapsLeaveDebugModeOff() throws Exception {
        MotoAudioInfoActivity about = openAbout();
        tap(about.findViewById(R.id.relativeLayout), 3, 1050);
        assertFalse(get(PreferenceProvider.class).isDebugModeActive().get(false));
        assertFalse(about.isFinishing());
    }
}
