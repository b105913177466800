package com.priteza.maxxutil;

/**
 * Version of the current lib
 */
public class Version {
    /**
     * return the changelist version from where the library was built
     * @return the changelist version
     */
    public static String GetChangeListVersion() {
        // A constant fixed when the library is built, returned unchanged.
        return "1396460";
    }
}
