/*
 * Toggles the main screen's on/off switch twice and checks three records of each change: the
 * service's enabled state, the stored enabled preference and a check-in counter. Debug mode is put
 * on before the screen is built. The switch is looked up under whichever of two ids the inflated
 * layout has.
 */
package com.motorola.motoaudio.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;

import com.motorola.motoaudio.AppTest;
import com.motorola.motoaudio.MainActivity;
import com.motorola.motoaudio.R;
import com.motorola.motoaudio.checkin.CheckinDatastore;
import com.motorola.motoaudio.core.preference.PreferenceProvider;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The main screen's switch turns the effect off and on. */
public class MainScreenSwitchTest extends AppTest {

    @Test
    public void switchTurnsTheEffectOffAndOn() {
        PreferenceProvider prefs = started();
        prefs.isDebugModeActive().put(true); // the loudspeaker may then be turned off
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("main screen bound", () -> true);
        View bar = main.findViewById(R.id.motoaudioStatusLabel);
        // findViewById returns null for an id the layout lacks, so switchButton is used when
        // present and switchButtonV4 otherwise.
        CompoundButton onOff = main.findViewById(R.id.switchButton) != null
                ? main.findViewById(R.id.switchButton) : main.findViewById(R.id.switchButtonV4);
        waitFor("switch shown", () -> bar.isShown());
        assertTrue(onOff.isChecked());

        onOff.performClick();
        waitFor("effect off at the service", () -> !serviceEnabled());
        // The default of true means this passes only when false has actually been stored.
        assertFalse(prefs.getMotoAudioEnabled().get(true));
        // Each counter is expected at exactly 1 after its single click.
        assertEquals(1, CheckinDatastore.getInstance().getIntValue("man_off_app"));

        onOff.performClick();
        waitFor("effect on at the service", this::serviceEnabled);
        assertTrue(prefs.getMotoAudioEnabled().get(true));
        assertEquals(1, CheckinDatastore.getInstance().getIntValue("man_on_app"));
    }
}
