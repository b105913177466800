package com.motorola.motoaudio;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.motorola.motoaudio.data.local.AppDatabase;

import org.junit.After;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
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

    /** Runs a database read off the main thread, as Room requires. */
    protected <T> T offMain(Callable<T> read) {
        try {
            return Executors.newSingleThreadExecutor().submit(read).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Each test gets a new Application, in the same class loader: what a process holds in statics (Koin, which the app
     * starts in attachBaseContext, WorkManager, the database) is let go, as a new process would start without it.
     */
    @After
    public void endProcess() throws Exception {
        WorkManager.getInstance(app()).cancelAllWork();
        forget(AppDatabase.class, "instance");
        forget(WorkManagerImpl.class, "sDefaultInstance");
        GlobalContext.INSTANCE.stopKoin();
    }

    private static void forget(Class<?> owner, String staticField) throws Exception {
        Field field = owner.getDeclaredField(staticField);
        field.setAccessible(true);
        field.set(null, null);
    }
}
