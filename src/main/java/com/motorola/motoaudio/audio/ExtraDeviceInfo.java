/*
 * A String-keyed HashMap for extra device details. Every Object-key override forwards to a String
 * overload that calls the HashMap implementation. A non-String key is answered without touching
 * the map: false for containsKey, null for get and remove, and the default for getOrDefault. size,
 * keySet, values and entrySet likewise route through getSize, getKeys, getValues and getEntries,
 * which return HashMap's own views.
 */
package com.motorola.motoaudio.audio;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ExtraDeviceInfo extends HashMap<String, Object> {
    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof String)) {
            return false;
        }
        // The cast selects the String overload; calling containsKey(key) without it would recurse
        // into this same method.
        return containsKey((String) key);
    }

    public boolean containsKey(String key) {
        return super.containsKey(key);
    }

    public int getSize() {
        return super.size();
    }

    public Object get(String key) {
        return super.get(key);
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof String)) {
            return null;
        }
        return get((String) key);
    }

    public Object getOrDefault(String key, Object defaultValue) {
        return super.getOrDefault(key, defaultValue);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof String)) {
            return defaultValue;
        }
        return getOrDefault((String) key, defaultValue);
    }

    public Object remove(String key) {
        return super.remove(key);
    }

    @Override
    public final Object remove(Object key) {
        if (!(key instanceof String)) {
            return null;
        }
        return remove((String) key);
    }

    public boolean remove(String key, Object value) {
        return super.remove(key, value);
    }

    @Override
    public final boolean remove(Object key, Object value) {
        if (!(key instanceof String)) {
            return false;
        }
        // Only a null value fails this test, so remove(key, null) returns false even when key maps
        // to null.
        if (value instanceof Object) {
            return remove((String) key, value);
        }
        return false;
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final Set<String> keySet() {
        return getKeys();
    }

    public Set<String> getKeys() {
        return super.keySet();
    }

    @Override
    public final Collection<Object> values() {
        return getValues();
    }

    public Collection<Object> getValues() {
        return super.values();
    }

    @Override
    public final Set<Map.Entry<String, Object>> entrySet() {
        return getEntries();
    }

    public Set<Map.Entry<String, Object>> getEntries() {
        return super.entrySet();
    }
}
