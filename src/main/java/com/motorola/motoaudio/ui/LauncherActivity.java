/*
 * Opens the introduction screen on launch without leaving it in the back stack, then runs the
 * parent's onCreate. OR-ing the flag keeps any flags already set on the intent.
 */
package com.motorola.motoaudio.ui;

import android.content.Intent;
import android.os.Bundle;

import com.motorola.motoaudio.ui.introduction.IntroductionActivity;
import com.motorola.motoaudio.ui.main.SelfDestroyActivity;

public final class LauncherActivity extends SelfDestroyActivity {
    @Override
    public void onCreate(Bundle bundle) {
        Intent intent = new Intent(getApplicationContext(), IntroductionActivity.class);
        // FLAG_ACTIVITY_NO_HISTORY
        intent.setFlags(0x40000000 | intent.getFlags());
        startActivity(intent);
        super.onCreate(bundle);
    }
}
