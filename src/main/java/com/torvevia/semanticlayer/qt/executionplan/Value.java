/*
 * Immutable pair of a prompt answer's SQL text and its data type; toString returns only the SQL
 * text, so the value can go straight into a generated statement.
 */
package com.torvevia.semanticlayer.qt.executionplan;

import com.sap.sl.parameter.DataType;

/**
 * A prompt answer value as written in SQL, with the data type it was written for.
 */
public class Value {
    private final String value;
    private final DataType type;

    public Value(String value, DataType type) {
        this.value = value;
        this.type = type;
    }

    /** @return the value as written in SQL */
    public String getValue() {
        return value;
    }

    public DataType getType() {
        return type;
    }

    @Override
    public String toString() {
        return value;
    }
}
