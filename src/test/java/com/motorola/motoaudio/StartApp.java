/*
 * Drives the app as the launcher would and prints what the final screen shows; it asserts nothing.
 * The loop resolves each intent against the manifest, builds that activity with Robolectric and
 * follows the next recorded start, for up to five hops. It stops early when no activity was
 * started or when an intent resolves to nothing outside the app. It then waits for the effect
 * service and the database, prints the visible texts of the last activity's decor view, and in
 * native graphics mode draws that view to a PNG.
 */
package com.motorola.motoaudio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.motorola.motoaudio.core.preference.PreferenceProvider;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;

import java.io.FileOutputStream;

/**
 * Starts the app the way the launcher does, follows the activities it starts and prints what the screen shows
 * (with -Drobolectric.graphicsMode=NATIVE, not on Arm Linux, it writes it to target/start-screen.png too). A runner, not a test:
 * mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        PreferenceProvider prefs = get(PreferenceProvider.class);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app().getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Activity activity = null;
        // Stops when the last activity started nothing (intent is null) or after 5 hops. For
        // example, a launcher screen that forwards to two more screens takes 3 hops.
        for (int hop = 0; intent != null && hop < 5; hop++) {
            // resolveActivity with flags 0 returns null when no activity in the installed manifest
            // handles the intent.
            ResolveInfo resolved = app().getPackageManager().resolveActivity(intent, 0);
            if (resolved == null) { // e.g. the system's permission dialog
                System.out.println("asks the system: " + intent + " " + intent.getExtras());
                break;
            }
            System.out.println("start: " + intent + " -> " + resolved.activityInfo.name);
            // asSubclass throws ClassCastException if the resolved class is not an Activity.
            // setup() runs it through create, start and resume.
            activity = Robolectric.buildActivity(
                    Class.forName(resolved.activityInfo.name).asSubclass(Activity.class), intent).setup().get();
            // An always-true condition means one 20 ms idle of the main looper, which lets the
            // activity post its next start.
            waitFor("the app to settle", () -> true);
            // The intent is null when nothing was started, which ends the loop.
            intent = shadowOf(app()).getNextStartedActivity();
        }
        waitFor("the effect service and the database", () -> prefs.isServiceConnected().get(false)
                && prefs.isDbPrepared().get(false));
        System.out.println("effect service connected: " + prefs.isServiceConnected().get(false)
                + ", database filled: " + prefs.isDbPrepared().get(false));
        System.out.println("screen: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        View screen = activity.getWindow().getDecorView();
        printTexts(screen);
        // Only native graphics mode writes the picture; in any other mode the run ends after the
        // texts.
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) != GraphicsMode.Mode.NATIVE) return;
        // The size comes from the laid-out decor view. A width or height of 0 would make
        // createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream("target/start-screen.png")) {
            // PNG is lossless, so the quality argument of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("picture: target/start-screen.png");
    }

    private static void printTexts(View view) {
        // isShown is false for any view under a hidden ancestor, so a hidden subtree is skipped as
        // a whole.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Children are visited depth first, in order, so texts print top to bottom in tree
            // order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
