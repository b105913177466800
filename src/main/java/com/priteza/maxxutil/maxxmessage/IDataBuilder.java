/*
 * Declares a chained writer for message fields. Each setter or put returns the builder's own type
 * T so calls can chain, and buildBundle or buildUri produces the finished message. Compound
 * setters take the same shapes that DataParser's compound getters return, such as
 * CustomOutputModes, MessageVersions and a Map of section names to Properties, and copyFrom takes
 * another builder of the same type.
 */
package com.priteza.maxxutil.maxxmessage;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.priteza.maxxutil.CustomOutputModes;
import com.priteza.maxxutil.MaxxSenseAppInfo;
import com.priteza.maxxutil.MessageVersions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * The self-referencing bound lets an implementation name itself as T, so a chain like
 * setClientId(1).setCommandId(2).buildBundle() keeps its concrete type at every step.
 */
public interface IDataBuilder<T extends IDataBuilder> {

    T copyFrom(T data);

    // messageVersions
    T setMessageVersions(MessageVersions messageVersions);

    // activation setters
    T setEnabled(boolean b);
    T setSensorFusionEnabled(boolean b);
    T setSmoothState(int val);
    T setSoundMode(int val);
    T setBaseOutputMode(int val);
    T setOutputMode(int val);
    T setCustomOutputMode(int outputModeName, int outputModeValue, String deviceName);
    T setDeviceName(String str);
    T setCustomOutputModes(CustomOutputModes customOutputModes);
    T setSupportedOutputModeNames(HashMap<Integer, String> supportedOutputModeNames);
    T setIsSubtypeCombined(boolean b);
    T setOnlyFindDefaultParams(boolean b);
    T setMustFindAll(boolean b);
    T setIsAlsoClearBasePreset(boolean b);
    T setAddNonexistingParamsInSubpresetToBasePreset(boolean b);

    // add a basic type
    T putBoolean(@NonNull String key, boolean value);
    T putInt(@NonNull String key, int value);
    T putIntArray(@NonNull String key, @NonNull int[] value);
    T putDouble(@NonNull String key, double value);
    T putDoubleArray(@NonNull String key, @NonNull double[] value);
    T putString(@NonNull String str, String val);
    T putStringArray(@NonNull String str, @NonNull String[] val);
    T putStringArrayList(@NonNull String str, @NonNull ArrayList<String> val);
    T remove(@NonNull String key);

    // create single message
    Bundle buildBundle();
    Uri buildUri();

    // sequence
    T setSequenceNumber(int sn);

    /*
        ///////////////
        /// setters ///
        ///////////////
    */
    T setParameter(int val) ;
    T setParameters(int[] val);

    T setValue(double val);
    T setValues(double[] val);

    T setTag(int val);
    T setDisabledTag(int val);
    T setMps(String mps);

    T setAlgType(String val);
    T setAlgName(String val);

    T setHeadTrackerSource(int val);
    T setNxSubTypeMask(int val);
    T setNxSubTypeNames(ArrayList<String> subTypeNames);
    T setHeadTrackingMeters(double[] val);

    T setClientId(int clientId);
    T setPendingDataIdentifier(int pendingDataIdentifier);

    T setCommandId(int commandId);
    T setOriginalCommandId(int originalCommandId);

    /**
     * The second overload takes an explicit code and message, the same int and String shapes that
     * getErrorCode and getErrorString read back.
     */
    T setError(boolean logTerminateMode);
    T setError(int errorCode, String errorString);
    T setSupported(boolean b) ;

    // maxxsense sound mode apps info setter
    T setMaxxSenseAppInfo(MaxxSenseAppInfo msai);
    T setMaxxSenseAppInfos(MaxxSenseAppInfo[] msai);
    T setConfPath(String confPath);
    T setConfSections(Map<String,Properties> propertiesMap);
    T setChannelCount( int channelCount);
}
