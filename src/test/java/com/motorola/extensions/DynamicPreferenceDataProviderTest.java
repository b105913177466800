/*
 * Tests the static client helpers of DynamicPreferenceDataProvider against the app's own provider
 * at MotoSoundDynamicPreferenceProvider.AUTHORITY. The test writes the audio-enhancement flag
 * through PreferenceProvider and reads it back as a system settings caller. It also writes a
 * second key through the content resolver, and checks that asking for the wrong type throws.
 * Finally it switches the caller to a non-system package, which reads false. calledBy is shared
 * with the menu-item test.
 */
package com.motorola.extensions;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.motorola.motoaudio.AppTest;
import com.motorola.motoaudio.core.preference.PreferenceProvider;
import com.motorola.motoaudio.gamemode.dpclient.MotoSoundDynamicPreferenceProvider;

import org.junit.Test;

/** A settings app reads a dynamic preference back through the library's client helpers. */
public class DynamicPreferenceDataProviderTest extends AppTest {

    static final String AUTHORITY = MotoSoundDynamicPreferenceProvider.AUTHORITY;
    /**
     * Key whose checkbox value follows PreferenceProvider's game-mode audio enhancement flag, as
     * the test below shows.
     */
    static final String KEY = "audio_enhancement";

    /** Makes the provider see the given package as its caller; a system package when asked. */
    static void calledBy(Context context, ContentProvider provider, String caller, boolean system) {
        PackageInfo info = new PackageInfo();
        info.packageName = caller;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = caller;
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        // The caller is installed with its flags so that it can be looked up by name. FLAG_SYSTEM
        // or 0 is the only difference between an accepted caller and a refused one here.
        shadowOf(context.getPackageManager()).installPackage(info);
        shadowOf(provider).setCallingPackage(caller);
    }

    @Test
    public void settingsReadsTheSwitchBack() {
        Context settings = app();
        // Takes the provider instance running in this process, so that setting its calling package
        // affects the helpers' queries through the same resolver.
        ContentProvider provider = settings.getContentResolver().acquireContentProviderClient(AUTHORITY).getLocalContentProvider();
        calledBy(settings, provider, "com.android.settings", true);
        PreferenceProvider prefs = get(PreferenceProvider.class);

        prefs.getGameModeAudioEnhancementActive().put(true);
        // With the flag true, the value, enabled state and visibility all read true.
        assertTrue(DynamicPreferenceDataProvider.getBooleanValue(settings, AUTHORITY, DynamicPreferenceDataProvider.CHECKBOX_PREFERENCE, KEY));
        assertTrue(DynamicPreferenceDataProvider.isEnabled(settings, AUTHORITY, DynamicPreferenceDataProvider.CHECKBOX_PREFERENCE, KEY));
        assertTrue(DynamicPreferenceDataProvider.isVisible(settings, AUTHORITY, DynamicPreferenceDataProvider.CHECKBOX_PREFERENCE, KEY));
        prefs.getGameModeAudioEnhancementActive().put(false);
        // The same read follows the flag after it is set back to false.
        assertFalse(DynamicPreferenceDataProvider.getBooleanValue(settings, AUTHORITY, DynamicPreferenceDataProvider.CHECKBOX_PREFERENCE, KEY));

        // a checkbox with no model of its own is kept in the provider's preferences and read back
        ContentValues checked = new ContentValues();
        checked.put(DynamicPreferenceDataProvider.COLUMN_VALUE, true);
        // Writes COLUMN_VALUE true for a key that is not backed by PreferenceProvider.
        settings.getContentResolver().update(DynamicPreferenceDataProvider.getPreferenceDataUri(
                AUTHORITY, DynamicPreferenceDataProvider.CHECKBOX_PREFERENCE, "other_switch"), checked, null, null);
        assertTrue(DynamicPreferenceDataProvider.getBooleanValue(settings, AUTHORITY, DynamicPreferenceDataProvider.CHECKBOX_PREFERENCE, "other_switch"));

        // a boolean is not read from a string preference
        assertThrows(IllegalArgumentException.class, () ->
                DynamicPreferenceDataProvider.getBooleanValue(settings, AUTHORITY, DynamicPreferenceDataProvider.LIST_PREFERENCE, KEY));
        // a refused caller gets no row: everything reads false
        calledBy(settings, provider, "com.example.other", false);
        // Same provider with only the caller replaced: a non-system package now reads visibility
        // false.
        assertFalse(DynamicPreferenceDataProvider.isVisible(settings, AUTHORITY, DynamicPreferenceDataProvider.CHECKBOX_PREFERENCE, KEY));
    }
}
