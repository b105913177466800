package com.priteza.maxxutil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;

/**
 * Constants for the algorithm message ids and their value bounds, for output, sound and smoothing
 * modes, preference keys, file names and client/service message ids. It also has helpers that
 * encode and decode the PEQ2 band ids as 40 + 10 * band + parameter.
 */
public class MaxxDefines {

    // //////////////////////////////////////////////////////////////////////
    // CONVERGENT AMBISONICS message
    // //////////////////////////////////////////////////////////////////////
    /* ALG_MAAP_AMBISONICSV2_CALIB message definitions */
    /**
     * Supported systems: MAAP (AMBISONICSV2 blocks).<br>
     * The definition of the MAAP Ambisonics calibration message - start or stop.
     */
    public static final int ALG_MAAP_AMBISONICSV2_CALIB = 2044;
    /**
     * Enumeration value to set for starting calibration.
     */
    public static final double ALG_PARAMETER_IS_ACTIVE = 1.0;
    /**
     * Enumeration value to set for finishing calibration.
     */
    public static final double ALG_PARAMETER_IS_INACTIVE = 0.0;
    /* ALG_MAAP_AMBISONICSV2_ACTIVE message definitions */
    /**
     * Supported systems: MAAP (AMBISONICSV2 blocks).<br>
     * The definition of the MAAP Ambisonics enable/disable message.
     */
    public static final int ALG_MAAP_AMBISONICSV2_ACTIVE = 2040;
    /* ALG_MAAP_AMBISONICSV2_PRESET message definitions */
    /**
     * Supported systems: MAAP (AMBISONICSV2 blocks).<br>
     * The definition of the MAAP Ambisonics preset number message.
     */
    public static final int ALG_MAAP_AMBISONICSV2_PRESET = 2041;
    /**
     * Supported systems: MAAP (AMBISONICSV2 blocks).<br>
     * The lower boundary of the room yaw offset value.
     */
    public static final int ALG_MAAP_AMBISONICSV2_ROOM_YAW_OFFSET_MIN = -180;
    /**
     * Supported systems: MAAP (AMBISONICSV2 blocks).<br>
     * The upper boundary of the room yaw offset value.
     */
    public static final int ALG_MAAP_AMBISONICSV2_ROOM_YAW_OFFSET_MAX = 180;
    /**
     * Supported systems: MAAP (AMBISONICSV2 blocks).<br>
     * The definition of the MAAP Ambisonics room yaw offset message.
     */
    public static final int ALG_MAAP_AMBISONICSV2_ROOM_YAW_OFFSET = 2045;
    /**
     * Supported systems: MAAP (AMBISONICSV2 blocks).<br>
     * The definition of the MAAP Ambisonics gain message.
     */
    public static final int ALG_MAAP_AMBISONICSV2_GAIN = 2046;
    /**
     * Supported systems: MAAP (AMBISONICSV2 blocks).<br>
     * The definition of the MAAP Ambisonics all reflection gain message.
     */
    public static final int ALG_MAAP_AMBISONICSV2_ALL_REFLECTIONS_GAIN = 2047;
    /**
     * Supported systems: MAAP (AMBISONICSV2 blocks).<br>
     * The definition of the MAAP Ambisonics downmix bypass message.
     */
    public static final int ALG_MAAP_AMBISONICSV2_DOWNMIX_BYPASS = 2049;
    /**
     * Supported systems: MAAP (AMBISONICSV2 blocks).<br>
     * The lower boundary of the user head circumference value.
     */
    public static final double ALG_MAAP_AMBISONICSV2_HEAD_CIRCUMFERENCE_CM_VALUE_MIN = 35.;
    /**
     * Supported systems: MAAP (AMBISONICSV2 blocks).<br>
     * The upper boundary of the user head circumference value.
     */
    public static final double ALG_MAAP_AMBISONICSV2_HEAD_CIRCUMFERENCE_CM_VALUE_MAX = 75.;
    /**
     * Supported systems: MAAP (AMBISONICSV2 blocks).<br>
     * The definition of the MAAP Ambisonics head circumference value message.
     */
    public static final int ALG_MAAP_AMBISONICSV2_HEAD_CIRCUMFERENCE_CM = 2408;
    /**
     * Supported systems: MAAP (AMBISONICSV2 blocks).<br>
     * The lower boundary of the user interaural arc value.
     */
    public static final double ALG_MAAP_AMBISONICSV2_INTERAURAL_ARC_CM_VALUE_MIN = 15.;
    /**
     * Supported systems: MAAP (AMBISONICSV2 blocks).<br>
     * The upper boundary of the user interaural arc value.
     */
    public static final double ALG_MAAP_AMBISONICSV2_INTERAURAL_ARC_CM_VALUE_MAX = 40.;
    /**
     * Supported systems: MAAP (AMBISONICSV2 blocks).<br>
     * The definition of the MAAP Ambisonics interaural arc value message.
     */
    public static final int ALG_MAAP_AMBISONICSV2_INTERAURAL_ARC_CM = 2409;
    /**
     * Supported systems: MAAP (AMBISONICSV2 blocks).<br>
     * The definition of the MAAP Ambisonics mute embedded source 0 message.
     */
    public static final int ALG_MAAP_AMBISONICSV2_MUTE_SOURCE_0 = 2400;
    /**
     * Supported systems: MAAP (AMBISONICSV2 blocks).<br>
     * The definition of the MAAP Ambisonics mute embedded source 1 message.
     */
    public static final int ALG_MAAP_AMBISONICSV2_MUTE_SOURCE_1 = 2401;
    /**
     * Supported systems: MAAP (AMBISONICSV2 blocks).<br>
     * The definition of the MAAP Ambisonics mute embedded source 2 message.
     */
    public static final int ALG_MAAP_AMBISONICSV2_MUTE_SOURCE_2 = 2402;
    /**
     * Supported systems: MAAP (AMBISONICSV2 blocks).<br>
     * The definition of the MAAP Ambisonics mute embedded source 3 message.
     */
    public static final int ALG_MAAP_AMBISONICSV2_MUTE_SOURCE_3 = 2403;
    /**
     * Supported systems: MAAP (AMBISONICSV2 blocks).<br>
     * The definition of the MAAP Ambisonics mute embedded source 4 message.
     */
    public static final int ALG_MAAP_AMBISONICSV2_MUTE_SOURCE_4 = 2404;
    /**
     * Supported systems: MAAP (AMBISONICSV2 blocks).<br>
     * The definition of the MAAP Ambisonics mute embedded source 5 message.
     */
    public static final int ALG_MAAP_AMBISONICSV2_MUTE_SOURCE_5 = 2405;
    /**
     * Supported systems: MAAP (AMBISONICSV2 blocks).<br>
     * The definition of the MAAP Ambisonics mute embedded source 6 message.
     */
    public static final int ALG_MAAP_AMBISONICSV2_MUTE_SOURCE_6 = 2406;
    /**
     * Supported systems: MAAP (AMBISONICSV2 blocks).<br>
     * The definition of the MAAP Ambisonics mute embedded source 7 message.
     */
    public static final int ALG_MAAP_AMBISONICSV2_MUTE_SOURCE_7 = 2407;
    /* ALG_MAAP_CENTER_ACTIVE message definitions */
    /**
     * Supported systems: MAAP (CENTER blocks).<br>
     * The definition of the MAAP CENTER enable/disable message.
     */
    public static final int ALG_MAAP_CENTER_ACTIVE = 150;
    /**
     * Supported systems: MAAP (CENTER blocks).<br>
     * The definition of the MAAP Center gain center message.
     */
    public static final int ALG_MAAP_CENTER_GAIN_CENTER = 151;
    /**
     * Supported systems: MAAP (CENTER blocks).<br>
     * The lower boundary of the Center gain center value.
     */
    public static final int ALG_MAAP_CENTER_GAIN_CENTER_MIN = 0;
    /**
     * Supported systems: MAAP (CENTER blocks).<br>
     * The upper boundary of the Center gain center value.
     */
    public static final int ALG_MAAP_CENTER_GAIN_CENTER_MAX = 100;
    /**
     * Supported systems: MAAP (CENTER blocks).<br>
     * The definition of the MAAP Center gain left/right message.
     */
    public static final int ALG_MAAP_CENTER_GAIN_LEFTRIGHT = 152;
    /* ALG_MAAP_EXCITER_ACTIVE message definitions */
    /**
     * Supported systems: MAAP (Exciter streams).<br>
     * The definition of the MAAP EXCITER enable/disable message.
     */
    public static final int ALG_MAAP_EXCITER_ACTIVE = 301;
    /**
     * Supported systems: MAAP (Exciter streams).<br>
     * The definition of the MAAP EXCITER wet gain in message.
     */
    public static final int ALG_MAAP_EXCITER_WET_GAIN = 303;
    /**
     * Supported systems: MAAP (Exciter streams).<br>
     * The minimum value of the EXCITER wet gain parameter.
     */
    public static final int ALG_MAAP_EXCITER_WET_GAIN_MIN = -60;
    /**
     * Supported systems: MAAP (Exciter streams).<br>
     * The maximum value of the EXCITER wet gain parameter.
     */
    public static final int ALG_MAAP_EXCITER_WET_GAIN_MAX = 12;
    /* ALG_MAAP_MAXX_NR_ACTIVE message definitions */
    /**
     * Supported systems: MAAP (MAXX NR streams).<br>
     * The definition of the MAXX NR enable/disable message.
     */
    public static final int ALG_MAAP_MAXX_NR_ACTIVE = 305;
    /* ALG_MAAP_MAXX_3D_ACTIVE message definitions */
    /**
     * Supported systems: MAAP (3D streams).<br>
     * The definition of the 3D enable/disable message.
     */
    public static final int ALG_MAAP_MAXX_3D_ACTIVE = 13;
    /**
     * Supported systems: MAAP (3D streams).<br>
     * The definition of the 3D effect message.
     */
    public static final int ALG_MAAP_MAXX_3D_EFFECT = 10;
    /**
     * Supported systems: MAAP (3D streams).<br>
     * The lower boundary of the 3D effect value.
     */
    public static final int ALG_MAAP_MAXX_3D_EFFECT_MIN = 0;
    /**
     * Supported systems: MAAP (3D streams).<br>
     * The upper boundary of the 3D effect value.
     */
    public static final int ALG_MAAP_MAXX_3D_EFFECT_MAX = 100;
    /* ALG_MAAP_MAXX_BASS_ACTIVE message definitions */
    /**
     * Supported systems: MAAP (BASS streams).<br>
     * The definition of the BASS enable/disable message.
     */
    public static final int ALG_MAAP_MAXX_BASS_ACTIVE = 6;
    /**
     * Supported systems: MAAP (BASS streams).<br>
     * The definition of the BASS effect message.
     */
    public static final int ALG_MAAP_MAXX_BASS_EFFECT = 4;
    /**
     * Supported systems: MAAP (BASS streams).<br>
     * The lower boundary of the BASS effect value.
     */
    public static final int ALG_MAAP_MAXX_BASS_EFFECT_MIN = 0;
    /**
     * Supported systems: MAAP (BASS streams).<br>
     * The upper boundary of the BASS effect value.
     */
    public static final int ALG_MAAP_MAXX_BASS_EFFECT_MAX = 100;
    /**
     * Supported systems: MAAP (HF streams).<br>
     * The definition of the HF enable/disable message.
     */
    public static final int ALG_MAAP_MAXX_HF_ACTIVE = 9;
    /**
     * Supported systems: MAAP (HF streams).<br>
     * The definition of the HF effect message.
     */
    public static final int ALG_MAAP_MAXX_HF_EFFECT = 7;
    /**
     * Supported systems: MAAP (HF streams).<br>
     * The lower boundary of the HF effect value.
     */
    public static final int ALG_MAAP_MAXX_HF_EFFECT_MIN = 0;
    /**
     * Supported systems: MAAP (HF streams).<br>
     * The upper boundary of the HF effect value.
     */
    public static final int ALG_MAAP_MAXX_HF_EFFECT_MAX = 100;
    /* ALG_MAAP_EQUALIZER_2_ACTIVE message definitions */
    /**
     * Supported systems: MAAP (PEQ2 blocks).<br>
     * The definition of the MAAP equalizer 2 enable/disable message.
     */
    public static final int ALG_MAAP_IPEQ_2_ACTIVE = 39;
    /**
     * Supported systems: MAAP (PEQ2 blocks).<br>
     * The definition of the MAAP equalizer 2 parameter message start address.
     */
    public static final int ALG_MAAP_BAND_MIN = 40;
    /**
     * Supported systems: MAAP (PEQ2 blocks).<br>
     * The number of equalizer 2 bands.
     */
    public static final int ALG_NUM_OF_PEQ2_BANDS = 10;
    /**
     * Supported systems: MAAP (PEQ2 blocks).<br>
     * The id step between two equalizer 2 bands.
     */
    public static final int ALG_STEP_PER_BAND = 10;
    /* ALG_MAAP_SURROUND_UPMIX_ACTIVE message definitions */
    /**
     * Supported systems: MAAP (SURROUND_UPMIX blocks).<br>
     * The definition of the MAAP surround upmix enable/disable message.
     */
    public static final int ALG_MAAP_SURROUND_UPMIX_ACTIVE = 177;
    /**
     * Supported systems: MAAP (SURROUND_UPMIX blocks).<br>
     * The definition of the MAAP surround upmix effect level message.
     */
    public static final int ALG_MAAP_SURROUND_UPMIX_EFFECT = 179;
    /**
     * Supported systems: MAAP (SURROUND_UPMIX blocks).<br>
     * The lower boundary of the surround upmix effect level value.
     */
    public static final int ALG_MAAP_SURROUND_UPMIX_EFFECT_MIN = 0;
    /**
     * Supported systems: MAAP (SURROUND_UPMIX blocks).<br>
     * The upper boundary of the surround upmix effect level value.
     */
    public static final int ALG_MAAP_SURROUND_UPMIX_EFFECT_MAX = 100;
    /* ALG_MAAP BASE */
    /**
     * Supported systems: MAAP.<br>
     * MAAP System Type parameter.
     */
    public static final int ALG_MAAP_SYSTEM_TYPE = 0;
    /**
     * Supported systems: MAAP.<br>
     * MAAP Bypass all parameter.
     */
    public static final int ALG_MAAP_BYPASS_ALL = 1;
    /**
     * Supported systems: MAAP.<br>
     * MAAP Balance parameter.
     */
    public static final int ALG_MAAP_BALANCE = 3;
    /**
     * Supported systems: MAAP.<br>
     * MAAP Balance lower bound.
     */
    public static final int ALG_MAAP_BALANCE_MIN = -100;
    /**
     * Supported systems: MAAP.<br>
     * MAAP Balance upper bound.
     */
    public static final int ALG_MAAP_BALANCE_MAX = 100;
    /**
     * Supported systems: MAAP.<br>
     * MAAP iVolume enable/disable parameter, gain parameter and gain bounds.
     */
    public static final int ALG_MAAP_IVOLUME_ACTIVE = 20;
    public static final int ALG_MAAP_IVOLUME_GAIN = 14;
    public static final int ALG_MAAP_IVOLUME_GAIN_MIN = 0;
    public static final int ALG_MAAP_IVOLUME_GAIN_MAX = 20;
    /* GUI parameters ids */
    // General
    /**
     * Supported systems: MAAP.<br>
     * MAAP bypass type.
     */
    public static final int BYPASS_MODE_NONE = 0;
    /**
     * Supported systems: MAAP.<br>
     * MAAP bypass type.
     */
    public static final int BYPASS_MODE_IF_SOLO = 1;
    /**
     * Supported systems: MAAP.<br>
     * MAAP bypass type.
     */
    public static final int BYPASS_MODE_ALWAYS = 2;
    /**
     * Supported systems: MAAP.<br>
     * MAAP bypass type.
     */
    public static final int BYPASS_MODE_IF_CONCERTO = 3;
    // Parametric Equalizer 2
    /**
     * Supported systems: MAAP.<br>
     * MAAP PEQ2 parameter band type. Bell.
     */
    public static final int ALG_EQ2_BP_TYPE_BELL = 0;
    /**
     * Supported systems: MAAP.<br>
     * MAAP PEQ2 parameter band type. Low Shelf.
     */
    public static final int ALG_EQ2_BP_TYPE_LOW_SHELF = 1;
    /**
     * Supported systems: MAAP.<br>
     *  MAAP PEQ2 parameter band type. High Shelf.
     */
    public static final int ALG_EQ2_BP_TYPE_HIGH_SHELF = 2;
    /**
     * Supported systems: MAAP.<br>
     * MAAP PEQ2 parameter band type. Low Pass.
     */
    public static final int ALG_EQ2_BP_TYPE_LOW_PASS = 3;
    /**
     * Supported systems: MAAP.<br>
     * MAAP PEQ2 parameter band type. High Pass.
     */
    public static final int ALG_EQ2_BP_TYPE_HIGH_PASS = 4;
    /**
     * Supported systems: MAAP.<br>
     * MAAP Parametric equalizer 2 Band type method Set parameter.
     */
    public static final int ALG_EQ2_BP_TYPE = 5;
    /**
     * Supported systems: MAAP.<br>
     * MAAP Parametric equalizer 2 Band frequency method Set parameter.
     */
    public static final int ALG_EQ2_BP_FREQ = 6;
    /**
     * Supported systems: MAAP.<br>
     * MAAP Parametric equalizer 2 Band gain method Set parameter.
     */
    public static final int ALG_EQ2_BP_GAIN = 7;
    /**
     * Supported systems: MAAP.<br>
     * MAAP Parametric equalizer 2 Band slope method Set parameter.
     */
    public static final int ALG_EQ2_BP_Q = 8;
    /**
     * Supported systems: MAAP.<br>
     * MAAP Parametric equalizer 2 Band active method Set parameter.
     */
    public static final int ALG_EQ2_BP_ACTIVE = 9;
    /**
     * Supported systems: MAAP.<br>
     * MAAP Parametric equalizer 2 Band Interval.
     */
    public static final int MAXXEQ_BAND_PARAMETER_INTERVAL = 10;
    /**
     * Supported systems: MAAP.<br>
     * MAXXEQ number of active bands.
     */
    public static final int MAXXEQ_NUM_OF_PEQ2_BANDS = 10;
    public static final boolean MSG_SYNC = true;
    public static final boolean MSG_ASYNC = false;

    /**
     * Highest tag number and the selector for all tags.
     */
    public static final int MAX_TAG_NUMBER = 32;
    /**
     * This is negative, so it never equals a tag number between 0 (NO_TAG) and MAX_TAG_NUMBER.
     */
    public static final int ALL_TAGS = -1;

    /** Outputs */
    public static final int OUTPUTMODE_EARPIECE = 0;
    /**
     * Output modes run from 0 (earpiece) to 5 with no gaps.
     */
    public static final int OUTPUTMODE_SPEAKER = 1;
    public static final int OUTPUTMODE_HEADPHONES = 2;
    public static final int OUTPUTMODE_BLUETOOTH = 3;
    public static final int OUTPUTMODE_EXTERNAL_SPEAKER = 4;
    public static final int OUTPUTMODE_SCREEN_CAST = 5;

    /** Sound modes */
    public static final int SOUNDMODE_RINGTONE = 0;
    public static final int SOUNDMODE_SPEECH = 1;
    public static final int SOUNDMODE_MUSIC = 2;
    /**
     * Same value as SOUNDMODE_MUSIC (2). The two cannot both be case labels in one switch, and a
     * stored 2 cannot tell them apart.
     */
    public static final int SOUNDMODE_DEFAULT = 2;
    public static final int SOUNDMODE_MOVIE = 3;
    public static final int SOUNDMODE_GAMING = 4;
    public static final int SOUNDMODE_CUSTOM = 5;
    /**
     * Same value as SOUNDMODE_CUSTOM (5), with the same consequences: no shared switch, and a
     * stored 5 is ambiguous.
     */
    public static final int SOUNDMODE_RECORDING = 5;
    public static final int SOUNDMODE_OFF = 6;

    /** Rendering properties */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SmoothState {
    }

    /**
     * SmoothState has source retention, so the compiler drops it and it cannot be checked at
     * runtime. The state pair and the type group both start at 0, so a value means something only
     * once its group is known; 0 is both STATE_END and TYPE_AUTO.
     */
    public static final int SMOOTHING_MODE_STATE_END = 0;
    public static final int SMOOTHING_MODE_STATE_BEGIN = 1;
    public static final int SMOOTHING_MODE_TYPE_AUTO = 0;
    public static final int SMOOTHING_MODE_TYPE_BYPASS = 1;
    public static final int SMOOTHING_MODE_TYPE_OFFLOAD = 2;
    public static final int SMOOTHING_MODE_TYPE_DOUBLE_BUFFERING = 3;
    public static final int SMOOTHING_SLEEP_MS = 60;

    public static final int IO_ALL = 0x0;

    /**
     * All three are negative, so none of them equals an OUTPUTMODE_ value (0 to 5) or a SOUNDMODE_
     * value (0 to 6).
     */
    public static final int MODE_ALL = -3;
    public static final int MODE_NULL = -2;
    public static final int MODE_CURRENT = -1;

    /** Sessions */
    public static final int SESSION_ALL = 0;

    /** Tags */
    public static final int NO_TAG = 0x0;

    // Force Configuration Usecases
    public static final int FORCE_BYPASS_USECASE_GENERAL = 0;
    public static final int FORCE_BYPASS_USECASE_BLACKLIST = 1;

    /* AWAP Algorithm Names */
    public static final String ALG_NAME_NX = "NX";
    public static final String ALG_NAME_MAM2 = "MAM2";
    public static final String ALG_NAME_ALL = "";
    public static final String KEY_PREFERENCE_CURRENT_ALG_TYPE = "value_current_alg_type";

    // Concerto algorithm names:

    public static final String ALG_TYPE_MAXXAUDIO3 = "MaxxAudio3";
    public static final String ALG_TYPE_MAXXMOBILE2 = "MaxxMobile2";
    public static final String ALG_TYPE_MAXXVOICE3PROXY = "MaxxVoice3Proxy";
    // Preference KEYs
    public static final String KEY_PREFERENCE_IS_ENABLED = "value_is_enabled";
    /**
     * Entries are matched by the string value, not by the field name, so changing a value stops
     * matching anything stored under the old string.
     */
    public static final String KEY_PREFERENCE_IS_MAXXNR_ENABLE = "value_is_maxxnr_enabled";
    public static final String KEY_PREFERENCE_IS_BANDWIDTH_EXTENSION_ENABLE = "value_is_bandwidth_extension_enabled";
    public static final String KEY_PREFERENCE_INPUT_SOUNDMODE = "value_input_sound_mode";
    public static final String KEY_PREFERENCE_IS_SHOW_FLOATING_VIEW = "value_is_show_floating_view";
    public static final String KEY_PREFERENCE_IS_SHOW_NOTIFICATION = "value_is_show_notification";
    public static final String KEY_PREFERENCE_IS_SHOW_NX_NOTIFICATION = "value_is_show_nx_notification";
    public static final String KEY_PREFERENCE_SOUNDMODE = "value_sound_mode";
    public static final String KEY_PREFERENCE_IS_INPUT_ENABLED = "value_is_input_enabled";
    public static final String KEY_PREFERENCE_CUSTOM_OUTPUT_MODE = "value_custom_output_mode";
    public static final String KEY_PREFERENCE_FORCED_OUTPUT_MODE = "value_forced_output_mode";
    public static final String KEY_PREFERENCE_MPS_MD5_CAPTURE = "value_md5_capture_mps";
    public static final String KEY_PREFERENCE_MPS_MD5_RENDER = "value_md5_render_mps";
    public static final String KEY_PREFERENCE_USED_ALG_NAMES = "value_used_alg_names";
    public static final String KEY_PREFERENCE_IS_JACK_SENSE_ENABLED = "value_is_jack_sense_enabled";
    public static final String KEY_PREFERENCE_IS_TCPIP_ENABLED = "value_is_tcpip_enabled";
    public static final String KEY_PREFERENCE_IS_LINK_MASTER_PROCESSING_ENABLED = "value_is_link_master_processing_enabled";
    public static final String KEY_PREFERENCE_RENDER_PRESET_FILE = "value_render_presets_file";
    public static final String KEY_PREFERENCE_CAPTURE_PRESET_FILE = "value_capture_presets_file";
    public static final String KEY_PREFERENCE_PRESET_FILE = "value_presets_file";
    public static final String KEY_PREFERENCE_CONF_FILE = "value_conf_file";
    public static final String KEY_PREFERENCE_CONFIG_MD5 = "value_md5_config";
    public static final String KEY_PREFERENCE_IS_MAXXSENSE_TOAST_ENABLED = "value_is_maxxsense_toast_enabled";
    public static final String KEY_PREFERENCE_IS_MAXXSENSE_ENABLED = "value_is_maxx_sense_enabled";
    public static final String KEY_PREFERENCE_TRACKER_SOURCE = "value_tracker_source";
    public static final String KEY_PREFERENCE_IS_ORIENTATION_ENABLED = "value_is_orientation_enabled";
    public static final String KEY_PREFERENCE_IS_METERSSERVER_ENABLED = "value_is_metersserver_enabled";
    public static final String KEY_PREFERENCE_SENSOR_FUSION_ENABLED = "value_sensor_fusion_enabled";
    /**
     * Both directories end in a slash so a file name can be appended directly. Example:
     * VENDOR_ETC_LOCATION + MPS_DEFAULT_NAME gives "/vendor/etc/default.mps".
     */
    public static final String VENDOR_ETC_LOCATION = "/vendor/etc/";
    public static final String SYSTEM_ETC_LOCATION = "/system/etc/";
    public static final String MPS_DEFAULT_NAME = "default.mps";
    public static final String MPS_CAPTURE_NAME = "presetinput.mps";
    public static final String MPS_RENDER_NAME = "presetoutput.mps";
    public static final String USER_MPS_DEFAULT_NAME = "user.mps";
    /***
     * Messages sent from the client to the service
     */
    public static final int MSG_ID_UNDEFINED = -1;
    /**
     * Both undefined ids are -1, below the 10000 start of the client-to-service range.
     */
    public static final int MSG_TO_SERVICE_UNDEFINED = -1;
    /**
     * Client-to-service ids start at 10000, so they never coincide with the service-to-client ids
     * 0 to 33. Offsets 0 to 69 are each used exactly once, but not in declaration order: 39, 43,
     * 47, 48, 53 and 63 appear further down. A new id takes offset 70, and
     * MSG_TO_SERVICE_COMMAND_MAX must move to it.
     */
    public static final int MSG_TO_SERVICE_COMMAND_ID_MIN = 10000;
    public static final int MSG_TO_SERVICE_REGISTER_MESSENGER = MSG_TO_SERVICE_COMMAND_ID_MIN + 0;
    public static final int MSG_TO_SERVICE_UNREGISTER_MESSENGER = MSG_TO_SERVICE_COMMAND_ID_MIN + 1;
    public static final int MSG_TO_SERVICE_REGISTER_CLIENT_DATA_SET = MSG_TO_SERVICE_COMMAND_ID_MIN + 2;
    public static final int MSG_TO_SERVICE_PRESET_REQUEST_UPDATE_CLIENT = MSG_TO_SERVICE_COMMAND_ID_MIN + 3;
    public static final int MSG_TO_SERVICE_SET_ENABLED = MSG_TO_SERVICE_COMMAND_ID_MIN + 4;
    public static final int MSG_TO_SERVICE_SET_OUTPUTMODE = MSG_TO_SERVICE_COMMAND_ID_MIN + 5;
    public static final int MSG_TO_SERVICE_SET_CUSTOM_OUTPUTMODE = MSG_TO_SERVICE_COMMAND_ID_MIN + 6;
    public static final int MSG_TO_SERVICE_GET_CUSTOM_OUTPUTMODE = MSG_TO_SERVICE_COMMAND_ID_MIN + 7;
    public static final int MSG_TO_SERVICE_SET_SOUNDMODE = MSG_TO_SERVICE_COMMAND_ID_MIN + 8;
    public static final int MSG_TO_SERVICE_PRESET_SET_PARAMETER = MSG_TO_SERVICE_COMMAND_ID_MIN + 9;
    public static final int MSG_TO_SERVICE_PRESET_GET_PARAMETER_ARRAY = MSG_TO_SERVICE_COMMAND_ID_MIN + 10;
    public static final int MSG_TO_SERVICE_PRESET_SET_PARAMETER_ARRAY = MSG_TO_SERVICE_COMMAND_ID_MIN + 11;
    public static final int MSG_TO_SERVICE_RESET_ALL_PARAMETERS = MSG_TO_SERVICE_COMMAND_ID_MIN + 12;
    public static final int MSG_TO_SERVICE_PRESET_RESET_PARAMETER = MSG_TO_SERVICE_COMMAND_ID_MIN + 13;
    public static final int MSG_TO_SERVICE_PRESET_RESET_PARAMETER_ARRAY = MSG_TO_SERVICE_COMMAND_ID_MIN + 14;
    public static final int MSG_TO_SERVICE_SET_MPS = MSG_TO_SERVICE_COMMAND_ID_MIN + 15;
    public static final int MSG_TO_SERVICE_GET_MPS = MSG_TO_SERVICE_COMMAND_ID_MIN + 16;
    public static final int MSG_TO_SERVICE_SAVE_PRESET = MSG_TO_SERVICE_COMMAND_ID_MIN + 17;
    public static final int MSG_TO_SERVICE_SAVE_USER_PRESET = MSG_TO_SERVICE_COMMAND_ID_MIN + 18;
    public static final int MSG_TO_SERVICE_SET_MAXXSENSE_ENABLED = MSG_TO_SERVICE_COMMAND_ID_MIN + 19;
    public static final int MSG_TO_SERVICE_GET_MAXXSENSE_ENABLED = MSG_TO_SERVICE_COMMAND_ID_MIN + 20;
    public static final int MSG_TO_SERVICE_SET_NOTIFICATION_BAR_ENABLED = MSG_TO_SERVICE_COMMAND_ID_MIN + 21;
    public static final int MSG_TO_SERVICE_GET_NOTIFICATION_BAR_ENABLED = MSG_TO_SERVICE_COMMAND_ID_MIN + 22;
    public static final int MSG_TO_SERVICE_SET_MAXXSENSE_DEFAULT_SOUNDMODE = MSG_TO_SERVICE_COMMAND_ID_MIN + 23;
    public static final int MSG_TO_SERVICE_GET_MAXXSENSE_DEFAULT_SOUNDMODE = MSG_TO_SERVICE_COMMAND_ID_MIN + 24;
    public static final int MSG_TO_SERVICE_SET_MAXXSENSE_APP = MSG_TO_SERVICE_COMMAND_ID_MIN + 25;
    public static final int MSG_TO_SERVICE_GET_MAXXSENSE_APPS = MSG_TO_SERVICE_COMMAND_ID_MIN + 26;
    public static final int MSG_TO_SERVICE_GET_MAXXSENSE_CURRENT_APP = MSG_TO_SERVICE_COMMAND_ID_MIN + 27;
    public static final int MSG_TO_SERVICE_EXPORT_MAXXSENSE_DATABASE = MSG_TO_SERVICE_COMMAND_ID_MIN + 28;
    public static final int MSG_TO_SERVICE_IMPORT_MAXXSENSE_DATABASE = MSG_TO_SERVICE_COMMAND_ID_MIN + 29;
    public static final int MSG_TO_SERVICE_RESET_FACTORY_SETTINGS = MSG_TO_SERVICE_COMMAND_ID_MIN + 30;
    public static final int MSG_TO_SERVICE_SMOOTHING = MSG_TO_SERVICE_COMMAND_ID_MIN + 31;
    public static final int MSG_TO_SERVICE_PRESET_RESET_GUI_PARAMETERS = MSG_TO_SERVICE_COMMAND_ID_MIN + 32;
    public static final int MSG_TO_SERVICE_SET_TAG = MSG_TO_SERVICE_COMMAND_ID_MIN + 33;
    public static final int MSG_TO_SERVICE_SET_TAG_EX = MSG_TO_SERVICE_COMMAND_ID_MIN + 34;
    public static final int MSG_TO_SERVICE_GET_TAG = MSG_TO_SERVICE_COMMAND_ID_MIN + 35;
    public static final int MSG_TO_SERVICE_GET_SUPPORTED_TAG = MSG_TO_SERVICE_COMMAND_ID_MIN + 36;
    public static final int MSG_TO_SERVICE_GET_SUPPORTED_OUTPUT_MODE_NAMES = MSG_TO_SERVICE_COMMAND_ID_MIN + 37;
    public static final int MSG_TO_SERVICE_CREATE_EFFECT = MSG_TO_SERVICE_COMMAND_ID_MIN + 38;
    public static final int MSG_TO_SERVICE_GET_EFFECT_CREATED_STATUS = MSG_TO_SERVICE_COMMAND_ID_MIN + 40;
    public static final int MSG_TO_SERVICE_GET_ENABLED_STATUS = MSG_TO_SERVICE_COMMAND_ID_MIN + 41;
    public static final int MSG_TO_SERVICE_SET_HEAD_TRACKER_SOURCE = MSG_TO_SERVICE_COMMAND_ID_MIN + 42;
    /**
     * Offset 39 is declared after offset 42, but the numbering still has no gap.
     */
    public static final int MSG_TO_SERVICE_RELEASE_EFFECT = MSG_TO_SERVICE_COMMAND_ID_MIN + 39;
    public static final int MSG_TO_SERVICE_ENABLE_SENSOR_FUSION = MSG_TO_SERVICE_COMMAND_ID_MIN + 44;
    public static final int MSG_TO_SERVICE_SET_NX_NOTIFICATION_BAR_ENABLED = MSG_TO_SERVICE_COMMAND_ID_MIN + 45;
    public static final int MSG_TO_SERVICE_GET_NX_NOTIFICATION_BAR_ENABLED = MSG_TO_SERVICE_COMMAND_ID_MIN + 46;
    public static final int MSG_TO_SERVICE_SET_TCPIP_ENABLED = MSG_TO_SERVICE_COMMAND_ID_MIN + 49;
    public static final int MSG_TO_SERVICE_GET_TCPIP_ENABLED = MSG_TO_SERVICE_COMMAND_ID_MIN + 50;
    public static final int MSG_TO_SERVICE_SET_RECORDING_ENABLED = MSG_TO_SERVICE_COMMAND_ID_MIN + 51;
    public static final int MSG_TO_SERVICE_GET_RECORDING_ENABLED = MSG_TO_SERVICE_COMMAND_ID_MIN + 52;
    public static final int MSG_TO_SERVICE_GET_JACK_SENSE_ENABLED = MSG_TO_SERVICE_COMMAND_ID_MIN + 54;
    /**
     * SET uses offset 53 and GET uses 54, the reverse of their declaration order.
     */
    public static final int MSG_TO_SERVICE_SET_JACK_SENSE_ENABLED = MSG_TO_SERVICE_COMMAND_ID_MIN + 53;
    public static final int MSG_TO_SERVICE_SET_ORIENTATION_ENABLED = MSG_TO_SERVICE_COMMAND_ID_MIN + 55;
    public static final int MSG_TO_SERVICE_GET_ORIENTATION_ENABLED = MSG_TO_SERVICE_COMMAND_ID_MIN + 56;
    public static final int MSG_TO_SERVICE_SET_MAXXSENSE_TOAST_ENABLED = MSG_TO_SERVICE_COMMAND_ID_MIN + 57;
    public static final int MSG_TO_SERVICE_GET_MAXXSENSE_TOAST_ENABLED = MSG_TO_SERVICE_COMMAND_ID_MIN + 58;
    public static final int MSG_TO_SERVICE_SET_LINK_MASTER_PROCESSING_ENABLED = MSG_TO_SERVICE_COMMAND_ID_MIN + 59;
    public static final int MSG_TO_SERVICE_GET_PRESET_INDEXES = MSG_TO_SERVICE_COMMAND_ID_MIN + 60;
    public static final int MSG_TO_SERVICE_GET_PENDING_DATA = MSG_TO_SERVICE_COMMAND_ID_MIN + 61;
    public static final int MSG_TO_SERVICE_MESSAGE_VERSION_HANDSHAKE = MSG_TO_SERVICE_COMMAND_ID_MIN + 62;
    public static final int MSG_TO_SERVICE_GET_METERSSERVER_ENABLED = MSG_TO_SERVICE_COMMAND_ID_MIN + 64;
    /**
     * SET uses offset 63 and GET uses 64, the reverse of their declaration order.
     */
    public static final int MSG_TO_SERVICE_SET_METERSSERVER_ENABLED = MSG_TO_SERVICE_COMMAND_ID_MIN + 63;
    /**
     * Offsets 47, 43 and 48 fill the gaps left in the sequence above.
     */
    public static final int MSG_TO_SERVICE_ENABLE_HEAD_TRACKING_METERS = MSG_TO_SERVICE_COMMAND_ID_MIN + 47;
    public static final int MSG_TO_SERVICE_CALIBRATE_NX = MSG_TO_SERVICE_COMMAND_ID_MIN + 43;
    public static final int MSG_TO_SERVICE_REMOVE_MAXXSENSE_APP = MSG_TO_SERVICE_COMMAND_ID_MIN + 48;
    public static final int MSG_TO_SERVICE_GET_CONFIG = MSG_TO_SERVICE_COMMAND_ID_MIN + 65;
    public static final int MSG_TO_SERVICE_SET_CONFIG_PATH = MSG_TO_SERVICE_COMMAND_ID_MIN + 66;
    public static final int MSG_TO_SERVICE_GET_DEVICE_NAME = MSG_TO_SERVICE_COMMAND_ID_MIN + 67;
    public static final int MSG_TO_SERVICE_SET_FLOATING_VIEW_ENABLED = MSG_TO_SERVICE_COMMAND_ID_MIN + 68;
    public static final int MSG_TO_SERVICE_GET_FLOATING_VIEW_ENABLED = MSG_TO_SERVICE_COMMAND_ID_MIN + 69;
    /**
     * This is offset 69, the highest in use, not just the last line declared. MIN to MAX spans
     * 10000 to 10069, and all 70 ids in that span are assigned.
     */
    public static final int MSG_TO_SERVICE_COMMAND_MAX = MSG_TO_SERVICE_GET_FLOATING_VIEW_ENABLED;
    /**
     * Messages sent from the service to the client
     */
    public static final int MSG_TO_GUI_UNDEFINED = -1;
    /**
     * -1 lies below the first service-to-client id, 0.
     */
    public static final int MSG_TO_GUI_COMMAND_ID_MIN = 0;
    /**
     * Service-to-client ids run from 0 to 33 in declaration order, with no gaps and no repeats.
     */
    public static final int MSG_TO_GUI_UPDATE_DATA_SET = MSG_TO_GUI_COMMAND_ID_MIN + 0;
    public static final int MSG_TO_GUI_UPDATE_ENABLED = MSG_TO_GUI_COMMAND_ID_MIN + 1;
    public static final int MSG_TO_GUI_UPDATE_MAXXSENSE_ENABLED = MSG_TO_GUI_COMMAND_ID_MIN + 2;
    public static final int MSG_TO_GUI_UPDATE_NOTIFICATION_BAR_ENABLED = MSG_TO_GUI_COMMAND_ID_MIN + 3;
    public static final int MSG_TO_GUI_UPDATE_TCPIP_ENABLED = MSG_TO_GUI_COMMAND_ID_MIN + 4;
    public static final int MSG_TO_GUI_UPDATE_RECORDING_ENABLED = MSG_TO_GUI_COMMAND_ID_MIN + 5;
    public static final int MSG_TO_GUI_UPDATE_MAXXSENSE_DEFAULT_SOUNDMODE = MSG_TO_GUI_COMMAND_ID_MIN + 6;
    public static final int MSG_TO_GUI_UPDATE_MAXXSENSE_CURRENT_APP = MSG_TO_GUI_COMMAND_ID_MIN + 7;
    public static final int MSG_TO_GUI_UPDATE_MAXXSENSE_REGISTERED_APPS = MSG_TO_GUI_COMMAND_ID_MIN + 8;
    public static final int MSG_TO_GUI_OCCUR_ERROR = MSG_TO_GUI_COMMAND_ID_MIN + 9;
    public static final int MSG_TO_GUI_UPDATE_MPS = MSG_TO_GUI_COMMAND_ID_MIN + 10;
    public static final int MSG_TO_GUI_BLUETOOTH_DEVICE_CHANGED = MSG_TO_GUI_COMMAND_ID_MIN + 11;
    public static final int MSG_TO_GUI_UPDATE_JACK_SENSE_ENABLED = MSG_TO_GUI_COMMAND_ID_MIN + 12;
    public static final int MSG_TO_GUI_UPDATE_ORIENTATION_ENABLED = MSG_TO_GUI_COMMAND_ID_MIN + 13;
    public static final int MSG_TO_GUI_UPDATE_TAG = MSG_TO_GUI_COMMAND_ID_MIN + 14;
    public static final int MSG_TO_GUI_UPDATE_SUPPORTED_TAG = MSG_TO_GUI_COMMAND_ID_MIN + 15;
    public static final int MSG_TO_GUI_UPDATE_SUPPORTED_OUTPUT_MODE_NAMES = MSG_TO_GUI_COMMAND_ID_MIN + 16;
    public static final int MSG_TO_GUI_UPDATE_EFFECT_CREATED = MSG_TO_GUI_COMMAND_ID_MIN + 17;
    public static final int MSG_TO_GUI_UPDATE_EFFECT_RELEASED = MSG_TO_GUI_COMMAND_ID_MIN + 18;
    public static final int MSG_TO_GUI_UPDATE_NX_DATA = MSG_TO_GUI_COMMAND_ID_MIN + 19;
    public static final int MSG_TO_GUI_UPDATE_CUSTOM_OUTPUT_MODE = MSG_TO_GUI_COMMAND_ID_MIN + 20;
    public static final int MSG_TO_GUI_PRESET_GET_PARAMETER_ARRAY_RESPONSE = MSG_TO_GUI_COMMAND_ID_MIN + 21;
    public static final int MSG_TO_GUI_NX_SUBTYPE_CHANGED = MSG_TO_GUI_COMMAND_ID_MIN + 22;
    public static final int MSG_TO_GUI_UPDATE_MAXXSENSE_TOAST_ENABLED = MSG_TO_GUI_COMMAND_ID_MIN + 23;
    public static final int MSG_TO_GUI_HEAD_TRACKER_SOURCE_CHANGED = MSG_TO_GUI_COMMAND_ID_MIN + 24;
    public static final int MSG_TO_GUI_UPDATE_NX_NOTIFICATION_BAR_ENABLED = MSG_TO_GUI_COMMAND_ID_MIN + 25;
    public static final int MSG_TO_GUI_HEAD_TRACKING_METERS = MSG_TO_GUI_COMMAND_ID_MIN + 26;
    public static final int MSG_TO_GUI_LINK_MASTER_PROCESSING_ENABLED = MSG_TO_GUI_COMMAND_ID_MIN + 27;
    public static final int MSG_TO_GUI_UPDATE_PRESET_INDEXES = MSG_TO_GUI_COMMAND_ID_MIN + 28;
    public static final int MSG_TO_GUI_MESSAGE_VERSION_HANDSHAKE_RESPONSE = MSG_TO_GUI_COMMAND_ID_MIN + 29;
    public static final int MSG_TO_GUI_UPDATE_METERSSERVER_ENABLED = MSG_TO_GUI_COMMAND_ID_MIN + 30;
    public static final int MSG_TO_GUI_UPDATE_CONFIG = MSG_TO_GUI_COMMAND_ID_MIN + 31;
    public static final int MSG_TO_GUI_UPDATE_DEVICE_NAME = MSG_TO_GUI_COMMAND_ID_MIN + 32;
    public static final int MSG_TO_GUI_UPDATE_FLOATINGVIEW_ENABLED = MSG_TO_GUI_COMMAND_ID_MIN + 33;
    /**
     * This is 33 and has to move to any new id added after it.
     */
    public static final int MSG_TO_GUI_COMMAND_MAX = MSG_TO_GUI_UPDATE_FLOATINGVIEW_ENABLED;
    /**
     * This ends in a slash for the same reason. Example: ASSETS_LOCATION + MPS_RENDER_NAME gives
     * "assets/presetoutput.mps".
     */
    public static final String ASSETS_LOCATION = "assets/";
    public static final String INTENT_IS_TO_GET_SERVICE_LOCAL_BINDER = "local_binder";
    /* Default MAM2 GUI parameter ids: 13 general ids followed by 5 ids per PEQ2 band */
    private static int[] mDefaultMAM2GuiParameters = Arrays.copyOf(new int[]
                    {
                            ALG_MAAP_SYSTEM_TYPE,
                            ALG_MAAP_MAXX_NR_ACTIVE,
                            ALG_MAAP_IVOLUME_ACTIVE,
                            ALG_MAAP_MAXX_3D_ACTIVE,
                            ALG_MAAP_MAXX_3D_EFFECT,
                            ALG_MAAP_EXCITER_ACTIVE,
                            ALG_MAAP_EXCITER_WET_GAIN,
                            ALG_MAAP_MAXX_HF_ACTIVE,
                            ALG_MAAP_MAXX_HF_EFFECT,
                            ALG_MAAP_MAXX_BASS_ACTIVE,
                            ALG_MAAP_MAXX_BASS_EFFECT,
                            ALG_MAAP_CENTER_ACTIVE,
                            ALG_MAAP_CENTER_GAIN_CENTER

                    },
            13 + ALG_NUM_OF_PEQ2_BANDS * 5);

    // * fill DEFAULT PEQ2 PARAMETERS *//

    static {
        // This runs after the field initializer above, because static initializers execute in
        // textual order, so the padded array already exists here.
        for (int counter = 0; counter < ALG_NUM_OF_PEQ2_BANDS; counter++) {
            // The 13 must equal the number of general ids listed in the initializer above. With
            // more entries, the band ids would overwrite their tail. With fewer, slots would keep
            // the padding value 0 from Arrays.copyOf, which is also the id ALG_MAAP_SYSTEM_TYPE.
            // Example: counter 2 gives curBandIndex 23, so band 2 fills slots 23 to 27.
            int curBandIndex = 13 + (counter * 5);
            // Within each band the ids are stored as active, type, Q, frequency, gain, which is
            // not their numeric order. For band 2 this writes 69, 65, 68, 66 and 67 in that order.
            mDefaultMAM2GuiParameters[curBandIndex + 0] = calculatePeq2ParameterIndex(counter, ALG_EQ2_BP_ACTIVE);
            mDefaultMAM2GuiParameters[curBandIndex + 1] = calculatePeq2ParameterIndex(counter, ALG_EQ2_BP_TYPE);
            mDefaultMAM2GuiParameters[curBandIndex + 2] = calculatePeq2ParameterIndex(counter, ALG_EQ2_BP_Q);
            mDefaultMAM2GuiParameters[curBandIndex + 3] = calculatePeq2ParameterIndex(counter, ALG_EQ2_BP_FREQ);
            mDefaultMAM2GuiParameters[curBandIndex + 4] = calculatePeq2ParameterIndex(counter, ALG_EQ2_BP_GAIN);
        }
    }

    /**
     * Maps a band and a parameter code to a message id as 10 * band + 40 + parameter. Band 0 with
     * ALG_EQ2_BP_ACTIVE gives 49; band 9 with ALG_EQ2_BP_GAIN gives 137. Nothing checks the range
     * here: band 10 with ALG_EQ2_BP_TYPE gives 145, which isPeq2Parameter rejects. Parameter codes
     * must stay below 10, or one band's ids run into the next band's.
     */
    public static int calculatePeq2ParameterIndex(int peqBandIndex, int peqBandParameter)
    {
        return MAXXEQ_BAND_PARAMETER_INTERVAL * peqBandIndex + ALG_MAAP_BAND_MIN + peqBandParameter;
    }

    /**
     * Returns the shared static array itself, not a copy, so a caller that writes into it changes
     * the list every later caller gets.
     */
    public static int[] defaultMAM2GuiParameters() {
        return mDefaultMAM2GuiParameters;
    }

    /**
     * Tells whether paramID is one of the 50 PEQ2 band ids that calculatePeq2ParameterIndex
     * produces for bands 0 to 9. Both decoders accept any int, so the range check below is the
     * only thing that rejects other ids.
     */
    public static boolean isPeq2Parameter(int paramID)
    {
        int band = getPeq2BandIndex(paramID);
        int parameter = getPeq2BandParameter(paramID);
        // Only parameter codes 5 (ALG_EQ2_BP_TYPE) to 9 (ALG_EQ2_BP_ACTIVE) and bands 0 to 9 are
        // accepted; the 9 equals ALG_NUM_OF_PEQ2_BANDS - 1. So the accepted ids are 45 to 139 with
        // a last digit of 5 to 9. Example: 49 passes, 44 fails on the parameter, and 145 fails on
        // the band (band 10).
        if (parameter <= ALG_EQ2_BP_ACTIVE && parameter >= ALG_EQ2_BP_TYPE && band <= 9 && band >= 0)
        {
            return true;
        }
        return false;
    }

    /**
     * This inverts the band part of calculatePeq2ParameterIndex. It holds only while parameter
     * codes are below 10, so that a parameter never carries into the next band.
     */
    public static int getPeq2BandIndex(int paramID)
    {
        // Dividing by 10.0f and then taking Math.floor rounds negative results down, so any id
        // below ALG_MAAP_BAND_MIN gets a negative band. Example: 39 gives floor(-0.1) = -1, where
        // integer division would give 0 and wrongly report band 0. The literal 10 has to match
        // MAXXEQ_BAND_PARAMETER_INTERVAL. Example: 137 gives floor(9.7) = 9.
        return (int) Math.floor((paramID - MaxxDefines.ALG_MAAP_BAND_MIN) / 10.0f);
    }

    /**
     * This inverts the parameter part of calculatePeq2ParameterIndex; the band index has no effect
     * on the result.
     */
    public static int getPeq2BandParameter(int paramID)
    {
        // This works only because ALG_MAAP_BAND_MIN (40) is a multiple of the band step 10, so the
        // last decimal digit is the parameter code. Example: 137 gives 7, which is
        // ALG_EQ2_BP_GAIN. For a negative id, Java's remainder lies between -9 and 0, which
        // isPeq2Parameter rejects.
        return paramID % 10;
    }
}
