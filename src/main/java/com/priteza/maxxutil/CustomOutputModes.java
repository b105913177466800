/*
 * Thread-safe map from output mode to custom output mode; every method locks the instance, and the
 * copies it hands out are independent of it.
 */
package com.priteza.maxxutil;

import java.util.HashMap;
import java.util.Map;

public class CustomOutputModes implements Cloneable {
    private HashMap<Integer, Integer> mCustomOutputModes = new HashMap<>();

    public synchronized void add(int outputMode, int customOutputMode) {
        mCustomOutputModes.put(outputMode, customOutputMode);
    }

    public synchronized void clear() {
        mCustomOutputModes.clear();
    }

    public synchronized void clearCustomOutputMode(int outputMode) {
        mCustomOutputModes.remove(outputMode);
    }

    @SuppressWarnings("MethodDoesntCallSuperMethod")
    @Override
    public synchronized CustomOutputModes clone() {
        // Builds a fresh instance through add rather than Object.clone, so the copy gets its own
        // map.
        CustomOutputModes customOutputModes = new CustomOutputModes();
        for (Map.Entry<Integer, Integer> customOutputModeMapping : mCustomOutputModes.entrySet())
            customOutputModes.add(customOutputModeMapping.getKey(), customOutputModeMapping.getValue());
        return customOutputModes;
    }

    public synchronized int getCustomOutputMode(int outputMode) {
        // -2 marks an output mode with no custom mapping.
        return mCustomOutputModes.containsKey(outputMode) ? mCustomOutputModes.get(outputMode) : -2;
    }

    public synchronized HashMap<Integer, Integer> getCustomOutputModeMapping() {
        // Shallow HashMap copy; keys and values are immutable Integers, so edits to the copy do
        // not affect this object.
        return (HashMap<Integer, Integer>) mCustomOutputModes.clone();
    }
}
