/*
 * Exercises the content provider behind the game-mode audio enhancement switch through the app's
 * ContentResolver, with Robolectric standing in for the calling app. install registers a package
 * in the shadow package manager with the given flags and a single signature, and callAs makes the
 * provider registered for the switch's authority report that package as its caller; so install
 * must come first, then callAs, then the query or update. A served query gives one row of enabled,
 * visible, value and summary, and an update with a "value" entry stores the preference and
 * notifies observers of the switch URI.
 */
package com.motorola.motoaudio.gamemode.dpclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;

import com.motorola.motoaudio.AppTest;
import com.motorola.motoaudio.R;
import com.motorola.motoaudio.core.preference.PreferenceProvider;

import org.junit.Test;
import org.robolectric.shadows.ShadowContentResolver;

/** Settings reads and flips the game-mode "Audio enhancement" switch through the app's provider. */
public class MotoSoundDynamicPreferenceProviderTest extends AppTest {
    /**
     * The single row both tests read and write; the observer below is registered on this same
     * path.
     */
    private static final Uri SWITCH =
            Uri.parse("content://com.motorola.motosound.dynamicprefprovider/checkbox_preference/audio_enhancement");

    @Test
    public void settingsReadsAndFlipsTheSwitch() {
        PreferenceProvider prefs = get(PreferenceProvider.class);
        // Only the system flag lets the settings package through here; its signature matches no
        // other package in the test.
        callAs(install("com.android.settings", ApplicationInfo.FLAG_SYSTEM, "5e77"));
        ContentResolver resolver = app().getContentResolver();
        // An array so the anonymous observer can set it; it turns true only when onChange runs.
        boolean[] told = {false};
        // notifyForDescendants is false, so only a change notified on exactly this URI sets the
        // flag.
        resolver.registerContentObserver(SWITCH, false, new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange) {
                told[0] = true;
            }
        });

        // An extra query parameter still reaches the same row; value 0 because the preference
        // starts off.
        assertRow(resolver.query(SWITCH.buildUpon().appendQueryParameter("listen", "true").build(), null, null, null, null), 0);

        assertEquals(1, resolver.update(SWITCH, value(true), null, null));
        assertTrue(told[0]);
        // The default false passed to get means an unset preference fails the check instead of
        // passing.
        assertTrue(prefs.getGameModeAudioEnhancementActive().get(false));
        assertRow(resolver.query(SWITCH, null, null, null, null), 1);
    }

    /** A caller signed like the maker's reference app is served; any other non-system app is refused. */
    @Test
    public void callerMustBeSystemOrSignedLikeTheMaker() {
        PreferenceProvider prefs = get(PreferenceProvider.class);
        ContentResolver resolver = app().getContentResolver();
        // Installed only to be compared against: it is never the caller, but gamemode below shares
        // its signature and no system flag.
        install("com.motorola.motosignature.app", 0, "a11ce0");

        callAs(install("com.motorola.gamemode", 0, "a11ce0"));
        assertRow(resolver.query(SWITCH, null, null, null, null), 0);
        assertEquals(1, resolver.update(SWITCH, value(true), null, null));

        // No system flag and a signature unlike the reference package, so the query returns null
        // and the update changes 0 rows.
        callAs(install("com.example.game", 0, "b0b0"));
        assertNull(resolver.query(SWITCH, null, null, null, null));
        assertEquals(0, resolver.update(SWITCH, value(false), null, null));
        // A caller with no installed package at all is refused the same way.
        callAs("com.example.notinstalled");
        assertNull(resolver.query(SWITCH, null, null, null, null));
        // Still true from the update made as gamemode, so the refused update with false wrote
        // nothing.
        assertTrue(prefs.getGameModeAudioEnhancementActive().get(false));
    }

    /**
     * Expects exactly one row, checks all four columns, then closes the cursor, so the same cursor
     * must not be used after this call.
     */
    private void assertRow(Cursor cursor, int value) {
        assertTrue(cursor.moveToFirst());
        assertEquals(1, cursor.getInt(cursor.getColumnIndexOrThrow("enabled")));
        assertEquals(1, cursor.getInt(cursor.getColumnIndexOrThrow("visible")));
        assertEquals(value, cursor.getInt(cursor.getColumnIndexOrThrow("value")));
        assertEquals(app().getString(R.string.audio_enhancement_summary),
                cursor.getString(cursor.getColumnIndexOrThrow("summary")));
        assertFalse(cursor.moveToNext());
        cursor.close();
    }

    private static ContentValues value(boolean on) {
        ContentValues values = new ContentValues();
        values.put("value", on);
        return values;
    }

    private String install(String packageName, int flags, String signature) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.flags = flags;
        info.signatures = new Signature[] {new Signature(signature)};
        shadowOf(app().getPackageManager()).installPackage(info);
        return packageName;
    }

    /** The provider the resolver reaches for the authority (created from the manifest) sees this caller. */
    private static void callAs(String packageName) {
        // getProvider returns the provider instance the resolver uses for the switch's authority,
        // so the calling package set here applies to every following query and update until callAs
        // is called again.
        shadowOf(ShadowContentResolver.getProvider(SWITCH)).setCallingPackage(packageName);
    }
}
