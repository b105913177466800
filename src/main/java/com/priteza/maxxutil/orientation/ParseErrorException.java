/*
 * Unchecked exception carrying a parse error message, so callers need not declare it.
 */
package com.priteza.maxxutil.orientation;

public class ParseErrorException extends RuntimeException{
    public ParseErrorException(String e) {
        super(e);
    }
}
