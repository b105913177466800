package com.priteza.maxxutil;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Properties;

//==================================================================================================
//This class reads the config file.
//The config file has the following format:
//[USER_MAAP_RANGES]
//##OM = CUSTOMOM1, OM = 0, MAAP = -2, MIN_VALUE = 0.0, MAX_VALUE = 1
//WOW_BASS_STRENGTH = OM:14,MAAP:-2,MIN_VALUE:0.0,MAX_VALUE:1
//
//Each row is split by commas into strings (example of strings are OM:14, MAAP:-2 etc.).
//Each string that contains MAAP/OM/MIN_VALUE/MAX_VALUE is split by the colon and the value is taken.
//If one of them is missing, or MIN_VALUE is greater than MAX_VALUE, an error is logged and the row
//is skipped.
//
//==================================================================================================
public class MaapRangeParser {

    private static final String SECTION_USER_MAAP_RANGES = "USER_MAAP_RANGES";
    private static final String KEY_OM = "OM:";
    private static final String KEY_MIN_VALUE = "MIN_VALUE:";
    private static final String KEY_MAX_VALUE = "MAX_VALUE:";
    private static final String KEY_MAAP = "MAAP:";

    @SuppressLint("DefaultLocale")
    @Nullable
    public static HashMap<MaxxParameter.LookupKey, MaapRange> parse(@NonNull MaxxConf conf) {
        // Returns null when the section is absent. Returns an empty map when the section is
        // present but every row is rejected.
        final Properties properties = conf.getSections().get(SECTION_USER_MAAP_RANGES);

        if (properties == null) {
            return null;
        }

        HashMap<MaxxParameter.LookupKey, MaapRange> maapRanges = new HashMap<>();
        for (String key : properties.stringPropertyNames()) {
            // The property key only identifies the row. Results are keyed by the (MAAP, OM) pair
            // instead.
            String[] line = properties.getProperty(key).split(",");

            Integer maap = null;
            Double minValue = null;
            Double maxValue = null;
            Integer om = null;

            for (String string : line) {

                // Tokens are matched by substring, so surrounding spaces are tolerated. A repeated
                // token overrides the earlier one.
                if (string.contains(KEY_MAAP)) {
                    // Integer.parseInt rejects a space after the colon, unlike Double.parseDouble.
                    // A NumberFormatException is not caught per row and ends the whole parse.
                    maap = Integer.parseInt(string.split(":")[1]);
                } else if (string.contains(KEY_MIN_VALUE)) {
                    minValue = Double.parseDouble(string.split(":")[1]);
                } else if (string.contains(KEY_MAX_VALUE)) {
                    maxValue = Double.parseDouble(string.split(":")[1]);
                } else if (string.contains(KEY_OM)) {
                    om = Integer.parseInt(string.split(":")[1]);
                }
            }
            String strErr = null;
            if ((maap == null) || (om == null) || (minValue == null) || (maxValue == null)) {
                strErr = String.format("The maxx_conf line must have OM, PARAM, MIN and MAX ,line:%s",
                        properties.getProperty(key));
            } else if (minValue > maxValue) {
                strErr = String.format("MaapRanges.parse min > max min:%f, max:%f, maap:%d, om:%d",
                        minValue, maxValue, maap, om);
            }
            if (strErr != null) {
                MaxxLogger.Error(strErr);
                continue;
            }
            // Two rows with the same MAAP and OM overwrite each other. Which one survives depends
            // on the unspecified Properties iteration order.
            maapRanges.put(new MaxxParameter.LookupKey(maap, om), new MaapRange(maap, minValue, maxValue));
        }
        return maapRanges;
    }
}
