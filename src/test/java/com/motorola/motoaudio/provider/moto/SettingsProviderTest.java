/*
 * Checks the card provider that a settings app queries, at its unversioned paths and under "v4/",
 * and how the stored engine version picks the screens. Each of the families, features and heroes
 * tables must give exactly one row, whose title columns hold string resource ids that differ
 * between the two path prefixes, and whose action must resolve to IntroductionActivity. The screen
 * test waits for the theme value stored at start, then reports a different engine version to
 * another provider, reruns the theme verification and rebuilds the activities. The last test
 * covers refused projections and paths, and the provider's component being disabled and enabled by
 * the entry-points flag.
 */
package com.motorola.motoaudio.provider.moto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.motorola.motoaudio.AppTest;
import com.motorola.motoaudio.MainActivity;
import com.motorola.motoaudio.R;
import com.motorola.motoaudio.core.preference.PreferenceProvider;
import com.motorola.motoaudio.motoAppTheme.WorkVerifyMotoAppTheme;
import com.motorola.motoaudio.ui.custom.MotoSwitchV4;
import com.motorola.motoaudio.ui.introduction.IntroductionActivity;
import com.motorola.motoaudio.ui.main.MainFragmentV4;
import com.motorola.motoaudio.ui.settings.SettingsActivity;
import com.motorola.motoaudio.ui.settings.SettingsFragmentV4;
import com.motorola.motoaudio.utils.MotoAudioEntryPoints;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The maker's settings app reads the app's cards, and the app takes the look of that app's engine version. */
public class SettingsProviderTest extends AppTest {
    /**
     * Base URI; each query appends an optional version prefix and a table name, for example CARDS
     * + "v4/" + "heroes".
     */
    private static final String CARDS = "content://com.motorola.motowaves.provider.moto/";
    private static final String START = "com.motorola.motoaudio.MOTO_START";

    @Test
    public void makersAppReadsTheCards() {
        // The empty prefix covers the unversioned tables and "v4/" the versioned ones; every title
        // check below picks its resource id from which of the two is running.
        for (String v : new String[] {"", "v4/"}) {
            Cursor family = row(CARDS + v + "families");
            assertEquals("entertainment", family.getString(family.getColumnIndexOrThrow("_ID")));
            // TITLE carries the resource id as an int, not the text, so it is compared with
            // R.string values.
            assertEquals(v.isEmpty() ? R.string.play_family_name : R.string.play_family_name_v4,
                    family.getInt(family.getColumnIndexOrThrow("TITLE")));
            assertEquals(1, family.getInt(family.getColumnIndexOrThrow("ENABLED")));

            Cursor feature = row(CARDS + v + "features");
            assertEquals("motoaudio", feature.getString(feature.getColumnIndexOrThrow("_ID")));
            assertEquals("entertainment", feature.getString(feature.getColumnIndexOrThrow("FAMILY_ID")));
            // The URI column repeats the feature's own path including its prefix, for example
            // CARDS + "v4/features".
            assertEquals(CARDS + v + "features", feature.getString(feature.getColumnIndexOrThrow("URI")));
            assertEquals(v.isEmpty() ? R.string.play_audio_feature_name : R.string.play_audio_feature_name_v4,
                    feature.getInt(feature.getColumnIndexOrThrow("TITLE")));
            // The column name is the assertion message, so a failure says which of the three was
            // not 1.
            for (String column : new String[] {"ENABLED", "VALUE", "VERSION"}) {
                assertEquals(column, 1, feature.getInt(feature.getColumnIndexOrThrow(column)));
            }
            assertEquals(0, feature.getInt(feature.getColumnIndexOrThrow("TYPE")));
            assertEquals(0, feature.getInt(feature.getColumnIndexOrThrow("STYLE")));
            assertStarts(feature.getString(feature.getColumnIndexOrThrow("ACTION_INTENT")),
                    feature.getString(feature.getColumnIndexOrThrow("ACTION_PACKAGE")));

            Cursor hero = row(CARDS + v + "heroes");
            assertEquals("motoaudio", hero.getString(hero.getColumnIndexOrThrow("HERO_ID")));
            assertEquals(1, hero.getInt(hero.getColumnIndexOrThrow("HERO_IS_ENABLED")));
            assertEquals(v.isEmpty() ? R.string.moto_hero_card_title : R.string.moto_hero_card_title_v4,
                    hero.getInt(hero.getColumnIndexOrThrow("HERO_HEADER_TEXT")));
            assertStarts(hero.getString(hero.getColumnIndexOrThrow("HERO_ACTION")),
                    hero.getString(hero.getColumnIndexOrThrow("HERO_ACTION_PACKAGE")));
        }
    }

    @Test
    public void screensFollowTheMakersEngineVersion() {
        PreferenceProvider prefs = get(PreferenceProvider.class);
        // The theme is read once the app has started; this holds until "V4" has been stored.
        waitFor("engine version read at start", () -> "V4".equals(prefs.getMotoAppTheme().get("")));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MainFragmentV4);
        assertTrue(main.findViewById(R.id.motoAudioStateSwitchV4) instanceof MotoSwitchV4);
        assertTrue(settingsScreen() instanceof SettingsFragmentV4);

        // Reports engine version "3" through the other provider; the stored theme does not change
        // from this call alone.
        app().getContentResolver().call("com.motorola.moto.settings.provider", "setEngineVersion", "3", null);
        // Runs the theme verification again so the new engine version is read and stored as "V3".
        WorkVerifyMotoAppTheme.Companion.dispatchMotoAppThemeVerification(app());
        waitFor("engine version 3 stored", () -> "V3".equals(prefs.getMotoAppTheme().get("")));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MainFragmentV4);
        // Null because the V4 switch is not part of the older main layout.
        assertNull(main.findViewById(R.id.motoAudioStateSwitchV4));
        assertFalse(settingsScreen() instanceof SettingsFragmentV4);
    }

    /** Only known paths and columns are served; with the entry points disabled the provider is switched off. */
    @Test
    public void projectionPathsAndEntryPoints() {
        ContentResolver resolver = app().getContentResolver();
        // Columns come back in the order asked, so index 0 is HERO_ACTION and index 1 is HERO_ID.
        Cursor some = resolver.query(Uri.parse(CARDS + "v4/heroes"), new String[] {"HERO_ACTION", "HERO_ID"}, null, null, null);
        assertTrue(some.moveToFirst());
        assertEquals(START, some.getString(0));
        assertEquals("motoaudio", some.getString(1));
        // One unknown column makes the whole query null, not a cursor with the known columns only.
        assertNull(resolver.query(Uri.parse(CARDS + "features"), new String[] {"_ID", "NOPE"}, null, null, null));
        // An unknown version prefix gets null, just as an unknown table does.
        assertNull(resolver.query(Uri.parse(CARDS + "v5/features"), null, null, null, null));

        ComponentName provider = new ComponentName(app(), SettingsProvider.class);
        PackageManager pm = app().getPackageManager();
        PreferenceProvider prefs = get(PreferenceProvider.class);
        // The flag alone changes nothing; updateComponentsState must run after it for the
        // component state to follow.
        prefs.getMotoAudioEntryPointsDisabled().put(true);
        get(MotoAudioEntryPoints.class).updateComponentsState();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(provider));
        prefs.getMotoAudioEntryPointsDisabled().put(false);
        get(MotoAudioEntryPoints.class).updateComponentsState();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(provider));
    }

    private Fragment settingsScreen() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // After setup the settings screen is the first fragment in the activity's manager.
        return settings.getSupportFragmentManager().getFragments().get(0);
    }

    /**
     * Asserts exactly one row, with the URI as failure message, and leaves the cursor on it and
     * open for the caller.
     */
    private Cursor row(String uri) {
        Cursor cursor = app().getContentResolver().query(Uri.parse(uri), null, null, null, null);
        assertEquals(uri, 1, cursor.getCount());
        cursor.moveToFirst();
        return cursor;
    }

    /** The card's action opens the app. */
    private void assertStarts(String action, String pkg) {
        assertEquals(START, action);
        // setPackage limits resolution to the package named in the card, and the match there must
        // be IntroductionActivity.
        assertEquals(IntroductionActivity.class.getName(), app().getPackageManager()
                .resolveActivity(new Intent(action).setPackage(pkg), 0).activityInfo.name);
    }
}
