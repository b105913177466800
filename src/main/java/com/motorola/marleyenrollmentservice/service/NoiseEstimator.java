/*
 * Collects ambient noise readings and hands them to registered listeners. start() posts a runnable
 * on the given Handler that asks VoiceControl for an estimate and reposts itself every rate
 * milliseconds until stop(). The answers arrive as broadcasts, which the receiver registered by
 * init() parses, forwards to each listener and records as last and peak values for the getters.
 * init() must run before cleanUp(), and the instance lock guards the scheduling fields shared by
 * start, stop and the runnable.
 */
package com.motorola.marleyenrollmentservice.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BaseBundle;
import android.os.Handler;
import android.util.Log;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class NoiseEstimator {
    private static final String TAG = "Noise.NoiseEstimator";
    /**
     * Copy-on-write, so the receiver can iterate while listeners are added or removed on other
     * threads without ConcurrentModificationException; as a set, a listener added twice is
     * notified once.
     */
    private final Set<Listener> mListeners = new CopyOnWriteArraySet<Listener>();

    private VoiceControl mVoiceControl;
    private Handler mHandler;
    /**
     * Delay in milliseconds for postDelayed; zero or less makes the runnable run once without
     * repeating.
     */
    private long mRate;

    /**
     * -1 until the first complete broadcast; resetPeak touches only the peak pair, never these.
     */
    private int mLastLevel = -1;
    private int mLastDb = 0;
    private int mPeakLevel = -1;
    private int mPeakDb = 0;
    private int mLastNoiseType = 2;

    private final Context mContext;

    public NoiseEstimator(Context context) {
        mContext = context;
    }

    private final Runnable mNoiseEstimateRunnable = new Runnable() {
        @Override
        public void run() {
            // Holding the instance lock keeps stop() from clearing fields mid-run; once stop has
            // set mRate to 0, the chain ends here.
            synchronized (NoiseEstimator.this) {
                if (mVoiceControl != null) {
                    mVoiceControl.getNoiseEstimate(1);
                }
                if ((mHandler != null) && (mRate > 0)) {
                    // Removing first leaves a single pending copy, so calling start() again while
                    // polling does not double the rate.
                    mHandler.removeCallbacks(this);
                    mHandler.postDelayed(this, mRate);
                }
            }
        }
    };

    private final BroadcastReceiver mNoiseEstimateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || !"com.motorola.audiomonitor.NOISE_ESTIMATE".equals(intent.getAction())) {
                Log.d(TAG, "Null or Invalid intent");
                return;
            }
            BaseBundle bundle = intent.getExtras();
            // A broadcast missing any of the three extras is dropped without a log line and
            // changes no stored value.
            if (bundle != null && bundle.containsKey("NOISE_DB") &&
                    bundle.containsKey("NOISE_ESTIMATE") &&
                    bundle.containsKey("NOISE_TYPE")) {
                int noise = bundle.getInt("NOISE_ESTIMATE");
                int noiseDb = bundle.getInt("NOISE_DB");
                int noiseType = bundle.getInt("NOISE_TYPE");
                Log.d(TAG, "onReceive: noise=" + noise + ", noiseDb=" + noiseDb + ", noiseType=" + noiseType);

                // -1 is replaced by 2 before listeners see it and before it is stored, so a
                // broadcast never leaves -1 in the last or peak level.
                if (noise == -1) {
                    noise = 2;
                }

                // Listeners run before the fields below change, so one calling getLastLevel()
                // inside the callback still sees the previous reading.
                for (Listener l : mListeners) {
                    if (l != null) {
                        l.onNoiseEstimate(noise, noiseDb);
                    } else {
                        Log.w(TAG, "invalid listener");
                    }
                }

                mLastLevel = noise;
                mLastDb = noiseDb;
                mLastNoiseType = noiseType;
                if (noise > mPeakLevel) {
                    mPeakLevel = noise;
                }
                // A peak of 0 counts as unset, so the next reading replaces it whatever its sign:
                // 0 then -40 gives -40, then -30 gives -30.
                if ((mPeakDb == 0) || (noiseDb > mPeakDb)) {
                    mPeakDb = noiseDb;
                }
            }
        }
    };

    public interface Listener {
        void onNoiseEstimate(int noise, int noise_db);
    }

    public void addListener(Listener l) {
        if (l != null) {
            mListeners.add(l);
        } else {
            Log.w(TAG, "add invalid listener");
        }
    }

    public void removeListener(Listener l) {
        if (l != null) {
            mListeners.remove(l);
        } else {
            Log.w(TAG, "remove invalid listener");
        }
    }

    /**
     * Replaces any earlier voice control, handler and rate, then posts at once so the first
     * estimate is requested without waiting an interval; a null handler schedules nothing.
     */
    public synchronized void start(VoiceControl voiceControl, Handler handler, long rate) {
        mVoiceControl = voiceControl;
        mHandler = handler;
        mRate = rate;
        if (handler != null) {
            handler.post(mNoiseEstimateRunnable);
        }
    }

    /**
     * Zeroes the rate and removes the pending run so polling stops; the receiver stays registered
     * until cleanUp().
     */
    public synchronized void stop() {
        mRate = 0;
        mVoiceControl = null;
        if (mHandler != null) {
            mHandler.removeCallbacks(mNoiseEstimateRunnable);
            mHandler = null;
        }
    }

    public int getPeakLevel(){
        return mPeakLevel;
    }

    public int getPeakDb(){
        return mPeakDb;
    }

    public int getLastDb(){
        return mLastDb;
    }
    public int getLastLevel(){
        return mLastLevel;
    }

    public int getNoiseType(){
        return mLastNoiseType;
    }

    /**
     * Restores the sentinels so the next broadcast sets both peaks afresh; any level above -1
     * replaces the level peak.
     */
    public void resetPeak() {
        mPeakLevel = -1;
        mPeakDb = 0;
    }

    /**
     * Only senders holding the named permission reach the receiver, and with a null scheduler
     * onReceive runs on the main thread.
     */
    public synchronized void init() {
        mContext.registerReceiver(mNoiseEstimateReceiver, new IntentFilter(
                        "com.motorola.audiomonitor.NOISE_ESTIMATE"), "com.motorola.audiomonitor.permission.BROADCAST_RECEIVER",
                null);
    }

    /**
     * Must follow init(), since unregistering a receiver that is not registered throws
     * IllegalArgumentException; also drops every listener.
     */
    public synchronized void cleanUp() {
        mContext.unregisterReceiver(mNoiseEstimateReceiver);
        mListeners.clear();
    }
}
