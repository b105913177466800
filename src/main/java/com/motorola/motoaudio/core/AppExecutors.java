/*
 * Holds two executors so callers can push work onto a background thread and post results back to
 * the main thread. Both are fixed at construction and only read afterwards. The two-argument
 * constructor keeps whatever executors it is given. The no-argument constructor goes through the
 * mask constructor to build the defaults: a single-thread background executor and a main-looper
 * handler executor.
 */
package com.motorola.motoaudio.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class AppExecutors {

    private final Executor mainThread;

    public AppExecutors(Executor diskIO, Executor mainThread) {
        this.diskIO = diskIO;
        this.mainThread = mainThread;
    }

    // Bits of mask select which executors fall back to the defaults
    public AppExecutors(Executor diskIO, Executor mainThread, int mask, DefaultConstructorMarker marker) {
        // Bit 1 swaps diskIO for a new DiskIOExecutor and bit 2 swaps mainThread for a new
        // MainThreadExecutor. Mask 3, which the no-argument constructor passes, replaces both and
        // ignores the null arguments.
        this((mask & 1) != 0 ? new DiskIOExecutor() : diskIO, (mask & 2) != 0 ? new MainThreadExecutor() : mainThread);
    }

    private final Executor diskIO;


    public final Executor getDiskIO() {
        return this.diskIO;
    }

    public final Executor getMainThread() {
        return this.mainThread;
    }

    public AppExecutors() {
        this(null, null, 3, null);
    }

    public static final class DiskIOExecutor implements Executor {
        private final ExecutorService diskIO;

        @Override // java.util.concurrent.Executor
        public void execute(Runnable command) {
            this.diskIO.execute(command);
        }

        public DiskIOExecutor() {
            // One worker thread runs submitted tasks one at a time, in the order they were
            // submitted.
            this.diskIO = Executors.newSingleThreadExecutor();
        }
    }

    public static final class MainThreadExecutor implements Executor {
        private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        @Override // java.util.concurrent.Executor
        public void execute(Runnable command) {
            this.mainThreadHandler.post(command);
        }
    }

}
