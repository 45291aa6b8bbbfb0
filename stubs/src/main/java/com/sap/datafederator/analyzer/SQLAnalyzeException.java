// Stand-in for the federation engine's SQL analyzer API: reads the column references, aggregates and result
// type of a mapping formula with a small expression parser of its own (no query engine behind it).
package com.sap.datafederator.analyzer;

/** A formula that the analyzer cannot read or type. */
public class SQLAnalyzeException extends Exception {
    private static final long serialVersionUID = 1L;

    public SQLAnalyzeException(String message) {
        super(message);
    }
}
