// Stand-in for the federation engine's SQL analyzer API: reads the column references, aggregates and result
// type of a mapping formula with a small expression parser of its own (no query engine behind it).
package com.sap.datafederator.analyzer;

/** A column reference of an expression with its type (int form of tree.Type, java.sql.Types.OTHER until set). */
public class ColumnMetaData {
    private final ColumnId id;
    private int type = java.sql.Types.OTHER;

    public ColumnMetaData(ColumnId id) {
        this.id = id;
    }

    public ColumnId getId() { return id; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
}
