/*
 * Drives the check-in counters end to end: user actions and device or profile changes raise named
 * counters in the CheckinDatastore singleton, and the daily CheckinSchedulerService job turns them
 * into one insert on the check-in content URI before emptying the store. Each test starts only
 * after the app's start-up work has settled and the store has been reset, so any counter a test
 * reads comes from its own calls. Published events are read back from the inserts Robolectric
 * records on the content resolver.
 */
package com.motorola.motoaudio.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ContentValues;
import android.content.Intent;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkQuery;

import com.motorola.android.checkin.provider.CheckinEventWrapper;
import com.motorola.motoaudio.AppTest;
import com.motorola.motoaudio.common.ApplicationUtilsKt;
import com.motorola.motoaudio.core.preference.PreferenceProvider;
import com.motorola.motoaudio.data.model.DeviceCategory;
import com.motorola.motoaudio.data.model.DeviceType;
import com.motorola.motoaudio.ui.introduction.IntroductionActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** What the user does is counted, then the daily job publishes the counters to check-in and clears them. */
public class CheckinSchedulerServiceTest extends AppTest {

    /**
     * Shared CheckinDatastore singleton, reset before each test and read directly by the
     * assertions.
     */
    private CheckinDatastore store;

    /**
     * Runs before each test. It waits until the service is connected, the database is prepared and
     * no WorkManager work is still unfinished, then empties the store.
     */
    @Before
    public void emptyStore() {
        PreferenceProvider prefs = get(PreferenceProvider.class);
        // Only unfinished states are matched, so the wait ends once every queued job has
        // succeeded, failed or been cancelled.
        WorkQuery pending = WorkQuery.Builder.fromStates(
                Arrays.asList(WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING, WorkInfo.State.BLOCKED)).build();
        // The start counts the device's profile when its work is done: the store is emptied after that.
        waitFor("the app's start counters", () -> prefs.isServiceConnected().get(false) && prefs.isDbPrepared().get(false)
                && offMain(() -> WorkManager.getInstance(app()).getWorkInfos(pending).get()).isEmpty());
        // The handle is taken after the wait so the reset below clears everything the start wrote.
        store = CheckinDatastore.getInstance();
        store.resetValues();
    }

    /**
     * Returns the values of every insert on the check-in event URI since the test began, in insert
     * order. The list grows across calls, which is why a size of 1 after a second job run means
     * nothing new was published.
     */
    private List<ContentValues> published() {
        return shadowOf(app().getContentResolver()).getInsertStatements().stream()
                .filter(s -> s.getUri().equals(CheckinEventWrapper.CONTENT_URI))
                .map(ShadowContentResolver.InsertStatement::getContentValues).collect(Collectors.toList());
    }

    /** Runs the daily job as JobScheduler would. */
    private void runDailyJob() {
        // Calls onStartJob directly on a freshly created service with null parameters instead of
        // going through the scheduler.
        Robolectric.buildService(CheckinSchedulerService.class).create().get().onStartJob(null);
    }

    @Test
    public void appEntryIsCountedThenPublishedAndCleared() {
        // Starting the introduction screen with the MOTO_START action, addressed to this package,
        // counts one a_set entry and schedules the daily job.
        Robolectric.buildActivity(IntroductionActivity.class,
                new Intent("com.motorola.motoaudio.MOTO_START").setPackage(app().getPackageName())).create();
        assertEquals(1, store.getIntValue("a_set"));
        // The job is identified by its service class name among all pending jobs.
        List<JobInfo> jobs = app().getSystemService(JobScheduler.class).getAllPendingJobs();
        assertTrue(jobs.stream().anyMatch(j -> j.getService().getClassName().equals(CheckinSchedulerService.class.getName())));

        runDailyJob();
        // One job run gives exactly one event row carrying every counter plus the tag, event name
        // and app version.
        assertEquals(1, published().size());
        ContentValues event = published().get(0);
        assertEquals("MOT_SOUND", event.getAsString("tag"));
        assertEquals("Waves", event.getAsString("event"));
        assertEquals("1", event.getAsString("a_set"));
        assertEquals(ApplicationUtilsKt.getApplicationVersion(app()), event.getAsString("APKVER"));
        // The store's contents are the failure message, so a leftover key shows up in the report.
        assertTrue(String.valueOf(store.getAll()), store.getAll().isEmpty());

        runDailyJob(); // nothing counted since: nothing published
        assertEquals(1, published().size());
    }

    @Test
    public void countsByActionProfileAndDevice() {
        // Calls the handler directly, so no activity or service is needed.
        CheckinEventHandler handler = get(CheckinEventHandler.class);
        // With the launcher flag set, ACTION_MAIN counts as a launch.
        handler.logAppEntry(new Intent(Intent.ACTION_MAIN), true);
        handler.logAppEntry(new Intent(Intent.ACTION_MAIN), false); // not from the launcher: not counted
        // The quick-settings tile preferences action counts as q_set even with the launcher flag
        // false.
        handler.logAppEntry(new Intent("android.service.quicksettings.action.QS_TILE_PREFERENCES"), false);
        assertEquals(1, store.getIntValue("launch"));
        assertEquals(1, store.getIntValue("q_set"));

        handler.profileChanged("communication", true);
        handler.profileChanged("unknown", true); // counted as a change, but names no profile
        assertEquals(2, store.getIntValue("profile_chg"));
        // The profile id is stored as its first eight characters: "communication" becomes
        // "communic", which is also the key of its own counter.
        assertEquals("communic", store.getStringValue("p_id"));
        assertEquals(1, store.getIntValue("communic"));

        handler.logBassUpdated("movie");
        handler.logBassUpdated("unknown");
        // bas counts every bass update, known profile or not, while bas_movie counts only the one
        // for movie.
        assertEquals(2, store.getIntValue("bas"));
        assertEquals(1, store.getIntValue("bas_movie"));
        handler.logGeqPresetChanged("music", "bass_boost");
        handler.logGeqPresetChanged("music", "no_such_preset"); // counted, the preset name stays
        // Both preset changes raise geq_pr_chg, but eq_p_music keeps "bass_boost" from the first
        // call.
        assertEquals(2, store.getIntValue("geq_pr_chg"));
        assertEquals("bass_boost", store.getStringValue("eq_p_music"));

        handler.deviceChanged(DeviceType.BLUETOOTH, DeviceCategory.CARKIT);
        handler.deviceChanged(DeviceType.BLUETOOTH, null);
        handler.deviceChanged(DeviceType.MOTO_USB_EARJACK, null);
        // A Bluetooth car kit counts as con_bt_c. A USB earjack with no category counts as
        // con_usb_h.
        assertEquals(1, store.getIntValue("con_bt_c"));
        assertEquals(1, store.getIntValue("con_usb_h"));
        // A Bluetooth device with no category leaves no con_bt_h key in the store.
        assertNull(store.getAll().get("con_bt_h"));
    }
}
