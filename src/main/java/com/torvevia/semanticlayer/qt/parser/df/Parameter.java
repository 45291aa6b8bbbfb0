/*
 * Pairs a value with its DFDataType and writes it as a quoted SQL literal followed by the type.
 */
package com.torvevia.semanticlayer.qt.parser.df;

import com.torvevia.semanticlayer.qt.sql.enums.internal.DFDataType;

/**
 * A value bound to a native query, with its data federation type.
 */
public class Parameter {

    private final String value;
    private final DFDataType type;

    public Parameter(String value, DFDataType type) {
        this.value = value;
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public DFDataType getType() {
        return type;
    }

    @Override
    public String toString() {
        // Single quotes are doubled, and a null value is written as ''.
        return "'" + (value == null ? "" : value.replace("'", "''")) + "' " + type;
    }
}
