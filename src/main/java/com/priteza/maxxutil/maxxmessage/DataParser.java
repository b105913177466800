/*
 * Turns the typed lookups a subclass provides into named message fields. Each getter picks its
 * ConstantValue key and calls getInt, getString, getBoolean, getIntArray or a similar lookup, so
 * the same field logic serves whatever storage the subclass wraps. Simple fields return whatever
 * the subclass gives for a missing key, such as 0, false or null from BundleParser, and a few set
 * their own defaults. Compound getters rebuild maps and collections from parallel arrays stored
 * under several keys. They stop at the shortest array and return an empty result when a needed
 * array is missing.
 */
package com.priteza.maxxutil.maxxmessage;

import static com.priteza.maxxutil.maxxmessage.ConstantValue.*;

import com.priteza.maxxutil.CustomOutputModes;
import com.priteza.maxxutil.MessageVersion;
import com.priteza.maxxutil.MessageVersions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

//converts <T> to java objects DATA
public abstract class DataParser implements IDataParser {

    @Override
    public boolean getAddNonexistingParamsInSubpresetToBasePreset() {
        return getBoolean(MSG_DATA_STRING_ADD_NONEXISTING_PARAMS_IN_SUBPRESET_TO_BASE_PRESET);
    }

    @Override
    public String getAlgName() {
        return getString(MSG_DATA_STRING_ALG_NAME);
    }

    @Override
    public String getAlgType() {
        return getString(MSG_DATA_STRING_ALG_TYPE);
    }

    @Override
    public int getBaseOutputMode() {
        return getInt(MSG_DATA_STRING_BASE_OUTPUTMODE);
    }

    @Override
    public int getChannelCount() {
        return getInt(MSG_DATA_STRING_CHANNEL_COUNT);
    }

    @Override
    public int getClientId() {
        return getInt(MSG_DATA_STRING_CLIENT_ID);
    }

    @Override
    public int getCommandId() {
        // A missing command_id gives -1 rather than 0, which keeps an absent command apart from a
        // command whose id is 0.
        return getInt(MSG_DATA_STRING_COMMAND_ID, -1);
    }

    @Override
    public String getConfPath() {
        return getString(MSG_DATA_STRING_CONF_PATH);
    }

    @Override
    public Map<String, Properties> getConfSections(){
        HashMap<String, Properties> sectionsMap = new HashMap<>();
        ArrayList<String> sections = getStringArrayList(MSG_DATA_STRING_CONF_SECTIONS);
        int[] sectionsProperties =  getIntArray(MSG_DATA_STRING_CONF_PROPERTIES_SIZES);
        ArrayList<String> keys =  getStringArrayList(MSG_DATA_STRING_CONF_KEYS);
        ArrayList<String> values =  getStringArrayList(MSG_DATA_STRING_CONF_VALUES);

        // Without section names or counts nothing can be grouped, so an empty map is returned.
        // Missing keys or values instead leave every section empty.
        if (sections == null || sectionsProperties == null) {
            return sectionsMap;
        }
        // Only as many pairs as the shorter of the two lists are read, which keeps keys.get and
        // values.get in range.
        int keyCount = (keys == null || values == null) ? 0 : Math.min(keys.size(), values.size());

        // keys and values are flat lists; each section takes the next sectionsProperties[i] entries
        int keyIndex = 0;
        // For example, sections [a, b], sizes [2, 1], keys [k1, k2, k3] and values [v1, v2, v3]
        // give a={k1=v1, k2=v2} and b={k3=v3}. If keys ran out after k1, b would still be added
        // with no properties.
        for (int sectionIndex=0 ; sectionIndex<sections.size() && sectionIndex<sectionsProperties.length;sectionIndex++) {
            String section = sections.get(sectionIndex);
            Properties properties = new Properties();
            // A repeated section name replaces the earlier Properties in the map, while its
            // entries are still used up from the flat lists.
            sectionsMap.put(section, properties);
            for (int i=0;i<sectionsProperties[sectionIndex] && keyIndex<keyCount;i++) {
                String key = keys.get(keyIndex);
                String value = values.get(keyIndex);
                // Properties throws a NullPointerException on a null key or value, so such pairs
                // are skipped. keyIndex still advances so later sections stay aligned.
                if (key != null && value != null) {
                    properties.put(key, value);
                }
                keyIndex++;
            }
        }

        return sectionsMap;
    }

    @Override
    public int getCustomOutputMode() {
        return getInt(MSG_DATA_STRING_CUSTOM_OUTPUTMODE);
    }

    @Override
    public CustomOutputModes getCustomOutputModes() {
        CustomOutputModes customOutputModes = new CustomOutputModes();
        int[] outputModes = getIntArray(MSG_DATA_STRING_OUTPUTMODE);
        int[] customModes = getIntArray(MSG_DATA_STRING_CUSTOM_OUTPUTMODE);
        if (outputModes == null || customModes == null) {
            return customOutputModes;
        }
        // Pairs output modes with custom modes by index and ignores the extra entries of the
        // longer array. If either array is missing, an empty CustomOutputModes is returned.
        for (int i=0;i<outputModes.length && i<customModes.length;i++) {
            customOutputModes.add(outputModes[i],customModes[i]);
        }
        return customOutputModes;
    }

    @Override
    public String getDeviceName() {
        return getString(MSG_DATA_STRING_DEVICE_NAME);
    }

    /**
     *
     * @return the ID of the tag which was disabled
     */
    @Override
    public int getDisabledTag(){
        return getInt(MSG_DATA_STRING_TAG_DISABLE);
    }

    @Override
    public boolean getEnabled() {
        return getBoolean(MSG_DATA_STRING_ENABLED);
    }

    @Override
    public int getErrorCode() {
        return getInt(MSG_DATA_STRING_ERROR_CODE);
    }

    @Override
    public String getErrorString() {
        // Defaults to an empty string, so an absent error_string never comes back as null.
        return getString(MSG_DATA_STRING_ERROR_STRING, "");
    }

    @Override
    public int getHeadTrackerSource() { return getInt(MSG_DATA_STRING_HEAD_TRACKER_SOURCE);}

    @Override
    public double[] getHeadTrackingMeters()
    {
        return getDoubleArray(MSG_DATA_STRING_HEAD_TRACKING_METERS);
    }

    @Override
    public boolean getIsAlsoClearBasePreset() {
        return getBoolean(MSG_DATA_STRING_CLEAR_BASE_PRESET);
    }

    @Override
    public boolean getIsOnlyDefaultParams() {
        return getBoolean(MSG_DATA_STRING_ONLY_FIND_DEFAULT_PARAMETERS);
    }

    @Override
    public boolean getIsSubtypeCombined() {
        return getBoolean(MSG_DATA_STRING_IS_SUBTYPE_COMBINED);
    }

    @Override
    public String getMappedDeviceName() {
        return getString(MSG_DATA_STRING_CUSTOM_OUTPUTMODE_STRING);
    }

    @Override
    public MessageVersions getMessageVersions() {
        MessageVersions messageVersions = new MessageVersions();
        int[] ids = getIntArray(MSG_DATA_STRING_COMMAND_IDS);
        int[] majors = getIntArray(MSG_DATA_STRING_MAJOR_VERSIONS);
        int[] minors = getIntArray(MSG_DATA_STRING_MINOR_VERSIONS);
        // The null checks sit in the loop condition, so a missing array ends the loop before any
        // index is read and an empty MessageVersions is returned.
        for (int i=0; ids != null && majors != null && minors != null
                && i<ids.length && i<majors.length && i<minors.length;i++) {
            messageVersions.put(ids[i],MessageVersion.of(majors[i],minors[i]));
        }
        return messageVersions;
    }

    @Override
    public String getMps() { return getString(MSG_DATA_STRING_MPS );}

    @Override
    public boolean getMustFindAll() {
        return getBoolean(MSG_DATA_STRING_MUST_FIND_ALL_PARAMS);
    }

    @Override
    public int getNxSubTypeMask() { return getInt(MSG_DATA_STRING_NX_SUBTYPE_MASK);}

    @Override
    public ArrayList<String> getNxSubTypeNames()
    {
        return getStringArrayList(MSG_DATA_STRING_NX_SUBTYPE_NAMES);
    }

    @Override
    public int getOriginalCommandId() {
        return getInt(MSG_DATA_STRING_ORIGINAL_COMMAND_ID);
    }

    @Override
    public int getOutputMode() {
        return getInt(MSG_DATA_STRING_OUTPUTMODE);
    }

    @Override
    public int getParameter() {
        return getInt(MSG_DATA_STRING_PARAMETER);
    }

    @Override
    public int[] getParameters() {
        return getIntArray(MSG_DATA_STRING_PARAMETER_ARRAY);
    }

    @Override
    public int getPendingDataIdentifier() {
        return getInt(MSG_DATA_STRING_PENDING_DATA_IDENTIFIER);
    }

    @Override
    public boolean getSensorFusionEnabled() {
        return getBoolean(MSG_DATA_STRING_SENSOR_FUSION_ENABLED);
    }

    @Override
    public int getSequenceNumber() {
        // A missing sequence_number gives 0, the same value as SEQUENCE_NUMBER_NULL.
        return getInt(MSG_DATA_STRING_SEQUENCE_NUMBER,0);
    }

    @Override
    public int getSmoothState() {
        // Normalizes the result to 0 or 1: any stored value other than 1, such as 2, or a missing
        // key, returns 0.
        if (1 == getInt(MSG_DATA_STRING_SMOOTHING_MODE_STATE)) return 1;
        return 0;
    }

    @Override
    public int getSoundMode() {
        return getInt(MSG_DATA_STRING_SOUNDMODE);
    }

    /**
     *
     * @return a list of names for the different supported output modes (output mode value is the key)
     */
    @Override
    public HashMap<Integer,String> getSupportedOutputModeNames() {
        HashMap<Integer,String> supportedOutputModes = new HashMap<Integer,String>();
        int outputModes[] = getIntArray(MSG_DATA_STRING_OUTPUTMODE_VALUES);
        String outputModeNames[] = getStringArray(MSG_DATA_STRING_OUTPUTMODE_NAMES);
        // Builds value-to-name entries up to the end of the shorter array. If a value repeats, the
        // later name overwrites the earlier one in the HashMap.
        for (int i=0;outputModeNames!=null && outputModes!=null
                && i<outputModeNames.length && i<outputModes.length;i++) {
            supportedOutputModes.put(outputModes[i],outputModeNames[i]);
        }
        return supportedOutputModes;
    }

    @Override
    public int getTag() {
        return getInt(MSG_DATA_STRING_TAG);
    }

    @Override
    public double getValue() {
        return getDouble(MSG_DATA_STRING_VALUE);
    }

    @Override
    public double[] getValues() {
        return getDoubleArray(MSG_DATA_STRING_VALUE_ARRAY);
    }

    @Override
    public boolean isErrorOccurred() {
        // Tests only that error_code is present, not its value, so even a stored 0 counts as an
        // error.
        return containsKey(MSG_DATA_STRING_ERROR_CODE);
    }

    @Override
    public boolean isSupported() {
        // Defaults to true, so messages that never set is_supported read as supported.
        return getBoolean(MSG_DATA_STRING_IS_SUPPORTED ,true);

    }
}
