/*
 * Checks the quick-settings tile service, created through Robolectric and started listening before
 * any click. A click toggles the preference and the service state only in debug mode and adds to a
 * check-in counter; otherwise the click changes nothing and starts SelfDestroyActivity with a
 * message chosen by the first blocking condition. message reads that started activity, so it must
 * be called once per refused click, in order. A long press resolves the tile-preferences action to
 * the introduction screen.
 */
package com.motorola.motoaudio.tileservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import com.motorola.motoaudio.AppTest;
import com.motorola.motoaudio.R;
import com.motorola.motoaudio.checkin.CheckinDatastore;
import com.motorola.motoaudio.core.preference.PreferenceProvider;
import com.motorola.motoaudio.ui.introduction.IntroductionActivity;
import com.motorola.motoaudio.ui.main.SelfDestroyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The quick-settings tile turns the effect on and off. */
public class AudioEffectTileServiceTest extends AppTest {

    @Test
    public void clickTurnsTheEffectOffAndOn() {
        PreferenceProvider prefs = started();
        prefs.isDebugModeActive().put(true); // the loudspeaker may then be turned off
        AudioEffectTileService tile = Robolectric.buildService(AudioEffectTileService.class).create().get();
        tile.onStartListening();
        // The tile must show active with the profile text before a click means anything.
        waitFor("tile active", () -> ready(tile));
        assertTrue(serviceEnabled());

        tile.onClick();
        waitFor("tile inactive", () -> tile.getQsTile().getState() == Tile.STATE_INACTIVE);
        waitFor("effect off at the service", () -> !serviceEnabled());
        assertFalse(prefs.getMotoAudioEnabled().get(true));
        // Each direction has its own counter: man_off_qs here, man_on_qs after turning back on.
        assertEquals(1, CheckinDatastore.getInstance().getIntValue("man_off_qs"));

        tile.onClick();
        waitFor("tile active again", () -> tile.getQsTile().getState() == Tile.STATE_ACTIVE);
        waitFor("effect on at the service", this::serviceEnabled);
        assertTrue(prefs.getMotoAudioEnabled().get(true));
        assertEquals(1, CheckinDatastore.getInstance().getIntValue("man_on_qs"));
        tile.onStopListening();
    }

    /** On the loudspeaker, blocked, unsupported or still loading: a click leaves the state and shows why. */
    @Test
    public void clickThatCannotToggleShowsAMessage() {
        PreferenceProvider prefs = started();
        AudioEffectTileService tile = Robolectric.buildService(AudioEffectTileService.class).create().get();
        tile.onStartListening();
        waitFor("tile active", () -> ready(tile));

        // Without debug mode the effect stays on for the loudspeaker, the click shows why and
        // counts qs_ps.
        tile.onClick();
        assertEquals(app().getString(R.string.message_keep_motoaudio_active_for_loudspeakers), message());
        assertEquals(1, CheckinDatastore.getInstance().getIntValue("qs_ps"));
        waitFor("nothing pending", () -> true);
        assertTrue(prefs.getMotoAudioEnabled().get(true));
        assertTrue(serviceEnabled());

        // Each condition is set for one click and restored right after, so the next click meets
        // only its own condition.
        prefs.isWavesFeatureAvailable().put(false);
        tile.onClick();
        assertEquals(app().getString(R.string.install_error_msg), message());
        prefs.isWavesFeatureAvailable().put(true);

        prefs.isDbPrepared().put(false);
        tile.onClick();
        assertEquals(app().getString(R.string.msg_app_loading_data), message());
        prefs.isDbPrepared().put(true);

        // The blocked state is picked up only when listening restarts, which refreshes the tile to
        // unavailable.
        prefs.getMotoAudioBlockedAtPlatform().put(true);
        tile.onStopListening();
        tile.onStartListening();
        waitFor("tile unavailable", () -> tile.getQsTile().getState() == Tile.STATE_UNAVAILABLE);
        assertEquals(app().getString(R.string.talkback_quicksettings_motoaudio_off), tile.getQsTile().getSubtitle());
        tile.onClick();
        assertEquals(app().getString(R.string.install_error_msg_unavailable), message());
        tile.onStopListening();
    }

    /** A long press opens the app's entry for the tile, which counts it. */
    @Test
    public void longPressOpensTheApp() {
        // The intent a long press sends, limited to the app's package.
        Intent prefs = new Intent(TileService.ACTION_QS_TILE_PREFERENCES).setPackage(app().getPackageName());
        ResolveInfo entry = app().getPackageManager().resolveActivity(prefs, 0);
        assertEquals(IntroductionActivity.class.getName(), entry.activityInfo.name);
        Robolectric.buildActivity(IntroductionActivity.class, prefs).setup();
        assertEquals(1, CheckinDatastore.getInstance().getIntValue("q_set"));
    }

    /** Active with the profile's description as subtitle (Smart Audio is on), once the device is known. */
    private boolean ready(AudioEffectTileService tile) {
        // Active state alone is not enough; the subtitle must already be the Smart Audio profile
        // text.
        return tile.getQsTile().getState() == Tile.STATE_ACTIVE
                && app().getString(R.string.dynamic).contentEquals(tile.getQsTile().getSubtitle());
    }

    /** The message goes to SelfDestroyActivity, which toasts it and finishes. */
    private String message() {
        // Takes the next started activity off the shadow's queue, so every refused click must be
        // matched by exactly one call here.
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(SelfDestroyActivity.class.getName(), next.getComponent().getClassName());
        SelfDestroyActivity shown = Robolectric.buildActivity(SelfDestroyActivity.class, next).create().get();
        // The activity toasts and finishes during create; its toast must carry the intent's
        // message.
        assertTrue(shown.isFinishing());
        assertEquals(next.getStringExtra("toast_message"), ShadowToast.getTextOfLatestToast());
        return next.getStringExtra("toast_message");
    }
}
