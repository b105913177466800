package com.motorola.motoaudio.ui.profileSettings;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.motorola.motoaudio.AppTest;
import com.motorola.motoaudio.MainActivity;
import com.motorola.motoaudio.R;
import com.motorola.motoaudio.core.preference.PreferenceProvider;
import com.motorola.motoaudio.data.local.AppDatabase;
import com.motorola.motoaudio.data.model.Profile;
import com.motorola.motoaudio.ui.settings.SettingsActivity;
import com.priteza.maxxutil.maxxmessage.MessageDataBuilder;

import org.robolectric.Robolectric;

/** The user's way to the device settings and the profile editor, and what the effect service holds. */
public abstract class ProfileScreens extends AppTest {

    /** Main screen → settings button → device settings, with Smart Audio turned off so profiles can be edited. */
    protected SettingsActivity openSettings() {
        waitFor("database prepared", () -> get(PreferenceProvider.class).isDbPrepared().get(false));
        settle();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mainScreenButtonSettings).performClick();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        settle();
        SwitchCompat smartAudio = settings.findViewById(R.id.smartAudioSelectionCheckbox);
        if (smartAudio.isChecked()) smartAudio.performClick();
        settle();
        return settings;
    }

    /** Taps the edit button of the profile's row and opens the editor it starts. */
    protected ProfileSettingsActivity openEditor(SettingsActivity settings, int profileName) {
        RecyclerView list = settings.findViewById(R.id.profilesList);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (settings.getString(profileName).contentEquals(((TextView) row.findViewById(R.id.profileName)).getText())) {
                View edit = row.findViewById(R.id.profileEditButton);
                assertTrue("the row's edit button can be seen", edit.getWidth() > 0 && edit.getHeight() > 0);
                edit.performClick();
            }
        }
        settle();
        ProfileSettingsActivity edit = Robolectric.buildActivity(ProfileSettingsActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        settle();
        return edit;
    }

    /** Lets the database's change reports reach the screens, as between two taps of a user. */
    protected void settle() {
        long until = System.currentTimeMillis() + 500;
        waitFor("the app to settle", () -> System.currentTimeMillis() > until);
    }

    /** The user drags the seek bar to the given step. */
    protected static void drag(View bar, int progress) {
        SeekBar seekBar = (SeekBar) bar;
        SeekBar.OnSeekBarChangeListener listener = shadowOf(seekBar).getOnSeekBarChangeListener();
        seekBar.setPressed(true);
        listener.onStartTrackingTouch(seekBar);
        seekBar.setProgress(progress);
        listener.onProgressChanged(seekBar, progress, true);
        seekBar.setPressed(false);
        listener.onStopTrackingTouch(seekBar);
    }

    protected Profile profile(String device, String name) {
        return offMain(() -> AppDatabase.Companion.getInstance(app()).getProfileDao().getProfileSync(device, name));
    }

    /** The values the effect service holds for the parameters of a preset (output mode, sound mode). */
    protected double[] serviceValues(int outputMode, int soundMode, int... params) {
        return service(new MessageDataBuilder().setCommandId(10010).setParameters(params)
                .setOutputMode(outputMode).setSoundMode(soundMode).setTag(0)).getValues();
    }
}
