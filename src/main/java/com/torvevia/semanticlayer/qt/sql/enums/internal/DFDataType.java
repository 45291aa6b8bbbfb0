/*
 * Lists the nine column data types known to the data federation layer.
 */
package com.torvevia.semanticlayer.qt.sql.enums.internal;

/**
 * Data types of the data federation layer.
 */
public enum DFDataType {
    STRING, INTEGER, DECIMAL, DOUBLE, DATE, TIME, TIMESTAMP, BOOLEAN, BLOB
}
