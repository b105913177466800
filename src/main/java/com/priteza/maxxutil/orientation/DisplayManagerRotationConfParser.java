package com.priteza.maxxutil.orientation;

import android.util.Pair;

import com.priteza.maxxutil.MaxxConf;
import com.priteza.maxxutil.MaxxLogger;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

/**
 * Reads the display-manager orientation setup. Each entry of section
 * DisplayManager-Rotation-SubTypes names an orientation subtype table, as angle:subtype pairs
 * (for example landscape = 0:0,90:1,180:0,270:1); each entry of section
 * DisplayManager-Rotation-Supported-Presets is a line such as OM:2,SM:7,OST:landscape.
 */
public class DisplayManagerRotationConfParser {
    private static final String SECTION_SUBTYPES = "DisplayManager-Rotation-SubTypes";
    private static final String SECTION_SUPPORTED_PRESETS = "DisplayManager-Rotation-Supported-Presets";

    private final MaxxConf mMaxxConf;
    private final HashMap<Pair<Integer, Integer>, Vector<OrientationValuesInterface>> mOutputOMSMOrientationValuesMap = new HashMap<>();

    public DisplayManagerRotationConfParser(MaxxConf conf) {
        mMaxxConf = conf;
    }

    /**
     * Subtype name to (angle degree to subtype number); a malformed table is logged and left out.
     */
    private Map<String, Map<Integer, Integer>> loadSubTypes() {
        Map<String, Map<Integer, Integer>> subTypes = new HashMap<>();
        Properties properties = mMaxxConf.getProperties(SECTION_SUBTYPES);
        for (String name : properties.stringPropertyNames()) {
            Map<Integer, Integer> angleToSubType = new HashMap<>();
            try {
                for (String pair : properties.getProperty(name).split(IConfigSingleLineParser.DELIMITER_COMMA)) {
                    String[] angleAndSubType = pair.split(IConfigSingleLineParser.DELIMITER_COLON);
                    angleToSubType.put(Integer.parseInt(angleAndSubType[0].trim()), Integer.parseInt(angleAndSubType[1].trim()));
                }
                subTypes.put(name, angleToSubType);
            } catch (RuntimeException ex) {
                MaxxLogger.Error("Parse orientation subtype " + name + " fail. " + ex);
            }
        }
        return subTypes;
    }

    /**
     * Loads lazily while the map is empty, as MaxxOrientationConfParser does.
     */
    public HashMap<Pair<Integer, Integer>, Vector<OrientationValuesInterface>> getOutputOMSMOirientationValuesMap() {
        if (mOutputOMSMOrientationValuesMap.isEmpty()) {
            Map<String, Map<Integer, Integer>> subTypes = loadSubTypes();
            Properties presets = mMaxxConf.getProperties(SECTION_SUPPORTED_PRESETS);
            for (String key : presets.stringPropertyNames()) {
                // One parser per line, since a parser remembers which properties it has seen.
                new DisplayManagerRotationSupportedPresetsParser(subTypes, mOutputOMSMOrientationValuesMap)
                        .parse(key, presets.getProperty(key));
            }
        }
        return mOutputOMSMOrientationValuesMap;
    }
}
