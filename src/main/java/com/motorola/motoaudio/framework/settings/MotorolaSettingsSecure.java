/*
 * Stateless singleton wrapping MotorolaSettings.Secure. Integer reads and writes go through the
 * caller's ContentResolver. Two helpers give a content URI for a key: getUriFor comes from the
 * library, and getSecureMotorolaSettingsUri is built from this class's scheme, authority and path
 * strings.
 */
package com.motorola.motoaudio.framework.settings;

import android.content.Context;
import android.net.Uri;

import com.motorola.android.provider.MotorolaSettings;

import kotlin.jvm.internal.Intrinsics;

public final class MotorolaSettingsSecure {

    private static final String AUTHORITY = "com.motorola.android.providers.settings";
    private static final String CONTENT_SCHEMA = "content://";
    private static final String PATH_SECURE = "/secure/";

    public static final MotorolaSettingsSecure INSTANCE = new MotorolaSettingsSecure();

    private MotorolaSettingsSecure() {
    }

    public final int getInt(Context context, String key, int def) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        return MotorolaSettings.Secure.getInt(context.getContentResolver(), key, def);
    }

    public final Uri getSecureMotorolaSettingsUri(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // The key is appended without encoding, so a key such as "a/b" becomes two path segments.
        // The literal equals CONTENT_SCHEMA + AUTHORITY + PATH_SECURE + key.
        Uri parse = Uri.parse("content://com.motorola.android.providers.settings/secure/" + key);
        Intrinsics.checkNotNullExpressionValue(parse, "parse(CONTENT_SCHEMA + A\u2026RITY + PATH_SECURE + key)");
        return parse;
    }

    public final Uri getUriFor(String settingName) {
        Intrinsics.checkNotNullParameter(settingName, "settingName");
        return MotorolaSettings.Secure.getUriFor(settingName);
    }

    public final boolean putInt(Context context, String key, int value) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        // Returns the library's boolean result unchanged.
        return MotorolaSettings.Secure.putInt(context.getContentResolver(), key, value);
    }
}
