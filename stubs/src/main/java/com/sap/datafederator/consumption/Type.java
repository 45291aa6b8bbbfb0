// Stand-in for the federation engine's consumption API (the published federation layer: data sources, tables,
// views with their SQL definitions), with only the members that the publisher and the rewriter call.
package com.sap.datafederator.consumption;

/** Column types of the federation layer. */
public enum Type {
    STRING, INTEGER, DOUBLE, DECIMAL, BOOLEAN, DATE, TIME, TIMESTAMP, BLOB, NULL
}
