// Stand-in for the maker's framework settings (MotorolaSettings.Secure): values kept in
// Settings.Secure, observers of getUriFor(key) told on each put.
package com.motorola.android.provider;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.Settings;

public final class MotorolaSettings {

    public static final class Secure {
        public static final Uri CONTENT_URI =
                Uri.parse("content://com.motorola.android.providers.settings/secure");

        public static int getInt(ContentResolver cr, String name, int def) {
            return Settings.Secure.getInt(cr, name, def);
        }

        public static boolean putInt(ContentResolver cr, String name, int value) {
            boolean stored = Settings.Secure.putInt(cr, name, value);
            if (stored) {
                cr.notifyChange(getUriFor(name), null);
            }
            return stored;
        }

        public static Uri getUriFor(String name) {
            return Uri.withAppendedPath(CONTENT_URI, name);
        }
    }
}
