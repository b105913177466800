/*
 * Builds an activity subclass of MaxxServiceClientActivity once the app's preferences database is
 * prepared, and waits for the service's enable and sound-mode state to reach its callbacks. It
 * then checks one sound-mode change through the synchronous channel, one through the messenger,
 * and that an enable change the panel sent itself adds no entry. The panel's overrides record
 * callbacks in heard and message ids in messages, which the test reads after waiting or after
 * idling the main looper. Last, a link-master message is handed to the handle directly to check
 * the listener set on it.
 */
package com.priteza.maxxclientbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.motorola.motoaudio.AppTest;
import com.motorola.motoaudio.core.preference.PreferenceProvider;
import com.priteza.maxxutil.MaxxDefines;
import com.priteza.maxxutil.maxxmessage.MessageDataBuilder;
import com.priteza.maxxutil.maxxmessage.MessageDataParser;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** A client screen of the effect library binds the effect service, sends requests and hears the replies. */
public class MaxxServiceClientActivityTest extends AppTest {

    /** A library caller's screen, as the library's doc asks: one subclass of MaxxServiceClientActivity. */
    public static class EffectPanel extends MaxxServiceClientActivity {
        /**
         * Strings from the enable and sound-mode callbacks, in arrival order; the test compares
         * the list whole, so an extra or echoed callback changes the result.
         */
        final List<String> heard = new ArrayList<>();
        /**
         * Ids of all messages given to HandleMessage; the test only checks that the version reply
         * 29 is among them.
         */
        final List<Integer> messages = new ArrayList<>();

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mMaxxHandle.SetAlgType("MaxxMobile2");
            mMaxxHandle.SetAlgName("MAM2");
        }

        @Override
        public boolean HandleMessage(int id, MessageDataParser parser, boolean isSync) {
            messages.add(id);
            return false;
        }

        @Override
        public void OnEnableChanged(int seq, boolean enabled) {
            heard.add("enabled " + enabled);
        }

        @Override
        public void OnOutputModeChanged(int seq, int outputMode, int customOutputMode) {
            // Only the base output mode is kept; the custom output mode is ignored by this panel.
            SetOutputMode(outputMode);
        }

        @Override
        public void OnParametersChanged(int seq, int[] parameters, double[] values, int count, int maap, int om) {
        }

        @Override
        public void OnSoundModeChanged(int seq, int soundMode) {
            // Storing the reported mode lets GetSoundMode in the test follow the mode the service
            // last reported.
            SetSoundMode(soundMode);
            heard.add("sound mode " + soundMode);
        }
    }

    @Test
    public void panelBindsSendsAndHearsReplies() {
        PreferenceProvider prefs = get(PreferenceProvider.class);
        waitFor("the app to set the effect up", () -> prefs.isDbPrepared().get(false));
        EffectPanel panel = Robolectric.buildActivity(EffectPanel.class).setup().get();
        // The list must equal exactly these two entries in this order, so any other callback
        // arriving first keeps the wait from ending.
        waitFor("the service's state after connecting", () -> panel.heard.equals(List.of("enabled true", "sound mode 2")));
        assertTrue(panel.mMaxxHandle.isConnected());
        // The stub service answers command 10062 with message 29, which carries back the message
        // versions from the request.
        assertTrue(panel.messages.contains(29)); // the message-version handshake
        // Cleared so the final comparison sees only callbacks caused by the steps below.
        panel.heard.clear();

        // In the stub service, broadcast replies to a synchronous command skip the sending
        // client's id, and the call gets back the first reply's bundle.
        assertTrue(panel.mMaxxHandle.SetSoundMode(true, MaxxDefines.SOUNDMODE_MOVIE) > 0); // through the sync channel
        assertEquals(MaxxDefines.SOUNDMODE_MOVIE, panel.GetSoundMode());
        // Through the messenger, the stub delivers broadcast replies to every registered client,
        // the sender included, so this change comes back asynchronously.
        panel.mMaxxHandle.SetSoundMode(false, MaxxDefines.SOUNDMODE_MUSIC); // through the messenger
        waitFor("async reply", () -> panel.GetSoundMode() == MaxxDefines.SOUNDMODE_MUSIC);

        panel.mMaxxHandle.SetEnabled(true, false); // its own echo is skipped
        // Runs the messages queued on the main looper, so every reply sent so far has reached the
        // callbacks before the list is compared.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("sound mode " + MaxxDefines.SOUNDMODE_MOVIE, "sound mode " + MaxxDefines.SOUNDMODE_MUSIC), panel.heard);

        // The service tells its clients that link master processing was turned on.
        panel.mMaxxHandle.setLinkMasterProcessingEnabledListener((seq, enabled) -> panel.heard.add("link master " + enabled));
        // The message goes straight into the handle as if the service had sent it, so the listener
        // has run before the next line without idling the looper.
        panel.mMaxxHandle.HandleMessage(MaxxDefines.MSG_TO_GUI_LINK_MASTER_PROCESSING_ENABLED, new MessageDataParser(new MessageDataBuilder()
                .setCommandId(MaxxDefines.MSG_TO_GUI_LINK_MASTER_PROCESSING_ENABLED).setEnabled(true).buildBundle()), false);
        // Only the last entry is checked, since the list already holds the two sound-mode entries.
        assertEquals("link master true", panel.heard.get(panel.heard.size() - 1));
    }
}
