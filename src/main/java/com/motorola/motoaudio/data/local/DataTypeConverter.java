/*
 * Converts integer lists to and from text for Room: a list is stored in its toString form, such as
 * [1, -2, 3], and parsed back by stripping the brackets and spaces and then splitting on commas.
 */
package com.motorola.motoaudio.data.local;

import androidx.room.TypeConverter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

/**
 * A [TypeConvertor].
 */
public final class DataTypeConverter {

    @TypeConverter
    public final List<Integer> stringToArrayList(String valueString) {
        ArrayList<Integer> intArray = new ArrayList<>();
        int length = valueString.length();
        // Brackets are removed only when both are present, so a bare 1,2 is also accepted.
        if (length >= ("[".length() + "]".length()) && valueString.startsWith("[") && valueString.endsWith("]")) {
            String substring = valueString.substring("[".length(), valueString.length() - "]".length());
            valueString = substring;
        }
        // Strip spaces, then split on commas
        Iterator<String> it = StringsKt.split(StringsKt.replace(valueString, " ", "", false), new String[]{","}, false, 0).iterator();
        while (it.hasNext()) {
            String item = it.next();
            // An empty list is stored as "[]" and yields a single empty item
            if (!item.isEmpty()) {
                // A non-numeric item throws NumberFormatException; for example "[1, x]" fails on
                // x.
                intArray.add(Integer.parseInt(item));
            }
        }
        return intArray;
    }

    @TypeConverter
    public final String arrayListToString(List<Integer> valueList) {
        String valueString = valueList.toString();
        return valueString;
    }
}
