/*
 * Builds a table from (om, sm) pairs to a bitmask of tags out of a MaxxConf, then answers mask
 * queries with wildcard fallback. The constructor calls parseConf, which asks OrientationMechanism
 * for the mechanism and fills the one shared map. For the display-manager mechanism it ORs the tag
 * masks that DisplayManagerRotationConfParser groups per pair. For the sensor mechanism it scans
 * "OUTPUT_OM_SM_" sections for a TAG key. getOrientationTagMask tries the exact pair, then (-3,
 * sm), then (om, -3), and otherwise gives 0, where -3 marks an "X" (don't care) position.
 */
package com.priteza.maxxutil.orientation;

import android.util.Pair;

import com.priteza.maxxutil.MaxxConf;
import com.priteza.maxxutil.MaxxLogger;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

public class MaxxOrientationTagConf {

    /**
     * Key is (om, sm) with -3 standing for "X"; value is the OR of every tag bit configured for
     * that pair.
     */
    private HashMap<Pair<Integer, Integer>, Integer> mMapOmSmPairToTagMask = new HashMap<>();

    public MaxxOrientationTagConf(MaxxConf conf) {
        // parseConf fails only on a null conf; the object is still built with an empty map, which
        // callers can detect through isEmpty.
        if (!parseConf(conf)) {
            MaxxLogger.Debug("MaxxOrientationTagConf parse conf file failed.");
        }
    }

    private boolean parseConf(MaxxConf conf) {
        if (conf == null) return false;
        // getOrientationMechanism clamps its result to DISPLAY_MANAGER or SENSOR, so the default
        // branch is reached by no value it returns.
        int mechanism = new OrientationMechanism().getOrientationMechanism(conf);
        switch(mechanism) {
            case OrientationMechanism.DISPLAY_MANAGER:
                parseDisplayManagerMechanism(conf);
                break;
            case OrientationMechanism.SENSOR:
                parseSensorMechanism(conf);
                break;
            default:
                break;
        }

        return true;
    }

    private void parseDisplayManagerMechanism(MaxxConf conf) {
        HashMap<Pair<Integer, Integer>, Vector<OrientationValuesInterface>> orientationValuesMap =
                new DisplayManagerRotationConfParser(conf).getOutputOMSMOirientationValuesMap();
        for (Map.Entry<Pair<Integer, Integer>, Vector<OrientationValuesInterface>> vectorEntry : orientationValuesMap.entrySet()) {
            // Tag masks of all entries for one pair are ORed, e.g. 0b001 and 0b100 give 0b101; an
            // empty vector stores 0.
            int tagMask = 0;
            for (int i = 0; i < vectorEntry.getValue().size(); i++) {
                tagMask |= vectorEntry.getValue().get(i).getTagMask();
            }
            mMapOmSmPairToTagMask.put(vectorEntry.getKey(), tagMask);
        }
    }

    private void parseSensorMechanism(MaxxConf conf) {
        String omSmDelimiter = ":";
        for (String section : conf.getSections().keySet()) {
            if (section.contains("OUTPUT_OM_SM_")) {
                // Takes the text between the prefix and the last '-', e.g. "OUTPUT_OM_SM_1:X-2"
                // gives "1:X"; without a '-' after the prefix, substring throws
                // StringIndexOutOfBoundsException.
                String omsm = section.substring("OUTPUT_OM_SM_".length(), section.lastIndexOf('-')); //string om:sm;
                String[] omsmSplitted = omsm.split(omSmDelimiter); // split string into two parts, om and sm

                // "X" means don't care, stored as -3
                int om = omsmSplitted[0].equals("X") ? -3 : Integer.valueOf(omsmSplitted[0]);
                // Input without a ':' throws ArrayIndexOutOfBoundsException here, and a part that
                // is neither "X" nor an integer throws NumberFormatException.
                int sm = omsmSplitted[1].equals("X") ? -3 : Integer.valueOf(omsmSplitted[1]);

                Properties p = conf.getProperties(section);
                if(p.containsKey("TAG")) {
                    // The tag is a bit index: tag 3 becomes bit 1 << 3 = 0b1000, and Java takes
                    // the shift count modulo 32.
                    int tag = Integer.valueOf(p.getProperty("TAG", "-1"));
                    MaxxLogger.Debug("Orientation tag found: " + tag);

                    int tagMask = 0;
                    Pair omSmPair = Pair.create(om, sm);
                    // Several sections may name the same pair, so the existing mask is merged
                    // rather than replaced: 0b0010 plus tag 3 stores 0b1010.
                    if (mMapOmSmPairToTagMask.containsKey(omSmPair)) {
                        tagMask = mMapOmSmPairToTagMask.get(omSmPair);
                    }
                    mMapOmSmPairToTagMask.put(Pair.create(om, sm), tagMask | (1 << tag));
                }
            }
        }
    }

    /**
     * Only the first matching key counts, with no merging: if the map holds (-3, 2) and (1, -3),
     * query (1, 2) returns the (-3, 2) mask. A (-3, -3) key is found only by querying (-3, -3)
     * directly.
     */
    public int getOrientationTagMask(int om, int sm) {
        int resultTagMask = 0;
        if(!mMapOmSmPairToTagMask.isEmpty()) {
            if(mMapOmSmPairToTagMask.containsKey(Pair.create(om, sm))) {
                resultTagMask = mMapOmSmPairToTagMask.get(Pair.create(om, sm));
            } else if(mMapOmSmPairToTagMask.containsKey(Pair.create(-3, sm))) {
                resultTagMask = mMapOmSmPairToTagMask.get(Pair.create(-3, sm));
            } else if(mMapOmSmPairToTagMask.containsKey(Pair.create(om, -3))) {
                resultTagMask = mMapOmSmPairToTagMask.get(Pair.create(om, -3));
            }
        }
        return resultTagMask;
    }

    /**
     * True when nothing was parsed: a null conf, or no section produced a pair.
     */
    public boolean isEmpty() {
        return mMapOmSmPairToTagMask.isEmpty();
    }
}
