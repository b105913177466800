/*
 * Parses one value string and returns whether it was accepted.
 */
package com.priteza.maxxutil.orientation;

public interface IConfigValueParser {
    public boolean parse(String strValue);
}
