/*
 * Edits profiles through the editor reached by ProfileScreens' helpers, following each change into
 * the profile in the database, the effect service's held values and the controls of a reopened
 * editor. Every user action is followed by settle, so the change reaches the database and screens
 * before the next check. The first test walks the tutorial tooltips and sets bass boost, bass,
 * stereo and the volume leveler on the loudspeaker's music profile. It then reopens the editor to
 * see those values bound back and checks one rounding case. The other two tests cover a manual
 * band of the custom profile and the clarity boost dialog on a wired headset.
 */
package com.motorola.motoaudio.ui.profileSettings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.motorola.motoaudio.R;
import com.motorola.motoaudio.boostDialog.BoostDialogClarityController;
import com.motorola.motoaudio.core.preference.PreferenceProvider;
import com.motorola.motoaudio.data.local.AppDatabase;
import com.motorola.motoaudio.data.remote.WavesService;
import com.motorola.motoaudio.data.repository.AudioRepository;
import com.motorola.motoaudio.ui.custom.GeqView;
import com.motorola.motoaudio.ui.settings.SettingsActivity;
import com.priteza.maxxutil.MaxxDefines;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The connected device's profile is edited; each change is saved, reaches the effect service and is shown again. */
public class ProfileSettingsEditTest extends ProfileScreens {

    @Test
    public void editProfileFromTheMainScreen() {
        SettingsActivity settings = openSettings();
        ProfileSettingsActivity edit = openEditor(settings, R.string.music);

        // the tutorial: one tooltip after the other until the last "got it"
        int[] tooltips = {R.id.tooltipPredefGeq, R.id.tooltipBassBoost, R.id.tooltipStereo, R.id.tooltipVolumeLeveler};
        int[] gotIt = {R.id.tooltipPredefGeqGotIt, R.id.tooltipBassBoostGotIt, R.id.tooltipStereoGotIt, R.id.tooltipVolumeLevelerGotIt};
        int[] pointers = {R.id.predefGeqDropdownImageView, R.id.tooltipArrowDown, R.id.tooltipArrowDown, R.id.lvDropdownImageView};
        for (int i = 0; i < tooltips.length; i++) {
            assertTrue(edit.findViewById(tooltips[i]).isShown());
            View tooltip = edit.findViewById(tooltips[i]); // its words and its pointer can be seen
            // Each pointer is looked up inside its own tooltip, so the arrow id shared by two
            // tooltips finds a separate view for each. A width above 0 means the view was laid
            // out.
            assertTrue(((TextView) tooltip.findViewById(R.id.tooltipTextView)).length() > 0 && tooltip.findViewById(pointers[i]).getWidth() > 0);
            // The next tooltip is checked only after this one's "got it" has been clicked and it
            // has gone.
            edit.findViewById(gotIt[i]).performClick();
            settle();
            assertFalse(edit.findViewById(tooltips[i]).isShown());
        }
        assertFalse(edit.findViewById(R.id.boostDialogTextViewSwitch).isShown()); // none on the loudspeaker

        edit.findViewById(R.id.bassBoostRadio).performClick();
        settle();
        assertEquals("bass_boost", profile("loudspeaker", "music").getSelectedGeq());
        // Masking the tag with genreBitMask keeps only the genre bits, so other bits in the tag do
        // not affect the check.
        assertEquals(WavesService.AUDIO_GENRE_BASS_BOOST_BITMASK, service(10035).getTag() & WavesService.genreBitMask);

        drag(edit.findViewById(R.id.bassSeekBar), 80);
        settle();
        drag(edit.findViewById(R.id.stereoSeekBar), 25);
        settle();
        CompoundButton volumeLeveler = edit.findViewById(R.id.volumeLevelerSwitch);
        // The expected leveler state is the inverse of what the switch shows now, so the test
        // holds whichever way the profile started.
        boolean leveler = !volumeLeveler.isChecked();
        volumeLeveler.performClick();
        settle();
        // Drag steps are stored as fractions of 100: step 80 becomes 0.8 and step 25 becomes 0.25.
        assertEquals(0.8, profile("loudspeaker", "music").getMaxxBass(), 1e-9);
        assertEquals(0.25, profile("loudspeaker", "music").getMaxxStereo(), 1e-9);
        assertEquals(leveler, profile("loudspeaker", "music").getMaxxVolume());
        // maxx_conf.ini: loudspeaker (OM 1) bass 0..60, stereo 0..80
        assertArrayEquals(new double[] {48, 20, leveler ? 1 : 0}, serviceValues(1, 2, 4, 10, 20), 1e-9);
        // The first editor is finished before the second one is opened, so the second is built
        // from what was saved.
        edit.finish();

        ProfileSettingsActivity again = openEditor(settings, R.string.music);
        for (int tooltip : tooltips) assertFalse(again.findViewById(tooltip).isShown());
        assertTrue(((CompoundButton) again.findViewById(R.id.bassBoostRadio)).isChecked());
        assertEquals(80, ((SeekBar) again.findViewById(R.id.bassSeekBar)).getProgress());
        assertEquals(25, ((SeekBar) again.findViewById(R.id.stereoSeekBar)).getProgress());
        assertEquals(leveler, ((CompoundButton) again.findViewById(R.id.volumeLevelerSwitch)).isChecked());
        // the bass_boost gains of default-geq-presets.json, in twelfths of the band's range
        assertArrayEquals(new Float[] {6 / 12f, 5 / 12f, 4 / 12f, 2 / 12f, 0f, 0f, 0f, 0f, 0f, 0f},
                ((GeqView) again.findViewById(R.id.geqView)).getValues());

        SeekBar stereo = again.findViewById(R.id.stereoSeekBar);
        // In doubles 0.29 × 100 is 28.999999999999996, so a truncating conversion back to a step
        // would give 28.
        drag(stereo, 29); // 0.29 is bound back as 29, not a step lower
        settle();
        assertEquals(29, stereo.getProgress());
        assertEquals(0.29, profile("loudspeaker", "music").getMaxxStereo(), 1e-9);
    }

    @Test
    public void manualEqualizerBandsOfTheCustomProfile() {
        openSettings();
        get(AudioRepository.class).setProfile("custom"); // no row offers it: custom is always inactive
        settle();
        ProfileSettingsActivity edit = Robolectric.buildActivity(ProfileSettingsActivity.class,
                new Intent(app(), ProfileSettingsActivity.class)).setup().get();
        settle();
        edit.onBackPressed(); // back ends the tutorial and marks its tooltips seen
        settle();
        // Back is taken by the tutorial here, so the screen stays open.
        assertFalse(edit.isFinishing());
        assertTrue(get(PreferenceProvider.class).isFeatureTooltipShown("graphic_equalizer_presets"));
        assertTrue(((CompoundButton) edit.findViewById(R.id.manualRadio)).isChecked());

        List<SeekBar> bands = new ArrayList<>();
        collect(edit.findViewById(R.id.geqView), bands);
        // collect gathers seek bars in layout order, so index 6 is the seventh band. Progress 7
        // being five steps below 0 puts 0 at step 12, and the stored gain is 7 − 12 = −5.
        drag(bands.get(6), 7); // 5 steps below 0
        settle();
        List<Integer> gains = Arrays.asList(0, 0, 0, 0, 0, 0, -5, 0, 0, 0);
        assertEquals(gains, offMain(() -> AppDatabase.Companion.getInstance(app()).getGeqPresetDao()
                .getGeqPresetInternal("manual", "loudspeaker")).getGains());
        // The service reports −5 for the single parameter that calculatePeq2ParameterIndex(6, 7)
        // gives, under output mode 1 and sound mode 5.
        assertArrayEquals(new double[] {-5}, serviceValues(1, 5, MaxxDefines.calculatePeq2ParameterIndex(6, 7)), 1e-9);
    }

    @Test
    public void boostDialogOnHeadphones() {
        PreferenceProvider prefs = get(PreferenceProvider.class);
        waitFor("database prepared", () -> prefs.isDbPrepared().get(false));
        settle();
        shadowOf(app().getSystemService(AudioManager.class)).addOutputDevice(
                AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADSET).build(), true);
        waitFor("headset connected", () -> "connected_device".equals(prefs.getConnectedDeviceValue()));
        ProfileSettingsActivity edit = openEditor(openSettings(), R.string.movie);
        // As in the custom test, back clears the tutorial so the boost control can be reached.
        edit.onBackPressed();
        settle();

        View boost = edit.findViewById(R.id.boostDialogTextViewSwitch);
        assertTrue(boost.isShown());
        // The view is pressed during the click, as a finger would leave it, and released
        // afterwards.
        boost.setPressed(true);
        boost.performClick();
        boost.setPressed(false);
        settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(profile("connected_device", "movie").getBoostClarity());
        assertTrue(get(BoostDialogClarityController.class).getBoostDialogToggleEnabled());

        boost.setPressed(true);
        boost.performClick(); // turning it off asks nothing
        boost.setPressed(false);
        settle();
        // Turning boost off is checked right after the click and settle, with no dialog answered.
        assertFalse(profile("connected_device", "movie").getBoostClarity());
    }

    private static void collect(View view, List<SeekBar> bands) {
        // The walk is depth-first in child order. A SeekBar is not a ViewGroup, so the recursion
        // stops at each band.
        if (view instanceof SeekBar) bands.add((SeekBar) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), bands);
        }
    }
}
