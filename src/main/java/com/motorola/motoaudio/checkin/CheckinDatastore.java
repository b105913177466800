/*
 * Keeps one process-wide store of check-in counters and values in the SharedPreferences file
 * "checkin.local_events". init(Context) must run before any other method, because every getter and
 * setter dereferences mSharedPrefs, which stays null until then. The counter helpers read the
 * current value with a default of 0 and write the sum back. Every write uses apply(), which
 * updates the in-memory map at once and saves to disk in the background, so a read right after a
 * write already sees the new value.
 */
package com.motorola.motoaudio.checkin;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class CheckinDatastore {
    private static final boolean DEFAULT_BOOLEAN_VALUE = false;
    private static final int DEFAULT_INT_VALUE = 0;
    private static final long DEFAULT_LONG_VALUE = 0;
    private static final String DEFAULT_STRING_VALUE = null;
    /**
     * Created on the first getInstance call; the synchronized method stops two threads from each
     * making an instance.
     */
    private static CheckinDatastore _instance = null;
    private final String mDataStoreName = "checkin.local_events";
    private SharedPreferences mSharedPrefs;

    private CheckinDatastore() {
    }

    public static synchronized CheckinDatastore getInstance() {
        if (_instance == null) {
            _instance = new CheckinDatastore();
        }
        return _instance;
    }

    public void addToIntValue(String key, int value) {
        // A missing key reads as 0, so addToIntValue("k", 5) on an empty store writes 5, and a
        // second such call writes 10.
        setIntValue(key, this.mSharedPrefs.getInt(key, 0) + value);
    }

    public void addToLongValue(String key, long value) {
        setLongValue(key, this.mSharedPrefs.getLong(key, 0) + value);
    }

    public Map<String, ?> getAll() {
        return this.mSharedPrefs.getAll();
    }

    public boolean getBooleanValue(String key) {
        return this.mSharedPrefs.getBoolean(key, false);
    }

    public int getIntValue(String key) {
        return this.mSharedPrefs.getInt(key, 0);
    }

    public int getIntValue(String key, int defValue) {
        return this.mSharedPrefs.getInt(key, defValue);
    }

    public long getLongValue(String key) {
        return this.mSharedPrefs.getLong(key, 0);
    }

    public long getLongValue(String key, long defValue) {
        return this.mSharedPrefs.getLong(key, defValue);
    }

    public String getName() {
        return "checkin.local_events";
    }

    public String getStringValue(String key) {
        return this.mSharedPrefs.getString(key, DEFAULT_STRING_VALUE);
    }

    public void incrementIntValue(String key) {
        setIntValue(key, this.mSharedPrefs.getInt(key, 0) + 1);
    }

    public void incrementLongValue(String key) {
        setLongValue(key, this.mSharedPrefs.getLong(key, 0) + 1);
    }

    /**
     * Only the first call opens the file, and later calls keep it whatever context they pass. Mode
     * 0 is Context.MODE_PRIVATE.
     */
    public synchronized void init(Context context) {
        if (this.mSharedPrefs == null) {
            this.mSharedPrefs = context.getSharedPreferences("checkin.local_events", 0);
        }
    }

    public void resetValues() {
        // Removes every key, so each counter starts again from 0 at its next increment.
        this.mSharedPrefs.edit().clear().apply();
    }

    public void setBooleanValue(String key, boolean value) {
        this.mSharedPrefs.edit().putBoolean(key, value).apply();
    }

    public void setIntValue(String key, int value) {
        this.mSharedPrefs.edit().putInt(key, value).apply();
    }

    public void setLongValue(String key, long value) {
        this.mSharedPrefs.edit().putLong(key, value).apply();
    }

    public void setStringValue(String key, String value) {
        this.mSharedPrefs.edit().putString(key, value).apply();
    }
}
