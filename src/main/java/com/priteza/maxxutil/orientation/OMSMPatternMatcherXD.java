/*
 * Parses "X:digit" into om of -3 (don't care) and sm equal to the digit. The getters return 999
 * until a match succeeds, and a failed match keeps earlier values.
 */
package com.priteza.maxxutil.orientation;

import com.priteza.maxxutil.MaxxLogger;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OMSMPatternMatcherXD implements OMSMPatternMatcherInterface {
    private int mOM = 999;
    private int mSM = 999;

    @Override
    public boolean isMatched(String input) {
        boolean isMatched = false;
        MaxxLogger.Debug("isMatched input " + input);
        // Whole-input match with one digit, so "X:12" fails.
        Matcher matcher = Pattern.compile("X:(\\d)").matcher(input);
        if (matcher.matches()) {
            isMatched = true;
            mOM = -3;
            mSM = Integer.parseInt(matcher.group(1));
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
