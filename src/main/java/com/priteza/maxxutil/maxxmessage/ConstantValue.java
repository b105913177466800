/*
 * Holds the sentinel numbers and the Bundle key strings that messages are written and read with.
 * DataParser reads every field through these keys, so the string value, not the constant name, is
 * what the writing and reading sides must share.
 */
package com.priteza.maxxutil.maxxmessage;

public class ConstantValue {
    //common
    public static final int CLIENT_ID_NOT_DEFINED = 0;
    /**
     * These zero sentinels equal what a Bundle returns for an absent int. So
     * getPendingDataIdentifier and getClientId on a message without these keys yield the
     * not-defined value, and getSequenceNumber falls back to 0 explicitly.
     */
    public static final int PENDING_DATA_IDENTIFIER_NOT_DEFINED = 0;
    public static final int SEQUENCE_NUMBER_NULL = 0;
    /**
     * isErrorOccurred only checks that an error_code key exists, so this code's value plays no
     * part in that test.
     */
    public static final int ERROR_CODE_UNKNOWN = 1;
    public static final String ERROR_MESSAGE_NOT_IMPLEMENTED = "not implemented";
    /**
     * The three negative codes differ from each other and from the zero sentinels.
     * INVALID_OPERATION has the same value, -1, that getCommandId returns when command_id is
     * missing.
     */
    public static final int INVALID_OPERATION = -1;
    public static final int SEND_FAIL = -2;
    public static final int IS_UNSUPPORTED = -3;

    // Dictionary string constants used for communication between UI and service
    public static final String MSG_DATA_STRING_JNI_SUCCESS = "is_jni_success";
    public static final String MSG_DATA_STRING_FATAL_ERROR_PREFIX = "fatal error:";
    public static final String MSG_DATA_STRING_HEAD_TRACKER_SOURCE = "head_tracker_source";
    public static final String MSG_DATA_STRING_HEAD_TRACKING_METERS = "head_tracking_meters";
    /**
     * The constant names say SUBTYPE but the stored keys say subpreset, and only the string value
     * goes into the Bundle.
     */
    public static final String MSG_DATA_STRING_NX_SUBTYPE_MASK = "nx_subpreset_mask";
    public static final String MSG_DATA_STRING_NX_SUBTYPE_NAMES = "nx_subpreset_names";
    public static final String MSG_DATA_STRING_NX_SUBTYPE_ = "nx_subpreset_";


    /**
     * value_array is read as a double array by getValues, while param_array is read as an int
     * array by getParameters.
     */
    public static final String MSG_DATA_STRING_VALUE_ARRAY = "value_array";
    public static final String MSG_DATA_STRING_SUPPORTED_SUBPRESET = "supported_subpreset";
    public static final String MSG_DATA_STRING_PARAMETER_ARRAY = "param_array";
    public static final String MSG_DATA_STRING_SEQUENCE_NUMBER = "sequence_number";

    public static final String MSG_DATA_STRING_CLIENT_ID = "client_id";
    public static final String MSG_DATA_STRING_COMMAND_ID = "command_id";
    /**
     * command_ids, major_versions and minor_versions are parallel int arrays that
     * getMessageVersions joins by index.
     */
    public static final String MSG_DATA_STRING_COMMAND_IDS = "command_ids";
    /**
     * custom_output_mode, like output_mode, is read as a single int by one getter and as an int
     * array by getCustomOutputModes, so its stored type depends on the message. Asked for the
     * other type, a Bundle gives 0 or null.
     */
    public static final String MSG_DATA_STRING_CUSTOM_OUTPUTMODE = "custom_output_mode";

    /**
     * The presence of error_code alone marks a message as an error, and error_string reads as an
     * empty string when absent.
     */
    public static final String MSG_DATA_STRING_ERROR_CODE = "error_code";
    public static final String MSG_DATA_STRING_ERROR_STRING = "error_string";
    public static final String MSG_DATA_STRING_OUTPUTMODE = "output_mode";
    public static final String MSG_DATA_STRING_OUTPUTMODE_COUNT = "output_mode_count";
    public static final String MSG_DATA_STRING_OUTPUTMODE_NAME = "output_mode_name";
    /**
     * output_mode_names (a String array) and output_mode_values (an int array) are zipped by index
     * into the map that getSupportedOutputModeNames returns.
     */
    public static final String MSG_DATA_STRING_OUTPUTMODE_NAMES = "output_mode_names";
    public static final String MSG_DATA_STRING_OUTPUTMODE_VALUES = "output_mode_values";
    public static final String MSG_DATA_STRING_ORIGINAL_COMMAND_ID = "original_command_id";
    public static final String MSG_DATA_STRING_BASE_OUTPUTMODE = "base_output_mode";
    /**
     * Read back by getMappedDeviceName, not by getDeviceName.
     */
    public static final String MSG_DATA_STRING_CUSTOM_OUTPUTMODE_STRING = "custom_output_mode_string";
    public static final String MSG_DATA_STRING_SOUNDMODE = "sound_mode";
    public static final String MSG_DATA_STRING_DEVICE_NAME = "device_name";



    public static final String MSG_DATA_STRING_ENABLED = "enabled";



    public static final String MSG_DATA_STRING_TAG = "tag";

    public static final String MSG_DATA_STRING_VALUE = "value";



    public static final String MSG_DATA_STRING_CONF_PATH = "conf_path";
    /**
     * getConfSections reads the four conf_ keys together: section names, an entry count for each
     * section, and flat key and value lists used up in order.
     */
    public static final String MSG_DATA_STRING_CONF_SECTIONS = "conf_sections";
    public static final String MSG_DATA_STRING_CONF_PROPERTIES_SIZES = "conf_properties_sizes";
    public static final String MSG_DATA_STRING_CONF_KEYS = "conf_keys";
    public static final String MSG_DATA_STRING_CONF_VALUES = "conf_values";

    public static final String MSG_DATA_STRING_PARAMETER_COUNT = "param_count";
    public static final String MSG_DATA_STRING_PENDING_DATA_IDENTIFIER = "pending_data_identify";
    public static final String MSG_DATA_STRING_CLEAR_BASE_PRESET = "clear_base_preset";
    public static final String MSG_DATA_STRING_ONLY_FIND_DEFAULT_PARAMETERS = "only_find_default_param";
    public static final String MSG_DATA_STRING_MUST_FIND_ALL_PARAMS = "must_find_all_params";
    public static final String MSG_DATA_STRING_ADD_NONEXISTING_PARAMS_IN_SUBPRESET_TO_BASE_PRESET = "add_nonexisting_params_in_subpreset_to_base_preset";
    public static final String MSG_DATA_STRING_PARAMETER = "param";
    public static final String MSG_DATA_STRING_IS_SUBTYPE_COMBINED = "is_subtype_combined";
    public static final String MSG_DATA_STRING_SENSOR_FUSION_ENABLED = "sensor_fusion_enabled";
    public static final String MSG_DATA_STRING_SMOOTHING_MODE_STATE = "smoothing_mode_state";
    public static final String MSG_DATA_STRING_CHANNEL_COUNT = "channel_count";
    public static final String MSG_DATA_STRING_MAJOR_VERSIONS = "major_versions";
    public static final String MSG_DATA_STRING_MINOR_VERSIONS = "minor_versions";
    /**
     * is_supported reads as true when absent, so only an explicit false marks something as
     * unsupported.
     */
    public static final String MSG_DATA_STRING_IS_SUPPORTED = "is_supported";
    public static final String MSG_DATA_STRING_TAG_DISABLE = "tag_disable";
    public static final String MSG_DATA_STRING_ALG_NAME = "alg_name";
    public static final String MSG_DATA_STRING_ALG_TYPE = "alg_type";
    public static final String MSG_DATA_STRING_MPS = "mps";
    public static final String MSG_DATA_STRING_MR_ALG_FEATURES  = "moving_reference_alg_features";
    /**
     * BundleParser reads these as a single Parcelable and as a Parcelable array, and keeps only
     * MaxxSenseAppInfo elements.
     */
    public static final String MSG_DATA_STRING_MAXXSENSE_APP = "maxxsense_app";
    public static final String MSG_DATA_STRING_MAXXSENSE_APPS = "maxxsense_apps";

    // MaxxSenseAppInfo tags
    public static final String MAXXSENSE_APP_INFO_PACKAGE_NAME = "MaxxSenseAppInfo_PackageName";
    public static final String MAXXSENSE_APP_INFO_SOUND_MODE = "MaxxSenseAppInfo_SoundMode";
    public static final String MAXXSENSE_APP_INFO_LABEL = "MaxxSenseAppInfo_Label";
    public static final String MAXXSENSE_APP_INFO_IS_IN_BLACKLIST = "MaxxSenseAppInfo_IsInBlackList";
    public static final String MAXXSENSE_APP_INFO_BYPASSMODE_IN_BLACKLIST = "MaxxSenseAppInfo_BypassModeInBlackList";
}
