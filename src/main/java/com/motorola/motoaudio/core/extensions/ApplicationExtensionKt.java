/*
 * Returns the application's SharedPreferences file named MotoAudioPreferences, opened with mode 0,
 * so every caller of this helper reads and writes the same file.
 */
package com.motorola.motoaudio.core.extensions;

import android.app.Application;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationExtensionKt {
    public static final SharedPreferences getAppSharedPreferences(Application application) {
        Intrinsics.checkNotNullParameter(application, "<this>");
        return application.getSharedPreferences("MotoAudioPreferences", 0);
    }
}
