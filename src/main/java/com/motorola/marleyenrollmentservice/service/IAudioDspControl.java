package com.motorola.marleyenrollmentservice.service;

import android.content.Context;
import android.os.Handler;

/**
 * MSG_* codes are the Message.what values posted by implementations. They cover 0 to 21 with no
 * repeats, so a new code must fall outside that range.
 */
public interface IAudioDspControl {
    int MSG_DSP_VERSION = 13;
    int MSG_NOISE_ESTIMATE_COMPLETE = 12;
    int MSG_RECOGNITION_CTRL = 11;
    int MSG_DOCK_STATE = 10;
    int MSG_AUDIO_BUF_CTRL = 9;
    int MSG_AUDIO_LOG_CTRL = 8;
    int MSG_EVENT_LOG_CTRL = 7;
    int MSG_INTERRUPT_TEST = 6;
    int MSG_SENSOR_HUB_TEST = 5;
    int MSG_MIC_TEST = 4;
    int MSG_LANGUAGE_MODEL_LOADED = 3;
    int MSG_ACOUSTIC_MODEL_LOADED = 2;
    int MSG_KEY_PHRASE_RECOGNIZED = 1;
    int MSG_FIRMWARE_LOADED = 0;
    int MSG_DISCONNECT = 21;
    int MSG_DSP_STATUS = 19;
    int MSG_HOTWORD_PATH = 20;
    int MSG_MOD_CONNECTED = 18;
    int MSG_PLATFORM_VERSION = 17;
    int MSG_DSP_CTRL = 16;
    int MSG_DSP_AUDIO_DELAY = 15;
    int MSG_NOISE_MODE_TIMES = 14;

    /**
     * Values for dspCtrl().
     */
    int DSP_CTRL_START = 0; // DSP is resumed
    int DSP_CTRL_STOP = 1;  // DSP is paused

    int DSP_DOCK_NONE = 0; // No dock
    int DSP_DOCK_DESK = 1; // Desk-dock
    int DSP_DOCK_CAR = 2; // Car-dock

    int DSP_AUDIO_BUF_STOP = 0; // Stop dumping audio data to Audioflinger
    int DSP_AUDIO_BUF_EN = 1; // Enable dumping audio data to Audioflinger
    int DSP_AUDIO_BUF_SAVE = 2; //Save the stored audio data

    /**
     * Single-bit values that can be OR-ed together, e.g. MIC1 | NS = 0x05.
     */
    int DSP_AUDIO_LOG_NONE = 0x00; // Streaming mic audio to DSP logger is disabled.
    int DSP_AUDIO_LOG_MIC1 = 0x01; // Stream MIC1 audio data to DSP logger.
    int DSP_AUDIO_LOG_MIC2 = 0x02; // Stream MIC2 audio data to DSP logger.
    int DSP_AUDIO_LOG_NS = 0x04; // Stream noise suppressed mic audio to DSP logger.
    int DSP_AUDIO_LOG_AP = 0x08; // Stream audio stream to DSP logger.

    // High byte is a bit-map combination of the following options.
    int DSP_RECOG_STOP = 0x00; // Wait for key phrase
    /**
     * These are sequential values, not single bits: RESUME (0x03) equals START | PAUSE, so they
     * cannot be OR-ed.
     */
    int DSP_RECOG_START = 0x01; // Starts keyphrase detection
    int DSP_RECOG_PAUSE = 0x02;
    int DSP_RECOG_RESUME = 0x03;

    //Feature flags for use in recognition start/stop commands
    // Low byte is a bit-map combination of the following options.
    int DSP_RECOG_F_START_SPK_VER = 0x01;
    /**
     * Same value as DSP_RECOG_F_START_SPK_VER, so the two cannot be told apart by value alone.
     */
    int DSP_RECOG_F_PAUSE_AUD_Q = 0x01;
    int DSP_RECOG_FA_SPECIAL_FLAG = 0x02;
    int DSP_RECOG_FA_DEFAULT_FLAG = 0x04;
    int DSP_RECOG_PRE_TRIGGER_FLAG = 0x08;

    int DSP_NOISE_CURRENT = 0x01;
    int DSP_NOISE_LAST_TRIG = 0x00;

    /**
     * Unknown is -1, outside the 0 to 2 range of levels.
     */
    int DSP_NOISE_ESTIMATE_UNKNOWN = -1;    /* Unknown noise category. */
    int DSP_NOISE_ESTIMATE_LOW = 0x00;  /* Background noise level low. */
    int DSP_NOISE_ESTIMATE_MEDIUM = 0x01;   /* Background noise level medium. */
    int DSP_NOISE_ESTIMATE_HIGH = 0x02; /* Background noise level high. */

    int DSP_NOISE_TYPE_STATIONARY = 0x00; /* Stationary background noise. */
    int DSP_NOISE_TYPE_NON_STATIONARY = 0x01; /* Dynamic background noise. */
    /**
     * Unlike the estimate, an unknown type is 2, not -1.
     */
    int DSP_NOISE_TYPE_UNKNOWN = 0x02; /* Unknown background noise. */


    void init(Context context, Handler handler);

    void destroy();

    int connect();

    void disconnect();

    int loadFirmware();

    int loadAcousticModel(String path);

    int loadLanguageModel(String path);

    int recognitionCtrl(int start, int type);

    int dspCtrl(int suspend);

    int platformVersion();

    int dspVersion();

    int getDspStatus(int offset);

    int setDspPath(int path);

    int modConnected(int connect_status, int tuning_profile);

    int dockState(int state);

    int micTest(int mic);

    int sensorHubTest();

    int requestAPDelay();

    int requestTriggerDelay();

    int audioBufCtrl(int req);

    int audioLogCtrl(int enable);

    int eventLogCtrl(int enable);

    int interruptTest();

    int resetDSP();

    int getNoiseEstimate(int cur);

    int noiseModeTimes();
}
