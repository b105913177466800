/*
 * Reads orientation settings from the Orientation-OM-SM-Config section of a MaxxConf and builds,
 * for input and for output, a vector of OrientationValues per (OM, SM) pair. INPUT_OM_SM and
 * OUTPUT_OM_SM each hold comma-separated tokens, and each token is turned into an OM and SM by the
 * first accepting pattern matcher. Numbered sections named from the key and that pair are then
 * read in turn. Each section gives either X/Y/Z angle ranges or an orientation range, plus a tag
 * or a tag mask. The scratch fields mMinX through mTagMask are shared by the parse and check
 * helpers and are reset for every section, while the maps and sensor delays load lazily on the
 * first get and are cached.
 */
package com.priteza.maxxutil.orientation;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.priteza.maxxutil.MaxxConf;
import com.priteza.maxxutil.MaxxLogger;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

public class MaxxOrientationConfParser {
    /**
     * Tag numbers 0 to 31 each select one bit of an int mask.
     */
    private static final int MAX_TAG = 31;
    private static final int MIN_TAG = 0;

    /**
     * 2^31 is held as a long, since it does not fit in an int.
     */
    private static final long MAX_TAG_MASK = Integer.MAX_VALUE + 1L;
    private static final int MIN_TAG_MASK = 0;
    private static final int MIN_ANGLE = -90;
    private static final int MAX_ANGLE = 90;
    private static final int MIN_ORIENTATION = 0;
    private static final int MAX_ORIENTATION = 360;
    /**
     * Default for both sensor delays, used when the key is absent or its value is rejected.
     */
    private static final int SENSOR_DATA_DELAY_DEFAULT = 3;

    private static final String SECTION_ORIENTATION_CONF = "Orientation-OM-SM-Config";
    private static final String KEY_MIN_X = "MIN_X";
    private static final String KEY_MAX_X = "MAX_X";
    private static final String KEY_MIN_Y = "MIN_Y";
    private static final String KEY_MAX_Y = "MAX_Y";
    private static final String KEY_MIN_Z = "MIN_Z";
    private static final String KEY_MAX_Z = "MAX_Z";
    private static final String KEY_MIN_ORIENTATION = "MIN_ORIENTATION";
    private static final String KEY_MAX_ORIENTATION = "MAX_ORIENTATION";
    private static final String KEY_TAG = "TAG";
    private static final String KEY_TAG_MASK = "TAG_MASK";

    private static final String KEY_INPUT_OMSM = "INPUT_OM_SM";
    private static final String KEY_OUTPUT_OMSM = "OUTPUT_OM_SM";
    private static final String KEY_INPUT_SENSOR_DATA_DELAY = "INPUT_SENSOR_DATA_DELAY";
    private static final String KEY_OUTPUT_SENSOR_DATA_DELAY = "OUTPUT_SENSOR_DATA_DELAY";

    private static final String DELIMITER_BETWEEN_OMSM_BUNDLE = ",";

    /**
     * Sentinel meaning not loaded or not set. getValueOfTheKey also treats a configured value of
     * 999 as missing, because it equals the default passed in.
     */
    public static final int INVALID_VALUE = 999;

    private int mOutputOrientationSensorDataDelay = INVALID_VALUE;
    private int mInputOrientationSensorDataDelay = INVALID_VALUE;
    private int mMinX = INVALID_VALUE;
    private int mMaxX = INVALID_VALUE;
    private int mMinY = INVALID_VALUE;
    private int mMaxY = INVALID_VALUE;
    private int mMinZ = INVALID_VALUE;
    private int mMaxZ = INVALID_VALUE;
    private int mMinOrientation = INVALID_VALUE;
    private int mMaxOrientation = INVALID_VALUE;
    private int mTagNumber = INVALID_VALUE;
    private int mTagMask = INVALID_VALUE;
    private Map<Pair<Integer, Integer>, Vector<OrientationValuesInterface>> mInputOMSMOrientationValuesMap = new HashMap<>();
    private Map<Pair<Integer, Integer>, Vector<OrientationValuesInterface>> mOutputOMSMOrientationValuesMap = new HashMap<>();
    private MaxxConf mMaxxConf;

    /**
     * Tried in insertion order; the first matcher that accepts a token supplies its OM and SM.
     */
    private Vector<OMSMPatternMatcherInterface> mVecOMSMPatternMatcher = new Vector<OMSMPatternMatcherInterface>();


    public int getDefaultOutputOrientationSensorDataDelay() {
        return SENSOR_DATA_DELAY_DEFAULT;
    }

    public int getDefaultInputOrientationSensorDataDelay() {
        return SENSOR_DATA_DELAY_DEFAULT;
    }
    /**
     * A missing key comes back as the default string, so any value equal to the default throws as
     * if absent. A non-numeric value makes Integer.valueOf throw NumberFormatException instead.
     */
    private int getValueOfTheKey(String strSectionName, String strKey, int nDefaultValue) {
        String strValue = mMaxxConf.getValue(strSectionName, strKey, Integer.toString(nDefaultValue));
        // Throw exception if there is no value for the key
        if (Integer.valueOf(strValue) == nDefaultValue) {
            throw new ParseErrorException("There is no value for key " + strKey + " int section " + strSectionName);
        }
        return Integer.valueOf(strValue);
    }

    /**
     * Unlike getValueOfTheKey, a missing key yields the default itself. Values outside 0 to 3
     * throw: for example, 5 throws while 0 is accepted.
     */
    private int loadSensorDataDelay(String strKey, int nDefaultValue) {
        String strValue = mMaxxConf.getValue(SECTION_ORIENTATION_CONF, strKey, Integer.toString(nDefaultValue));
        int nValue = Integer.valueOf(strValue);
        if (nValue < 0 || nValue > 3) {
            throw new ParseErrorException("The sensor data delay is " + nValue + ", it should be between 0 and 3");
        }
        return Integer.valueOf(strValue);
    }

    /**
     * Throws at the first missing key, leaving the fields after it at their reset values.
     */
    private void parseAngle(String strSectionName) {
        mMinX = getValueOfTheKey(strSectionName, KEY_MIN_X, INVALID_VALUE);
        mMaxX = getValueOfTheKey(strSectionName, KEY_MAX_X, INVALID_VALUE);
        mMinY = getValueOfTheKey(strSectionName, KEY_MIN_Y, INVALID_VALUE);
        mMaxY = getValueOfTheKey(strSectionName, KEY_MAX_Y, INVALID_VALUE);
        mMinZ = getValueOfTheKey(strSectionName, KEY_MIN_Z, INVALID_VALUE);
        mMaxZ = getValueOfTheKey(strSectionName, KEY_MAX_Z, INVALID_VALUE);
    }

    private void parseOrientation(String strSectionName) {
        mMinOrientation = getValueOfTheKey(strSectionName, KEY_MIN_ORIENTATION, INVALID_VALUE);
        mMaxOrientation = getValueOfTheKey(strSectionName, KEY_MAX_ORIENTATION, INVALID_VALUE);
    }

    /**
     * TAG takes precedence, and TAG_MASK is read only when TAG is missing. If both are missing,
     * the ParseErrorException for TAG_MASK propagates out of the catch block.
     */
    private void parseTagAndTagMask(String strSectionName) {
        MaxxLogger.Debug("parseTagAndTagMask sectionName = " + strSectionName);
        try {
            mTagNumber = getValueOfTheKey(strSectionName, KEY_TAG, INVALID_VALUE);
            MaxxLogger.Debug("parseTagAndTagMask mTagNumber " + mTagNumber);
        }catch (ParseErrorException ex){
            MaxxLogger.Debug("parseTagAndTagMask There is no value of tag number");
            mTagMask = getValueOfTheKey(strSectionName, KEY_TAG_MASK, INVALID_VALUE);
            MaxxLogger.Debug("parseTagAndTagMask mTagMask " + mTagMask);
        }
    }

    /**
     * Each axis needs min <= max within -90 to 90. For example, MIN_X -30 with MAX_X 45 passes,
     * while MIN_X 10 with MAX_X 5 throws.
     */
    private void checkAngle() {
        if (mMaxX < mMinX || mMinX < MIN_ANGLE || mMaxX > MAX_ANGLE) {
            throw new ParseErrorException("loadOMSMAngles incorrect MinX = " + mMinX + " MaxX = " + mMaxX);
        }
        if (mMaxY < mMinY || mMinY < MIN_ANGLE || mMaxY > MAX_ANGLE) {
            throw new ParseErrorException("loadOMSMAngles incorrect MinY = " + mMinY + " MaxY = " + mMaxY);
        }
        if (mMaxZ < mMinZ || mMinZ < MIN_ANGLE || mMaxZ > MAX_ANGLE) {
            throw new ParseErrorException("loadOMSMAngles incorrect MinZ = " + mMinZ + " MaxZ = " + mMaxZ);
        }
    }

    /**
     * Requires 0 <= min <= max <= 360.
     */
    private void checkOrientation() {
        if (mMaxOrientation < mMinOrientation || mMinOrientation < MIN_ORIENTATION || mMaxOrientation > MAX_ORIENTATION) {
            throw new ParseErrorException("loadOMSMAngles incorrect nMinOrientation = " + mMinOrientation + " nMaxOrientation = " + mMaxOrientation);
        }
    }

    /**
     * A tag number overrides any mask with 1 << tag; for example, tag 3 gives 8. A mask given
     * directly is only range checked.
     */
    private void checkTagAndTagMask() {
        if (INVALID_VALUE != mTagNumber) {
            if (mTagNumber < MIN_TAG || mTagNumber > MAX_TAG) {
                throw new ParseErrorException("loadOMSMAngles incorrect mTagNumber = " + mTagNumber);
            }
            // Generate tag mask from tag number
            mTagMask = 1 << mTagNumber;
        } else if (INVALID_VALUE != mTagMask) {
            if (mTagMask < MIN_TAG_MASK|| mTagMask > MAX_TAG_MASK) {
                throw new ParseErrorException("loadOMSMAngles incorrect mTagMask = " + mTagMask);
            }
        }
    }

    /**
     * Reads sections PREFIX-0, PREFIX-1 and so on until the first section with no properties,
     * adding one OrientationValues per section under (nOM, nSM). It returns true when that empty
     * section is reached, and parse errors escape as exceptions. A gap in the numbering ends the
     * list there, so later indices are never read.
     */
    private boolean loadOMSMAngles(String strKey, Map<Pair<Integer, Integer>, Vector<OrientationValuesInterface>> outputOMSMOirientationValuesMap, int nOM, int nSM) {
        MaxxLogger.Debug("ladOMSMAngles keyName = " + strKey + " om = " + nOM + " sm = " + nSM);
        String strSectionNamePrefix = getSectionNamePrefix(strKey, nOM, nSM);
        boolean bIsEndLoop = false;
        int index = 0;
        boolean bLoadSuccessfully = false;

        while (!bIsEndLoop) {
            String strSectionName = strSectionNamePrefix + "-" + index;
            boolean bIsAngle = true;
            // Check whether the section is empty
            if (mMaxxConf.getProperties(strSectionName).isEmpty()) {
                MaxxLogger.Debug("loadOMSMAngles finished loop");
                bIsEndLoop = true;
                bLoadSuccessfully = true;
                continue;
            }

            // Reset so that values from the previous section cannot leak into this section's
            // checks.
            mMinX = INVALID_VALUE;
            mMaxX = INVALID_VALUE;
            mMinY = INVALID_VALUE;
            mMaxY = INVALID_VALUE;
            mMinZ = INVALID_VALUE;
            mMaxZ = INVALID_VALUE;
            mMinOrientation = INVALID_VALUE;
            mMaxOrientation = INVALID_VALUE;
            mTagNumber = INVALID_VALUE;
            mTagMask = INVALID_VALUE;
            // Angles are tried first. Any missing or out-of-range angle falls back to the
            // orientation keys, and an error there propagates.
            try {
                // Try to parse angle first
                parseAngle(strSectionName);
                checkAngle();
            } catch (ParseErrorException ex) {
                MaxxLogger.Debug("There is no angle information. Now, try to parse orientation section");
                // parse orientation
                parseOrientation(strSectionName);
                checkOrientation();

                bIsAngle = false;
            }

            // Parse tag and tag mask information
            parseTagAndTagMask(strSectionName);
            checkTagAndTagMask();
            OrientationValues orientationValues;

            // Angle and orientation entries use different OrientationValues constructors; both get
            // the mask settled by checkTagAndTagMask.
            if (bIsAngle) {
                orientationValues = new OrientationValues(mTagMask, mMinX, mMaxX, mMinY, mMaxY, mMinZ, mMaxZ);
            } else {
                orientationValues = new OrientationValues(mTagMask, mMinOrientation, mMaxOrientation);
            }

            addOrientationValuesToMap(nOM, nSM, orientationValues, outputOMSMOirientationValuesMap);
            index++;
        }

        return bLoadSuccessfully;
    }

    /**
     * Splits the key's value on commas into tokens and loads the numbered sections for each token
     * into the given map. An empty or absent value only logs a warning and leaves the map
     * untouched, and a token that no matcher accepts throws.
     */
    private void loadOMSMValues(String strSectionName, String strKey, Map<Pair<Integer, Integer>, Vector<OrientationValuesInterface>> outputOMSMOirientationValuesMap) {
        MaxxLogger.Debug("loadOMSMValues " + strSectionName + " " + strKey);
        String strValue = mMaxxConf.getValue(strSectionName, strKey, DEFAULT_EMPTY_VALUE);
        if (!strValue.isEmpty()) {
            MaxxLogger.Debug(strKey + " exist: " + strValue);
            StringTokenizer stringTokenizer = new StringTokenizer(strValue, DELIMITER_BETWEEN_OMSM_BUNDLE);
            while (stringTokenizer.hasMoreTokens()) {
                String strToken = stringTokenizer.nextToken();
                MaxxLogger.Debug("loadOMSMValues nextToken " + strToken);
                int om = INVALID_VALUE;
                int sm = INVALID_VALUE;

                for (OMSMPatternMatcherInterface pattern :
                        mVecOMSMPatternMatcher) {
                    if (pattern.isMatched(strToken)) {
                        om = pattern.getOM();
                        sm = pattern.getSM();
                        break;
                    }
                }

                // Both stay at 999 when no matcher accepted the token.
                if ((INVALID_VALUE == om) || (INVALID_VALUE == sm)) {
                    throw new ParseErrorException("parse " + strSectionName + " failed");
                }

                if (!loadOMSMAngles(strKey, outputOMSMOirientationValuesMap, om, sm)) {
                    throw new ParseErrorException("loadOMSMAngles failed");
                }
            }
        } else {
            MaxxLogger.Warning("There is no information for section " + strSectionName + "  key " + strKey);
        }
    }

    /**
     * Builds KEY_OM:SM, writing -3 as X. For example, key INPUT_OM_SM with OM 2 and SM -3 gives
     * INPUT_OM_SM_2:X, whose first section is INPUT_OM_SM_2:X-0.
     */
    @NonNull
    private String getSectionNamePrefix(String strKey, int nOM, int nSM) {
        String strSectionName = strKey + "_";

        if (-3 != nOM) {
            strSectionName = strSectionName + nOM;
        } else {
            strSectionName = strSectionName + ALL_MODES_CHAR;
        }

        strSectionName += ":";

        if (-3 != nSM) {
            strSectionName = strSectionName + nSM;
        } else {
            strSectionName = strSectionName + ALL_MODES_CHAR;
        }

        return strSectionName;
    }

    private static final String ALL_MODES_CHAR = "X";
    private static final String DEFAULT_EMPTY_VALUE = "";

    /**
     * Creates the pair's vector on first use and then appends, so entries keep section order. This
     * is the order MaxxOrientationHandler scans when it takes the first in-range entry.
     */
    private void addOrientationValuesToMap(int nOM, int nSM, OrientationValues orientationValues, Map<Pair<Integer, Integer>, Vector<OrientationValuesInterface>> outputOMSMOirientationValuesMap) {
        if (outputOMSMOirientationValuesMap.get(new Pair<>(nOM, nSM)) == null) {
            outputOMSMOirientationValuesMap.put(new Pair<>(nOM, nSM), new Vector<OrientationValuesInterface>());
        }
        orientationValues.dump();
        outputOMSMOirientationValuesMap.get(new Pair<>(nOM, nSM)).add(orientationValues);
    }

    /**
     * This order decides which matcher wins when several accept the same token.
     */
    private void initVecOMSMPatternMatcher() {
        mVecOMSMPatternMatcher.add(new OMSMPatternMatcherDD());
        mVecOMSMPatternMatcher.add(new OMSMPatternMatcherDX());
        mVecOMSMPatternMatcher.add(new OMSMPatternMatcherXD());
        mVecOMSMPatternMatcher.add(new OMSMPatternMatcherXX());
    }

    public MaxxOrientationConfParser(MaxxConf conf) {
        mMaxxConf = conf;
        initVecOMSMPatternMatcher();
    }

    /**
     * Loads whenever the map is empty. On any runtime error the partially filled map is cleared
     * and the error rethrown, so the next call starts over.
     */
    public Map<Pair<Integer, Integer>, Vector<OrientationValuesInterface>> getInputOMSMOirientationValuesMap() {

        if (mInputOMSMOrientationValuesMap.isEmpty()) {
            try {
                loadOMSMValues(SECTION_ORIENTATION_CONF, KEY_INPUT_OMSM, mInputOMSMOrientationValuesMap);
            } catch (RuntimeException ex) {
                mInputOMSMOrientationValuesMap.clear();
                throw ex;
            }
        }

        return mInputOMSMOrientationValuesMap;
    }

    /**
     * Same lazy load and clear-on-error handling as the input map, using OUTPUT_OM_SM.
     */
    public Map<Pair<Integer, Integer>, Vector<OrientationValuesInterface>> getOutputOMSMOirientationValuesMap() {
        if (mOutputOMSMOrientationValuesMap.isEmpty()) {
            try {
                loadOMSMValues(SECTION_ORIENTATION_CONF, KEY_OUTPUT_OMSM, mOutputOMSMOrientationValuesMap);
            } catch (RuntimeException ex) {
                mOutputOMSMOrientationValuesMap.clear();
                throw ex;
            }
        }

        return mOutputOMSMOrientationValuesMap;
    }

    /**
     * 999 marks the delay as not loaded. A missing key gives 3, and a rejected value is logged and
     * replaced by 3, so after the first call the cached value is returned.
     */
    public int getInputOrientationSensorDataDelay() {
        if (INVALID_VALUE == mInputOrientationSensorDataDelay) {
            try {
                mInputOrientationSensorDataDelay = loadSensorDataDelay(KEY_INPUT_SENSOR_DATA_DELAY, getDefaultInputOrientationSensorDataDelay());
            } catch (RuntimeException ex) {
                MaxxLogger.Warning(ex.toString() + ", invalid input sendor data delay value. Now, apply default value");
                mInputOrientationSensorDataDelay = getDefaultInputOrientationSensorDataDelay();
            }
        }

        return mInputOrientationSensorDataDelay;
    }

    /**
     * Same caching and fallback as the input delay, using OUTPUT_SENSOR_DATA_DELAY.
     */
    public int getOutputOrientationSensorDataDelay() {
        if (INVALID_VALUE == mOutputOrientationSensorDataDelay) {
            try {
                mOutputOrientationSensorDataDelay = loadSensorDataDelay(KEY_OUTPUT_SENSOR_DATA_DELAY, getDefaultOutputOrientationSensorDataDelay());
            }
            catch (RuntimeException ex) {
                MaxxLogger.Warning(ex.toString()+", invalid output sendor data delay value. Now, apply default value");
                mOutputOrientationSensorDataDelay = getDefaultOutputOrientationSensorDataDelay();
            }
        }
        return mOutputOrientationSensorDataDelay;
    }

}
