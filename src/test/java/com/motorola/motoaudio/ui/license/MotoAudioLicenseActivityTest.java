/*
 * Drives the licence screen under each theme and compares what its WebView was given with the
 * bundled asset. shownFor sets the engine version through the content provider and runs the theme
 * check. It waits for the stored theme before opening the licence screen from the main menu, so
 * every screen it builds sees the new theme. It then waits for the WebView's last
 * loadDataWithBaseURL call and returns that call's HTML.
 */
package com.motorola.motoaudio.ui.license;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.motorola.motoaudio.AppTest;
import com.motorola.motoaudio.MainActivity;
import com.motorola.motoaudio.R;
import com.motorola.motoaudio.core.preference.PreferenceProvider;
import com.motorola.motoaudio.motoAppTheme.WorkVerifyMotoAppTheme;
import com.motorola.moto.settings.MotoSettingsProvider;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** The licence screen shows the asset's HTML in its WebView, the V3 or the V4 file by APP_THEME. */
public class MotoAudioLicenseActivityTest extends AppTest {

    /** The maker's app reports its engine version; the app's theme check turns it into APP_THEME. */
    private String shownFor(int engineVersion, String theme) {
        app().getContentResolver().call(Uri.parse("content://" + MotoSettingsProvider.AUTHORITY),
                "setEngineVersion", String.valueOf(engineVersion), null);
        // This runs after the provider call, so the check reads the engine version just set.
        WorkVerifyMotoAppTheme.Companion.dispatchMotoAppThemeVerification(app());
        PreferenceProvider prefs = get(PreferenceProvider.class);
        waitFor("theme " + theme, () -> theme.equals(prefs.getMotoAppTheme().get("")));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.action_license);
        Intent license = shadowOf(main).getNextStartedActivity();
        MotoAudioLicenseActivity screen = Robolectric.buildActivity(MotoAudioLicenseActivity.class, license).setup().get();
        ShadowWebView web = shadowOf((WebView) screen.findViewById(R.id.webview));
        // The page data may be handed to the WebView after setup returns, so the test polls
        // instead of reading it at once.
        waitFor("licence loaded", () -> web.getLastLoadDataWithBaseURL() != null);
        return web.getLastLoadDataWithBaseURL().data;
    }

    private String asset(int name) throws Exception {
        // name is a string resource id whose text is the asset's file name; the bytes are decoded
        // as UTF-8 so they can be compared with the page text.
        try (InputStream in = app().getAssets().open(app().getString(name))) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void showsTheLicenceFileOfTheTheme() throws Exception {
        String v3 = shownFor(3, "V3");
        assertTrue(v3.contains(asset(R.string.license_body_file)));
        // The mask drops the alpha byte and %06X writes six upper-case digits, so an opaque colour
        // 0xFF1A2B3C becomes "#1A2B3C". The page must use that same form for contains to match.
        String v3Background = String.format("#%06X", 0xFFFFFF & app().getColor(R.color.license_background_color));
        assertTrue(v3, v3.contains("background-color: " + v3Background));

        // The second call switches the same app to engine version 4. shownFor's wait makes sure V4
        // is stored before the new screens are built.
        String v4 = shownFor(4, "V4");
        assertTrue(v4.contains(asset(R.string.license_body_file_v4)));
        String v4Background = String.format("#%06X", 0xFFFFFF & app().getColor(R.color.license_background_color_v4));
        assertTrue(v4, v4.contains("background-color: " + v4Background));
    }
}
