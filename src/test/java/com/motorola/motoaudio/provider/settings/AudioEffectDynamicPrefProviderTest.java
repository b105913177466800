/*
 * Drives the sound-settings provider purely through ContentResolver.call, where the method name
 * selects the answer. "moto_audio_state" returns the switch under "checked_state", and
 * "moto_audio_state_description" with no extras returns the summary under the settings summary
 * key, while with a "checked_state" extra it writes that state. started comes first in each test
 * and hands back the preference store the provider reads.
 */
package com.motorola.motoaudio.provider.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Bundle;

import com.motorola.motoaudio.AppTest;
import com.motorola.motoaudio.R;
import com.motorola.motoaudio.core.preference.PreferenceProvider;

import org.junit.Test;

/** Settings reads the sound-settings switch and its summary, and turns the effect off through it. */
public class AudioEffectDynamicPrefProviderTest extends AppTest {
    private static final String AUTHORITY = "com.motorola.motoaudio.soundsettingsprefprovider";

    @Test
    public void settingsReadsAndSwitchesTheState() {
        PreferenceProvider prefs = started();
        ContentResolver resolver = app().getContentResolver();
        // Starts on, and the summary is the Smart Audio profile text.
        assertTrue(resolver.call(AUTHORITY, "moto_audio_state", null, null).getBoolean("checked_state"));
        assertEquals(app().getString(R.string.dynamic), summary(resolver)); // Smart Audio is on

        Bundle off = new Bundle();
        off.putBoolean("checked_state", false);
        // The same method that gives the summary also takes the new state when extras are passed.
        resolver.call(AUTHORITY, "moto_audio_state_description", null, off);
        assertFalse(prefs.getMotoAudioEnabled().get(true));
        // The preference changes at once, but the effect at the service follows later, hence the
        // wait.
        waitFor("effect off at the service", () -> !serviceEnabled());
        // Settings is told to reread through a notification on the state path, not on the
        // description path called above.
        assertTrue(shadowOf(resolver).getNotifiedUris().stream()
                .anyMatch(n -> n.uri.equals(Uri.parse("content://" + AUTHORITY + "/moto_audio_state"))));
        // Default true, so a Bundle without the key fails the check.
        assertFalse(resolver.call(AUTHORITY, "moto_audio_state", null, null).getBoolean("checked_state", true));
        assertEquals(app().getString(R.string.motoaudio_state_disabled), summary(resolver));
    }

    /** Blocked at the platform the switch reads off and cannot be turned on; unknown methods get an empty answer. */
    @Test
    public void blockedStateReadsOffAndIgnoresUpdates() {
        PreferenceProvider prefs = started();
        ContentResolver resolver = app().getContentResolver();
        // Off and blocked are set before the call, so the request to turn on meets the blocked
        // state.
        prefs.getMotoAudioEnabled().put(false);
        prefs.getMotoAudioBlockedAtPlatform().put(true);

        Bundle on = new Bundle();
        on.putBoolean("checked_state", true);
        resolver.call(AUTHORITY, "moto_audio_state_description", null, on);
        assertFalse(prefs.getMotoAudioEnabled().get(true));
        // Even with the preference forced back on, blocked wins: the switch reads off and the
        // summary says disabled.
        prefs.getMotoAudioEnabled().put(true);
        assertFalse(resolver.call(AUTHORITY, "moto_audio_state", null, null).getBoolean("checked_state", true));
        assertEquals(app().getString(R.string.motoaudio_state_disabled), summary(resolver));
        // An unknown method gets an empty Bundle, not null.
        assertTrue(resolver.call(AUTHORITY, "other", null, null).isEmpty());
    }

    private static String summary(ContentResolver resolver) {
        return resolver.call(AUTHORITY, "moto_audio_state_description", null, null).getString("com.android.settings.summary");
    }
}
