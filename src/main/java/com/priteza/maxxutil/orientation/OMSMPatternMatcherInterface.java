/*
 * isMatched tests a string; getOM and getSM then return the values it parsed.
 */
package com.priteza.maxxutil.orientation;

public interface OMSMPatternMatcherInterface {
    boolean isMatched(String input);
    int getOM();
    int getSM();
}
