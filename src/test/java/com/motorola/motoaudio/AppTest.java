package com.motorola.motoaudio;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.motorola.motoaudio.audio.AudioUtils;
import com.motorola.motoaudio.checkin.CheckinDatastore;
import com.motorola.motoaudio.core.preference.PreferenceProvider;
import com.motorola.motoaudio.data.local.AppDatabase;
import com.motorola.motoaudio.data.service.DeviceChangedWorker;
import com.motorola.motoaudio.device.ConnectedDeviceVerifierWorker;
import com.motorola.motoaudio.notification.NotificationsReceiver;
import com.priteza.maxxutil.maxxmessage.MessageDataBuilder;
import com.priteza.maxxutil.maxxmessage.MessageDataParser;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

/** Base of the tests that run the app: MotoApplication starts (with the stand-ins of stubs/) before each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected MotoApplication app() {
        return (MotoApplication) RuntimeEnvironment.getApplication();
    }

    protected <T> T get(Class<T> type) {
        return GlobalContext.INSTANCE.get().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type), null, null);
    }

    /** The check-in store is a static that the app opens on its first event: tests may read it before that. */
    @Before
    public void newCheckinStore() {
        CheckinDatastore.getInstance().init(app());
    }

    /** Runs the main looper and waits (10 s at most) for work on other threads until the condition holds. */
    protected void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // the app's own delays run too
            if (condition.getAsBoolean()) return;
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the app's start has bound the effect service and filled the database; gives its preferences. */
    protected PreferenceProvider started() {
        PreferenceProvider prefs = get(PreferenceProvider.class);
        waitFor("app initialized", () -> prefs.isServiceConnected().get(false) && prefs.isDbPrepared().get(false));
        return prefs;
    }

    /** Waits for the device to be verified, then delivers what the finished work posted to the main thread. */
    protected void waitForDevice(String what, String deviceId) {
        PreferenceProvider prefs = get(PreferenceProvider.class);
        waitFor(what, () -> prefs.isDbPrepared().get(false) && deviceId.equals(prefs.getConnectedDeviceValue()) && settled());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The device verification has run and nothing of it waits or runs. */
    private boolean settled() {
        List<WorkInfo> work = new ArrayList<>();
        for (Class<?> worker : new Class<?>[] {ConnectedDeviceVerifierWorker.class, DeviceChangedWorker.class}) {
            work.addAll(offMain(() -> WorkManager.getInstance(app()).getWorkInfosByTag(worker.getName()).get()));
        }
        return !work.isEmpty() && work.stream().allMatch(info -> info.getState().isFinished());
    }

    /** Runs a database read off the main thread, as Room requires. */
    protected <T> T offMain(Callable<T> read) {
        try {
            return Executors.newSingleThreadExecutor().submit(read).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** What the effect service answers to a query through its synchronous channel. */
    protected MessageDataParser service(MessageDataBuilder query) {
        try (Cursor c = app().getContentResolver().query(query.buildUri(), null, null, null, null)) {
            Bundle reply = c.getExtras();
            reply.setClassLoader(app().getClassLoader());
            return new MessageDataParser(reply);
        }
    }

    protected MessageDataParser service(int command) {
        return service(new MessageDataBuilder().setCommandId(command));
    }

    /** Whether the effect is on at the effect service. */
    protected boolean serviceEnabled() {
        return service(10041).getEnabled();
    }

    /**
     * Each test gets a new Application, in the same class loader: what a process holds in statics (Koin, which the app
     * starts in attachBaseContext, WorkManager, the database, the app's own static state) is let go, as a new process
     * would start without it.
     */
    @After
    public void endProcess() throws Exception {
        WorkManager.getInstance(app()).cancelAllWork();
        forget(AppDatabase.class, "instance", null);
        forget(WorkManagerImpl.class, "sDefaultInstance", null);
        forget(WorkManagerImpl.class, "sDelegatedInstance", null);
        forget(AppInitializer.class, "sInstance", null);
        forget(ConnectedDeviceVerifierWorker.class, "isRunning", false);
        forget(NotificationsReceiver.class, "currentDevice", "");
        forget(AudioUtils.class, "mAudioManager", null);
        forget(AudioUtils.class, "methodGetDevicesForStream", null);
        Object lifecycle = ProcessLifecycleOwner.get();
        for (String counter : new String[] {"startedCounter", "resumedCounter"}) forget(lifecycle, counter, 0);
        for (String sent : new String[] {"pauseSent", "stopSent"}) forget(lifecycle, sent, true);
        forget(lifecycle, "registry", new LifecycleRegistry(ProcessLifecycleOwner.get()));
        GlobalContext.INSTANCE.stopKoin();
    }

    private static void forget(Object owner, String field, Object initial) throws Exception {
        Field f = owner.getClass().getDeclaredField(field);
        f.setAccessible(true);
        f.set(owner, initial);
    }

    private static void forget(Class<?> owner, String staticField, Object initial) throws Exception {
        Field field = owner.getDeclaredField(staticField);
        field.setAccessible(true);
        field.set(null, initial);
    }
}
