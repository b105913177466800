/*
 * Reads the theme name saved in the app's shared preferences and reports whether it matches the V4
 * support version name, through a stateless singleton.
 */
package com.motorola.motoaudio.utils;

import android.content.Context;

import com.motorola.motoaudio.provider.moto.model.MotoSupportVersion;

import kotlin.jvm.internal.Intrinsics;

public final class AppTheme {
    public static final AppTheme INSTANCE = new AppTheme();

    private AppTheme() {
    }

    public final String getAppTheme(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 opens the file as private to the app, and an unset key returns the empty default
        // rather than null.
        return context.getSharedPreferences(Constants.MOTOAUDIO_PREFERENCE_KEY, 0).getString("APP_THEME","");
    }

    public final boolean isMotoV4ThemeActive(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return Intrinsics.areEqual(getAppTheme(context), MotoSupportVersion.V4.toString());
    }
}
