/*
 * Writes the active-game flag through the game-mode content provider and watches the app react
 * once its content observer is registered. With audio enhancement on, a running game switches the
 * service's sound mode to game (4) and ending it restores the earlier mode. With AdaptX Bluetooth
 * support flagged, a game instead forces the effect off and leaves the sound mode alone until the
 * game ends. Each test waits for database preparation and the observer first, so every write is
 * seen.
 */
package com.motorola.motoaudio.gamemode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;

import com.motorola.gamemode.GameModeProvider;
import com.motorola.motoaudio.AppTest;
import com.motorola.motoaudio.core.preference.PreferenceProvider;
import com.motorola.motoaudio.data.repository.GlobalSettingsRepository;

import org.junit.Test;

/** The game-mode app flags a running game; the app switches to the game profile and back. */
public class GameModeTest extends AppTest {

    @Test
    public void gameStartsAndEnds() {
        PreferenceProvider prefs = get(PreferenceProvider.class);
        // Until the observer is registered on ACTIVE_STATUS_URI, an update would go unnoticed, so
        // both tests wait for it.
        waitFor("database prepared", () -> prefs.isDbPrepared().get(false));
        waitFor("game mode observed", () -> !shadowOf(app().getContentResolver())
                .getContentObservers(GameModeProvider.ACTIVE_STATUS_URI).isEmpty());
        // Turns on audio enhancement for games, which makes a running game switch the profile.
        prefs.getGameModeAudioEnhancementActive().put(true);
        int before = service(10060).getSoundMode();
        assertEquals("music", 2, before); // sound mode ids: music 2, game 4

        setGame(true);
        waitFor("game mode stored", () -> prefs.getGameModeActive().get(false));
        waitFor("game sound mode at the service", () -> service(10060).getSoundMode() == 4);
        assertFalse(prefs.getForceMotoAudioTurnOff().get(false));

        setGame(false);
        waitFor("game mode ended", () -> !prefs.getGameModeActive().get(false));
        // Ending the game restores whatever sound mode was read before it started.
        waitFor("previous sound mode back", () -> service(10060).getSoundMode() == before);
    }

    /** Without audio enhancement the profile stays; with an AdaptX Bluetooth device the effect is forced off. */
    @Test
    public void enhancementOffKeepsProfileAndAdaptXForcesEffectOff() {
        PreferenceProvider prefs = get(PreferenceProvider.class);
        waitFor("database prepared", () -> prefs.isDbPrepared().get(false));
        waitFor("game mode observed", () -> !shadowOf(app().getContentResolver())
                .getContentObservers(GameModeProvider.ACTIVE_STATUS_URI).isEmpty());
        int before = service(10060).getSoundMode();
        waitFor("effect on at the service", () -> service(10041).getEnabled());

        get(GlobalSettingsRepository.class).setAdaptXSupported(true);
        assertFalse(prefs.getForceMotoAudioTurnOff().get(false));
        setGame(true);
        waitFor("effect forced off", () -> prefs.getForceMotoAudioTurnOff().get(false));
        assertTrue(prefs.getGameModeActive().get(false));
        waitFor("effect off at the service", () -> !service(10041).getEnabled());
        // While the effect is forced off, the sound mode stays what it was before the game.
        assertEquals(before, service(10060).getSoundMode());

        setGame(false);
        waitFor("force-off lifted", () -> !prefs.getForceMotoAudioTurnOff().get(false));
        waitFor("effect on again at the service", () -> service(10041).getEnabled());
    }

    /**
     * Writes the flag as the text "true" or "false" and requires the provider to report exactly
     * one updated row.
     */
    private void setGame(boolean active) {
        ContentValues values = new ContentValues();
        values.put(GameModeProvider.KEY_ACTIVE_STATUS, String.valueOf(active));
        assertEquals(1, app().getContentResolver().update(GameModeProvider.ACTIVE_STATUS_URI, values, null, null));
    }
}
