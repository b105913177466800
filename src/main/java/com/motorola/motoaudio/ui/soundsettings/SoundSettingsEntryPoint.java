/*
 * Forwards an entry into the app to the introduction screen. On creation it builds an explicit
 * intent for IntroductionActivity, marks it with a sound-settings start action and requests the
 * launch, and only after that runs the parent's onCreate.
 */
package com.motorola.motoaudio.ui.soundsettings;

import android.content.Intent;
import android.os.Bundle;

import com.motorola.motoaudio.ui.introduction.IntroductionActivity;
import com.motorola.motoaudio.ui.main.SelfDestroyActivity;

public final class SoundSettingsEntryPoint extends SelfDestroyActivity {
    /**
     * Launches the introduction screen with the sound settings start action.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent intent = new Intent(getApplicationContext(), IntroductionActivity.class);
        intent.setAction("com.motorola.motoaudio.SOUNDSETTINGS_START");

        // The new intent's existing flags are kept by OR-ing the new ones in. NO_HISTORY keeps the
        // introduction screen out of the back stack once the user leaves it.
        intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT | Intent.FLAG_ACTIVITY_SINGLE_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        super.onCreate(savedInstanceState);
    }
}
