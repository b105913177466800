/*
 * Reads message fields from an Android Bundle by providing the typed lookups that DataParser's
 * field getters are built on, and each lookup forwards straight to the wrapped Bundle. A key that
 * is missing, or that holds another type, makes the Bundle return false, 0, 0.0 or null, or the
 * given default in the two-argument forms. MaxxSenseAppInfo entries are read as Parcelables and
 * filtered by type, so the Bundle may need setClassLoader before those reads.
 */
package com.priteza.maxxutil.maxxmessage;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priteza.maxxutil.MaxxSenseAppInfo;

import java.util.ArrayList;

// reads message data from a Bundle
public class BundleParser extends DataParser{
    /**
     * Holds the reference passed in, with no copy made here, so later changes to that Bundle show
     * up in later reads.
     */
    private Bundle mBundle;

    public BundleParser(@NonNull Bundle bundle) {
        mBundle = bundle;
    }

    @Override
    public boolean containsKey(String key) {
        return mBundle.containsKey(key);
    }

    @Override
    public boolean getBoolean(String key) {
        return mBundle.getBoolean(key);
    }

    @Override
    public boolean getBoolean(@Nullable String key, boolean b) {
        return mBundle.getBoolean(key, b);
    }

    @Override
    public double getDouble(String key) {
        return mBundle.getDouble(key);
    }

    @Override
    public double getDouble(@Nullable String key, double defaultValue) {
        return mBundle.getDouble(key, defaultValue);
    }

    @Override
    public double[] getDoubleArray(@Nullable String key) {
        return mBundle.getDoubleArray(key);
    }

    @Override
    public int getInt(String key) {
        return mBundle.getInt(key);
    }

    @Override
    public int getInt(@Nullable String key, int defaultValue) {
        return mBundle.getInt(key, defaultValue);
    }

    @Override
    public int[] getIntArray(@Nullable String key) {
        return mBundle.getIntArray(key);
    }

    @Override
    public MaxxSenseAppInfo getMaxxSenseAppInfo() {
        Parcelable appInfo = mBundle.getParcelable(ConstantValue.MSG_DATA_STRING_MAXXSENSE_APP);
        // Returns null both when the key is absent and when it holds some other kind of
        // Parcelable.
        return (appInfo instanceof MaxxSenseAppInfo) ? (MaxxSenseAppInfo) appInfo : null;
    }

    @Override
    public ArrayList<MaxxSenseAppInfo> getMaxxSenseAppInfos() {
        Parcelable []appsInfos = mBundle.getParcelableArray(ConstantValue.MSG_DATA_STRING_MAXXSENSE_APPS);
        ArrayList<MaxxSenseAppInfo> tmp = new ArrayList<>();
        // Never returns null: a missing array gives an empty list.
        if (appsInfos == null) {
            return tmp;
        }
        for (int i = 0; i<appsInfos.length;i++) {
            // Null elements and elements of another type fail the instanceof test and are dropped,
            // so an array of three with one null gives a list of two.
            if (appsInfos[i] instanceof MaxxSenseAppInfo) {
                tmp.add((MaxxSenseAppInfo) appsInfos[i]);
            }
        }
        return tmp;
    }

    @Override
    public String getString(String key) {
        return mBundle.getString(key);
    }

    @Override
    public String getString(@Nullable String key, String defaultValue) {
        return mBundle.getString(key, defaultValue);
    }

    @Override
    public String[] getStringArray(@Nullable String key) {
        return mBundle.getStringArray(key);
    }

    @Override
    public ArrayList<String> getStringArrayList(@Nullable String key) {
        return mBundle.getStringArrayList(key);
    }

    /**
     * Gives the Bundle a loader for resolving the MaxxSenseAppInfo class while it unparcels
     * entries, so call it before the getMaxxSenseAppInfo reads.
     */
    public void setClassLoader(ClassLoader classLoader) {
        mBundle.setClassLoader(classLoader);
    }

    @Override
    public String toString() {
        return mBundle.toString();

    }
}
