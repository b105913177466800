/*
 * Wraps a native DSP control library behind IAudioDspControl. Request methods call JNI functions
 * and return their int status, and handle* methods turn results into Messages on the Handler given
 * to init. The static block tries once to load two native libraries and records the outcome, which
 * isLibraryLoadSupported reports. Callers run init, then connect. Disconnect and destroy undo
 * these steps and are skipped when their flag shows the step never happened, so finalize can call
 * both. Operations with no native counterpart log and return INVALID.
 */
package com.motorola.marleyenrollmentservice.service;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.util.Log;

import com.motorola.marleyenrollmentservice.DebugConfig;

public class AudioDspControl implements IAudioDspControl {
    private static final String TAG = AppConstants.TAG + AudioDspControl.class.getSimpleName();

    /**
     * Set once by the static block, and true only if both loadLibrary calls succeed.
     */
    private static final boolean IS_DSP_SUPPORTED;
    private static final int INVALID = -22; //NOT supported

    /**
     * Target of every handle* message. It is null until init runs, so handle* methods depend on
     * init having run first.
     */
    private Handler mHandler;

    /**
     * Guards destroy so nativeDestroy runs only after nativeInit, and at most once per init.
     */
    private boolean mInitialized = false;

    /**
     * Set only when nativeConnect returns 0. It guards disconnect.
     */
    private boolean mConnected = false;

    /**
     * Created in init and held for up to 3000 ms after a key phrase is recognized.
     */
    private PowerManager.WakeLock mWakeLock;

    static {
        if (DebugConfig.DEBUG)
            Log.d(TAG, "Loading libraries");
        boolean loadSuccess = false;
        // The second library loads only after the first succeeds, and a failure in either leaves
        // IS_DSP_SUPPORTED false. Callers can check isLibraryLoadSupported before using the native
        // methods.
        try {
            System.loadLibrary("adspd");
            System.loadLibrary("adspd-jni-xmcs");
            loadSuccess = true;
        } catch (UnsatisfiedLinkError ule) {
            Log.e(TAG, "Failed to load library, exception=" + ule);
        }
        IS_DSP_SUPPORTED = loadSuccess;
    }

    /**
     * The synchronized native methods share this object's monitor with connect, disconnect, init
     * and destroy.
     */
    private synchronized native int nativeConnect();

    private synchronized native void nativeDestroy();

    private synchronized native void nativeDisconnect();

    private native int nativeDspCtrl(int action);

    private native int nativeDspVersion();

    private native int nativeGetDspStatus(int offset);

    private native int nativeGetNoiseEstimate();

    private synchronized native void nativeInit();

    private native int nativeModConnected(int connect_status, int tuning_profile);

    private native int nativeModeTimes();

    private native int nativePlatformVersion();

    private native int nativeRecognitionCtrl(int action, int flags);

    private native int nativeRequestAudioDelay(int type);

    private native int nativeSetDspPath(int path);

    /**
     * Not supported in this class: it logs the request and returns INVALID without calling native
     * code.
     */
    public int audioBufCtrl(int req) {
        if (DebugConfig.DEBUG)
            Log.d(TAG, "audioBufCtrl: req=" + req);
        return INVALID;
    }

    public int audioLogCtrl(int req) {
        if (DebugConfig.DEBUG)
            Log.d(TAG, "audioLogCtrl: enable=" + req);
        return INVALID;
    }

    /**
     * A nonzero native result is returned unchanged and leaves mConnected false, so a later
     * disconnect is skipped.
     */
    public synchronized int connect() {
        if (DebugConfig.DEBUG)
            Log.d(TAG, "connect");
        int ret = nativeConnect();
        if (ret == 0) {
            mConnected = true;
        }
        return ret;
    }

    /**
     * Does nothing unless init ran. Clearing the flag makes a second call, such as the one from
     * finalize, do nothing.
     */
    public synchronized void destroy() {
        if (DebugConfig.DEBUG)
            Log.d(TAG, "destroy");
        if (!mInitialized) {
            if (DebugConfig.DEBUG)
                Log.d(TAG, "destroy: ignored");
            return;
        }
        nativeDestroy();
        mInitialized = false;
    }

    public synchronized void disconnect() {
        if (DebugConfig.DEBUG)
            Log.d(TAG, "disconnect");
        if (!mConnected) {
            if (DebugConfig.DEBUG)
                Log.d(TAG, "disconnect: ignored");
            return;
        }
        nativeDisconnect();
        mConnected = false;
    }

    public int dockState(int req) {
        if (DebugConfig.DEBUG)
            Log.d(TAG, "dockState: state=" + req);
        return INVALID;
    }

    public int dspCtrl(int req) {
        if (DebugConfig.DEBUG)
            Log.d(TAG, "dspCtrl: state=" + req);
        return nativeDspCtrl(req);
    }

    public int dspVersion() {
        if (DebugConfig.DEBUG)
            Log.d(TAG, "dspVersion");
        return nativeDspVersion();
    }

    public int eventLogCtrl(int enable) {
        if (DebugConfig.DEBUG)
            Log.d(TAG, "eventLogCtrl: enable=" + enable);
        return INVALID;
    }

    /**
     * Tears down in reverse order of setup, with each step skipped by its flag when not needed.
     * super.finalize runs even if a step throws.
     */
    public void finalize() throws Throwable {
        if (DebugConfig.DEBUG)
            Log.d(TAG, "finalize:");
        try {
            disconnect();
            destroy();
        } finally {
            super.finalize();
        }
        if (DebugConfig.DEBUG)
            Log.d(TAG, "finalize: done");
    }

    public int getDspStatus(int offset) {
        if (DebugConfig.DEBUG) {
            Log.d(TAG, "getDspStatus");
        }
        return nativeGetDspStatus(offset);
    }

    /**
     * req is only logged, because the native call takes no argument.
     */
    public int getNoiseEstimate(int req) {
        if (DebugConfig.DEBUG)
            Log.d(TAG, "getNoiseEstimate: req=" + req);
        return nativeGetNoiseEstimate();
    }

    /**
     * Posts MSG_DSP_AUDIO_DELAY with arg1 = delay_type, arg2 = delay and a boxed 0 as obj.
     */
    public void handleAudioDelayResponse(int delay_type, int delay) {
        if (DebugConfig.DEBUG)
            Log.d(TAG, "handleAudioDelayResponse: status=" + delay_type + ",delay=" + delay);
        Message msg = mHandler.obtainMessage(MSG_DSP_AUDIO_DELAY, delay_type, delay, Integer.valueOf(0));
        mHandler.sendMessage(msg);
    }

    /**
     * Posts MSG_DISCONNECT but leaves mConnected unchanged.
     */
    public void handleDisconnected() {
        if (DebugConfig.DEBUG)
            Log.d(TAG, "handleDisconnected");
        mHandler.sendEmptyMessage(MSG_DISCONNECT);
    }

    public void handleDspCtrl(int status) {
        if (DebugConfig.DEBUG)
            Log.d(TAG, "handleDspCtrl: status=" + status);
        Message msg = mHandler.obtainMessage(MSG_DSP_CTRL, status, 0, null);
        mHandler.sendMessage(msg);
    }

    public void handleDspStatus(int status, int value) {
        if (DebugConfig.DEBUG)
            Log.d(TAG, "handleDspStatus : status=" + status + "value = " + value);
        Message msg = mHandler.obtainMessage(MSG_DSP_STATUS, status, value, null);
        mHandler.sendMessage(msg);
    }

    public void handleDspVersion(int status, String version) {
        if (DebugConfig.DEBUG)
            Log.d(TAG, "handleDspVersion: version=" + version);
        Message msg = mHandler.obtainMessage(MSG_DSP_VERSION, status, 0, version);
        mHandler.sendMessage(msg);
    }

    public void handleHotwordPath(int path) {
        if (DebugConfig.DEBUG)
            Log.d(TAG, "handleHotwordPath: status=" + path);
        Message msg = mHandler.obtainMessage(MSG_HOTWORD_PATH, path, 0, null);
        mHandler.sendMessage(msg);
    }

    /**
     * Acquires the wake lock before posting, so the CPU stays awake for up to 3000 ms while
     * MSG_KEY_PHRASE_RECOGNIZED is delivered. The message carries arg1 = duration and arg2 =
     * trigger_id.
     */
    public void handleKeyPhraseRecognized(int duration, int trigger_id) {
        acquireWakelock();
        if (DebugConfig.DEBUG)
            Log.d(TAG, "handleKeyPhraseRecognized : duration=" + duration + "trigger_id = " + trigger_id);
        Message msg = mHandler.obtainMessage(MSG_KEY_PHRASE_RECOGNIZED, duration, trigger_id, null);
        mHandler.sendMessage(msg);
    }

    public void handleModConnect(int val) {
        if (DebugConfig.DEBUG)
            Log.d(TAG, "handleModConnect: status=" + val);
        Message msg = mHandler.obtainMessage(MSG_MOD_CONNECTED, val, 0, null);
        mHandler.sendMessage(msg);
    }

    /**
     * The array is posted as obj without copying, and arg1 carries the status.
     */
    public void handleModeTimes(int status, int[] modeTimes) {
        if (DebugConfig.DEBUG)
            Log.d(TAG, "handleModeTimes: modeTimes=" + modeTimes.length);
        Message msg = mHandler.obtainMessage(MSG_NOISE_MODE_TIMES, status, 0, modeTimes);
        mHandler.sendMessage(msg);
    }

    /**
     * Posts the status in arg1, the noise value in arg2 and the dB array as obj. age is only
     * logged.
     */
    public void handleNoiseEstimateComplete(int status, int age, int value, short[] dbs) {
        if (DebugConfig.DEBUG) {
            Log.d(TAG, "handleNoiseEstimateComplete: status=" + status + ", value=" + value + ", age=" + age);
        }
        Message msg = mHandler.obtainMessage(MSG_NOISE_ESTIMATE_COMPLETE, status, value, dbs);
        mHandler.sendMessage(msg);
    }

    /**
     * version is boxed into obj while arg1 carries the status.
     */
    public void handlePlatformVersion(int status, int version) {
        if (DebugConfig.DEBUG)
            Log.d(TAG, "handlePlatformVersion: version=" + version);
        Message msg = mHandler.obtainMessage(MSG_PLATFORM_VERSION, status, 0, Integer.valueOf(version));
        mHandler.sendMessage(msg);
    }

    public void handleRecognitionCtrl(int status) {
        if (DebugConfig.DEBUG)
            Log.d(TAG, "handleRecognitionCtrl: status=" + status);
        Message msg = mHandler.obtainMessage(MSG_RECOGNITION_CTRL, status, 0, null);
        mHandler.sendMessage(msg);
    }

    /**
     * Must run before connect and before any handle* call. It stores the handler, initializes
     * native state and sets mInitialized, then creates a partial wake lock. ON_AFTER_RELEASE makes
     * releasing that lock poke the user activity timer. Calling init again replaces the handler
     * and wake lock without calling destroy.
     */
    public synchronized void init(Context c, Handler handler) {
        if (DebugConfig.DEBUG)
            Log.d(TAG, "init");
        mHandler = handler;
        nativeInit();
        mInitialized = true;
        // "power" is the PowerManager service name, the same value as Context.POWER_SERVICE.
        PowerManager pm = (PowerManager) c.getSystemService("power");
        mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, TAG);
    }

    public int interruptTest() {
        if (DebugConfig.DEBUG)
            Log.d(TAG, "interruptTest");
        return INVALID;
    }

    public int loadAcousticModel(String path) {
        if (DebugConfig.DEBUG)
            Log.d(TAG, "loadAcousticModel: file=" + path);
        return INVALID;
    }

    public int loadFirmware() {
        if (DebugConfig.DEBUG)
            Log.d(TAG, "loadFirmware");
        return INVALID;
    }

    public int loadLanguageModel(String path) {
        if (DebugConfig.DEBUG)
            Log.d(TAG, "loadLanguageModel: file=" + path);
        return INVALID;
    }

    public int micTest(int mic_no) {
        if (DebugConfig.DEBUG)
            Log.d(TAG, "micTest: mic=" + mic_no);
        return INVALID;
    }

    public int modConnected(int connect_status, int tuning_profile) {
        if (DebugConfig.DEBUG)
            Log.d(TAG, "modConnectedconnected = " + connect_status + "tuning_profile = " + tuning_profile);
        return nativeModConnected(connect_status, tuning_profile);
    }

    public int noiseModeTimes() {
        if (DebugConfig.DEBUG)
            Log.d(TAG, "modeTimes");
        return nativeModeTimes();
    }

    public int platformVersion() {
        if (DebugConfig.DEBUG)
            Log.d(TAG, "platformVersion");
        return nativePlatformVersion();
    }

    public int recognitionCtrl(int action, int type) {
        if (DebugConfig.DEBUG)
            Log.d(TAG, "recognitionCtrl: state=" + action + ", flags=" + type);
        return nativeRecognitionCtrl(action, type);

    }

    /**
     * Both delay requests share one native call: argument 1 selects the AP delay and 0 the trigger
     * delay.
     */
    public int requestAPDelay() {
        if (DebugConfig.DEBUG)
            Log.d(TAG, "getAPDelay");
        return nativeRequestAudioDelay(1);
    }

    public int requestTriggerDelay() {
        if (DebugConfig.DEBUG)
            Log.d(TAG, "requestTriggerDelay");
        return nativeRequestAudioDelay(0);
    }

    public int resetDSP() {
        if (DebugConfig.DEBUG)
            Log.d(TAG, "resetDSP");
        return INVALID;
    }

    public int sensorHubTest() {
        if (DebugConfig.DEBUG)
            Log.d(TAG, "sensorHubTest");
        return INVALID;
    }

    public int setDspPath(int path) {
        if (DebugConfig.DEBUG)
            Log.d(TAG, "setDspPath");
        return nativeSetDspPath(path);
    }

    /**
     * Releases any held lock first, so each recognition restarts the 3000 ms timeout instead of
     * adding another reference to the lock. mWakeLock must already have been created by init.
     */
    private void acquireWakelock() {
            releaseWakelock();
            mWakeLock.acquire(3000L);
            if (DebugConfig.DEBUG)
                Log.d(TAG, "acquire wakelock");
    }

    /**
     * Tolerates a null lock, as before init, and catches the RuntimeException that release throws
     * when the lock is already released.
     */
    private void releaseWakelock() {
        try {
            if (mWakeLock != null && mWakeLock.isHeld()) {
                mWakeLock.release();
                if (DebugConfig.DEBUG)
                    Log.d(TAG, "release wakelock");
            }
        } catch (RuntimeException e) {
            Log.e(TAG, "Exception: Trying to release aleady released wakelock " + e);
        }
    }

    /**
     * Lets callers check whether the native libraries loaded before they use the native-backed
     * methods.
     */
    public static boolean isLibraryLoadSupported() {
        return IS_DSP_SUPPORTED;
    }


}
