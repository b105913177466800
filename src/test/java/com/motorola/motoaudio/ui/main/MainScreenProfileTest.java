/*
 * Exercises the profile list of the device settings screen against the state the effect service
 * records. The tests wait for the prepared database and for the service to hold six app entries,
 * then open settings from the main screen's button. Row and Smart Audio switch clicks are checked
 * by polling service(...) with command ids. Saved state is checked by reading the loudspeaker
 * device row through offMain. names and row look only at the rows the RecyclerView has laid out,
 * and find and row throw AssertionError when nothing matches.
 */
package com.motorola.motoaudio.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.motorola.motoaudio.AppTest;
import com.motorola.motoaudio.MainActivity;
import com.motorola.motoaudio.R;
import com.motorola.motoaudio.core.preference.PreferenceProvider;
import com.motorola.motoaudio.data.local.AppDatabase;
import com.motorola.motoaudio.data.local.SmartAudioDatabaseWorker;
import com.motorola.motoaudio.data.repository.hardware.HardwareSupport;
import com.motorola.motoaudio.ui.main.profilesList.ProfilesAdapter;
import com.motorola.motoaudio.ui.settings.SettingsActivity;
import com.priteza.maxxutil.MaxxSenseAppInfo;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** On the main screen's profile list the user picks a sound profile and turns Smart Audio on and off. */
public class MainScreenProfileTest extends AppTest {

    @Test
    public void chooseProfileAndSmartAudio() {
        PreferenceProvider prefs = get(PreferenceProvider.class);
        waitFor("database prepared", () -> prefs.isDbPrepared().get(false));
        // Six entries are expected at the start; the second test later waits for this list to
        // shrink to four.
        waitFor("maxx-sense apps sent to the service", () -> service(10026).getMaxxSenseAppInfos().size() == 6);
        assertEquals(3, find(service(10026).getMaxxSenseAppInfos(), "com.netflix.mediaclient").getSoundMode());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mainScreenButtonSettings).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, next).setup().get();
        waitFor("settings bound", () -> true);

        RecyclerView list = settings.findViewById(R.id.profilesList);
        assertEquals(Arrays.asList(settings.getString(R.string.music), settings.getString(R.string.movie),
                settings.getString(R.string.game), settings.getString(R.string.voice),
                settings.getString(R.string.communication)), names(list)); // custom stays hidden
        // Smart Audio picks the profile itself (the rows are disabled) until the user turns it off
        row(list, settings.getString(R.string.movie)).performClick();
        // While Smart Audio is on, the tap on the movie row leaves the adapter's selection at
        // music.
        assertEquals("music", ((ProfilesAdapter) list.getAdapter()).getSelectedProfile());
        AppDatabase db = AppDatabase.Companion.getInstance(app());
        SwitchCompat smartAudio = settings.findViewById(R.id.smartAudioSelectionCheckbox);
        assertTrue(smartAudio.isChecked());
        assertTrue(service(10020).getEnabled());
        smartAudio.performClick();
        // Turning the switch off is checked in two places that update apart from each other: the
        // service flag and the loudspeaker row in the database. Each is polled until it changes.
        waitFor("smart audio off at the service", () -> !service(10020).getEnabled());
        waitFor("smart audio off saved for the device", () ->
                !offMain(() -> db.getDeviceDao().getDeviceSync("loudspeaker")).getSmartAudio());

        row(list, settings.getString(R.string.movie)).performClick();
        // With Smart Audio off, the same row tap is honoured. The database is polled because the
        // save need not be done when performClick returns.
        waitFor("movie saved for the device", () -> "movie".equals(
                offMain(() -> db.getDeviceDao().getDeviceSync("loudspeaker")).getSelectedProfile()));
        assertEquals("movie", prefs.getCurrentProfileValue());
        // The choice is mirrored in the preferences and in the sound mode the service reports for
        // command 10060.
        assertEquals(3, service(10060).getSoundMode());

        smartAudio.performClick();
        waitFor("smart audio back on at the service", () -> service(10020).getEnabled());
    }

    @Test
    public void smartAudioListLeavesOutVoiceAppsWithoutPodcastProfile() {
        waitFor("maxx-sense apps sent to the service", () -> service(10026).getMaxxSenseAppInfos().size() == 6);
        get(HardwareSupport.class).checkHardwareSupport(30, "racer", "");
        WorkManager.getInstance(app()).enqueue(OneTimeWorkRequest.from(SmartAudioDatabaseWorker.class));
        waitFor("voice apps taken out", () -> service(10026).getMaxxSenseAppInfos().size() == 4);
        for (MaxxSenseAppInfo info : service(10026).getMaxxSenseAppInfos()) {
            assertNotEquals(info.getPackageName(), 1, info.getSoundMode());
        }
    }

    private static MaxxSenseAppInfo find(List<MaxxSenseAppInfo> apps, String packageName) {
        // orElseThrow with AssertionError turns a missing package into a plain test failure.
        return apps.stream().filter(a -> packageName.equals(a.getPackageName())).findFirst().orElseThrow(AssertionError::new);
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // getChildCount counts only attached child views, so rows outside the laid-out area are
        // not included.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.profileName)).getText().toString());
        }
        return names;
    }

    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // contentEquals compares the name with the TextView's CharSequence, whatever its
            // concrete type.
            if (name.contentEquals(((TextView) row.findViewById(R.id.profileName)).getText())) return row;
        }
        // The message names the missing row, so a changed profile string shows up in the failure.
        throw new AssertionError("no row " + name);
    }
}
