/*
 * Base for parsers that consume one configuration key and value, sharing the colon and comma
 * delimiters.
 */
package com.priteza.maxxutil.orientation;

public abstract class IConfigSingleLineParser {
    public static final String DELIMITER_COLON = ":";
    public static final String DELIMITER_COMMA = ",";

    abstract public void parse(String strKey, String strValue);
}
