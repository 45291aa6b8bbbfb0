/*
 * Checked exception for script text that does not follow the parser's grammar.
 */
package com.torvevia.semanticlayer.qt.parser.df;

/**
 * Thrown when a data federation script does not follow the grammar of {@link MiniDfSqlParser}.
 */
public class ParseException extends Exception {

    private static final long serialVersionUID = 1L;

    public ParseException(String message) {
        super(message);
    }
}
