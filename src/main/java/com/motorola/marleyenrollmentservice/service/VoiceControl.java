/*
 * Drives a voice-trigger DSP through an IAudioDspControl by way of a message-driven state machine
 * that runs on its own HandlerThread. Public request methods funnel into addRequest, which keeps
 * at most one request outstanding: it records a copy in mCurrentRequest, posts it with a timeout,
 * and parks later requests in mRequestQueue. StateHandler hands every message to mCurrentState,
 * whether a client event (codes 100 and up) or a reply code below 100 arriving on the handler the
 * DSP control receives in init. It then notifies listeners if the state object changed and
 * releases the next queued request. Shared fields are guarded by the VoiceControl monitor;
 * initialize must run before any request, and uninitialize tears everything down.
 */
package com.motorola.marleyenrollmentservice.service;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.motorola.noiseservice.Logger;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Provides voice trigger control and key phrase recognition notification
 * through IAudioDspControl.
 */
public class VoiceControl {

    /**
     * Defines the regular listener for interested parties.
     */
    public interface Listener {

        /**
         * Called when a key phrase is recognized.
         * @param keyPhraseId Id of recognized key phrase
         * @param soundModelId Id of associated sound model
         */
        public void onKeyPhraseRecognized(int keyPhraseId, int soundModelId);

        /**
         * Called when state changes.
         * @param state Primary state, either STATE_CONNECTED or STATE_DISCONNECTED
         * @param substate Secondary state
         */
        public void onStateChanged(String state, String substate);

        /**
         * Called when a noise estimate is received.
         * @param request The estimate requested
         * @param value Noise estimate value
         * @param details Further details on the estimate request
         */
        public void onNoiseEstimate(int request, int value, short[] details);

        /**
         * Called when a DSP audio delay response is received
         */
        public void onDspAudioDelayResponse(int delay);
    }

    /**
     * Configuration options
     */
    public static class Configuration implements SharedPreferences.OnSharedPreferenceChangeListener {
        /**
         * Defaults apply when a key is absent from the preferences and are also the field initial
         * values, so a Configuration built without read() behaves as if the preferences were
         * empty.
         */
        public static final boolean AUTO_ENABLE_DEFAULT = true;
        public static final String AUTO_ENABLE_KEY = "autoenable";
        public static final String ACOUSTIC_MODEL_FILE_DEFAULT = "";
        public static final String ACOUSTIC_MODEL_FILE_KEY = "acousticmodel";
        public static final String LANGUAGE_MODEL_FILE_DEFAULT = "";
        public static final String LANGUAGE_MODEL_FILE_KEY = "languagemodel";
        public static final String CONNECTION_RETRY_TIMEOUT_KEY = "connectionretrytimeout";
        /**
         * Retry delay base in milliseconds; retryConnection multiplies it by the attempt number,
         * so with this default the third retry waits 6000 ms.
         */
        public static final int CONNECTION_RETRY_TIMEOUT_DEFAULT = 2000;
        public static final String CONNECTION_MAX_RETRIES_KEY = "connectionmaxretries";
        /**
         * Attempts allowed before retryConnection stops scheduling retries and parks the machine
         * in StateProbation; with both defaults the last wait is 100 × 2000 = 200000 ms.
         */
        public static final int CONNECTION_RETRY_MAX_DEFAULT = 100;
        public static final String REQUEST_TIMEOUT_KEY = "requesttimeout";
        /**
         * Milliseconds sendRequest allows for a reply before EVENT_REQUEST_TIMEOUT fires; the
         * connected states answer that timeout by disconnecting and scheduling a retry.
         */
        public static final int REQUEST_TIMEOUT_DEFAULT = 60000;
        /**
         * Used only by uninitialize as the join bound for the handler thread; it has no preference
         * key, so it cannot be changed at run time.
         */
        public static final int THREAD_STOP_TIMEOUT_DEFAULT = 5000;
        // MOD configuration options
        public static final String MOD_ATTACHED_KEY = "mod_attached";
        public static final boolean MOD_ATTACHED_DEFAULT = false;
        public static final String MOD_TUNING_PROFILE_KEY = "tuning_profile";
        public static final int MOD_TUNING_PROFILE_DEFAULT = 0;

        /**
         * Fields are public and updated in place by onSharedPreferenceChanged, so VoiceControl
         * sees a changed retry or request timeout on its next use without re-initializing.
         */
        public boolean mAutoEnable = AUTO_ENABLE_DEFAULT;
        public int mConnectionRetryTimeout = CONNECTION_RETRY_TIMEOUT_DEFAULT;
        public int mConnectionMaxRetries = CONNECTION_RETRY_MAX_DEFAULT;
        public int mRequestTimeout = REQUEST_TIMEOUT_DEFAULT;
        public String mAcousticModelFile = ACOUSTIC_MODEL_FILE_DEFAULT;
        public String mLanguageModelFile = LANGUAGE_MODEL_FILE_DEFAULT;
        /**
         * Kept in sync with the preferences here and forwarded to the DSP through modConnected,
         * both by onDspStarted and by the outer preference listener.
         */
        public boolean mModStatus = MOD_ATTACHED_DEFAULT;
        public int mModTuningProfile  = MOD_TUNING_PROFILE_DEFAULT;

        /**
         * Dumps every field at debug level; initialize calls it only when verbose logging is on.
         */
        public void log() {
            Log.d(TAG, "mAutoEnable=" + mAutoEnable);
            Log.d(TAG, "mConnectionRetryTimeout=" + mConnectionRetryTimeout);
            Log.d(TAG, "mConnectionMaxRetries=" + mConnectionMaxRetries);
            Log.d(TAG, "mRequestTimeout=" + mRequestTimeout);
            Log.d(TAG, "mAcousticModelFile=" + mAcousticModelFile);
            Log.d(TAG, "mLanguageModelFile=" + mLanguageModelFile);
            Log.d(TAG, "mModStatus=" + mModStatus);
            Log.d(TAG, "mModTuningProfile=" + mModTuningProfile);
        }

        /**
         * Loads every field, falling back to the matching default for any key not present; the
         * preference-based initialize calls this before handing the object to the state machine.
         */
        public void read(SharedPreferences preferences) {
            mAutoEnable = preferences.getBoolean(Configuration.AUTO_ENABLE_KEY,
                    Configuration.AUTO_ENABLE_DEFAULT);
            mConnectionRetryTimeout = preferences.getInt(Configuration.CONNECTION_RETRY_TIMEOUT_KEY,
                    Configuration.CONNECTION_RETRY_TIMEOUT_DEFAULT);
            mConnectionMaxRetries = preferences.getInt(Configuration.CONNECTION_MAX_RETRIES_KEY,
                    Configuration.CONNECTION_RETRY_MAX_DEFAULT);
            mRequestTimeout = preferences.getInt(Configuration.REQUEST_TIMEOUT_KEY,
                    Configuration.REQUEST_TIMEOUT_DEFAULT);
            mAcousticModelFile = preferences.getString(Configuration.ACOUSTIC_MODEL_FILE_KEY,
                    Configuration.ACOUSTIC_MODEL_FILE_DEFAULT);
            mLanguageModelFile = preferences.getString(Configuration.LANGUAGE_MODEL_FILE_KEY,
                    Configuration.LANGUAGE_MODEL_FILE_DEFAULT);
            mModStatus = preferences.getBoolean(Configuration.MOD_ATTACHED_KEY,
                    Configuration.MOD_ATTACHED_DEFAULT);
            mModTuningProfile = preferences.getInt(Configuration.MOD_TUNING_PROFILE_KEY,
                    Configuration.MOD_TUNING_PROFILE_DEFAULT);
        }

        /**
         * Stores six of the eight fields through one editor and apply(), so the disk write happens
         * in the background; the mod status and tuning profile are only read, not written here.
         */
        public void write(SharedPreferences preferences) {
            SharedPreferences.Editor editor = preferences.edit();

            editor.putBoolean(Configuration.AUTO_ENABLE_KEY, mAutoEnable);
            editor.putInt(Configuration.CONNECTION_RETRY_TIMEOUT_KEY, mConnectionRetryTimeout);
            editor.putInt(Configuration.CONNECTION_MAX_RETRIES_KEY, mConnectionMaxRetries);
            editor.putInt(Configuration.REQUEST_TIMEOUT_KEY, mRequestTimeout);
            editor.putString(Configuration.ACOUSTIC_MODEL_FILE_KEY, mAcousticModelFile);
            editor.putString(Configuration.LANGUAGE_MODEL_FILE_KEY, mLanguageModelFile);
            editor.apply();
        }

        /**
         * Refreshes only the field tied to the changed key, and keys this class does not know
         * leave everything unchanged. VoiceControl's own preference callback forwards here before
         * acting on the mod attach key.
         */
        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            Log.d(TAG, "onSharedPreferenceChanged: key=" + key);

            if (AUTO_ENABLE_KEY.equals(key)) {
                mAutoEnable = sharedPreferences.getBoolean(key, AUTO_ENABLE_DEFAULT);
            } else if (CONNECTION_RETRY_TIMEOUT_KEY.equals(key)) {
                mConnectionRetryTimeout = sharedPreferences.getInt(key,
                        CONNECTION_RETRY_TIMEOUT_DEFAULT);
            } else if (CONNECTION_MAX_RETRIES_KEY.equals(key)) {
                mConnectionMaxRetries = sharedPreferences.getInt(key, CONNECTION_RETRY_MAX_DEFAULT);
            } else if (REQUEST_TIMEOUT_KEY.equals(key)) {
                mRequestTimeout = sharedPreferences.getInt(key, REQUEST_TIMEOUT_DEFAULT);
            } else if (ACOUSTIC_MODEL_FILE_KEY.equals(key)) {
                mAcousticModelFile = sharedPreferences.getString(key, ACOUSTIC_MODEL_FILE_DEFAULT);
                Log.v(TAG, "mAcousticModelFile=" + mAcousticModelFile);
            } else if (LANGUAGE_MODEL_FILE_KEY.equals(key)) {
                mLanguageModelFile = sharedPreferences.getString(key, LANGUAGE_MODEL_FILE_DEFAULT);
                Log.v(TAG, "mLanguageModelFile=" + mLanguageModelFile);
            } else if (MOD_ATTACHED_KEY.equals(key)) {
                mModStatus = sharedPreferences.getBoolean(key, MOD_ATTACHED_DEFAULT);
                Log.v(TAG, "mModStatus=" + mModStatus);
            } else if (MOD_TUNING_PROFILE_KEY.equals(key)) {
                mModTuningProfile = sharedPreferences.getInt(key, MOD_TUNING_PROFILE_DEFAULT);
                Log.v(TAG, "mModTuningProfile=" + mModTuningProfile);
            }
        }
    }

    /**
     * Defines an abstract state for the state machine.
     */
    public abstract class State {
        /**
         * This pair is what listeners receive in onStateChanged; several states share one primary
         * state and differ only in substate.
         */
        private final String state;
        private final String substate;

        public State(String state, String substate) {
            this.state = state;
            this.substate = substate;
        }

        public String getState() {
            return state;
        }

        public String getSubState() {
            return substate;
        }

        /**
         * Runs on the handler thread with the VoiceControl monitor already held, so
         * implementations switch mCurrentState and call addRequest without further locking.
         */
        public abstract void handleMessage(Message msg);
    }

    /**
     * Provides a synchronization helper for interested parties.
     */
    public static class SyncListener implements Listener {
        /**
         * Set before notifyAll, so a waiter that checks it first, or wakes from wait, sees the
         * match even when the notification came before it began waiting.
         */
        private final AtomicBoolean mMatched = new AtomicBoolean(false);
        private final String mState;
        private final String mSubState;

        /**
         * Matches one exact state and substate pair. It becomes a listener only when
         * asyncToSyncHelper adds it directly, so it gets no immediate snapshot of the current
         * state.
         */
        public SyncListener(String state, String substate) {
            mState = state;
            mSubState = substate;
            Log.d(TAG, "Wait for state " + state + "." + substate);
        }

        /**
         * The caller must hold this object's monitor, as Object.wait requires. Returns true on a
         * match, or false when the timeout passes first, for example after a 1000 ms wait with no
         * matching state change.
         */
        public boolean waitForState(long timeout) throws InterruptedException {

            if (mMatched.get()) {
                return true;
            }

            this.wait(timeout);
            return mMatched.get();
        }

        /**
         * Same monitor rule as the timed form, but it blocks with no limit and reports true after
         * any wake-up, so the caller learns only that waiting ended.
         */
        public boolean waitForState() throws InterruptedException {

            if (mMatched.get()) {
                return true;
            }

            this.wait();
            return true;
        }

        @Override
        public void onDspAudioDelayResponse(int delay) {

        }

        @Override
        public void onKeyPhraseRecognized(int keyPhraseId, int soundModelId) {

        }

        /**
         * Runs on whichever thread notifies listeners, normally the handler thread; any other
         * state or substate returns early so only the awaited pair wakes the waiter.
         */
        @Override
        public void onStateChanged(String state, String substate) {
            if (!mState.equals(state) || !mSubState.equals(substate)) {
                return;
            }

            mMatched.set(true);
            synchronized (this) {
                this.notifyAll();
            }
        }

        @Override
        public void onNoiseEstimate(int request, int value, short[] details) {

        }
    }

    /**
     * Read once at class load; it gates the configuration dump in initialize and the filtering in
     * logStateTransition.
     */
    private static final boolean VERBOSE = Logger.INSTANCE.isDebugOrVerbose();
    private static final String TAG = "Noise.VoiceControl";

    /**
     * Every State object carries one of these two primary values plus one of the substates below.
     */
    public static final String STATE_CONNECTED = "connected";
    public static final String STATE_DISCONNECTED = "disconnected";
    public static final String SUBSTATE_CONNECTED_IDLE = "idle";
    public static final String SUBSTATE_CONNECTED_IDLE_NO_AOV = "idle_no_aov";
    public static final String SUBSTATE_CONNECTED_ARMED = "armed";
    public static final String SUBSTATE_CONNECTED_CONFIGURING = "configuring";
    public static final String SUBSTATE_CONNECTED_PASSTHROUGH = "passthrough";
    public static final String SUBSTATE_CONNECTED_STOPPING = "stopping";

    public final static String SUBSTATE_DISCONNECTED_DISABLED = "disabled";
    public final static String SUBSTATE_DISCONNECTED_RETRY = "retry";
    public final static String SUBSTATE_DISCONNECTED_PROBATION = "probation";

    /**
     * Values placed in arg1 of EVENT_GET_DSP_AUDIO_DELAY; StateConnectedIdle calls
     * requestTriggerDelay for the first and requestAPDelay for the second, and DSP3_INDEX selects
     * neither.
     */
    public final static int DSP1_INDEX = 0;
    public final static int DSP2_INDEX = 1;
    public final static int DSP3_INDEX = 2;
    // Utilities

    public static final String eventToString (int event) {
        // Names both the reply codes below 100, which the states match as bare numbers, and the
        // internal EVENT_ codes; codes with no case, such as 17 or 19, come back as "Unknown 17"
        // and so on. Within this class only logStateTransition calls it.
        switch (event) {
            case 0:
                return "MSG_FIRMWARE_LOADED";
            case 1:
                return "MSG_PHRASE_RECOGNIZED";
            case 2:
                return "MSG_ACOUSTIC_MODEL_LOADED";
            case 3:
                return "MSG_LANGUAGE_MODEL_LOADED";
            case 4:
                return "MSG_MIC_TEST";
            case 5:
                return "MSG_SENSOR_HUB_TEST";
            case 6:
                return "MSG_INTERRUPT_TEST";
            case 7:
                return "MSG_EVENT_LOG_CTRL";
            case 8:
                return "MSG_AUDIO_LOG_CTRL";
            case 9:
                return "MSG_AUDIO_BUF_CTRL";
            case 10:
                return "MSG_DOCK_STATE";
            case 11:
                return "MSG_RECOGNITION_CTRL";
            case 12:
                return "MSG_NOISE_ESTIMATE_COMLETE";
            case 13:
                return "MSG_DSP_VERSION";
            case 14:
                return "MSG_NOISE_MODE_TIMES";
            case 15:
                return "MSG_DSP_AUDIO_DELAY";
            case 16:
                return "MSG_DSP_CTRL";
            case 18:
                return "MSG_MOD_CONNECTED";
            case 20:
                return "MSG_HOTWORD_PATH";
            case 21:
                return "MSG_DISCONNECT";
            case EVENT_ENABLE:
                return "EVENT_ENABLE";
            case EVENT_DISABLE:
                return "EVENT_DISABLE";
            case EVENT_START:
                return "EVENT_START";
            case EVENT_STOP:
                return "EVENT_STOP";
            case EVENT_EVENT_LOG:
                return "EVENT_EVENT_LOG";
            case EVENT_AUDIO_LOG:
                return "EVENT_AUDIO_LOG";
            case EVENT_AUDIO_BUF_CTRL:
                return "EVENT_AUDIO_BUF_CTRL";
            case EVENT_START_PASSTHROUGH:
                return "EVENT_START_PASSTHROUGH";
            case EVENT_STOP_PASSTHROUGH:
                return "EVENT_STOP_PASSTHROUGH";
            case EVENT_GET_NOISE_ESTIMATE:
                return "EVENT_GET_NOISE_ESTIMATE";
            case EVENT_GET_DSP_VERSION:
                return "EVENT_GET_DSP_VERSION";
            case EVENT_GET_NOISE_MODE_TIMES:
                return "EVENT_GET_NOISE_MODE_TIMES";
            case EVENT_GET_DSP_AUDIO_DELAY:
                return "EVENT_GET_DSP_AUDIO_DELAY";
            case EVENT_START_DSP:
                return "EVENT_START_DSP";
            case EVENT_STOP_DSP:
                return "EVENT_STOP_DSP";
            case EVENT_RESET_DSP:
                return "EVENT_RESET_DSP";
            case EVENT_MOD_CONNECTED:
                return "EVENT_MOD_CONNECTED";
            case EVENT_SET_DSP_PATH:
                return "EVENT_SET_DSP_PATH";
            case EVENT_RETRY_CONNECTION:
                return "EVENT_RETRY_CONNECTION";
            case EVENT_REQUEST_TIMEOUT:
                return "EVENT_REQUEST_TIMEOUT";
            case EVENT_DOCK_STATE_CHANGED:
                return "EVENT_DOCK_STATE_CHANGED";
            case EVENT_LOAD_ACOUSTIC_MODEL:
                return "EVENT_LOAD_ACOUSTIC_MODEL";
            case EVENT_LOAD_LANGUAGE_MODEL:
                return "EVENT_LOAD_LANGUAGE_MODEL";
            case EVENT_CONFIG_COMPLETE:
                return "EVENT_CONFIG_COMPLETE";
            case EVENT_GET_DSP_STATE:
                return "EVENT_GET_DSP_STATE";
            default:
                return "Unknown " + event;
        }
    }

    /**
     * Delegates to a static check on AudioDspControl, so it can be called before initialize.
     */
    public static boolean isNoiseMeasuringSupported() {
        return AudioDspControl.isLibraryLoadSupported();
    }

    // Private constants

    private static final int EVENT_ENABLE = 100;
    /**
     * Client events start at 100, keeping them apart from the reply codes below 100; StateHandler
     * relies on that split when it treats only codes 2 to 20 as request completions.
     */
    private static final int EVENT_DISABLE = 101;
    private static final int EVENT_START = 102;
    private static final int EVENT_STOP = 103;
    private static final int EVENT_EVENT_LOG = 104;
    private static final int EVENT_AUDIO_LOG = 105;
    private static final int EVENT_AUDIO_BUF_CTRL = 106;
    private static final int EVENT_START_PASSTHROUGH = 107;
    private static final int EVENT_STOP_PASSTHROUGH = 108;
    private static final int EVENT_GET_NOISE_ESTIMATE = 109;
    private static final int EVENT_GET_DSP_VERSION = 110;
    private static final int EVENT_GET_NOISE_MODE_TIMES = 111;
    private static final int EVENT_GET_DSP_AUDIO_DELAY = 112;
    private static final int EVENT_START_DSP = 113;
    private static final int EVENT_STOP_DSP = 114;
    private static final int EVENT_RESET_DSP = 115;
    private static final int EVENT_MOD_CONNECTED = 116;
    private static final int EVENT_SET_DSP_PATH = 117;
    /**
     * Events from 200 up are raised inside this class: the retry timer, the reply timeout, dock
     * changes, model loading and the configuration step.
     */
    private static final int EVENT_RETRY_CONNECTION = 200;
    private static final int EVENT_REQUEST_TIMEOUT = 201;
    private static final int EVENT_DOCK_STATE_CHANGED = 202;
    private static final int EVENT_LOAD_ACOUSTIC_MODEL = 203;
    private static final int EVENT_LOAD_LANGUAGE_MODEL = 204;
    private static final int EVENT_CONFIG_COMPLETE = 205;
    private static final int EVENT_GET_DSP_STATE = 206;

    // Private variables

    private IAudioDspControl mAdspd;
    /**
     * Kept so uninitialize can unregister the dock receiver that initialize registered.
     */
    private BroadcastReceiver mBroadcastReceiver;
    private Configuration mConfiguration;
    private Context mContext;
    /**
     * Copy of the request in flight, made by sendRequest with Message.obtain because the looper
     * recycles the posted original once handled. Null means nothing is outstanding and the next
     * addRequest sends at once; states read its what and arg1 to tell which request a reply
     * belongs to.
     */
    private Message mCurrentRequest;
    /**
     * Counts attempts since the last enable or completed configuration; reconnect does not reset
     * it, so repeated drops draw on one budget.
     */
    private int mConnectionRetries;
    /**
     * Also serves as the initialized marker: addRequest refuses every request while it is null.
     */
    private Handler mHandler;
    private HandlerThread mHandlerThread;
    /**
     * A plain LinkedList, touched only under the VoiceControl monitor, by addRequest, by the
     * handler and by connect, which runs on the handler.
     */
    private Queue<Message> mRequestQueue;
    private SharedPreferences mPreferences;
    /**
     * Copy-on-write, so notification loops keep running over a snapshot while asyncToSyncHelper or
     * removeListener change membership.
     */
    private List<Listener> mListeners = new CopyOnWriteArrayList<Listener>();
    /**
     * 0 for undocked or unknown, 1 for any desk dock, 2 for a car dock, as mapped by
     * extractDockIntent.
     */
    private int mDockState = 0;
    /**
     * Last estimate per request index, only for indexes 0 and 1; -1 until the first successful
     * estimate for that index.
     */
    private final int[] mLastNoiseEstimate = {-1, -1};
    /**
     * Details arrays for the same two indexes, null until reported.
     */
    private final short[][] mLastNoiseEstimateDetails = {null, null};
    private String mDspVersion = "";
    /**
     * Replaced wholesale by logNoiseModes; getLastNoiseModeTimes hands out copies.
     */
    private int[] mLastNoiseModeTimes = {0, 0, 0, 0, 0};
    private boolean mLoadModelsOnIdle;

    // State implementations

    private final State StateDisabled = new State(STATE_DISCONNECTED,
            SUBSTATE_DISCONNECTED_DISABLED) {

        // Only EVENT_ENABLE is acted on: the retry count starts over before connect, and connect
        // may reset the DSP since the state is still Disabled when it checks.
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case EVENT_ENABLE:
                    mConnectionRetries = 0;
                    connect();
                    break;

                default:
                    // Anything else, stray replies included, releases the next queued request so
                    // the queue does not stall.
                    Log.e(TAG, "Unexpected case default 1:" + msg.what);
                    ignoreRequest(msg);
                    break;
            }
        }
    };

    private final State StateRetry = new State(STATE_DISCONNECTED,
            SUBSTATE_DISCONNECTED_RETRY) {

        // Waits for the delayed EVENT_RETRY_CONNECTION posted by retryConnection; every other
        // message, replies included, is logged and dropped, and nothing is released because the
        // machine is disconnected.
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case EVENT_DISABLE:
                    mCurrentState = StateDisabled;
                    // Ensure any other retries are cancelled
                    mHandler.removeMessages(EVENT_RETRY_CONNECTION);
                    break;

                case EVENT_RETRY_CONNECTION:
                    // Try connecting again
                    connect();
                    break;

                default:
                    Log.w(TAG, "StateRetry state default fallback");
                    break;
            }
        }
    };

    private final State StateProbation = new State(STATE_DISCONNECTED,
            SUBSTATE_DISCONNECTED_PROBATION) {

        // Reached once the retry budget is spent: no retry timer is pending, so only EVENT_DISABLE
        // leaves it, after which an enable starts a fresh count.
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case EVENT_DISABLE:
                    mCurrentState = StateDisabled;
                    break;

                default:
                    Log.e(TAG, "Unexpected default - handleMessage:" + msg.what);
                    break;
            }
        }
    };

    private final State StateConnectedConfiguring = new State(STATE_CONNECTED,
            SUBSTATE_CONNECTED_CONFIGURING) {

        // Active between a successful connect and EVENT_CONFIG_COMPLETE. addConfiguration queued
        // EVENT_STOP_DSP then EVENT_CONFIG_COMPLETE; StateHandler counts the MSG_DSP_CTRL reply to
        // the stop as a completion and so sends EVENT_CONFIG_COMPLETE next.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Either a recognition report or a missed reply during configuration tears the
                // link down and schedules a retry.
                case 1: // MSG_PHRASE_RECOGNIZED
                case EVENT_REQUEST_TIMEOUT:
                    reconnect(true);
                    break;

                case 11: // MSG_RECOGNITION_CTRL
                case 16: // MSG_DSP_CTRL
                    // A non-zero status in arg1 of either reply is treated as failure; status 0
                    // leaves the state unchanged and only lets StateHandler release the queue.
                    if (msg.arg1 != 0) {
                        reconnect(true);
                    }
                    break;

                // The link is already gone, so reconnect skips the disconnect call and goes
                // straight to the retry timer.
                case 21: // MSG_DISCONNECT
                    reconnect(false);
                    break;

                case EVENT_DISABLE:
                    disconnect();
                    break;

                case EVENT_CONFIG_COMPLETE:
                    // Transit to connected.idle_no_aov state
                    mConnectionRetries = 0;
                    mCurrentState = StateConnectedIdleNoAoV;
                    // EVENT_CONFIG_COMPLETE gets no reply and its code lies outside StateHandler's
                    // release range, so the queue is released here; resetting the retry count
                    // above means only a fully configured link restores the budget.
                    sendNextQueuedRequest();
                    break;

                case EVENT_START:
                    // Ignore, configuration in progress
                    ignoreRequest(msg);
                    break;

                // A stop is still passed to the DSP while configuring; on failure the request is
                // released so the queue keeps moving.
                case EVENT_STOP:
                    if (mAdspd.recognitionCtrl(0, msg.arg1) != 0) {
                        Log.e(TAG, "Failed to stop recognition");
                        ignoreRequest(msg);
                    }
                    break;

                case EVENT_START_PASSTHROUGH:
                    // Ignore, configuring
                    ignoreRequest(msg);
                    break;

                case EVENT_STOP_PASSTHROUGH:
                    if (mAdspd.recognitionCtrl(3, 0) != 0) {
                        Log.e(TAG, "Failed to stop pass-through");
                        ignoreRequest(msg);
                    }
                    break;

                // Reads are released unanswered until configuration ends.
                case EVENT_GET_NOISE_ESTIMATE:
                case EVENT_GET_DSP_VERSION:
                case EVENT_GET_NOISE_MODE_TIMES:
                    ignoreRequest(msg);
                    break;

                case EVENT_START_DSP:
                    ignoreRequest(msg);
                    break;

                case EVENT_STOP_DSP:
                    if (mAdspd.dspCtrl(1) != 0) {
                        Log.e(TAG, "Failed to stop DSP");
                        ignoreRequest(msg);
                    }
                    break;

                case EVENT_RESET_DSP:
                    Log.d(TAG, "EVENT_RESET_DSP");
                    if (mAdspd.resetDSP() != 0) {
                        Log.e(TAG, "Failed to reset dsp");
                        ignoreRequest(msg);
                    }
                    break;

                // Mod state is not forwarded while configuring; onDspStarted sends it once the DSP
                // has started.
                case EVENT_MOD_CONNECTED:
                    Log.d(TAG, "EVENT_MOD_CONNECTED");
                    ignoreRequest(msg);
                    break;

                default:
                    Log.e(TAG, "Unexpected case default 2:" + msg.what);
                    ignoreRequest(msg);
                    break;
            }
        }
    };

    private final State StateConnectedIdleNoAoV = new State(STATE_CONNECTED,
            SUBSTATE_CONNECTED_IDLE_NO_AOV) {

        // Connected and configured with the DSP stopped. Only EVENT_START_DSP moves it on: a
        // zero-status MSG_DSP_CTRL reply while that request is current switches to
        // StateConnectedIdle.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: // MSG_PHRASE_RECOGNIZED
                case EVENT_REQUEST_TIMEOUT:
                    reconnect(true);
                    break;
                case 11: // MSG_RECOGNITION_CTRL
                    if (msg.arg1 != 0) {
                        reconnect(true);
                    }
                    break;
                case 16: // MSG_DSP_CTRL
                    if (msg.arg1 != 0) {
                        reconnect(true);
                    } else if (mCurrentRequest != null &&
                            mCurrentRequest.what == EVENT_START_DSP) {
                        // Example: startDsp sends EVENT_START_DSP, dspCtrl(0) succeeds and the
                        // reply arrives with arg1 0; the state becomes idle, GET_DSP_VERSION then
                        // MOD_CONNECTED are queued behind the current request, and StateHandler's
                        // release sends the version request first.
                        mCurrentState = StateConnectedIdle;
                        requestDspVersion();
                        onDspStarted(true);
                    }
                    break;
                // Status and path replies are only logged here; their codes still count as
                // completions in StateHandler.
                case 19: // MSG_DSP_STATUS
                    if (msg.arg1 != 0) {
                        Log.d(TAG, "Error, MSG_DSP_STATUS, status = " + msg.arg1);
                    }
                    break;
                case 20: // MSG_HOTWORD_PATH
                    if (msg.arg1 != 0) {
                        Log.d(TAG, "Error, MSG_HOTWORD_PATH, status = " + msg.arg1);
                    }
                    break;
                case 21: // MSG_DISCONNECT
                    reconnect(false);
                    break;
                case EVENT_DISABLE:
                    disconnect();
                    break;

                case EVENT_GET_DSP_STATE:
                    if (mAdspd.getDspStatus(msg.arg1) != 0) {
                        Log.e(TAG, "Failed to get dsp status");
                        ignoreRequest(msg);
                    }
                    break;

                case EVENT_GET_NOISE_ESTIMATE:
                    if (mAdspd.getNoiseEstimate(msg.arg1) != 0) {
                        Log.e(TAG, "Failed to request noise estimate");
                        ignoreRequest(msg);
                    }
                    break;

                case EVENT_GET_NOISE_MODE_TIMES:
                    if (mAdspd.noiseModeTimes() != 0) {
                        Log.e(TAG, "Failed to request noise mode times");
                        ignoreRequest(msg);
                    }
                    break;

                case EVENT_START_DSP:
                    if (mAdspd.dspCtrl(0) != 0) {
                        Log.e(TAG, "Failed to start DSP");
                        ignoreRequest(msg);
                    }
                    break;

                case EVENT_STOP_DSP:
                    if (mAdspd.dspCtrl(1) != 0) {
                        Log.e(TAG, "Failed to stop DSP");
                        ignoreRequest(msg);
                    }
                    break;
                case EVENT_SET_DSP_PATH:
                    if (mAdspd.setDspPath(msg.arg1) != 0) {
                        Log.e(TAG, "Failed to set dsp path");
                        ignoreRequest(msg);
                    }
                    break;
                case EVENT_MOD_CONNECTED:
                    Log.d(TAG, "EVENT_MOD_CONNECTED");
                    ignoreRequest(msg);
                    break;

                // These requests need a started DSP and are released unanswered.
                case EVENT_START:
                case EVENT_STOP:
                case EVENT_START_PASSTHROUGH:
                case EVENT_STOP_PASSTHROUGH:
                case EVENT_GET_DSP_VERSION:
                    ignoreRequest(msg);
                    break;

                default:
                    Log.e(TAG, "Unexpected case default 2:" + msg.what);
                    ignoreRequest(msg);
                    break;
            }
        }
    };

    private final State StateConnectedIdle = new State(STATE_CONNECTED,
            SUBSTATE_CONNECTED_IDLE) {

        // DSP started and not listening. EVENT_START leads to StateConnectedArmed and
        // EVENT_START_PASSTHROUGH to StateConnectedPassthrough, each only once the matching
        // MSG_RECOGNITION_CTRL reply reports status 0.
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case EVENT_REQUEST_TIMEOUT:
                    reconnect(true);
                    break;

                case 11: // MSG_RECOGNITION_CTRL
                    // The target state is chosen from the request still recorded as current, since
                    // the reply carries only a status; a zero-status reply to any other request
                    // leaves the state unchanged.
                    if (msg.arg1 != 0) {
                        reconnect(true);
                    } else if (mCurrentRequest != null) {
                        if (mCurrentRequest.what == EVENT_START) {
                            mCurrentState = StateConnectedArmed;
                        } else if (mCurrentRequest.what == EVENT_START_PASSTHROUGH) {
                            mCurrentState = StateConnectedPassthrough;
                        }
                    }
                    break;

                case 13: // MSG_DSP_VERSION
                    // Only a successful reply updates the stored version; on failure getDspVersion
                    // keeps its previous value.
                    if (msg.arg1 == 0) {
                        logDspVersion((String) msg.obj);
                    }
                break;

                case 14: // MSG_NOISE_MODE_TIMES
                    if (msg.arg1 == 0) {
                        logNoiseModes((int[]) msg.obj);
                    }
                    break;

                case 15: // MSG_DSP_AUDIO_DELAY
                    // Listeners get arg2 as the delay on success and the fixed value 14 on
                    // failure. The callback carries no index, so after requestDspAudioDelay
                    // listeners tell the two answers apart only by arrival order.
                    if (msg.arg1 == 0) {
                        onDspDelayResponse(msg.arg2);
                    } else {
                        onDspDelayResponse(14);
                        Log.e(TAG, "Failed to get DSP delay response, status = " + msg.arg1);
                    }
                    break;

                case 16: // MSG_DSP_CTRL
                    // A successful MSG_DSP_CTRL here follows a stop, so the machine drops back to
                    // StateConnectedIdleNoAoV.
                    if (msg.arg1 != 0) {
                        reconnect(true);
                    } else {
                        mCurrentState = StateConnectedIdleNoAoV;
                    }
                    break;

                case 18: // MSG_MOD_CONNECTED
                    if (msg.arg1 != 0) {
                        Log.d(TAG, "Error, MSG_MOD_CONNECTED, status = " + msg.arg1);
                    }
                    break;

                case 19: // MSG_DSP_STATUS
                    if (msg.arg1 != 0) {
                        Log.d(TAG, "Error, MSG_DSP_STATUS, status = " + msg.arg1);
                    }
                break;

                case 20: // MSG_HOTWORD_PATH
                    if (msg.arg1 != 0) {
                        Log.d(TAG, "Error, MSG_HOTWORD_PATH, status = " + msg.arg1);
                    }
                    break;

                case 21: // MSG_DISCONNECT
                    reconnect(false);
                    break;

                case EVENT_DISABLE:
                    disconnect();
                    break;

                case EVENT_GET_DSP_STATE:
                    if (mAdspd.getDspStatus(msg.arg1) != 0) {
                        Log.e(TAG, "Failed to get dsp status");
                        ignoreRequest(msg);
                    }
                break;

                case EVENT_START:
                    if (mAdspd.recognitionCtrl(1, msg.arg1) != 0) {
                        Log.e(TAG, "Failed to start recognition");
                        ignoreRequest(msg);
                    }
                    break;

                // Moving to StateConnectedStopping right after a successful call lets the
                // MSG_RECOGNITION_CTRL reply be handled there, which returns to idle.
                case EVENT_STOP:
                    if (mAdspd.recognitionCtrl(0, msg.arg1) != 0) {
                        Log.e(TAG, "Failed to stop recognition");
                        ignoreRequest(msg);
                    } else {
                        mCurrentState = StateConnectedStopping;
                    }
                    break;

                case EVENT_START_PASSTHROUGH:
                    if (mAdspd.recognitionCtrl(2, 1) != 0) {
                        Log.e(TAG, "Failed to start pass-through");
                        ignoreRequest(msg);
                    }
                    break;

                case EVENT_STOP_PASSTHROUGH:
                    // Ignore, not in pass-through
                    ignoreRequest(msg);
                    break;

                case 1: // MSG_PHRASE_RECOGNIZED
                    // Transit to connected.idle state
                    mCurrentState = StateConnectedIdle;
                    // Listeners hear the recognition first; the two reads are then added behind
                    // any outstanding request, the estimate with index 1 so its result lands in
                    // mLastNoiseEstimate[1].
                    handleKeyPhraseRecognized(msg.arg1, msg.arg2);
                    addRequest(EVENT_GET_NOISE_ESTIMATE, 1, 0, null);
                    addRequest(EVENT_GET_NOISE_MODE_TIMES, 0, 0, null);
                    break;

                case EVENT_GET_NOISE_ESTIMATE:
                    if (mAdspd.getNoiseEstimate(msg.arg1) != 0) {
                        Log.e(TAG, "Failed to request noise estimate");
                        ignoreRequest(msg);
                    }
                    break;

                // The result is filed under mCurrentRequest.arg1, so it relies on the estimate
                // request still being current when this reply arrives.
                case 12: // MSG_NOISE_ESTIMATE_COMLETE
                    handleNoiseEstimateComplete(msg);
                    break;

                case EVENT_GET_DSP_VERSION:
                    if (mAdspd.dspVersion() != 0) {
                        Log.e(TAG, "Failed to request dsp version");
                        ignoreRequest(msg);
                    }
                    break;

                case EVENT_GET_NOISE_MODE_TIMES:
                    if (mAdspd.noiseModeTimes() != 0) {
                        Log.e(TAG, "Failed to request noise mode times");
                        ignoreRequest(msg);
                    }
                    break;

                case EVENT_GET_DSP_AUDIO_DELAY:
                    Log.d(TAG, "EVENT_GET_DSP_AUDIO_DELAY type is " + msg.arg1);
                    // Stays -1 for any arg1 other than the two indexes handled below, so an
                    // unknown index is logged as a failed request and released.
                    int returnVal = -1;
                    if (msg.arg1 == DSP1_INDEX) {
                        returnVal = mAdspd.requestTriggerDelay();
                    } else if (msg.arg1 == DSP2_INDEX){
                        returnVal = mAdspd.requestAPDelay();
                    }
                    if (returnVal != 0) {
                        Log.e(TAG, "Failed to request trigger Delay");
                        ignoreRequest(msg);
                    }
                    break;
                case EVENT_START_DSP:
                    // DSP already started
                    ignoreRequest(msg);
                    break;

                case EVENT_STOP_DSP:
                    if (mAdspd.dspCtrl(1) != 0) {
                        Log.e(TAG, "Failed to stop DSP");
                        ignoreRequest(msg);
                    }
                    break;

                case EVENT_RESET_DSP:
                    Log.d(TAG, "EVENT_RESET_DSP");
                    if (mAdspd.resetDSP() != 0) {
                        Log.e(TAG, "Failed to reset dsp");
                        ignoreRequest(msg);
                    }
                    break;

                case EVENT_SET_DSP_PATH:
                    if (mAdspd.setDspPath(msg.arg1) != 0) {
                        Log.e(TAG, "Failed to set dsp path");
                        ignoreRequest(msg);
                    }
                    break;

                // arg1 carries the attach flag and arg2 the tuning profile, as packed by
                // modConnected.
                case EVENT_MOD_CONNECTED:
                    Log.d(TAG, "EVENT_MOD_CONNECTED");
                    if (mAdspd.modConnected(msg.arg1, msg.arg2) != 0) {
                        Log.e(TAG, "Failed to sent mod connection event to dsp");
                        ignoreRequest(msg);
                    }
                    break;

                default:
                    Log.e(TAG, "Unexpected case default 3:" + msg.what);
                    ignoreRequest(msg);
                    break;
            }
        }
        // Synchronized on this anonymous state object, not on VoiceControl; it is called from
        // handleMessage, which already runs under the VoiceControl monitor.
        private synchronized void onDspDelayResponse(int delay) {
            Log.d(TAG, "onDspDelayResponse: delay=" + delay);

            for (Listener listener : mListeners) {
                if (listener != null) {
                    listener.onDspAudioDelayResponse(delay);
                }
            }
        }
    };

    private final State StateConnectedArmed = new State(STATE_CONNECTED,
            SUBSTATE_CONNECTED_ARMED) {

        // Listening for the key phrase. A recognition returns to StateConnectedIdle, so arming is
        // one-shot and EVENT_START must be sent again for the next phrase.
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case EVENT_REQUEST_TIMEOUT:
                    reconnect(true);
                    break;

                case 16: // MSG_DSP_CTRL
                    if (msg.arg1 != 0) {
                        reconnect(true);
                    } else {
                        mCurrentState = StateConnectedIdleNoAoV;
                    }
                    break;

                case 11: // MSG_RECOGNITION_CTRL
                    ignoreRequest(msg);
                    break;

                case 18: // MSG_MOD_CONNECTED
                    // Ignore
                    break;

                case 19: // MSG_DSP_STATUS
                    if (msg.arg1 != 0) {
                        Log.d(TAG, "Error, MSG_DSP_STATUS, status = " + msg.arg1);
                    }
                break;

                case 20: // MSG_HOTWORD_PATH
                    if (msg.arg1 != 0) {
                        Log.d(TAG, "Error, MSG_HOTWORD_PATH, status = " + msg.arg1);
                    }
                    break;

                case 21: // MSG_DISCONNECT
                    reconnect(false);
                    break;

                case 14: // MSG_NOISE_MODE_TIMES
                    if (msg.arg1 == 0) {
                        logNoiseModes((int[]) msg.obj);
                    }
                    break;

                case EVENT_GET_DSP_STATE:
                    if (mAdspd.getDspStatus(msg.arg1) != 0) {
                        Log.e(TAG, "Failed to get dsp status");
                        ignoreRequest(msg);
                    }
                    break;
                case EVENT_GET_NOISE_ESTIMATE:
                    if (mAdspd.getNoiseEstimate(msg.arg1) != 0) {
                        Log.e(TAG, "Failed to request noise estimate");
                        ignoreRequest(msg);
                    }
                    break;
                case EVENT_GET_NOISE_MODE_TIMES:
                    if (mAdspd.noiseModeTimes() != 0) {
                        Log.e(TAG, "Failed to request noise mode times");
                        ignoreRequest(msg);
                    }
                    break;
                case EVENT_START_DSP:
                    // DSP already started
                    ignoreRequest(msg);
                    break;
                case EVENT_STOP_DSP:
                    if (mAdspd.dspCtrl(1) != 0) {
                        Log.e(TAG, "Failed to stop DSP");
                        ignoreRequest(msg);
                    }
                    break;
                case EVENT_RESET_DSP:
                    Log.d(TAG, "EVENT_RESET_DSP");
                    if (mAdspd.resetDSP() != 0) {
                        Log.e(TAG, "Failed to reset dsp");
                        ignoreRequest(msg);
                    }
                    break;
                case EVENT_MOD_CONNECTED:
                    Log.d(TAG, "EVENT_MOD_CONNECTED");
                    if (mAdspd.modConnected(msg.arg1, msg.arg2) != 0) {
                        Log.e(TAG, "Failed to sent mod connection event to dsp");
                        ignoreRequest(msg);
                    }
                    break;
                case EVENT_SET_DSP_PATH:
                    if (mAdspd.setDspPath(msg.arg1) != 0) {
                        Log.e(TAG, "Failed to set dsp path");
                        ignoreRequest(msg);
                    }
                    break;
                case EVENT_DISABLE:
                    disconnect();
                    break;

                case EVENT_START:
                    // Ignore, already armed
                    ignoreRequest(msg);
                    break;

                // Same path as in idle: a successful stop call moves to StateConnectedStopping to
                // await the reply.
                case EVENT_STOP:
                    if (mAdspd.recognitionCtrl(0, msg.arg1) != 0) {
                        Log.e(TAG, "Failed to stop recognition");
                        ignoreRequest(msg);
                    } else {
                        mCurrentState = StateConnectedStopping;
                    }
                    break;

                case 1: // MSG_PHRASE_RECOGNIZED
                    // Transit to connected.idle state
                    mCurrentState = StateConnectedIdle;
                    // Because the state changes here, StateHandler notifies listeners of idle only
                    // after they have received onKeyPhraseRecognized.
                    handleKeyPhraseRecognized(msg.arg1, msg.arg2);
                    addRequest(EVENT_GET_NOISE_ESTIMATE, 1,
                            0, null);
                    addRequest(EVENT_GET_NOISE_MODE_TIMES, 0,
                            0, null);
                    break;

                case EVENT_START_PASSTHROUGH:
                case EVENT_STOP_PASSTHROUGH:
                case EVENT_GET_DSP_VERSION:
                    // Ignore, not available while armed
                    ignoreRequest(msg);
                    break;

                case 12: // MSG_NOISE_ESTIMATE_COMLETE
                    handleNoiseEstimateComplete(msg);
                    break;

                default:
                    Log.e(TAG, "Unexpected case default 4:" + msg.what);
                    ignoreRequest(msg);
                    break;
            }
        }
    };

    private final State StateConnectedStopping = new State(STATE_CONNECTED,
            SUBSTATE_CONNECTED_STOPPING) {

        // Awaiting the reply to EVENT_STOP. A zero-status MSG_RECOGNITION_CTRL while EVENT_STOP is
        // current returns to StateConnectedIdle, while a zero-status DSP stop reply drops to
        // StateConnectedIdleNoAoV.
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 16: // MSG_DSP_CTRL
                    if (msg.arg1 != 0) {
                        reconnect(true);
                    } else {
                        mCurrentState = StateConnectedIdleNoAoV;
                    }
                break;
                case EVENT_REQUEST_TIMEOUT:
                    reconnect(true);
                    break;

                case 11: // MSG_RECOGNITION_CTRL
                    if (msg.arg1 != 0) {
                        reconnect(true);
                    } else if (mCurrentRequest != null && mCurrentRequest.what == EVENT_STOP) {
                        mCurrentState = StateConnectedIdle;
                    }
                    break;

                case 19: // MSG_DSP_STATUS
                    if (msg.arg1 != 0) {
                        Log.d(TAG, "Error, MSG_DSP_STATUS, status = " + msg.arg1);
                    }
                break;

                case 20: // MSG_HOTWORD_PATH
                    if (msg.arg1 != 0) {
                        Log.d(TAG, "Error, MSG_HOTWORD_PATH, status = " + msg.arg1);
                    }
                    break;

                case 21: // MSG_DISCONNECT
                    reconnect(false);
                    break;

                case EVENT_DISABLE:
                    disconnect();
                    break;

                case 1: // MSG_PHRASE_RECOGNIZED
                    // Ignore, stopping
                case EVENT_START:
                case EVENT_STOP:
                case EVENT_START_PASSTHROUGH:
                case EVENT_STOP_PASSTHROUGH:
                case EVENT_GET_DSP_VERSION:
                case EVENT_GET_NOISE_MODE_TIMES:
                case EVENT_START_DSP:
                case EVENT_RESET_DSP:
                    // A recognition that arrives during the stop is not reported to listeners.
                    ignoreRequest(msg);
                    break;

                // Noise estimates are still requested, and their completions still reported, while
                // stopping.
                case EVENT_GET_NOISE_ESTIMATE:
                    if (mAdspd.getNoiseEstimate(msg.arg1) != 0) {
                        Log.e(TAG, "Failed to request noise estimate");
                        ignoreRequest(msg);
                    }
                    break;

                case 12: // MSG_NOISE_ESTIMATE_COMLETE
                    handleNoiseEstimateComplete(msg);
                    break;

                case EVENT_STOP_DSP:
                    if (mAdspd.dspCtrl(1) != 0) {
                        Log.e(TAG, "Failed to stop DSP");
                        ignoreRequest(msg);
                    }
                    break;
                case EVENT_MOD_CONNECTED:
                    Log.d(TAG, "EVENT_MOD_CONNECTED");
                    if (mAdspd.modConnected(msg.arg1, msg.arg2) != 0) {
                        Log.e(TAG, "Failed to sent mod connection event to dsp");
                        ignoreRequest(msg);
                    }
                    break;
                case EVENT_SET_DSP_PATH:
                    if (mAdspd.setDspPath(msg.arg1) != 0) {
                        Log.e(TAG, "Failed to set dsp path");
                        ignoreRequest(msg);
                    }
                    break;
                default:
                    Log.e(TAG, "Unexpected case default 5:" + msg.what);
                    ignoreRequest(msg);
                    break;
            }
        }
    };

    private final State StateConnectedPassthrough = new State(STATE_CONNECTED,
            SUBSTATE_CONNECTED_PASSTHROUGH) {

        // Pass-through mode: recognitions are dropped without notifying listeners. Leaving goes
        // through EVENT_STOP_PASSTHROUGH, whose zero-status MSG_RECOGNITION_CTRL reply returns to
        // StateConnectedIdle.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: // MSG_PHRASE_RECOGNIZED
                    // Ignore, in pass-through
                    break;
                case 16: // MSG_DSP_CTRL
                    if (msg.arg1 != 0) {
                        reconnect(true);
                    } else {
                        mCurrentState = StateConnectedIdleNoAoV;
                    }
                    break;
                case EVENT_REQUEST_TIMEOUT:
                    // Reconnect
                    reconnect(true);
                    break;

                case 11: // MSG_RECOGNITION_CTRL
                    if (msg.arg1 != 0) {
                        reconnect(true);
                    } else if (mCurrentRequest != null
                            && mCurrentRequest.what == EVENT_STOP_PASSTHROUGH) {
                        mCurrentState = StateConnectedIdle;
                    }
                    break;

                case 20: // MSG_HOTWORD_PATH
                    if (msg.arg1 != 0) {
                        Log.d(TAG, "Error, MSG_HOTWORD_PATH, status = " + msg.arg1);
                    }
                break;

                case 21: // MSG_DISCONNECT
                    reconnect(false);
                    break;

                case EVENT_GET_DSP_STATE:
                    if (mAdspd.getDspStatus(msg.arg1) != 0) {
                        Log.e(TAG, "Failed to get dsp status");
                        ignoreRequest(msg);
                    }
                    break;

                case EVENT_DISABLE:
                    disconnect();
                    break;

                case EVENT_STOP_PASSTHROUGH:
                    if (mAdspd.recognitionCtrl(3, 0) != 0) {
                        Log.e(TAG, "Failed to stop pass-through");
                        ignoreRequest(msg);
                    }
                    break;

                case EVENT_GET_NOISE_ESTIMATE:
                    if (mAdspd.getNoiseEstimate(msg.arg1) != 0) {
                        Log.e(TAG, "Failed to request noise estimate");
                        ignoreRequest(msg);
                    }
                    break;

                case EVENT_MOD_CONNECTED:
                    Log.d(TAG, "EVENT_MOD_CONNECTED");
                    if (mAdspd.modConnected(msg.arg1, msg.arg2) != 0) {
                        Log.e(TAG, "Failed to sent mod connection event to dsp");
                        ignoreRequest(msg);
                    }
                    break;
                case EVENT_RESET_DSP:
                    Log.d(TAG, "EVENT_RESET_DSP");
                    if (mAdspd.resetDSP() != 0) {
                        Log.e(TAG, "Failed to reset dsp");
                        ignoreRequest(msg);
                    }
                    break;

                case 12: // MSG_NOISE_ESTIMATE_COMLETE
                    handleNoiseEstimateComplete(msg);
                    break;

                case 19: // MSG_DSP_STATUS
                    if (msg.arg1 != 0) {
                        Log.d(TAG, "Error, MSG_DSP_STATUS, status = " + msg.arg1);
                    }
                break;

                case EVENT_STOP_DSP:
                    if (mAdspd.dspCtrl(1) != 0) {
                        Log.e(TAG, "Failed to stop DSP");
                        ignoreRequest(msg);
                    }
                    break;
                case EVENT_SET_DSP_PATH:
                    if (mAdspd.setDspPath(msg.arg1) != 0) {
                        Log.e(TAG, "Failed to set dsp path");
                        ignoreRequest(msg);
                    }
                    break;
                case EVENT_START:
                case EVENT_STOP:
                case EVENT_START_PASSTHROUGH:
                case EVENT_GET_DSP_VERSION:
                case EVENT_GET_NOISE_MODE_TIMES:
                    ignoreRequest(msg);
                    break;
                case EVENT_GET_DSP_AUDIO_DELAY:
                    ignoreRequest(msg);
                    break;
                case EVENT_START_DSP:
                    ignoreRequest(msg);
                    break;

                default:
                    Log.e(TAG, "Unexpected case default 6:" + msg.what);
                    ignoreRequest(msg);
                    break;
            }
        }
    };

    /**
     * Declared after every State field because Java runs field initializers in text order; placed
     * earlier it would start out null.
     */
    private State mCurrentState = StateDisabled;

    // Event handler

    @SuppressLint("HandlerLeak")
    public final class StateHandler extends Handler {

        /**
         * Built on the HandlerThread's looper, so every event, reply, timeout and retry is
         * processed on that one thread in posting order.
         */
        public StateHandler (Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            Log.d(TAG, "handleMessage msg = " + msg.toString());

            // The whole dispatch holds the VoiceControl monitor, so synchronized public methods
            // never observe a half-finished transition.
            synchronized (VoiceControl.this) {
                // States compare by identity, so a handler that sets the same state again, as a
                // recognition in idle does, notifies nobody.
                State oldState = mCurrentState;

                // Allow the current state to handle the event
                mCurrentState.handleMessage(msg);

                logStateTransition(msg, oldState, mCurrentState);

                // Notify listeners for state changes
                if (!oldState.equals(mCurrentState)) {
                    onStateChanged(mCurrentState);
                }

                // Honor any pending requests
                if (msg.what >= 2 &&
                        msg.what < 21 &&
                        STATE_CONNECTED.equals(mCurrentState.getState())) {

                    // Codes 2 through 20 count as replies that complete the outstanding request; 1
                    // and 21 are unsolicited, and client events from 100 up are completed by their
                    // reply instead. Nothing is released while disconnected; the next successful
                    // connect flushes the queue.
                    sendNextQueuedRequest();
                }
            }
        }
    }

    // Broadcast receiver

    public final class DockReceiver extends BroadcastReceiver {

        /**
         * Registered with mHandler as its scheduler, so it also runs on the handler thread; only
         * ACTION_DOCK_EVENT is acted on.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "onReceive: context=" + context + ", intent=" + intent);

            if (intent == null) {
                Log.w(TAG, "onReceive: received a null intent");
                return;
            }

            if (intent.getAction().equals(Intent.ACTION_DOCK_EVENT)) {
                handleDockIntent(intent);
            }
        }
    }

    // Synchronous waiting on state changes

    /**
     * A synchronous version of the asynchronous request, sent only from a given
     * state. Continue when desired destination is reached.
     */
    private boolean asyncToSyncHelper(State notstate, State state, int what,
            int arg1, int arg2, Object obj) {
        Log.v(TAG, "asyncToSyncHelper: notstate=" +
                notstate + ", state=" + state + ", what=" + what +
                ", arg1=" + arg1 + ", arg2=" + arg2 + ", obj=" + obj);

        // Sends only when the machine is exactly in notstate, and registers the listener before
        // sending so the awaited change cannot be announced unheard. It must not run on the
        // handler thread, which produces the change being awaited.
        SyncListener sync;
        synchronized (this) {
            if (mCurrentState != notstate) {
                Log.w(TAG, "Cannot send request in " + getState() +
                        "." + getSubState());
                return false;
            }
            sync = new SyncListener(state.getState(), state.getSubState());
            mListeners.add(sync);
        }

        // When addRequest refuses, the wait is skipped and false is returned.
        boolean status = addRequest(what, arg1, arg2, obj);
        // The caller holds the listener's monitor from the matched check in waitForState until
        // wait() releases it. SyncListener.onStateChanged sets the flag before taking that monitor
        // to notify, so the notification cannot arrive before the caller is waiting and be lost.
        synchronized (sync) {

            if (status) {
                try {
                    sync.waitForState();
                } catch (InterruptedException ex) {
                    Log.e(TAG, "Interrupted while waiting for desired state.");
                }
            }
        }
        synchronized (this) {
            mListeners.remove(sync);
        }

        // Reports whether the request was accepted, not whether the target state was reached; an
        // interrupt also ends the wait with this value.
        return status;
    }

    /**
     * A synchronous version of the asynchronous request and waits for a given
     * state to be reached. Continue when desired destination is reached.
     */
    private boolean asyncToSyncHelper(State state, int what,
            int arg1, int arg2, Object obj) {
        Log.v(TAG, "asyncToSyncHelper: state=" + state + ", what=" + what +
                ", arg1=" + arg1 + ", arg2=" + arg2 + ", obj=" + obj);

        SyncListener sync;
        synchronized (this) {
            // Already there: nothing is sent, so side effects of the request, such as a disable's
            // disconnect, do not happen.
            if (mCurrentState == state) {
                return true;
            }

            sync = new SyncListener(state.getState(), state.getSubState());
            mListeners.add(sync);
        }

        // Unlike the first form, this sends from any connected state, and while disconnected only
        // a disable gets through addRequest.
        boolean status = addRequest(what, arg1, arg2, obj);
        synchronized (sync) {

            if (status) {
                try {
                    sync.waitForState();
                } catch (InterruptedException ex) {
                    Log.e(TAG, "Interrupted while waiting for desired state.");
                }
            }
        }
        synchronized (this) {
            mListeners.remove(sync);
        }

        return status;
    }

    // Private methods
    private void addConfiguration() {
        // Called from connect right after the queue is flushed, so EVENT_STOP_DSP is sent at once
        // and EVENT_CONFIG_COMPLETE waits in the queue until the stop's reply releases it.
        Log.v(TAG, "addConfiguration:");
        addRequest(EVENT_STOP_DSP, 0, 0, null);

        // Complete configuration
        addRequest(EVENT_CONFIG_COMPLETE, 0, 0, null);
    }

    /**
     * Entry point for every client request. Returns false before initialize, after uninitialize,
     * or while disconnected. At most one request is outstanding at a time: with none outstanding
     * the message goes straight to the handler, otherwise it waits in mRequestQueue in arrival
     * order. A disable while disconnected is always posted straight to the handler.
     */
    private synchronized boolean addRequest(int request, int arg1, int arg2, Object data) {

        if (mHandler == null) {
            Log.e(TAG, "addRequest called with an invalid handler.");
            return false;
        }

        Message msg = mHandler.obtainMessage(request, arg1, arg2, data);
        Log.d(TAG, "addRequest: msg=" + msg);

        // Example: getNoiseEstimate(0) in disconnected.retry returns false here, while disableB's
        // EVENT_DISABLE passes in any state.
        if (request != EVENT_DISABLE) {
            if (!STATE_CONNECTED.equals(mCurrentState.getState())) {
                Log.w(TAG, "addRequest: ignoring what=" + request +
                        ", state=" + mCurrentState.getState());
                return false;
            }
        }

        Log.d(TAG, "addRequest: mCurrentRequest=" + mCurrentRequest);
        if (!STATE_CONNECTED.equals(mCurrentState.getState())) {
            // Nothing releases the queue while disconnected, so the disable is posted directly.
            mHandler.sendMessage(msg);
        } else if (mCurrentRequest == null) {
            // sendRequest records the copy and arms the timeout; a queued message gets the same
            // treatment later from sendNextQueuedRequest.
            sendRequest(msg);

        } else {
            queueRequest(msg);
        }

        return true;
    }

    /**
     * Runs on the handler thread, from an enable in StateDisabled or a retry in StateRetry. On
     * success it always enters StateConnectedConfiguring with an empty queue; on failure
     * retryConnection picks StateRetry or StateProbation.
     */
    private void connect() {
        Log.v(TAG, "connect:");

        // Connect to the audio DSP control
        int status = mAdspd.connect();
        if (status == 0) {
            Log.v(TAG, "connected");

            // Reset the DSP when enabling, if required
            if (mCurrentState ==  StateDisabled) {
                // The reset is limited to the first attempt after an enable; retries arrive in
                // StateRetry and skip it.
                if (Util.isVoiceTriggerEnabled(mContext) && Util.isResetDSPRequired(mContext)) {
                    Log.w(TAG, "Enabling DSP; Reset");
                    mAdspd.resetDSP();
                }
            }

            // Let the state system know we are now connected and configuring
            // the DSP
            mCurrentState = StateConnectedConfiguring;

            // Flush out all pending requests
            flushQueue();

            // Configure the DSP
            addConfiguration();

        } else {
            // The failure status is only logged; the retry delay depends solely on the attempt
            // count.
            Log.w(TAG, "connect failed: status=" + status);

            // Retry on failure
            retryConnection();
        }
    }

    /**
     * Cancelling the timeout keeps a late EVENT_REQUEST_TIMEOUT from reaching StateDisabled.
     * mRequestQueue and mCurrentRequest are left as they are; while disconnected addRequest
     * accepts only disables, and the next successful connect flushes both.
     */
    private void disconnect() {
        Log.d(TAG, "disconnect:");

        // Cancel any pending request timeout
        mHandler.removeMessages(EVENT_REQUEST_TIMEOUT);
        if (mAdspd != null) {
            mAdspd.disconnect();
        }
        mCurrentState = StateDisabled;
    }

    /**
     * A missing extra counts as undocked, and any dock type not listed also maps to 0.
     */
    private void extractDockIntent(Intent intent) {
        Log.d(TAG, "extractDockIntent: intent=" + intent);

        // Extract the dock state
        int dockState = intent.getIntExtra(Intent.EXTRA_DOCK_STATE,
                Intent.EXTRA_DOCK_STATE_UNDOCKED);
        switch (dockState) {
            case Intent.EXTRA_DOCK_STATE_CAR:
                mDockState = 2;
                break;
            case Intent.EXTRA_DOCK_STATE_DESK:
                // Consider any desk dock the same
                mDockState = 1;
                break;
            case Intent.EXTRA_DOCK_STATE_LE_DESK:
                // Consider any desk dock the same
                mDockState = 1;
                break;
            case Intent.EXTRA_DOCK_STATE_HE_DESK:
                // Consider any desk dock the same
                mDockState = 1;
                break;
            case Intent.EXTRA_DOCK_STATE_UNDOCKED:
            default:
                mDockState = 0;
                break;
        }
        Log.d(TAG, "extractDockIntent: mDockState=" + mDockState);
    }

    /**
     * Queued messages were never posted, so recycling them here is the only release they get; the
     * current copy is recycled too, leaving no request outstanding.
     */
    private void flushQueue() {
        Log.d(TAG, "flushQueue:");

        Message msg;
        while ((msg = mRequestQueue.poll()) != null) {
            msg.recycle();
        }
        mRequestQueue.clear();

        if (mCurrentRequest != null) {
            Log.d(TAG, "Cleaning up " + mCurrentRequest);
            mCurrentRequest.recycle();
            mCurrentRequest = null;
        }
    }

    /**
     * mDockState is updated either way, but the event itself is only accepted while connected.
     */
    private void handleDockIntent(Intent intent) {
        Log.d(TAG, "handleDockIntent: intent=" + intent);

        extractDockIntent(intent);
        addRequest(EVENT_DOCK_STATE_CHANGED, mDockState, 0, null);
    }

    /**
     * Called from a state handler on the handler thread, where the VoiceControl monitor is already
     * held; synchronized here re-enters it.
     */
    private synchronized void handleKeyPhraseRecognized(int keyPhraseId, int soundModelId) {
        Log.v(TAG, "handleKeyPhraseRecognized");
        for (Listener listener : mListeners) {
            if (listener != null) {
                listener.onKeyPhraseRecognized(keyPhraseId, soundModelId);
            }
        }
    }

    /**
     * Files the reply under the index the current request carried in arg1. Example: index 1
     * answered with status 0 and arg2 42 sets mLastNoiseEstimate[1] to 42 and stores the details;
     * an index of 2 or more is reported to listeners but not stored.
     */
    private void handleNoiseEstimateComplete(Message msg) {

        // A non-zero status is dropped without storing or notifying.
        if (msg.arg1 != 0) {
            // Bad status
            return;
        }

        // With no request outstanding the reply cannot be attributed and is discarded.
        if (mCurrentRequest != null) {
            int request = mCurrentRequest.arg1;

            if (request < mLastNoiseEstimate.length) {
                mLastNoiseEstimate[request] = msg.arg2;
            }
            if (request < mLastNoiseEstimateDetails.length) {
                mLastNoiseEstimateDetails[request] = (short[]) msg.obj;
            }
            onNoiseEstimate(request, msg.arg2, (short[])msg.obj);
        }
    }

    /**
     * Also the failure path for accepted requests: it logs and releases the queue so the next
     * request goes out, since no reply will come to do it.
     */
    private void ignoreRequest(Message msg) {
        Log.v(TAG, "ignoreRequest: msg=" + msg + " " +
                "mCurrentState=" + mCurrentState.getState() + "." +
                mCurrentState.getSubState() + "state.");

        sendNextQueuedRequest();
    }

    /**
     * Stored for getDspVersion; called only on a successful MSG_DSP_VERSION.
     */
    private void logDspVersion(String version) {
        mDspVersion = version;
        Log.i(TAG, "DSP version=" + version);
    }

    /**
     * Keeps the reply's array itself, not a copy; getLastNoiseModeTimes copies on the way out.
     */
    private void logNoiseModes(int[] times) {
        mLastNoiseModeTimes = times;
        StringBuffer sb = new StringBuffer();
        sb.append("noiseModes: ");
        for (int i = 0; i < times.length; i++) {
            sb.append(i + "=" + times[i] + " ");
        }
        Log.d(TAG, sb.toString());
    }

    private void logStateTransition(Message msg, State from, State to) {

        if (!VERBOSE) {
            // Ignore high volume logs in non-verbose mode
            if (msg.what == EVENT_GET_NOISE_ESTIMATE ||
                msg.what == 12) {
                return;
            }
        }

        Log.d(TAG, eventToString(msg.what) +
                " (" + msg.arg1 + ", " + msg.arg2 + ", " + msg.obj + "), " +
                "from=" + from.getState() + "." + from.getSubState() +
                ", to=" + to.getState() + "." + to.getSubState());
    }

    /**
     * Listener callbacks run on the handler thread under the VoiceControl monitor, so a listener
     * that blocks stalls the whole state machine.
     */
    private synchronized void onNoiseEstimate(int request, int value, short[] result) {
        Log.d(TAG, "onNoiseEstimate: req=" + request + ", value=" + value);

        for (Listener listener : mListeners) {
            if (listener != null) {
                listener.onNoiseEstimate(request, value, result);
            }
        }
    }

    /**
     * Called by StateHandler only when the state object changed; addListener sends the current
     * state to new listeners separately.
     */
    private synchronized void onStateChanged(State state) {
        Log.d(TAG, "onStateChanged: state=" + state.getState() + "." +
                state.getSubState());

        for (Listener listener : mListeners) {
            if (listener != null) {
                listener.onStateChanged(state.getState(), state.getSubState());
            }
        }
    }

    /**
     * FIFO: queued requests go out in the order they were added.
     */
    private void queueRequest(Message msg) {
        Log.v(TAG, "queueRequest: msg=" + msg + ", size=" + mRequestQueue.size());
        mRequestQueue.add(msg);
    }

    /**
     * With disconnect true the link is closed first, passing through StateDisabled, and
     * retryConnection replaces that state within the same message, so listeners see only the final
     * retry or probation state.
     */
    private void reconnect(boolean disconnect) {
        Log.v(TAG, "reconnect: disconnectRequired=" + disconnect);

        // Cancel any request timeout
        mHandler.removeMessages(EVENT_REQUEST_TIMEOUT);

        if (disconnect) {
            disconnect();
        }

        retryConnection();
    }

    /**
     * Ignores its argument and sends the mod state currently held in the configuration, so each
     * freshly started DSP receives it.
     */
    private void onDspStarted(boolean enabled) {
        Log.d(TAG, "onDspStarted: started=" + enabled);

        // telling adspd about mod status
        modConnected(mConfiguration.mModStatus, mConfiguration.mModTuningProfile);
    }

    private void requestDspVersion() {
        Log.d(TAG, "requestDspVersion");
        addRequest(EVENT_GET_DSP_VERSION, 0, 0, null);
    }

    private void retryConnection() {
        Log.w(TAG, "retryConnection: " +
                "retries=" + mConnectionRetries +
                ", max=" + mConfiguration.mConnectionMaxRetries +
                ", retryTimeOut=" + mConfiguration.mConnectionRetryTimeout);

        // Linear backoff: delay = mConnectionRetryTimeout × attempt. With 2000 ms the first three
        // attempts wait 2000, 4000 and 6000 ms; once mConnectionMaxRetries attempts are used, no
        // timer is set and the state becomes StateProbation.
        if (mConnectionRetries < mConfiguration.mConnectionMaxRetries) {
            mConnectionRetries++;
            mCurrentState = StateRetry;
            mHandler.sendEmptyMessageDelayed(EVENT_RETRY_CONNECTION,
                    mConfiguration.mConnectionRetryTimeout * mConnectionRetries);

        } else {
            // We have exceed our allowed retry count;
            // transition to probation state
            mCurrentState = StateProbation;
        }
    }

    /**
     * Called when a request completes or is released. The old timeout is cancelled first so it
     * cannot fire against the next request; with an empty queue the current copy is recycled and
     * cleared, so the next addRequest sends directly.
     */
    private void sendNextQueuedRequest() {
        Log.v(TAG, "sendNextQueuedRequest: size=" + mRequestQueue.size());

        mHandler.removeMessages(EVENT_REQUEST_TIMEOUT);

        Message msg = mRequestQueue.poll();
        if (msg != null) {
            sendRequest(msg);

        } else {
            if (mCurrentRequest != null) {
                mCurrentRequest.recycle();
                mCurrentRequest = null;
            }
            Log.v(TAG, "sendNextQueuedRequest: mCurrentRequest=" + mCurrentRequest);
        }
    }

    /**
     * Each send arms a fresh EVENT_REQUEST_TIMEOUT of mRequestTimeout ms, which
     * sendNextQueuedRequest, reconnect and disconnect cancel.
     */
    private void sendRequest(Message msg) {
        Log.d(TAG, "sendRequest: msg=" + msg);

        // Record the current request
        mCurrentRequest = Message.obtain(msg);
        Log.d(TAG, "sendRequest: mCurrentRequest=" + mCurrentRequest);

        // Send the message
        mHandler.sendMessage(msg);

        // Set up a timeout in case there is no reply
        mHandler.sendEmptyMessageDelayed(EVENT_REQUEST_TIMEOUT, mConfiguration.mRequestTimeout);
    }

    // Public methods

    /**
     * Adds a listener.
     * @param listener Interested party
     */
    public synchronized void addListener(Listener listener) {
        // The listener receives the current state synchronously on the caller's thread before this
        // returns.
        Log.d(TAG, "addListener: listener=" + listener);

        if (listener == null) {
            Log.e(TAG, "addListener: Invalid listener");
            return;
        }
        mListeners.add(listener);

        // Give the listener the current state
        listener.onStateChanged(getState(), getSubState());
    }

    /**
     * Controls DSP audio buffers.
     * @param command Buffer command, from 0 to 2
     * @return true if request succeeded, false otherwise
     */
    public boolean audioBufferControl(int command) {
        Log.d(TAG, "audioBufferControl: cmd=" + command);

        // Example: 3 is rejected here without touching the queue; 0, 1 and 2 go through addRequest
        // and are still refused while disconnected.
        if (command < 0 || command > 2) {
            Log.w(TAG, "audioBufferControl: invalid cmd=" + command);
            return false;
        }
        return addRequest(EVENT_AUDIO_BUF_CTRL, command, 0, null);
    }

    /**
     * Enables audio logs from the channels indicated by the supplied source
     * flags
     *
     * @param sources Bit flags of the audio sources to log
     * @return true if the request was queued, false otherwise
     */
    public boolean audioLog(int sources) {
        Log.v(TAG, "audioLog: fSources=" + sources);

        // The source flags pass through unchecked in arg1.
        return addRequest(EVENT_AUDIO_LOG, sources, 0, null);
    }

    /**
     * Disables processing by the host.
     * @return true if disabling, false otherwise
     */
    public boolean disable() {
        // Posts three events straight to the handler, bypassing addRequest: they are not queued
        // behind an outstanding request, get no timeout, run in this order, and are posted in any
        // state, so the true return says nothing about the outcome.
        Log.d(TAG, "disable:");

        // Stop processing
        mHandler.sendEmptyMessage(EVENT_STOP);
        mHandler.sendEmptyMessage(EVENT_STOP_DSP);
        mHandler.sendEmptyMessage(EVENT_DISABLE);

        return true;
    }

    /**
     * Synchronously disables processing by the host.
     * @return true if disabled, false otherwise
     */
    public boolean disableB() {
        // EVENT_STOP and EVENT_STOP_DSP are accepted only while connected; the disable is queued
        // behind them, so it runs after both complete, and the call blocks until StateDisabled is
        // announced. It returns true at once when already disabled.
        Log.v(TAG, "disableB:");

        // Stop processing
        addRequest(EVENT_STOP, 0, 0, null);
        addRequest(EVENT_STOP_DSP, 0, 0, null);

        // Start disable request, listen to state disabled
        return asyncToSyncHelper(StateDisabled, EVENT_DISABLE, 0, 0, null);
    }

    /**
     * Enables processing by the host. When successful, the state will transition
     * to connected.configuring.
     * @return true if enabling, false otherwise
     */
    public boolean enable() {
        Log.d(TAG, "enable:");

        // Posted directly like disable; only StateDisabled acts on it, and other states log or
        // release it. Requires initialize, which creates mHandler.
        mHandler.sendEmptyMessage(EVENT_ENABLE);

        return true;
    }

    /**
     * Enables audio event logs.
     *
     * @param enable true logging messages, false to turn off logging messages
     * @return true if enabled
     */
    public boolean eventLog(boolean enable) {
        Log.v(TAG, "eventLog: enable=" + enable);
        // The flag travels as 1 or 0 in arg1.
        return addRequest(EVENT_EVENT_LOG, enable ? 1 : 0, 0, null);
    }

    /**
     * Finalizes the object.
     */
    @Override
    public void finalize() throws Throwable {

        // Runs uninitialize on the finalizer thread if the owner has not, then always defers to
        // Object.finalize.
        Log.d(TAG, "finalize: this=" + this);
        try {
            uninitialize();

        } finally {
            super.finalize();
        }
        Log.d(TAG, "finalize done: this=" + this);
    }

    /**
     * Gets the audio dsp control instance associated with this
     * {@link VoiceControl} instance.
     *
     * @return The configured {@link IAudioDspControl} instance
     */
    public IAudioDspControl getAudioDspControl() {
        // Null before initialize and after uninitialize.
        return mAdspd;
    }

    /**
     * Gets the current dock state.
     *
     * @return Gets the current dock state reported to this app
     */
    public int getDockState() {
        // Values as mapped by extractDockIntent, from the sticky broadcast at initialize or the
        // latest dock event.
        return mDockState;
    }

    /**
     * Retrieves the current DSP state and status asynchronously.
     *
     * @return true if request was successful
     */
    public boolean getDspState() {
        Log.d(TAG, "getDspState:");
        // arg1 is fixed at 2 and passed to getDspStatus by the states that handle this event.
        return addRequest(EVENT_GET_DSP_STATE, 2, 0, null);
    }

    /**
     * Gets the DSP firmware version.
     *
     * @return The DSP firmware version
     */
    public String getDspVersion() {
        // Empty until a successful MSG_DSP_VERSION reply, which is requested after each successful
        // DSP start.
        return mDspVersion;
    }

    /**
     * Gets the last noise estimate reported by the specific request.
     *
     * @param request Specified request
     * @return Last noise estimate
     */
    public int getLastNoiseEstimate(int request) {
        // Example: getLastNoiseEstimate(1) returns -1 until the first successful estimate for
        // index 1, and getLastNoiseEstimate(5) always returns -1.
        return request < mLastNoiseEstimate.length ? mLastNoiseEstimate[request] : -1;
    }

    /**
     * Gets the last noise estimate details reported by the specific request.
     *
     * @param request Specified request
     * @return Last noise estimate details
     */
    public short[] getLastNoiseEstimateDetails(int request) {
        // Returns the stored array itself, not a copy, or null for an unset or out-of-range index.
        return request < mLastNoiseEstimateDetails.length ?
                mLastNoiseEstimateDetails[request] : null;
    }

    /**
     * Returns times the DSP has reported for different noise modes.
     *
     * @return Times at different noise modes in an array, null if not available
     */
    public int[] getLastNoiseModeTimes() {
        // The copy keeps callers from changing the stored array; it holds five zeros until the
        // first report.
        return mLastNoiseModeTimes == null ? null :
               Arrays.copyOf(mLastNoiseModeTimes, mLastNoiseModeTimes.length);
    }

    /**
     * Requests a noise estimate.
     *
     * @return true if requesting the noise estimate
     */
    public boolean getNoiseEstimate(int request) {
        Log.v(TAG, "getNoiseEstimate:");

        // The index travels in arg1 and is read back from mCurrentRequest when the result arrives;
        // only indexes 0 and 1 are kept for getLastNoiseEstimate.
        return addRequest(EVENT_GET_NOISE_ESTIMATE, request, 0, null);
    }

    /**
     * Returns the primary state.
     *
     * @return Primary state
     */
    public String getState() {
        // Not synchronized; the handler thread may change the state right after this returns.
        return mCurrentState.getState();
    }

    /**
     * Returns the secondary state.
     *
     * @return Secondary state
     */
    public String getSubState() {
        return mCurrentState.getSubState();
    }

    /**
     * Initializes the {@link VoiceControl} instance. Call this method once
     * before using the class to initialize. The configuration is read from the
     * shared preferences and updated when they change.
     *
     * @param context Application context
     */
    public synchronized void initialize(Context context, SharedPreferences preferences) {
        // Reads the configuration before the machine starts, so an auto-enable already uses the
        // stored timeouts and retry limits.
        Log.d(TAG, "initialize: context=" + context + ", preferences=" + preferences);
        // Load configuration from preferences
        Configuration configuration = new Configuration();

        mPreferences = preferences;
        if (mPreferences != null) {
            configuration.read(mPreferences);
        }

        // Initialize the instance
        initialize(context, configuration, new AudioDspControl());

        // Register as the preference listener
        if (mPreferences != null) {
            // Registered only after the full initialize, so the listener never runs before
            // mConfiguration is set.
            mPreferences.registerOnSharedPreferenceChangeListener(sharedPreferencesListener);
        }
    }

    /**
     * Initializes the {@link VoiceControl} instance. Call this method once
     * before using the class to initialize.
     *
     * @param context Application context
     * @param configuration Configuration information
     * @param adspc Audio DSP control instance to use
     */
    public synchronized void initialize(Context context, Configuration configuration,
            IAudioDspControl adspc) {
        // Order matters: the queue and handler exist before the dock receiver and the DSP control
        // are given mHandler, and mAdspd is set before enable so the posted EVENT_ENABLE finds it.
        Log.d(TAG, "initialize: context=" + context + ", configuration=" + configuration);

        mContext = context;
        mConfiguration = configuration;

        if (mConfiguration == null) {
            mConfiguration = new Configuration();
        }
        if (VERBOSE) {
            mConfiguration.log();
        }

        // Initialize common variables
        mRequestQueue = new LinkedList<Message>();
        mCurrentRequest = null;

        // Create the handler
        mHandlerThread = new HandlerThread(TAG);
        mHandlerThread.start();
        mHandler = new StateHandler(mHandlerThread.getLooper());

        // Register for dock events
        if (mContext != null) {
            mBroadcastReceiver = new DockReceiver();
            // ACTION_DOCK_EVENT is a sticky broadcast, so registerReceiver returns the last one if
            // any and the dock state is known without waiting for a change.
            Intent intent = mContext.registerReceiver(mBroadcastReceiver,
                    new IntentFilter(Intent.ACTION_DOCK_EVENT), null, mHandler);
            if (intent != null) {
                if (Intent.ACTION_DOCK_EVENT.equals(intent.getAction())) {
                    extractDockIntent(intent);
                }
            }
        }

        // Initialize the audio dsp control
        mAdspd = adspc;
        // The DSP control is handed the same handler, so whatever it posts there is dispatched
        // through StateHandler and the current state.
        mAdspd.init(mContext, mHandler);

        // Optionally auto-enable the service
        if (mConfiguration.mAutoEnable) {
            // Only posts EVENT_ENABLE; the connection is made later on the handler thread.
            enable();
        }
    }

    /**
     * Packs the attach flag into arg1 and the tuning profile into arg2; when detached the profile
     * is sent as 0 whatever tuningIndex is. Configuring and idle_no_aov release the request
     * without calling the DSP.
     */
    public boolean modConnected (boolean status, int tuningIndex) {
        Log.d(TAG, "modConnected: connected = " + status + "tuning_profile = " +
                tuningIndex);
        if (status) {
            return addRequest(EVENT_MOD_CONNECTED, 1, tuningIndex, null);
        } else {
            return addRequest(EVENT_MOD_CONNECTED,  0, 0, null);
        }
    }

    /**
     * Removes a previously added listener.
     * @param listener Interested party
     */
    public synchronized void removeListener(Listener listener) {
        // Removal during a notification lets the running loop finish over its copy-on-write
        // snapshot.
        Log.v(TAG, "removeListener: listener=" + listener);
        if (listener == null) {
            Log.e(TAG, "removeListener: Invalid listener");
            return;
        }

        mListeners.remove(listener);
    }

    /**
     * Requests the AP audio delay
     */
    public boolean requestAPDelay() {
        Log.d(TAG, "requestAPDelay:");
        // Only StateConnectedIdle issues the underlying call; every other state releases the
        // request unanswered.
        return addRequest(EVENT_GET_DSP_AUDIO_DELAY, DSP2_INDEX, 0, null);
    }

    /**
     * Requests the trigger delay and the AP audio delay
     */
    public boolean requestDspAudioDelay() {

        Log.d(TAG, "requestTriggerDelay:");

        // The AP request is added only if the trigger request was accepted; both then run one
        // after the other, each answered by its own MSG_DSP_AUDIO_DELAY.
        if(addRequest(EVENT_GET_DSP_AUDIO_DELAY, DSP1_INDEX, 0, null)) {
            return addRequest(EVENT_GET_DSP_AUDIO_DELAY, DSP2_INDEX, 0, null);
        }
        return false;
    }

    /**
     * Resets DSP firmware
     */
    public boolean resetDSP() {
        Log.v(TAG, "resetDSP:");

        // Configuring, idle, armed and pass-through call resetDSP; idle_no_aov and stopping
        // release the request without it.
        return addRequest(EVENT_RESET_DSP, 1, 0, null);
    }
    /**
     * Sets DSP audio path
     */
    public boolean setDspPath(int path) {
        Log.d(TAG, "setDspPath:");
        // The path value goes unchecked in arg1; the configuring state releases it without calling
        // the DSP.
        return addRequest(EVENT_SET_DSP_PATH, path, 0, null);
    }
    /**
     * Start DSP.
     * @return true if the request was queued, false otherwise
     */
    public boolean startDsp() {
        Log.v(TAG, "startDsp");
        // Acted on only in StateConnectedIdleNoAoV, where a successful reply moves the machine to
        // StateConnectedIdle; states with the DSP already started release it.
        return addRequest(EVENT_START_DSP, 0, 0, null);
    }

    /**
     * Starts pass through mode.
     * @return true if starting, false otherwise
     */
    public boolean startPassthrough() {
        Log.v(TAG, "startPassthrough:");

        // Honoured only in StateConnectedIdle; the transition happens when the
        // MSG_RECOGNITION_CTRL reply reports success.
        return addRequest(EVENT_START_PASSTHROUGH, 0, 0, null);
    }

    /**
     * Synchronously starts pass through mode.
     * @return true if started, false otherwise
     */
    public boolean startPassthroughB() {
        Log.v(TAG, "startPassthroughB:");

        // Refuses unless the machine is in StateConnectedIdle at the call, then blocks until
        // StateConnectedPassthrough is announced.
        return asyncToSyncHelper(StateConnectedIdle, StateConnectedPassthrough,
                EVENT_START_PASSTHROUGH, 0, 0, null);
    }

    /*
     * Disable DSP
     */
    public boolean stopDsp() {
        Log.d(TAG, "stopDsp");
        // Successful stop replies move idle, armed, stopping and pass-through states to
        // StateConnectedIdleNoAoV.
        return addRequest(EVENT_STOP_DSP, 0, 0, null);
    }

    /**
     * Stops pass through mode.
     * @return true if stopping, false otherwise
     */
    public boolean stopPassthrough() {
        Log.d(TAG, "stopPassthrough:");

        // Acted on in pass-through and configuring; idle and the other states release it.
        return addRequest(EVENT_STOP_PASSTHROUGH, 0, 0, null);
    }

    /**
     * Stops pass through mode, returns after stopped.
     * @return true if stopping, false otherwise
     */
    public boolean stopPassthroughB() {
        Log.d(TAG, "stopPassthroughB:");

        // Refuses unless the machine is in StateConnectedPassthrough at the call, then blocks
        // until StateConnectedIdle is announced.
        return asyncToSyncHelper(StateConnectedPassthrough, StateConnectedIdle,
                EVENT_STOP_PASSTHROUGH, 0, 0, null);
    }

    /**
     * Stops recognizing the key phrase.
     * @return true if stopping, false otherwise
     */
    public boolean stopRecognition() {
        Log.v(TAG, "stopRecognition:");
        // The status read is added first, so it reaches the DSP before the stop; only the stop's
        // acceptance is returned.
        getDspState();
        return addRequest(EVENT_STOP, 0, 0, null);
    }

    /**
     * Stops recognition of key phrase. Returns after recognition stopped.
     * @return true if stopping, false otherwise
     */
    public boolean stopRecognitionB() {
        Log.v(TAG, "stopRecognitionB:");
        // The status read is still requested when the machine is already idle, even though the
        // wait is then skipped.
        getDspState();
        // Wait until the idle state is reached
        return asyncToSyncHelper(StateConnectedIdle, EVENT_STOP, 0, 0, null);
    }

    public boolean trainingAvailable() {
        // Depends only on Util.isVoiceTriggerEnabled for the stored context, not on the connection
        // state.
        if (Util.isVoiceTriggerEnabled(mContext)) {
            return true;
        }
        return false;
    }

    /**
     * Uninitializes the profile. Call this method before any finalization.
     */
    public void uninitialize() {
        Log.d(TAG, "uninitialize: this=" + this);

        synchronized (this) {
            // Check for outstanding request
            if (mCurrentRequest != null) {
                Log.w(TAG, "Uninitializing with an outstanding request: " +
                                mCurrentRequest);
            }

            // Check for disabled state
            if (mCurrentState != StateDisabled) {
                Log.w(TAG, "Uninitializing while not disabled: state=" +
                        mCurrentState.getState() + "." + mCurrentState.getSubState());

                // Disconnect forcefully
                if (mAdspd != null) {
                    mAdspd.disconnect();
                }
            }
        }

        // Ensure HandlerThread gets stopped with a timeout
        if (mHandlerThread != null) {
            // The join happens outside the monitor because the handler thread may need it to
            // finish its current message; holding it would keep the thread blocked until the join
            // timed out.
            mHandlerThread.quit();
            while (true) {
                try {
                    // An interrupt restarts the join with a full timeout; join returns normally
                    // after 5000 ms even if the thread is still alive, which the check below logs.
                    mHandlerThread.join(Configuration.THREAD_STOP_TIMEOUT_DEFAULT);
                    break;

                } catch (InterruptedException e) {
                    Log.d(TAG, "Join interrupted");
                    continue;
                }
            }
            if (mHandlerThread.isAlive()) {
                Log.e(TAG, "Failed to stop the handler thread");
            }
            mHandlerThread = null;
        }

        synchronized (this) {

            if (mHandler != null) {
                // Pending retries, timeouts and unhandled messages are dropped; with mHandler
                // null, addRequest refuses every later request.
                mHandler.removeCallbacksAndMessages(null);
                mHandler = null;
            }

            if (mListeners != null) {
                mListeners.clear();
                mListeners = null;
            }

            if (mPreferences != null) {
                mPreferences.unregisterOnSharedPreferenceChangeListener(sharedPreferencesListener);
                mPreferences = null;
            }

            if (mCurrentRequest != null) {
                mCurrentRequest.recycle();
                mCurrentRequest = null;
            }

            if (mAdspd != null) {
                mAdspd.destroy();
                mAdspd = null;
            }

            if (mContext != null) {
                if (mBroadcastReceiver != null) {
                    mContext.unregisterReceiver(mBroadcastReceiver);
                    mBroadcastReceiver = null;
                }
            }
        }

        Log.d(TAG, "uninitialize done: this=" + this);
    }

    /**
     * Disables synchronously, then uninitializes the profile.
     */
    public void uninitializeB() {

        // Disables through the state machine first, so listeners see the disabled state before
        // uninitialize clears them; uninitialize runs whatever disableB returns.
        disableB();
        uninitialize();
    }

    private final SharedPreferences.OnSharedPreferenceChangeListener
            sharedPreferencesListener = new SharedPreferences.OnSharedPreferenceChangeListener() {

        @Override
        public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
            Log.d(TAG, "onSharedPreferenceChanged: key=" + key);
            // The configuration is updated first, so the mod fields are current when onDspStarted
            // later reads them.
            mConfiguration.onSharedPreferenceChanged(preferences, key);
            // Only the attach key triggers a forward; a tuning profile change alone updates the
            // configuration and reaches the DSP at the next attach change or DSP start.
            if (Configuration.MOD_ATTACHED_KEY.equals(key)) {
                // Forward the mod attach state to the DSP
                boolean status = preferences.getBoolean(key, Configuration.MOD_ATTACHED_DEFAULT);
                int tuningIndex = preferences.getInt(Configuration.MOD_TUNING_PROFILE_KEY,
                        Configuration.MOD_TUNING_PROFILE_DEFAULT);
                // Like any request it is refused while disconnected; onDspStarted sends the stored
                // state after the next DSP start.
                modConnected(status, tuningIndex);
            }
        }
    };
}
