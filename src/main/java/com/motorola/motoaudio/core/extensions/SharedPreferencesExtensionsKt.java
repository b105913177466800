/*
 * Reads a string preference with a non-null result: if getString yields null, defValue is returned
 * instead.
 */
package com.motorola.motoaudio.core.extensions;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPreferencesExtensionsKt {
    public static final String getStringNotNull(SharedPreferences preferences, String key, String defValue) {
        Intrinsics.checkNotNullParameter(preferences, "<this>");
        Intrinsics.checkNotNullParameter(defValue, "defValue");
        String it = preferences.getString(key, defValue);
        return it == null ? defValue : it;
    }
}
