package com.motorola.motoaudio.checkin;

/**
 * One check-in field: a stored counter name and its value as text.
 */
public class KeyValuePair {
    private final String mKey;
    private final String mValue;

    public KeyValuePair(String key, String value) {
        mKey = key;
        mValue = value;
    }

    public String getKey() {
        return mKey;
    }

    public String getValue() {
        return mValue;
    }
}
