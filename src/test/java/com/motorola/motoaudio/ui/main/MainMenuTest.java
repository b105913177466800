/*
 * Checks the main menu's optional items against what the package manager reports. Every menu read
 * goes through menu, which invalidates the options menu and reads the toolbar's menu afresh, so
 * visibility is checked after the app has prepared it again. installHelpApp registers a package
 * and an activity that resolves the feedback action, and that registration is what the feedback
 * item's visibility is tested against. The launcher tests read the enabled state of the
 * LauncherActivity component, which the hide and show items change. The last test makes unresolved
 * launches fail through Robolectric's checkActivities.
 */
package com.motorola.motoaudio.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.Menu;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

import com.motorola.motoaudio.AppTest;
import com.motorola.motoaudio.MainActivity;
import com.motorola.motoaudio.R;
import com.motorola.motoaudio.core.preference.PreferenceProvider;
import com.motorola.motoaudio.ui.LauncherActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSystemProperties;

/** The main menu's feedback, privacy policy and show/hide launcher icon items. */
public class MainMenuTest extends AppTest {

    @Test
    public void feedbackPrivacyAndLauncherIcon() {
        PreferenceProvider prefs = get(PreferenceProvider.class);
        // Each test here builds its main screen only after the app reports the database prepared.
        waitFor("app initialized", () -> prefs.isDbPrepared().get(false));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Menu menu = menu(main);
        assertFalse("no help app: no feedback item", menu.findItem(R.id.action_feedback).isVisible());

        installHelpApp();
        // The menu is read again after installing, since item visibility is set when the menu is
        // prepared.
        menu = menu(main);
        assertTrue(menu.findItem(R.id.action_feedback).isVisible());
        shadowOf(main).clickMenuItem(R.id.action_feedback);
        Intent feedback = shadowOf(main).getNextStartedActivity();
        assertEquals("com.motorola.help.ACTION_FEEDBACK", feedback.getAction());
        assertEquals(app().getPackageName(), feedback.getStringExtra("app_package_name"));

        shadowOf(main).clickMenuItem(R.id.action_privacy_policy);
        Intent privacy = shadowOf(main).getNextStartedActivity();
        assertEquals("com.motorola.intent.action.MOTOROLA_FULL_PRIVACY_POLICY", privacy.getAction());
        assertEquals("umoto", privacy.getStringExtra("topic_id"));

        ComponentName launcher = new ComponentName(app(), LauncherActivity.class);
        PackageManager pm = app().getPackageManager();
        // The pair is checked in both states: with the component enabled only hide is offered, and
        // with it disabled only show is offered.
        assertTrue(menu.findItem(R.id.action_hide_app_launcher).isVisible());
        assertFalse(menu.findItem(R.id.action_show_app_launcher).isVisible());
        shadowOf(main).clickMenuItem(R.id.action_hide_app_launcher);
        // Hiding changes the LauncherActivity component's own enabled setting. The menu is then
        // read again, so the swapped items are seen.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(launcher));
        menu = menu(main);
        assertTrue(menu.findItem(R.id.action_show_app_launcher).isVisible());
        assertFalse(menu.findItem(R.id.action_hide_app_launcher).isVisible());
        shadowOf(main).clickMenuItem(R.id.action_show_app_launcher);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(launcher));
    }

    @Test
    public void prcRegionKeepsTheLauncherIconOn() {
        // The locale override comes first, so everything the app does at start sees the zh-CN
        // region.
        ShadowSystemProperties.override("ro.product.locale", "zh-CN");
        ComponentName launcher = new ComponentName(app(), LauncherActivity.class);
        PackageManager pm = app().getPackageManager();
        // Disabling the launcher first gives the wait meaning: it passes only once the app has
        // turned the component back on.
        pm.setComponentEnabledSetting(launcher, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);
        waitFor("launcher icon forced on at start", () ->
                pm.getComponentEnabledSetting(launcher) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Menu menu = menu(main);
        // With this region neither launcher item is offered, so the icon cannot be turned off from
        // the menu.
        assertFalse(menu.findItem(R.id.action_hide_app_launcher).isVisible());
        assertFalse(menu.findItem(R.id.action_show_app_launcher).isVisible());
    }

    @Test
    public void missingPrivacyAppAndStaleFeedbackItem() {
        PreferenceProvider prefs = get(PreferenceProvider.class);
        waitFor("app initialized", () -> prefs.isDbPrepared().get(false));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // From here Robolectric makes startActivity fail for intents no activity resolves. No
        // privacy-policy app is installed, so the click must start nothing and leave the screen
        // open.
        shadowOf(app()).checkActivities(true);

        shadowOf(main).clickMenuItem(R.id.action_privacy_policy);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());

        // the help app went away after the menu was drawn: the item hides itself instead of launching
        Menu menu = menu(main);
        // Forcing the item visible without installing the help app recreates a menu drawn while
        // that app was present.
        menu.findItem(R.id.action_feedback).setVisible(true);
        // Calling onMenuItemSelected directly lets the test read its result: true means the item
        // was handled even though nothing was started.
        assertTrue(main.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.action_feedback)));
        assertFalse(menu.findItem(R.id.action_feedback).isVisible());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    private Menu menu(MainActivity main) {
        main.invalidateOptionsMenu();
        // The condition is already true, so the call is kept only for what waitFor does around its
        // check before the toolbar's menu is read.
        waitFor("menu prepared", () -> true);
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        return toolbar.getMenu();
    }

    private void installHelpApp() {
        PackageInfo help = new PackageInfo();
        help.packageName = "com.motorola.help";
        help.applicationInfo = new ApplicationInfo();
        help.applicationInfo.packageName = help.packageName;
        help.applicationInfo.enabled = true;
        // The package and a ResolveInfo for the feedback action are both registered. This way the
        // package counts as installed and the action resolves to one of its activities.
        shadowOf(app().getPackageManager()).installPackage(help);
        ResolveInfo feedback = new ResolveInfo();
        feedback.activityInfo = new ActivityInfo();
        feedback.activityInfo.packageName = help.packageName;
        feedback.activityInfo.name = "com.motorola.help.FeedbackActivity";
        feedback.activityInfo.applicationInfo = help.applicationInfo;
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(
                new Intent("com.motorola.help.ACTION_FEEDBACK"), feedback);
    }
}
