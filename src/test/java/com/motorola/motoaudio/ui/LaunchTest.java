/*
 * Launches the app's screens the way the launcher and other entries do, through intent resolution
 * and Robolectric activities. The stored app version decides the path: none means introduction,
 * tutorial, then main; an older one means what's new, then main; the current one goes straight to
 * main. The stored theme value picks the V4 or older screens. launch resolves and sets up an
 * activity, and next takes the next started intent off the shadow application, so each test walks
 * the chain in the order the screens start one another. Check-in counters are read before and
 * after an entry to check it is counted once.
 */
package com.motorola.motoaudio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.WorkManager;

import com.motorola.motoaudio.AppTest;
import com.motorola.motoaudio.MainActivity;
import com.motorola.motoaudio.R;
import com.motorola.motoaudio.checkin.CheckinDatastore;
import com.motorola.motoaudio.core.preference.PreferenceProvider;
import com.motorola.motoaudio.data.repository.WelcomeRepository;
import com.motorola.motoaudio.motoAppTheme.WorkVerifyMotoAppTheme;
import com.motorola.motoaudio.ui.introduction.IntroductionActivity;
import com.motorola.motoaudio.ui.introduction.WhatsNewFragment;
import com.motorola.motoaudio.ui.main.MainFragment;
import com.motorola.motoaudio.ui.main.MainFragmentV4;
import com.motorola.motoaudio.ui.tutorial.TutorialActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowToast;

import stubs.HostShadowApplication;

/** The launcher opens the tutorial on the first run, the main screen (or what's new) later. */
public class LaunchTest extends AppTest {

    /**
     * The intent targets the app's installed package name, which differs from the Java package.
     */
    private static final Intent LAUNCHER = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage("com.motorola.motowaves");

    @Test
    public void firstRunShowsTheTutorialThenTheMainScreen() {
        // Counters are read only after the start is over, so start-up work cannot change them
        // between the two reads.
        waitForTheStart();
        int launches = count("launch");
        // The launcher activity only forwards and finishes; the introduction it starts also
        // finishes after forwarding.
        Activity launcher = launch(LAUNCHER);
        assertTrue(launcher instanceof LauncherActivity && launcher.isFinishing());
        Activity intro = launch(next());
        assertTrue(intro instanceof IntroductionActivity && intro.isFinishing());
        assertEquals(launches + 1, count("launch"));

        TutorialActivity tutorial = (TutorialActivity) launch(next());
        // The notifications permission request is started after the tutorial, so it is the next
        // intent in the queue.
        Intent ask = next();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, ask.getAction());
        assertEquals(Manifest.permission.POST_NOTIFICATIONS,
                ask.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)[0]);
        ViewPager2 pages = tutorial.findViewById(R.id.tutorialViewPager);
        ImageView[] dots = {tutorial.findViewById(R.id.welcomeProgressStep1), tutorial.findViewById(R.id.welcomeProgressStep2),
                tutorial.findViewById(R.id.welcomeProgressStep3)};
        for (int page = 0; page < 3; page++) {
            assertEquals(page, pages.getCurrentItem());
            // ViewPager2's first child is its RecyclerView; the page's view holder gives that
            // page's picture.
            View picture = ((RecyclerView) pages.getChildAt(0)).findViewHolderForAdapterPosition(page).itemView
                    .findViewById(R.id.tutorial_image);
            waitFor("the picture of page " + page, () -> picture.getWidth() > 0);
            assertTrue(dots[page].getWidth() > 0 && dots[page].isSelected()); // the current page's dot stands apart
            // (page + 1) % 3 wraps, so on page 2 the selected dot is compared with dot 0.
            assertNotEquals(dotColour(dots[page]), dotColour(dots[(page + 1) % 3]));
            // Pages 0 and 1 show a next button, page 2 the final button that ends the tutorial.
            View button = tutorial.findViewById(page < 2 ? R.id.mainTutorialButtonNext : R.id.mainTutorialButton);
            assertTrue("button on page " + page, button.isShown() && button.getWidth() > 0);
            if (page < 2) { // its word, in a colour other than the page's
                assertEquals("Next", ((TextView) button).getText().toString());
                assertNotEquals(app().getColor(R.color.introduction_background_color_v4), ((TextView) button).getCurrentTextColor());
            }
            button.performClick();
            waitFor("page " + (page + 1), () -> true);
        }
        assertTrue(tutorial.isFinishing());
        // Finishing the tutorial stores the current version, so a later launch skips the tutorial.
        assertEquals("01.06", get(PreferenceProvider.class).getLastStoredAppVersion().get(""));
        // the maker's app stand-in reports engine version 4: the V4 look
        assertEquals("V4", get(PreferenceProvider.class).getMotoAppTheme().get(""));
        AppCompatActivity main = (AppCompatActivity) launch(next());
        assertEquals(MainFragmentV4.class, main.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
        waitFor("the main screen's picture", () -> main.findViewById(R.id.main_screen_image).getWidth() > 0);
    }

    @Test
    public void laterLaunchOpensTheMainScreenInTheChosenLook() {
        waitForTheStart();
        get(WelcomeRepository.class).storeAppVersion();
        get(PreferenceProvider.class).getMotoAppTheme().put("V3");
        launch(LAUNCHER);
        Activity intro = launch(next());
        assertTrue(intro.isFinishing());
        MainActivity main = (MainActivity) launch(next());
        assertEquals(MainFragment.class, main.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
        waitFor("the main screen's picture", () -> main.findViewById(R.id.main_screen_image).getWidth() > 0);
        main.findViewById(R.id.mainScreenButtonSettings).performClick();
        // The settings button starts the settings screen, which is launched from the queue.
        View deviceIcon = launch(next()).findViewById(R.id.deviceTypeIcon); // shown in the V3 look only
        assertTrue(deviceIcon.isShown() && deviceIcon.getWidth() > 0);
    }

    @Test
    public void updateShowsWhatsNewThenTheMainScreen() {
        get(PreferenceProvider.class).getLastStoredAppVersion().put("01.03");
        launch(LAUNCHER);
        IntroductionActivity intro = (IntroductionActivity) launch(next());
        assertTrue(intro.getSupportFragmentManager().findFragmentById(R.id.welcomeNavigationFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment() instanceof WhatsNewFragment);
        // The permission request is asked here as well, before any button is pressed.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, next().getAction());

        intro.findViewById(R.id.mainTutorialButton).performClick();
        waitFor("main screen", () -> intro.isFinishing());
        // Pressing the button finishes the introduction, starts the main screen and stores
        // "01.06".
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertEquals("01.06", get(PreferenceProvider.class).getLastStoredAppVersion().get(""));
    }

    @Test
    public void soundSettingsAndOtherEntriesOpenTheIntroduction() {
        int soundSettings = count("s_set");
        // The sound-settings entry forwards with its own action and counts s_set once.
        Activity entry = launch(new Intent("com.android.settings.action.IA_SETTINGS").setPackage("com.motorola.motowaves"));
        assertTrue(entry instanceof com.motorola.motoaudio.ui.soundsettings.SoundSettingsEntryPoint && entry.isFinishing());
        Intent forwarded = next();
        assertEquals("com.motorola.motoaudio.SOUNDSETTINGS_START", forwarded.getAction());
        assertTrue(launch(forwarded) instanceof IntroductionActivity);
        assertEquals(soundSettings + 1, count("s_set"));

        // Each entry action with the check-in key it must increase by one.
        String[][] entries = {{"android.media.action.DISPLAY_AUDIO_EFFECT_CONTROL_PANEL", "m_set"},
                {"com.motorola.motoaudio.MOTO_START", "a_set"},
                {"android.service.quicksettings.action.QS_TILE_PREFERENCES", "q_set"}};
        for (String[] e : entries) {
            int before = count(e[1]);
            assertTrue(e[0], launch(new Intent(e[0]).setPackage("com.motorola.motowaves")) instanceof IntroductionActivity);
            assertEquals(e[0], before + 1, count(e[1]));
        }
    }

    @Test
    @Config(shadows = WithoutFeature.class)
    public void deviceWithoutTheFeatureToastsAndFinishes() {
        assertFalse(get(PreferenceProvider.class).isWavesFeatureAvailable().get(true));
        launch(LAUNCHER);
        Activity intro = launch(next());
        assertEquals(app().getString(R.string.install_error_msg), ShadowToast.getTextOfLatestToast());
        assertTrue(intro.isFinishing());
        assertNull(next());
    }

    /** A device without the system feature: the stand-ins are set up, the feature is not declared. */
    @Implements(Application.class)
    public static class WithoutFeature extends HostShadowApplication {
        @RealObject
        private Application application;

        @Implementation
        protected void onCreate() {
            super.onCreate();
            // Runs after the base onCreate, so the feature it leaves undeclared is not declared
            // again by that setup.
            shadowOf(application.getPackageManager()).setSystemFeature("com.motorola.software.motoaudio.motowaves", false);
        }
    }

    /** The app's start is over: initialized (its game-mode monitor runs) and its look resolved from the maker's app. */
    private void waitForTheStart() {
        // The game-mode observer is registered during initialization, so its presence marks that
        // step as done.
        waitFor("app initialized", () -> !shadowOf(app().getContentResolver()).getContentObservers(
                Uri.parse("content://com.motorola.gamemode.provider/MOTO_GAME_MODE_ACTIVE_STATUS")).isEmpty());
        // The WorkManager future is read off the main thread; allMatch is true for no work too,
        // and for work that has failed.
        waitFor("look resolved", () -> offMain(() -> WorkManager.getInstance(app())
                .getWorkInfosByTag(WorkVerifyMotoAppTheme.class.getName()).get())
                .stream().allMatch(work -> work.getState().isFinished()));
    }

    private Activity launch(Intent intent) {
        ResolveInfo target = app().getPackageManager().resolveActivity(intent, 0);
        try {
            // The class found by resolution is built with the given intent, so an entry that
            // resolves elsewhere fails here.
            Activity activity = Robolectric.buildActivity(
                    Class.forName(target.activityInfo.name).asSubclass(Activity.class), intent).setup().get();
            waitFor("the screen to settle", () -> true);
            return activity;
        } catch (ClassNotFoundException e) {
            // Wrapped so a missing class fails the test instead of needing a throws clause.
            throw new AssertionError(e);
        }
    }

    private static int dotColour(ImageView dot) {
        // getCurrent takes the drawable for the dot's present state, whose GradientDrawable colour
        // tells selected from unselected.
        return ((GradientDrawable) dot.getDrawable().getCurrent()).getColor().getDefaultColor();
    }

    private static int count(String checkinKey) {
        return CheckinDatastore.getInstance().getIntValue(checkinKey);
    }

    private Intent next() {
        // Removes the intent from the queue and returns null when none was started.
        return shadowOf(app()).getNextStartedActivity();
    }
}
