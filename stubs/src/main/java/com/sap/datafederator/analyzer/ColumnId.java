// Stand-in for the federation engine's SQL analyzer API: reads the column references, aggregates and result
// type of a mapping formula with a small expression parser of its own (no query engine behind it).
package com.sap.datafederator.analyzer;

/** A column reference of an expression: the table alias and the column name. */
public class ColumnId {
    private final String tableAlias;
    private final String columnName;

    public ColumnId(String tableAlias, String columnName) {
        this.tableAlias = tableAlias;
        this.columnName = columnName;
    }

    public String getTableAlias() { return tableAlias; }
    public String getColumnName() { return columnName; }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColumnId && tableAlias.equals(((ColumnId) o).tableAlias)
            && columnName.equals(((ColumnId) o).columnName);
    }

    @Override
    public int hashCode() {
        return tableAlias.hashCode() * 31 + columnName.hashCode();
    }
}
