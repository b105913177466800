/*
 * Tests app start under AppTest. One test waits for the service and database flags, then reads
 * Room entries off the main thread: the loudspeaker device, its six profiles and its manual GEQ
 * preset. A second test resolves every registered Koin definition by its primary type. A third
 * drives MainActivity into the foreground and back out, and checks that the effect service stays
 * bound.
 */
package com.motorola.motoaudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.motorola.motoaudio.core.preference.PreferenceProvider;
import com.motorola.motoaudio.data.local.AppDatabase;

import org.junit.Test;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.instance.InstanceFactory;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The app starts, binds the effect service and fills its database from the asset files. */
public class MotoApplicationStartTest extends AppTest {

    @Test
    public void startBindsTheServiceAndFillsTheDatabase() {
        PreferenceProvider prefs = get(PreferenceProvider.class);
        waitFor("service connected", () -> prefs.isServiceConnected().get(false));
        waitFor("database prepared", () -> prefs.isDbPrepared().get(false));

        AppDatabase db = AppDatabase.Companion.getInstance(app());
        assertNotNull(offMain(() -> db.getDeviceDao().getDeviceSync("loudspeaker")));
        for (String profile : new String[] {"music", "movie", "game", "voice", "custom", "communication"}) {
            // The profile name is the assertion message, so a failure says which profile is
            // missing.
            assertNotNull(profile, offMain(() -> db.getProfileDao().getProfileSync("loudspeaker", profile)));
        }
        assertNotNull(offMain(() -> db.getGeqPresetDao().getGeqPresetInternal("manual", "loudspeaker")));
    }

    @Test
    public void koinResolvesEveryDefinition() {
        Koin koin = GlobalContext.INSTANCE.get();
        int resolved = 0;
        // Each instance factory is resolved by its primary type; a definition that cannot be built
        // throws and fails the test.
        for (InstanceFactory<?> factory : koin.getInstanceRegistry().getInstances().values()) {
            assertNotNull(factory.getBeanDefinition().toString(),
                    koin.get(factory.getBeanDefinition().getPrimaryType(), null, null));
            resolved++;
        }
        // An empty registry would let the loop pass, so the count must also exceed 40.
        assertTrue(resolved > 40);
    }

    @Test
    public void processLifecycleFollowsTheScreens() {
        PreferenceProvider prefs = get(PreferenceProvider.class);
        waitFor("service connected", () -> prefs.isServiceConnected().get(false));
        // setup() runs the activity through create, start and resume.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor("app in the foreground", () -> prefs.getHasActivityVisible().get(false));
        // The background state arrives after ProcessLifecycleOwner's own delay, which waitFor lets
        // pass by idling the main looper.
        screen.pause().stop();
        waitFor("app in the background", () -> !prefs.getHasActivityVisible().get(true));
        // the service stays bound while the process lives (ProcessLifecycleOwner sends no ON_DESTROY)
        assertTrue(shadowOf(app()).getUnboundServiceConnections().isEmpty());
        assertTrue(prefs.isServiceConnected().get(false));
    }
}
