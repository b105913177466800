/*
 * Matches only the exact string "X:X" and then sets om and sm both to -3 (don't care). The getters
 * return 999 until such a match.
 */
package com.priteza.maxxutil.orientation;

import com.priteza.maxxutil.MaxxLogger;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OMSMPatternMatcherXX implements OMSMPatternMatcherInterface {
    private int mOM = 999;
    private int mSM = 999;

    @Override
    public boolean isMatched(String input) {
        boolean isMatched = false;
        MaxxLogger.Debug("isMatched input " + input);
        // A plain literal pattern; input must equal "X:X" exactly.
        Matcher matcher = Pattern.compile("X:X").matcher(input);
        if (matcher.matches()) {
            isMatched = true;
            mOM = -3;
            mSM = -3;
        }
        return isMatched;
    }

    @Override
    public int getOM() {
        return mOM;
    }

    @Override
    public int getSM() {
        return mSM;
    }
}
