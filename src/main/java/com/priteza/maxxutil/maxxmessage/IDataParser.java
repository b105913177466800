/*
 * Declares the read side of message data: typed lookups by string key, plus named getters whose
 * names mirror the setters of MessageDataBuilder in this package. The scalar lookups (boolean,
 * double, int, String) each have an overload that takes a default, while the array and list
 * lookups do not. Each implementation decides how keys map to stored values and what a
 * one-argument lookup returns for an absent key.
 */
package com.priteza.maxxutil.maxxmessage;

import androidx.annotation.Nullable;

import com.priteza.maxxutil.CustomOutputModes;
import com.priteza.maxxutil.MaxxSenseAppInfo;
import com.priteza.maxxutil.MessageVersions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public interface IDataParser {
    String getAlgType();
    int getErrorCode();
    String getErrorString();
    String getMps();
    int getSoundMode();
    int[] getParameters();
    int getParameter();
    String getAlgName();
    int getCommandId();
    boolean getEnabled();
    /**
     * Keys are marked nullable here and in every other keyed lookup below, so an implementation
     * must accept a null key rather than reject it.
     */
    int getInt(@Nullable String key);
    double getValue();
    double[] getValues();
    boolean isErrorOccurred();
    /**
     * Lets a caller tell an absent key apart from a stored value that happens to equal a lookup's
     * default.
     */
    boolean containsKey(@Nullable String key);
    boolean getBoolean(@Nullable String key);
    boolean getBoolean(@Nullable String key, boolean defaultValue);
    double getDouble(@Nullable String key);
    double getDouble(@Nullable String key, double defaultValue);
    double[] getDoubleArray(@Nullable String key);
    int getInt(@Nullable String key, int defaultValue);
    int[] getIntArray(@Nullable String key);
    String getString(@Nullable String key);
    String getString(@Nullable String key, String defaultValue);
    String[] getStringArray(@Nullable String key);
    ArrayList<String> getStringArrayList(@Nullable String key);
    boolean getAddNonexistingParamsInSubpresetToBasePreset();
    int getBaseOutputMode();
    int getChannelCount();
    int getClientId();
    String getConfPath();
    Map<String, Properties> getConfSections();
    int getCustomOutputMode();
    CustomOutputModes getCustomOutputModes();
    String getDeviceName();
    int getDisabledTag();
    int getHeadTrackerSource();
    double[] getHeadTrackingMeters();
    boolean getIsAlsoClearBasePreset();
    /**
     * The matching setter in MessageDataBuilder is named setOnlyFindDefaultParams, not after this
     * getter.
     */
    boolean getIsOnlyDefaultParams();
    boolean getIsSubtypeCombined();
    String getMappedDeviceName();
    MaxxSenseAppInfo getMaxxSenseAppInfo();
    ArrayList<MaxxSenseAppInfo> getMaxxSenseAppInfos();
    MessageVersions getMessageVersions();
    boolean getMustFindAll();
    int getNxSubTypeMask();
    ArrayList<String> getNxSubTypeNames();
    int getOriginalCommandId();
    int getOutputMode();
    int getPendingDataIdentifier();
    boolean getSensorFusionEnabled();
    int getSequenceNumber();
    int getSmoothState();
    HashMap<Integer, String> getSupportedOutputModeNames();
    int getTag();
    boolean isSupported();
}
