/*
 * Parses input of the form "digit:digit" into om and sm. The getters return 999 until a match
 * succeeds, and a failed match keeps the previous values.
 */
package com.priteza.maxxutil.orientation;

import com.priteza.maxxutil.MaxxLogger;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OMSMPatternMatcherDD implements OMSMPatternMatcherInterface {
    private int mOM = 999;
    private int mSM = 999;

    @Override
    public boolean isMatched(String input) {
        boolean isMatched = false;
        MaxxLogger.Debug("isMatched input " + input);
        // matches() needs the whole input to fit, and each group is one digit, so "10:2" does not
        // match.
        Matcher matcher = Pattern.compile("(\\d):(\\d)").matcher(input);
        if (matcher.matches()) {
            isMatched = true;
            mOM = Integer.parseInt(matcher.group(1));
            mSM = Integer.parseInt(matcher.group(2));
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
