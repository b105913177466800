/*
 * Reads ORIENTATION_MECHANISM from the "Orientation-OM-SM-Config" section and returns
 * DISPLAY_MANAGER (0) or SENSOR (1). A missing key gives the default, a parse failure is logged
 * and gives the default, and any other number is replaced by the default.
 */
package com.priteza.maxxutil.orientation;

import com.priteza.maxxutil.MaxxConf;
import com.priteza.maxxutil.MaxxLogger;

public class OrientationMechanism {
    public static final int DISPLAY_MANAGER = 0;
    public static final int SENSOR = 1;
    /**
     * Exclusive upper bound for valid mechanisms.
     */
    public static final int MAX = 2;

    private static final String SECTION_ORIENTATION_CONF = "Orientation-OM-SM-Config";
    private static final String KEY_ORIENTATION_MECHANISM = "ORIENTATION_MECHANISM";

    public int getDefaultMechanism() {
        return DISPLAY_MANAGER;
    }

    public int getOrientationMechanism(MaxxConf conf) {
        int mechanism = getDefaultMechanism();
        try {
            mechanism =
                    Integer.parseInt(conf.getValue(SECTION_ORIENTATION_CONF, KEY_ORIENTATION_MECHANISM, Integer.toString(getDefaultMechanism())));
        } catch (Exception e) {
            MaxxLogger.Error("Parse orientation mechanism fail. Apply default mechanism. " + e);
        }
        // A value such as 5 or -1 falls back to 0.
        if (mechanism < 0 || mechanism >= MAX) {
            MaxxLogger.Warning("mechanism = " + mechanism + " from maxxconf is not supported, use default instead.");
            mechanism = getDefaultMechanism();
        }
        MaxxLogger.Debug("orientation mechanism = " + mechanism);
        return mechanism;
    }
}
