/*
 * Checked exception whose message names what was expected or went wrong, often with its index and
 * the whole text read.
 */
package com.torvevia.mds.services.parser.atfunction;

/**
 * Thrown when a text does not follow the syntax of @ functions.
 */
public class ParseException extends Exception {

    private static final long serialVersionUID = 1L;

    public ParseException(String message) {
        super(message);
    }
}
