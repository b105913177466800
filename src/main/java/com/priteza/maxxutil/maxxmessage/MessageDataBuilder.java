/*
 * Collects typed key/value pairs for a message and turns them into either an Android Bundle or a
 * content Uri. Every put stores the value in mBundle and records a type tag for the same key in
 * mMapKeyToValueType. Most named setters are thin wrappers that pick a fixed key, and the setters
 * that take maps or objects first flatten them into parallel arrays. MessageUriBuilder later walks
 * the Bundle and uses each key's tag to choose how to write it as query parameters, so the two
 * maps must always hold the same keys.
 */
package com.priteza.maxxutil.maxxmessage;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priteza.maxxutil.CustomOutputModes;
import com.priteza.maxxutil.MaxxSenseAppInfo;
import com.priteza.maxxutil.MessageVersion;
import com.priteza.maxxutil.MessageVersions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Every mutator returns this rather than a copy, so a chained call changes the same instance any
 * other holder of the builder sees.
 */
public class MessageDataBuilder implements IDataBuilder<MessageDataBuilder> {
    /**
     * Type tags stored per key. MessageUriBuilder switches on them, so a tag value here must match
     * a case there for the value to reach a Uri.
     */
    private static final int VALUE_TYPE_INT = 0;
    private static final int VALUE_TYPE_INT_ARRAY = 1;
    private static final int VALUE_TYPE_DOUBLE = 2;
    private static final int VALUE_TYPE_DOUBLE_ARRAY = 3;
    private static final int VALUE_TYPE_STRING = 4;
    private static final int VALUE_TYPE_STRING_ARRAY = 5;
    private static final int VALUE_TYPE_STRING_ARRAY_LIST = 6;
    private static final int VALUE_TYPE_BOOLEAN = 7;
    private static final int VALUE_TYPE_BOOLEAN_ARRAY = 8;
    private static final int VALUE_TYPE_MAXXSENSE_APP_INFO = 9;
    private static final int VALUE_TYPE_MAXXSENSE_APP_INFOS = 10;
    
    /**
     * Holds the actual values. buildBundle hands out a clone, so later puts do not show up in a
     * bundle that was already returned.
     */
    private Bundle mBundle = new Bundle();
    /**
     * Needed because the Uri conversion must know each value's type to pick between a single
     * String.valueOf and per-element expansion. A key in mBundle without an entry here makes the
     * Uri constructor's switch unbox null and throw NullPointerException.
     */
    private Map<String, Integer> mMapKeyToValueType = new HashMap<>();
    
    //#region Factories
    
    public static MessageDataBuilder asResult(boolean success) {
        // For success true this calls setError(false), which on a fresh builder removes absent
        // keys and leaves it empty. For false it stores error_code 1 with no error_string.
        return new MessageDataBuilder().setError(!success);
    }
    
    //#endregion
    
    //#region Common
    
    @Override
    public Bundle buildBundle() {
        // Bundle.clone copies the key map but not the values, so arrays and lists put earlier are
        // still shared with this builder's bundle.
        return (Bundle)mBundle.clone();
    }
    
    @Override
    public Uri buildUri() {
        // Converts a snapshot of the current contents, because the URI builder reads everything in
        // its constructor. Puts made after this call need another buildUri.
        return (new MessageUriBuilder(this)).build();
    }

    @Override
    public MessageDataBuilder copyFrom(MessageDataBuilder other) {
        // Replaces rather than merges, so keys this builder had that other lacks are dropped. Only
        // the mappings are copied; array and list values stay shared with other.
        mBundle = new Bundle(other.mBundle);
        mMapKeyToValueType = new HashMap<>(other.mMapKeyToValueType);
        return this;
    }
    
    //#endregion
    
    //#region Put
    
    @Override
    public MessageDataBuilder putBoolean(@NonNull String key, boolean value) {
        // Writing an existing key replaces both its value and its tag, so the last put wins even
        // when the type differs. For example, setOutputMode followed by setCustomOutputModes
        // leaves output_mode as an int array.
        mBundle.putBoolean(key, value);
        mMapKeyToValueType.put(key, VALUE_TYPE_BOOLEAN);
        return this;
    }

    @Override
    public MessageDataBuilder putDouble(@NonNull String key, double value) {
        mBundle.putDouble(key, value);
        mMapKeyToValueType.put(key, VALUE_TYPE_DOUBLE);
        return this;
    }

    @Override
    public MessageDataBuilder putDoubleArray(@NonNull String key, @NonNull double[] values) {
        mBundle.putDoubleArray(key, values);
        mMapKeyToValueType.put(key, VALUE_TYPE_DOUBLE_ARRAY);
        return this;
    }

    @Override
    public MessageDataBuilder putInt(@NonNull String key, int value) {
        mBundle.putInt(key, value);
        mMapKeyToValueType.put(key, VALUE_TYPE_INT);
        return this;
    }

    @Override
    public MessageDataBuilder putIntArray(@NonNull String key, @NonNull int[] values) {
        mBundle.putIntArray(key, values);
        mMapKeyToValueType.put(key, VALUE_TYPE_INT_ARRAY);
        return this;
    }

    @Override
    public MessageDataBuilder putString(@NonNull String key, String value) {
        // The value may be null. The Bundle keeps the null, and the Uri conversion writes it as
        // the text "null" because String.valueOf(Object) maps null to that string.
        mBundle.putString(key, value);
        mMapKeyToValueType.put(key, VALUE_TYPE_STRING);
        return this;
    }

    @Override
    public MessageDataBuilder putStringArray(@NonNull String key, @NonNull String[] values) {
        mBundle.putStringArray(key, values);
        mMapKeyToValueType.put(key, VALUE_TYPE_STRING_ARRAY);
        return this;
    }

    @Override
    public MessageDataBuilder putStringArrayList(@NonNull String key, @NonNull ArrayList<String> list) {
        mBundle.putStringArrayList(key, list);
        mMapKeyToValueType.put(key, VALUE_TYPE_STRING_ARRAY_LIST);
        return this;
    }
    
    //#endregion
    
    //#region Remove
    
    @Override
    public MessageDataBuilder remove(@NonNull String key) {
        // Removes the value and its tag together so the two maps keep the same keys. Removing an
        // absent key changes nothing.
        mBundle.remove(key);
        mMapKeyToValueType.remove(key);
        return this;
    }
    
    //#endregion
    
    //#region Set
    
    @Override
    public MessageDataBuilder setAddNonexistingParamsInSubpresetToBasePreset(boolean addNonexistingParamsInSubpresetToBasePreset) {
        return putBoolean("add_nonexisting_params_in_subpreset_to_base_preset", addNonexistingParamsInSubpresetToBasePreset);
    }
    
    @Override
    public MessageDataBuilder setAlgName(String algName) {
        return putString("alg_name", algName);
    }
    
    @Override
    public MessageDataBuilder setAlgType(String algType) {
        return putString("alg_type", algType);
    }
    
    @Override
    public MessageDataBuilder setBaseOutputMode(int baseOutputMode) {
        return putInt("base_output_mode", baseOutputMode);
    }
    
    @Override
    public MessageDataBuilder setChannelCount(int channelCount) {
        return putInt("channel_count", channelCount);
    }
    
    @Override
    public MessageDataBuilder setClientId(int clientId) {
        return putInt("client_id", clientId);
    }
    
    @Override
    public MessageDataBuilder setCommandId(int commandId) {
        return putInt("command_id", commandId);
    }
    
    @Override
    public MessageDataBuilder setConfPath(String confPath) {
        return putString("conf_path", confPath);
    }
    
    @Override
    public MessageDataBuilder setConfSections(Map<String, Properties> confSections) {
        // Flattens the map into four entries: section names, each section's Properties.size(),
        // then all keys and all values concatenated in section order. For {A: {x=1, y=2}, B:
        // {z=3}} this gives conf_sections [A, B], sizes [2, 1], keys [x, y, z] and values [1, 2,
        // 3]. Section order follows the map's keySet, and key order inside a section follows
        // stringPropertyNames.
        int i = 0;
        int[] confPropsSizes = new int[confSections.size()];
        ArrayList<String> confSections_ = new ArrayList<>();
        ArrayList<String> confKeys = new ArrayList<>();
        ArrayList<String> confValues = new ArrayList<>();
        for (String section : confSections.keySet()) {
            confSections_.add(section);
            Properties props = confSections.get(section);
            // A section mapped to null makes props.size() throw NullPointerException before
            // anything is stored. The index i keeps sizes aligned with the section list.
            confPropsSizes[i++] = props.size();
            for (String key : props.stringPropertyNames()) {
                String value = props.getProperty(key);
                confKeys.add(key);
                confValues.add(value);
            }
        }
        return
            putStringArrayList("conf_sections", confSections_)
                .putIntArray("conf_properties_sizes", confPropsSizes)
                .putStringArrayList("conf_keys", confKeys)
                .putStringArrayList("conf_values", confValues);
    }
    
    @Override
    public MessageDataBuilder setCustomOutputMode(int baseOutputMode, int customOutputMode, String customOutputModeName) {
        // Writes output_mode as a single int. setOutputMode uses the same key, and
        // setCustomOutputModes writes it as an array, so whichever of these runs last decides the
        // key's type.
        return
            putInt("output_mode", baseOutputMode)
            .putInt("custom_output_mode", customOutputMode)
            .putString("custom_output_mode_string", customOutputModeName);
    }
    
    @Override
    public MessageDataBuilder setCustomOutputModes(CustomOutputModes customOutputModes) {
        // Splits the mapping into two arrays in which index i pairs a base mode with its custom
        // mode. Pair order follows HashMap iteration, not insertion: {2->10, 3->11} gives
        // output_mode [2, 3] and custom_output_mode [10, 11], or both arrays reversed.
        HashMap<Integer, Integer> map = customOutputModes.getCustomOutputModeMapping();
        int[] baseOutputModes = new int[map.size()];
        int[] customOutputModes_ = new int[map.size()];
        int i = 0;
        for (Map.Entry<Integer, Integer> entry : map.entrySet()) {
            baseOutputModes[i] = entry.getKey();
            customOutputModes_[i] = entry.getValue();
            i++;
        }
        return
            putIntArray("output_mode", baseOutputModes)
            .putIntArray("custom_output_mode", customOutputModes_);
    }
    
    @Override
    public MessageDataBuilder setDeviceName(String deviceName) {
        return putString("device_name", deviceName);
    }
    
    @Override
    public MessageDataBuilder setDisabledTag(int tagDisable) {
        // The value is stored under tag_disable rather than a key derived from the method name.
        // Several setters below do the same, such as setMustFindAll (must_find_all_params) and
        // setSmoothState (smoothing_mode_state), so anything matching keys must use the strings as
        // written.
        return putInt("tag_disable", tagDisable);
    }
    
    @Override
    public MessageDataBuilder setEnabled(boolean enabled) {
        return putBoolean("enabled", enabled);
    }
    
    @Override
    public MessageDataBuilder setError(int errorCode, String errorString) {
        // Sets both keys. An errorString of null still creates the error_string key.
        return
            putInt("error_code", errorCode)
            .putString("error_string", errorString);
    }
    
    @Override
    public MessageDataBuilder setError(boolean error) {
        // For true this only writes error_code 1 and leaves any error_string from an earlier
        // setError(int, String) in place. For false it clears both keys.
        if (error) {
            putInt("error_code", 1);
        }
        else {
            remove("error_code").remove("error_string");
        }
        return this;
    }
    
    @Override
    public MessageDataBuilder setHeadTrackerSource(int headTrackerSource) {
        return putInt("head_tracker_source", headTrackerSource);
    }
    
    @Override
    public MessageDataBuilder setHeadTrackingMeters(double[] headTrackingMeters) {
        return putDoubleArray("head_tracking_meters", headTrackingMeters);
    }
    
    @Override
    public MessageDataBuilder setIsAlsoClearBasePreset(boolean isAlsoClearBasePreset) {
        return putBoolean("clear_base_preset", isAlsoClearBasePreset);
    }
    
    @Override
    public MessageDataBuilder setIsSubtypeCombined(boolean isSubtypeCombined) {
        return putBoolean("is_subtype_combined", isSubtypeCombined);
    }

    @Override
    public MessageDataBuilder setMaxxSenseAppInfo(MaxxSenseAppInfo maxxSenseAppInfo) {
        // Stored as a Parcelable under maxxsense_app, but the Uri form does not use that key. It
        // expands the object into five separate MaxxSenseAppInfo_ parameters instead.
        mBundle.putParcelable("maxxsense_app", maxxSenseAppInfo);
        mMapKeyToValueType.put("maxxsense_app", VALUE_TYPE_MAXXSENSE_APP_INFO);
        return this;
    }

    @Override
    public MessageDataBuilder setMaxxSenseAppInfos(MaxxSenseAppInfo[] maxxSenseAppInfos) {
        mBundle.putParcelableArray("maxxsense_apps", maxxSenseAppInfos);
        mMapKeyToValueType.put("maxxsense_apps", VALUE_TYPE_MAXXSENSE_APP_INFOS);
        return this;
    }
    
    @Override
    public MessageDataBuilder setMessageVersions(MessageVersions messageVersions) {
        // Produces three arrays aligned by index: command id, major and minor. Versions {5: major
        // 1 minor 2, 7: major 2 minor 0} give command_ids [5, 7], major_versions [1, 2] and
        // minor_versions [2, 0], with entry order taken from iterating messageVersions.
        int i = 0;
        int[] commandIds = new int[messageVersions.size()];
        int[] majors = new int[messageVersions.size()];
        int[] minors = new int[messageVersions.size()];
        for (Map.Entry<Integer, MessageVersion> entry : messageVersions.entrySet()) {
            commandIds[i] = entry.getKey();
            majors[i] = entry.getValue().getMajor();
            minors[i] = entry.getValue().getMinor();
            i++;
        }
        return
            putIntArray("command_ids", commandIds)
                .putIntArray("major_versions", majors)
                .putIntArray("minor_versions", minors);
    }
    
    @Override
    public MessageDataBuilder setMps(String mps) {
        return putString("mps", mps);
    }
    
    @Override
    public MessageDataBuilder setMustFindAll(boolean mustFindAll) {
        return putBoolean("must_find_all_params", mustFindAll);
    }
    
    @Override
    public MessageDataBuilder setNxSubTypeMask(int nxSubTypeMask) {
        // The key is nx_subpreset_mask, and setNxSubTypeNames below likewise writes
        // nx_subpreset_names.
        return putInt("nx_subpreset_mask", nxSubTypeMask);
    }
    
    @Override
    public MessageDataBuilder setNxSubTypeNames(ArrayList<String> nxSubTypeNames) {
        return putStringArrayList("nx_subpreset_names", nxSubTypeNames);
    }
    
    @Override
    public MessageDataBuilder setOnlyFindDefaultParams(boolean onlyFindDefaultParams) {
        // The key is only_find_default_param, in the singular.
        return putBoolean("only_find_default_param", onlyFindDefaultParams);
    }
    
    @Override
    public MessageDataBuilder setOriginalCommandId(int originalCommandId) {
        return putInt("original_command_id", originalCommandId);
    }
    
    @Override
    public MessageDataBuilder setOutputMode(int outputMode) {
        return putInt("output_mode", outputMode);
    }
    
    @Override
    public MessageDataBuilder setParameter(int param) {
        return putInt("param", param);
    }
    
    @Override
    public MessageDataBuilder setParameters(int[] params) {
        return putIntArray("param_array", params);
    }
    
    @Override
    public MessageDataBuilder setPendingDataIdentifier(int pendingDataIdentifier) {
        // The key is pending_data_identify, which does not match the method name.
        return putInt("pending_data_identify", pendingDataIdentifier);
    }
    
    @Override
    public MessageDataBuilder setSensorFusionEnabled(boolean sensorFusionEnabled) {
        return putBoolean("sensor_fusion_enabled", sensorFusionEnabled);
    }
    
    @Override
    public MessageDataBuilder setSequenceNumber(int sequenceNumber) {
        return putInt("sequence_number", sequenceNumber);
    }
    
    @Override
    public MessageDataBuilder setSmoothState(int smoothState) {
        return putInt("smoothing_mode_state", smoothState);
    }
    
    @Override
    public MessageDataBuilder setSoundMode(int soundMode) {
        return putInt("sound_mode", soundMode);
    }
    
    @Override
    public MessageDataBuilder setSupported(boolean supported) {
        return putBoolean("is_supported", supported);
    }
    
    @Override
    public MessageDataBuilder setSupportedOutputModeNames(HashMap<Integer, String> names) {
        // Produces output_mode_values and output_mode_names aligned by index. {0: "a", 1: "b"}
        // yields values [0, 1] and names [a, b], both in the same HashMap iteration order.
        int i = 0;
        int[] outputModes = new int[names.size()];
        String[] outputModeNames = new String[names.size()];
        for (Map.Entry<Integer, String> entry : names.entrySet()) {
            outputModes[i] = entry.getKey();
            outputModeNames[i] = entry.getValue();
            i++;
        }
        return putIntArray("output_mode_values", outputModes).putStringArray("output_mode_names", outputModeNames);
    }
    
    @Override
    public MessageDataBuilder setTag(int currentTag) {
        return putInt("tag", currentTag);
    }
    
    @Override
    public MessageDataBuilder setValue(double value) {
        return putDouble("value", value);
    }
    
    @Override
    public MessageDataBuilder setValues(double[] doubles) {
        return putDoubleArray("value_array", doubles);
    }
    
    //#endregion
    
    @Override
    public String toString() {
        // Shows only the Bundle contents; the type tags are not part of the text.
        return mBundle.toString();
    }
    
    /**
     * Converts a MessageDataBuilder into a content Uri with a fixed scheme, authority and the path
     * config, turning each stored value into one or more query parameters.
     */
    public static final class MessageUriBuilder {
        private static final String WAVES_AUTHORITY = "com.priteza.maxxaudio.WavesFXProvider";
        private static final String WAVES_SCHEME = "content";
        private static final String WAVES_PATH = "config";
        private static final String CONFIG = WAVES_PATH;
        
        /**
         * Each instance starts from the fixed scheme, authority and path and only ever appends to
         * it, so one instance holds the parameters of exactly one source builder.
         */
        private Uri.Builder mBuilder = new Uri.Builder()
            .scheme(WAVES_SCHEME)
            .authority(WAVES_AUTHORITY)
            .path(WAVES_PATH);
        
        /**
         * All conversion happens here, reading the data builder's private maps directly. build
         * only turns what was appended into a Uri.
         */
        public MessageUriBuilder(MessageDataBuilder dataBuilder) {
            String key;
            // Query parameters follow the Bundle's key iteration order, which need not be the
            // order the keys were put. An array becomes repeated parameters under one key in
            // element order, so a reader must collect every value for that key: param_array [3, 4]
            // gives param_array=3&param_array=4.
            for (Object keyObj : dataBuilder.mBundle.keySet()) {
                key = (String)keyObj;
                // A key with no tag unboxes null and throws NullPointerException. The outer put,
                // set and remove methods avoid this by always updating both maps together.
                switch (dataBuilder.mMapKeyToValueType.get(key)) {
                    case VALUE_TYPE_BOOLEAN: {
                        putBoolean(key, dataBuilder.mBundle.getBoolean(key));
                        break;
                    }
                    case VALUE_TYPE_DOUBLE: {
                        putDouble(key, dataBuilder.mBundle.getDouble(key));
                        break;
                    }
                    case VALUE_TYPE_DOUBLE_ARRAY: {
                        putDoubleArray(key, dataBuilder.mBundle.getDoubleArray(key));
                        break;
                    }
                    case VALUE_TYPE_INT: {
                        putInt(key, dataBuilder.mBundle.getInt(key));
                        break;
                    }
                    case VALUE_TYPE_INT_ARRAY: {
                        putIntArray(key, dataBuilder.mBundle.getIntArray(key));
                        break;
                    }
                    case VALUE_TYPE_STRING: {
                        putString(key, dataBuilder.mBundle.getString(key));
                        break;
                    }
                    case VALUE_TYPE_STRING_ARRAY: {
                        putStringArray(key, dataBuilder.mBundle.getStringArray(key));
                        break;
                    }
                    case VALUE_TYPE_STRING_ARRAY_LIST: {
                        putStringArrayList(key, dataBuilder.mBundle.getStringArrayList(key));
                        break;
                    }
                    case VALUE_TYPE_MAXXSENSE_APP_INFO: {
                        // The Parcelable itself is not encoded. Its fields become separate
                        // parameters with fixed names, so the maxxsense_app key never appears in
                        // the Uri.
                        setMaxxSenseAppInfo((MaxxSenseAppInfo)dataBuilder.mBundle.getParcelable(key));
                        break;
                    }
                    case VALUE_TYPE_MAXXSENSE_APP_INFOS: {
                        setMaxxSenseAppInfos((MaxxSenseAppInfo[])dataBuilder.mBundle.getParcelableArray(key));
                        break;
                    }
                }
            }
        }
        
        public Uri build() {
            // Uri.Builder.build creates a new Uri on each call, so calling build twice gives two
            // equal Uris.
            return mBuilder.build();
        }
        
        //#region Put
        
        public void putBoolean(@NonNull String key, boolean value) {
            // Booleans become "true" or "false". appendQueryParameter percent-encodes both key and
            // value, so reserved characters in strings do not break the query.
            mBuilder.appendQueryParameter(key, String.valueOf(value));
        }
        
        public void putDouble(@NonNull String key, double value) {
            // String.valueOf produces Java's double text, so 0.5 becomes "0.5" and 1e10 becomes
            // "1.0E10".
            mBuilder.appendQueryParameter(key, String.valueOf(value));
        }
        
        public void putDoubleArray(@NonNull String key, @NonNull double[] values) {
            // An empty array appends nothing, so the key is absent from the Uri rather than
            // present with no value. The same holds for the int, String and list variants below.
            for (double value : values) {
                putDouble(key, value);
            }
        }
        
        public void putInt(@NonNull String key, int value) {
            mBuilder.appendQueryParameter(key, String.valueOf(value));
        }
        
        public void putIntArray(@NonNull String key, @Nullable int[] values) {
            for (int value : values) {
                putInt(key, value);
            }
        }
        
        public void putString(@NonNull String key, String value) {
            mBuilder.appendQueryParameter(key, String.valueOf(value));
        }
        
        public void putStringArray(@NonNull String key, @NonNull String[] values) {
            for (String value : values) {
                putString(key, value);
            }
        }
        
        public void putStringArrayList(@NonNull String key, @NonNull ArrayList<String> list) {
            for (String value : list) {
                putString(key, value);
            }
        }
        
        public void setMaxxSenseAppInfo(MaxxSenseAppInfo maxxSenseAppInfo) {
            // Both strings pass through String.valueOf, so a null package name or label is written
            // as "null". The three int fields use the plain decimal form.
            putString("MaxxSenseAppInfo_PackageName", maxxSenseAppInfo.getPackageName());
            putString("MaxxSenseAppInfo_Label", maxxSenseAppInfo.getLabel());
            putInt("MaxxSenseAppInfo_SoundMode", maxxSenseAppInfo.getSoundMode());
            putInt("MaxxSenseAppInfo_IsInBlackList", maxxSenseAppInfo.getInBlackList());
            putInt("MaxxSenseAppInfo_BypassModeInBlackList", maxxSenseAppInfo.getBypassModeInBlackList());
        }

        public void setMaxxSenseAppInfos(MaxxSenseAppInfo[] maxxSenseAppInfos) {
            throw new RuntimeException("not implemented");
        }
        
        //#endregion
    }
}
