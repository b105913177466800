/*
 * Parses one configuration line of comma-separated KEY:VALUE entries for OM, SM and OST into a
 * vector of orientation values. The vector is keyed by the (OM, SM) pair and written into a result
 * map owned by the caller. parse splits the line, and parseSubEntry sends each entry to the inner
 * parser for its key. Each inner parser stores its result in fields of the outer object and
 * reports success, which marks the key as parsed. Once all three keys are marked, each angle
 * degree in the current subtype map becomes one OrientationDisplayManagerValues. Parsed flags and
 * mode fields persist across calls, so a later line that sets only some keys reuses the others
 * from earlier lines.
 */
package com.priteza.maxxutil.orientation;

import android.util.Pair;

import com.priteza.maxxutil.MaxxLogger;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

public class DisplayManagerRotationSupportedPresetsParser extends IConfigSingleLineParser {
    private int mOutputMode;
    private int mSoundMode;

    private static final String PROPERTY_OM = "OM";
    private static final String PROPERTY_SM = "SM";
    private static final String PROPERTY_OST = "OST";
    private static final String PROPERTY_MODE_ALL = "ALL";
    /**
     * All three keys must be marked parsed before parse writes a result; the constructor seeds
     * each one's flag with false.
     */
    private static final Vector<String> REQUIRED_PROPERTIES = new Vector<String>() {
        {
            add(PROPERTY_OM);
            add(PROPERTY_SM);
            add(PROPERTY_OST);
        }
    };

    /**
     * Inner parsers by key; a key absent here is silently skipped by parseSubEntry.
     */
    private Map<String, IConfigValueParser> mMapPropertyParsers = new HashMap<>();
    private Map<String, Boolean> mMapParsedProperties = new HashMap<>();
    /**
     * Maps angle degree to subtype number; it is empty until an OST entry succeeds, and
     * SubTypeParser then replaces it wholesale.
     */
    private Map<Integer, Integer> mMapOrientationToSubTypeNumbers = new HashMap<>();

    /**
     * Map supplied by the caller that receives the results; put replaces any earlier vector for
     * the same (OM, SM) pair rather than merging.
     */
    private Map<Pair<Integer, Integer>, Vector<OrientationValuesInterface>> mResultOfOutputOMSMOrientationValuesMap;

    public DisplayManagerRotationSupportedPresetsParser(
            Map<String, Map<Integer, Integer>> mapOrientationAngleDegreeToSubtypeNumbers,
            Map<Pair<Integer, Integer>, Vector<OrientationValuesInterface>> resultOfOutputOMSMOrientationValuesMap) {

        mSupportedOrientationSubTypeNumbers = mapOrientationAngleDegreeToSubtypeNumbers;
        mResultOfOutputOMSMOrientationValuesMap = resultOfOutputOMSMOrientationValuesMap;

        mMapPropertyParsers.put(PROPERTY_OM, new OutputModeParser());
        mMapPropertyParsers.put(PROPERTY_SM, new SoundModeParser());
        mMapPropertyParsers.put(PROPERTY_OST, new SubTypeParser());

        for (String property :
                REQUIRED_PROPERTIES) {
            mMapParsedProperties.put(property, Boolean.FALSE);
        }
    }

    /**
     * Returns false as soon as any required key still has a false flag.
     */
    private boolean isAllRequiredPropertiesParsed() {
        boolean bIsParsed = true;
        for (Boolean parsedFlag :
                mMapParsedProperties.values()) {
            if (!parsedFlag) {
                bIsParsed = false;
                break;
            }
        }
        return bIsParsed;
    }

    private void parseSubEntry(String strEntry) {
        // A sub-entry without a colon makes indexOf return -1, and substring then throws
        // StringIndexOutOfBoundsException. For example, SM:ALL gives the key SM and the value ALL.
        int nDelimeterIndex = strEntry.indexOf(IConfigSingleLineParser.DELIMITER_COLON);
        String strKey = strEntry.substring(0, nDelimeterIndex);

        if (mMapPropertyParsers.containsKey(strKey)) {
            IConfigValueParser configValueParser = mMapPropertyParsers.get(strKey);
            String strValue = strEntry.substring(nDelimeterIndex + 1);

            // A failed parse leaves the flag as it was, so a value accepted on an earlier line
            // still counts.
            if (configValueParser.parse(strValue)) {
                mMapParsedProperties.put(strKey, true);
            }
        }
    }

    @Override
    public void parse(String strKey, String strValue) {
        MaxxLogger.Debug("strKey = " + strKey + " strValue = " + strValue);

        // Each comma-separated piece is handled as one KEY:VALUE sub-entry in the order it
        // appears.
        String strSubEntries[] = strValue.split(DELIMITER_COMMA);

        for (String subEntry :
                strSubEntries) {
            parseSubEntry(subEntry);
        }

        if(isAllRequiredPropertiesParsed()) {
            Pair<Integer, Integer> outputOMSMPair = new Pair<>(mOutputMode, mSoundMode);
            Vector<OrientationValuesInterface> orientationValuesVector = new Vector<>();

            for (Map.Entry<Integer, Integer> entry :
                    mMapOrientationToSubTypeNumbers.entrySet()) {

                // The subtype number becomes a single-bit mask; for example, subtype 2 gives 1 <<
                // 2 = 4.
                int tgdTagMask = (1 << entry.getValue());
                int angleDegree = entry.getKey();

                OrientationValuesInterface orientationValues = new OrientationDisplayManagerValues(tgdTagMask, angleDegree);

                orientationValuesVector.add(orientationValues);

            }

            // The last complete line for a given OM and SM wins, because put replaces that pair's
            // vector.
            mResultOfOutputOMSMOrientationValuesMap.put(outputOMSMPair, orientationValuesVector);
        }
    }

    /*
        Parse value according to following format: OM:2,SM:7
    */
    public final class OutputModeParser implements IConfigValueParser {
        /**
         * Stores the integer in mOutputMode. A non-numeric value is logged and reported as false,
         * and the field is left unchanged.
         */
        public boolean parse(String strValue) {
            MaxxLogger.Debug("Parse outputMode " + strValue);
            boolean bIsResultValid = true;

            try {
                mOutputMode = Integer.parseInt(strValue);
            } catch (Exception ex) {
                MaxxLogger.Error(ex);
                bIsResultValid = false;
            }

            return bIsResultValid;
        }
    }

    public final class SoundModeParser implements IConfigValueParser {
        public boolean parse(String strValue) {
            MaxxLogger.Debug("Parse soundMode " + strValue);
            boolean bIsResultValid = true;

            try {
                // ALL maps to -3, the same value that MaxxOrientationConfParser writes as X in
                // section names.
                if (strValue.equals(PROPERTY_MODE_ALL)) {
                    mSoundMode = -3;
                } else {
                    mSoundMode = Integer.parseInt(strValue);
                }
            } catch (Exception ex) {
                MaxxLogger.Error(ex);
                bIsResultValid = false;
            }

            return bIsResultValid;
        }
    }

    public final class SubTypeParser implements IConfigValueParser {
        public boolean parse(String strValue) {
            MaxxLogger.Debug("Parse orientation subtype " + strValue);
            boolean bIsResultValid = false;

            // The value must match a key of the supported map exactly. The matching inner map is
            // assigned by reference, not copied.
            if (mSupportedOrientationSubTypeNumbers.containsKey(strValue)) {

                mMapOrientationToSubTypeNumbers = mSupportedOrientationSubTypeNumbers.get(strValue);
                bIsResultValid = true;
            } else {
                MaxxLogger.Error("Parse orientation subtype fail. Specified angle degree subtype doesn't exit.");
            }

            return bIsResultValid;
        }
    }

    /**
     * Subtype key mapped to an (angle degree to subtype number) map; it is supplied by the caller
     * and only read here.
     */
    private Map<String, Map<Integer, Integer>> mSupportedOrientationSubTypeNumbers;
}
