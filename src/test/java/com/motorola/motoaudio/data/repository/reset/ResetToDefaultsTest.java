/*
 * Checks the three ways settings go back to defaults. They are the reset menu of one profile's
 * editor, the reset menu of the device settings screen, and the database reset that follows a
 * change of the effect service's tuning checksum. Each test moves some values away from the
 * defaults through the real screens, triggers the reset, and then checks the stored Profile row,
 * the values the effect service holds and the widgets on screen. confirm clicks the dialog's
 * positive button and waits until ResetRepository reports reset mode off.
 */
package com.motorola.motoaudio.data.repository.reset;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.motorola.motoaudio.R;
import com.motorola.motoaudio.core.preference.PreferenceProvider;
import com.motorola.motoaudio.data.local.AppDatabase;
import com.motorola.motoaudio.data.local.GeqPresetDao;
import com.motorola.motoaudio.data.model.GeqPreset;
import com.motorola.motoaudio.data.model.Profile;
import com.motorola.motoaudio.data.remote.WavesService;
import com.motorola.motoaudio.device.reset.ResetDeviceSettingsWorker;
import com.motorola.motoaudio.ui.profileSettings.ProfileScreens;
import com.motorola.motoaudio.ui.profileSettings.ProfileSettingsActivity;
import com.motorola.motoaudio.ui.settings.SettingsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

/**
 * The reset menu of the profile editor and of the device settings, and the reset of the whole database for a new
 * tuning: values go back to the defaults the effect service reports (mid-range for the stand-in) and the asset presets.
 */
public class ResetToDefaultsTest extends ProfileScreens {

    /**
     * Moves the music profile away from its defaults, then resets only that profile from the
     * editor menu.
     */
    @Test
    public void resetOneProfile() {
        ProfileSettingsActivity edit = openEditor(openSettings(), R.string.music);
        edit.onBackPressed(); // ends the tutorial
        settle();
        edit.findViewById(R.id.bassBoostRadio).performClick();
        settle();
        // The seek bar maps progress to the stored value by dividing by 100: a drag to 90 gives
        // maxxBass 0.9.
        drag(edit.findViewById(R.id.bassSeekBar), 90);
        settle();
        assertEquals(0.9, profile("loudspeaker", "music").getMaxxBass(), 1e-9);

        confirm(() -> shadowOf(edit).clickMenuItem(R.id.action_reset));
        assertDefaults(profile("loudspeaker", "music"));
        assertArrayEquals(new double[] {30}, serviceValues(1, 2, 4), 1e-9); // the service's own default again
        // Only the genre bits of the service entry's tag are compared, and after the reset they
        // must equal the flat bitmask.
        assertEquals(WavesService.AUDIO_GENRE_FLAT_BITMASK, service(10035).getTag() & WavesService.genreBitMask);
        // Progress 50 is the on-screen form of the 0.5 default, by the same division by 100.
        assertEquals(50, ((SeekBar) edit.findViewById(R.id.bassSeekBar)).getProgress());
        assertTrue(((CompoundButton) edit.findViewById(R.id.flatRadio)).isChecked());
    }

    /**
     * Changes a movie profile value and the manual preset, then resets everything from the
     * settings screen's menu.
     */
    @Test
    public void resetTheDevice() {
        SettingsActivity settings = openSettings();
        ProfileSettingsActivity edit = openEditor(settings, R.string.movie);
        edit.onBackPressed();
        settle();
        edit.findViewById(R.id.vocalBoostRadio).performClick();
        settle();
        // A drag to 10 gives maxxStereo 0.1.
        drag(edit.findViewById(R.id.stereoSeekBar), 10);
        settle();
        // The editor is closed, so the reset menu is clicked on the settings activity.
        edit.finish();
        GeqPresetDao presets = AppDatabase.Companion.getInstance(app()).getGeqPresetDao();
        // The DAO is used off the main thread. The lambda returns null because offMain takes a
        // value-returning block.
        offMain(() -> {
            GeqPreset manual = presets.getGeqPresetInternal("manual", "loudspeaker");
            manual.setGains(Arrays.asList(3, 3, 3, 0, 0, 0, 0, 0, -3, -3));
            presets.updatePreset(manual);
            return null;
        });
        assertEquals(0.1, profile("loudspeaker", "movie").getMaxxStereo(), 1e-9);
        assertFalse(service(10020).getEnabled());

        confirm(() -> shadowOf(settings).clickMenuItem(R.id.action_reset));
        assertDefaults(profile("loudspeaker", "movie"));
        assertArrayEquals(new double[] {40}, serviceValues(1, 3, 10), 1e-9);
        // The device reset also clears the manual preset back to ten zero gains.
        assertEquals(Collections.nCopies(10, 0), offMain(() -> presets.getGeqPresetInternal("manual", "loudspeaker")).getGains());
        assertTrue(service(10020).getEnabled()); // Smart Audio on again, with music
        // The current profile goes back to music even though movie was the one being edited.
        assertEquals("music", get(PreferenceProvider.class).getCurrentProfileValue());
    }

    @Test
    public void resetTheDatabaseForNewTuning() {
        ProfileSettingsActivity edit = openEditor(openSettings(), R.string.music);
        edit.onBackPressed();
        settle();
        drag(edit.findViewById(R.id.bassSeekBar), 90);
        settle();
        edit.findViewById(R.id.bassBoostRadio).performClick();
        settle();
        PreferenceProvider prefs = get(PreferenceProvider.class);
        // Records the checksum the service currently reports, so the test can check that the reset
        // stores it again.
        String tuning = prefs.getMpsMd5Sum();
        assertEquals(0.9, profile("loudspeaker", "music").getMaxxBass(), 1e-9);

        // the service's tuning differs from the one of the last run when the app opens its database
        prefs.getSharedPreferences().edit().putString("MPS_MD5SUM", "tuning of the last run").apply();
        // Seeing a stored checksum that differs from the service's marks a clean install and
        // starts the reset. The wait below ends when that flag is cleared.
        AppDatabase.Companion.checkDbConsistency(app());
        assertTrue(prefs.isCleanInstall().get(false));
        waitFor("database reset", () -> !prefs.isCleanInstall().get(true));
        settle();
        assertDefaults(profile("loudspeaker", "music"));
        // After the reset the stored checksum is the service's own again, so the next consistency
        // check finds no change.
        assertEquals(tuning, prefs.getMpsMd5Sum());
        assertTrue(prefs.isDbPrepared().get(false));
        assertTrue(service(10020).getEnabled());
        // Every ResetDeviceSettingsWorker run, found by its class-name tag, must have succeeded.
        for (WorkInfo reset : offMain(() -> WorkManager.getInstance(app())
                .getWorkInfosByTag(ResetDeviceSettingsWorker.class.getName()).get())) {
            assertEquals(WorkInfo.State.SUCCEEDED, reset.getState());
        }
    }

    /** Confirms the reset dialog the action opens and waits until the defaults are fetched. */
    private void confirm(Runnable action) {
        // The action is expected to open the reset dialog, which is then the latest dialog
        // Robolectric has seen.
        action.run();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Boolean.FALSE.equals treats a null, not-yet-set reset mode as unfinished, so the wait
        // ends only on an explicit false.
        waitFor("reset done", () -> Boolean.FALSE.equals(get(ResetRepository.class).getResetModeActive().getValue()));
        settle();
    }

    /**
     * The defaults every reset is expected to restore: bass and stereo at 0.5, volume on, and the
     * flat equalizer.
     */
    private static void assertDefaults(Profile profile) {
        assertEquals(0.5, profile.getMaxxBass(), 1e-9);
        assertEquals(0.5, profile.getMaxxStereo(), 1e-9);
        assertTrue(profile.getMaxxVolume());
        assertEquals("flat", profile.getSelectedGeq());
    }
}
