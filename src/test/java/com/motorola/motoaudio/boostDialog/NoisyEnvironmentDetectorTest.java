/*
 * Tests the noise path of boost dialog. playMediaWithBoostDialogOn sets Smart Audio off,
 * boost-dialog clarity on and media playing, then expects notification 2000 and a NoiseService
 * start. The first test creates that service with the system property adspd.noise_db set, and
 * where the device can measure noise, expects the noisy flag and the effect service's boost bit to
 * follow the level. The other tests send levels straight to NoisyEnvironmentDetector, checking the
 * default threshold, a debug threshold, and the notification's disable action. boostTag reads the
 * boost bit back from the effect service.
 */
package com.motorola.motoaudio.boostDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkQuery;

import com.motorola.motoaudio.AppTest;
import com.motorola.motoaudio.core.preference.PreferenceProvider;
import com.motorola.motoaudio.data.local.AppDatabase;
import com.motorola.motoaudio.data.remote.WavesService;
import com.motorola.motoaudio.data.repository.AudioRepository;
import com.motorola.motoaudio.debug.DebugPreferenceProvider;
import com.motorola.motoaudio.debug.NoiseApiActiveLiveData;
import com.motorola.motoaudio.debug.NoiseLevelLiveData;
import com.motorola.motoaudio.debug.NoiseThresholdLevelLiveData;
import com.motorola.noiseservice.NoiseService;
import com.priteza.maxxclientbase.MaxxHandle;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

/** Media playing with boost dialog on measures the noise; noisy surroundings turn boost-dialog clarity on. */
public class NoisyEnvironmentDetectorTest extends AppTest {
    /**
     * Set by playMediaWithBoostDialogOn, which each test calls first.
     */
    private PreferenceProvider prefs;

    @Test
    public void noisySurroundingsTurnOnBoostDialogClarity() {
        Intent start = playMediaWithBoostDialogOn();
        Notification notification = noiseNotification();
        assertEquals(NoiseServiceNotificationFactory.CHANNEL_ID, notification.getChannelId());
        assertEquals(NoisyEnvironmentDetector.ACTION_FORCE_DISABLE_NOISE_DETECTION,
                shadowOf(notification.actions[0].actionIntent).getSavedIntent().getAction());
        boolean dsp = NoiseService.Companion.deviceSupportsNoiseMeasuring();
        // The default is the opposite of the expected value, so an unset preference fails the
        // check. With dsp true, an unset value reads false.
        assertEquals(dsp, prefs.getNoiseMeasuringSupport().get(!dsp));

        // Set before the service is created and cleared in finally, so later tests do not inherit
        // it.
        System.setProperty("adspd.noise_db", "-30");
        // Built from the intent the app recorded; create() runs only onCreate, which is where
        // NoiseService starts listening.
        ServiceController<NoiseService> service = Robolectric.buildService(NoiseService.class, start).create();
        try {
            if (dsp) {
                // Both the stored noisy flag and the effect service's boost bit must change, so
                // the condition polls both.
                waitFor("noisy surroundings", () -> prefs.isEnvironmentNoisy().get(false) && boostTag() != 0);
                assertTrue(get(NoiseApiActiveLiveData.class).getValue());
                System.setProperty("adspd.noise_db", "-60");
                // -60 must clear both the flag and the bit again.
                waitFor("quiet surroundings", () -> !prefs.isEnvironmentNoisy().get(false) && boostTag() == 0);
            } else {
                // no DSP: the service runs without measuring, so nothing turns clarity on
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
                assertFalse(prefs.isEnvironmentNoisy().get(false));
            }
        } finally {
            System.clearProperty("adspd.noise_db");
        }

        setMediaPlaying(false);
        waitFor("notification hidden", () -> shadowOf(notifications()).getNotification(2000) == null);
        // Stopping playback must both hide the notification and stop NoiseService.
        assertEquals(NoiseService.class.getName(), shadowOf(app()).getNextStoppedService().getComponent().getClassName());
        // Runs onDestroy on the instance this test created, which stops the estimator and releases
        // VoiceControl.
        service.destroy();
    }

    @Test
    public void levelsAboveTheThresholdAreNoisyAndTheDebugThresholdReplacesIt() {
        playMediaWithBoostDialogOn();
        // -44 counts as noisy and -45 does not, so the default boundary lies between them.
        sendLevel(-44);
        // sendLevel idles the looper, so the flag is already set; the tag goes to the effect
        // service and needs polling.
        assertTrue(prefs.isEnvironmentNoisy().get(false));
        waitFor("boost tag set", () -> boostTag() != 0);
        sendLevel(-45);
        assertFalse(prefs.isEnvironmentNoisy().get(false));
        waitFor("boost tag cleared", () -> boostTag() == 0);

        get(DebugPreferenceProvider.class).getBoostDialogDebugEnabledPreference().put(true);
        get(NoiseThresholdLevelLiveData.class).setValue(-20);
        // With the debug threshold at -20, -30 is no longer noisy even though it is above the
        // default boundary.
        sendLevel(-30);
        assertFalse(prefs.isEnvironmentNoisy().get(false));
        // NoiseLevelLiveData holds the last level sent, and NoiseApiActiveLiveData follows the
        // noisy result.
        assertEquals(-30, (int) get(NoiseLevelLiveData.class).getValue());
        assertFalse(get(NoiseApiActiveLiveData.class).getValue());
        // -19 is above the debug threshold of -20, so it is noisy.
        sendLevel(-19);
        assertTrue(prefs.isEnvironmentNoisy().get(false));
        assertEquals(-19, (int) get(NoiseLevelLiveData.class).getValue());
        assertTrue(get(NoiseApiActiveLiveData.class).getValue());
    }

    @Test
    public void theDisableActionStopsDetectionAndTurnsBoostDialogOff() throws Exception {
        playMediaWithBoostDialogOn();
        sendLevel(-30);
        assertTrue(prefs.isEnvironmentNoisy().get(false));

        noiseNotification().actions[0].actionIntent.send();
        // Idling delivers the pending intent's broadcast before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(notifications()).getNotification(2000));
        assertEquals(NoiseService.class.getName(), shadowOf(app()).getNextStoppedService().getComponent().getClassName());
        assertFalse(prefs.isEnvironmentNoisy().get(false));
        waitFor("boost tag cleared", () -> boostTag() == 0);
        AppDatabase db = AppDatabase.Companion.getInstance(app());
        // The clarity value is stored false for the loudspeaker music profile; it is polled off
        // the main thread because the write is asynchronous.
        waitFor("boost dialog off for the profile",
                () -> !offMain(() -> db.getProfileDao().getMaxxBoostClarityValue("loudspeaker", "music")));

        // After the disable action, even a noisy level leaves the flag false.
        sendLevel(-30);
        assertFalse(prefs.isEnvironmentNoisy().get(false));
    }

    /** Smart Audio off on the main screen, boost dialog on in the profile's settings, media playing; returns NoiseService's start. */
    private Intent playMediaWithBoostDialogOn() {
        prefs = get(PreferenceProvider.class);
        waitFor("service connected", () -> prefs.isServiceConnected().get(false));
        waitFor("database prepared", () -> prefs.isDbPrepared().get(false));
        AudioRepository repo = get(AudioRepository.class);
        // These LiveData only get values while observed, so empty observers keep them live during
        // the waits.
        repo.getAudioProfile().observeForever(value -> { });
        repo.getSmartAudioEnabled().observeForever(value -> { });
        waitFor("connected device's profile",
                () -> "music".equals(repo.getAudioProfile().getValue()) && repo.getSmartAudioEnabled().getValue() != null);
        // Each change waits for running workers to finish, so the next step starts from a quiet
        // state.
        settle();
        repo.getSmartAudioEnabled().setValue(false);
        settle();
        LiveData<Boolean> boost = repo.getMaxxBoostDialogClarity();
        boost.observeForever(value -> { });
        waitFor("boost dialog setting", () -> boost.getValue() != null);
        ((MutableLiveData<Boolean>) boost).setValue(true);
        settle();

        setMediaPlaying(true);
        waitFor("noise notification", () -> shadowOf(notifications()).getNotification(2000) != null);
        // Takes the first recorded start of NoiseService among all started services, so its extras
        // can be reused in the first test.
        Intent start = shadowOf(app()).getAllStartedServices().stream()
                .filter(intent -> NoiseService.class.getName().equals(intent.getComponent().getClassName()))
                .findFirst().orElse(null);
        assertNotNull(start);
        return start;
    }

    /** Waits until the app's workers (device checks started at launch or by a change) are done. */
    private void settle() {
        WorkQuery unfinished = WorkQuery.Builder.fromStates(
                Arrays.asList(WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING, WorkInfo.State.BLOCKED)).build();
        // An empty result means every worker has finished, or that no workers exist at all.
        waitFor("workers done", () -> offMain(() -> WorkManager.getInstance(app()).getWorkInfos(unfinished).get()).isEmpty());
    }

    private void setMediaPlaying(boolean playing) {
        AudioAttributes music = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();
        // The second argument true notifies registered playback callbacks, so the app sees the
        // change.
        shadowOf(app().getSystemService(AudioManager.class)).setActivePlaybackConfigurationsFor(
                playing ? Collections.singletonList(music) : Collections.emptyList(), true);
    }

    private void sendLevel(int level) {
        // The level is sent as a Short, the same type NoiseService puts in its level broadcast.
        app().sendBroadcast(new Intent(NoisyEnvironmentDetector.ACTION_SEND_NOISE_LEVEL).setPackage(app().getPackageName())
                .putExtra(NoisyEnvironmentDetector.EXTRA_NOISE_LEVEL, (short) level));
        // Idling runs the receiver before the caller's assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private NotificationManager notifications() {
        return app().getSystemService(NotificationManager.class);
    }

    private Notification noiseNotification() {
        return shadowOf(notifications()).getNotification(2000);
    }

    /** The boost bit of the tag the effect service holds for the current sound mode, read through the app's MaxxHandle. */
    private int boostTag() {
        // A one-element array lets the lambda write the result.
        int[] tag = {0};
        MaxxHandle maxx = get(MaxxHandle.class);
        maxx.SetTagChangeListener((sequence, value) -> tag[0] = value);
        // tag[0] holds whatever value the listener received before GetTag returned; with no
        // callback by then, the result is 0.
        maxx.GetTag(true);
        // Masks everything but the boost bit; for example, a tag without BOOST_KEY_TAG set gives
        // 0.
        return tag[0] & WavesService.BOOST_KEY_TAG;
    }
}
