/*
 * Lists the three kinds of alias that generated SQL can give a table.
 */
package com.torvevia.semanticlayer.qt.sql.enums.internal;

/**
 * Kinds of alias a generated SQL statement gives to a table.
 */
public enum AliasType {
    VIEW, SYNCHRONISATION, COMPLEX_NAME
}
