/*
 * Parses "digit:X" into om equal to the digit and sm of -3 (don't care). The getters return 999
 * until a match succeeds, and a failed match keeps the old values.
 */
package com.priteza.maxxutil.orientation;

import com.priteza.maxxutil.MaxxLogger;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OMSMPatternMatcherDX implements OMSMPatternMatcherInterface{
    private int mOM = 999;
    private int mSM = 999;

    @Override
    public boolean isMatched(String input) {
        boolean isMatched = false;
        MaxxLogger.Debug("isMatched input " + input);
        // Whole-input match; a lowercase "x" does not match.
        Matcher matcher = Pattern.compile("(\\d):X").matcher(input);
        if (matcher.matches()) {
            isMatched = true;
            mOM = Integer.parseInt(matcher.group(1));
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
