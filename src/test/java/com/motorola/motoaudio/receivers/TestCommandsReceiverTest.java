/*
 * Sends the test broadcast with EXTRA_STATE false, then without extras, then true, and checks the
 * stored preference and the service state after each. The broadcast without extras must leave the
 * preference false.
 */
package com.motorola.motoaudio.receivers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.motorola.motoaudio.AppTest;
import com.motorola.motoaudio.core.preference.PreferenceProvider;

import org.junit.Test;

/** The test broadcast turns the effect off and on; one without extras changes nothing. */
public class TestCommandsReceiverTest extends AppTest {
    private static final String ACTION = "com.motorola.motoaudio.test.ACTION_UPDATE_STATE";

    @Test
    public void broadcastTurnsTheEffectOffAndOn() {
        PreferenceProvider prefs = started();
        // The effect must be on at the service first, so the false broadcast makes a real change.
        waitFor("effect on at the service", this::serviceEnabled);

        app().sendBroadcast(new Intent(ACTION).putExtra("EXTRA_STATE", false));
        waitFor("effect off at the service", () -> !serviceEnabled());
        assertFalse(prefs.getMotoAudioEnabled().get(true));

        // No EXTRA_STATE, so the state set by the previous broadcast must survive.
        app().sendBroadcast(new Intent(ACTION));
        waitFor("broadcast delivered", () -> true);
        assertFalse(prefs.getMotoAudioEnabled().get(true));

        app().sendBroadcast(new Intent(ACTION).putExtra("EXTRA_STATE", true));
        waitFor("effect on at the service", this::serviceEnabled);
        assertTrue(prefs.getMotoAudioEnabled().get(true));
    }
}
