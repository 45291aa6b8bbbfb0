/*
 * Leaf node of the catalog tree that wraps one column description of a table. The connection, the
 * qualified name and the printed form are all taken from its table. canHaveChildren is false, so
 * tree code does not try to populate it.
 */
package com.torvevia.mds.services.relational.catalog;

import com.torvevia.connectionserver.ColumnInfo;
import com.torvevia.connectionserver.InputColumn;

/**
 * A column of a catalog table. It has no children.
 */
public class CSColumn extends CSElement<CSElement<?>>
{
    private final CSTable csTable;
    private final ColumnInfo column;

    public CSColumn(CSTable csTable, ColumnInfo column)
    {
        this.csTable = csTable;
        this.column = column;
    }

    @Override
    public CSConnection getCSConnection()
    {
        return this.csTable.getCSConnection();
    }

    @Override
    public CSElement<?> getParent()
    {
        return this.csTable;
    }

    public CSTable getCSTable()
    {
        return this.csTable;
    }

    /**
     * Returns the column as the connection server describes it.
     */
    public ColumnInfo getColumn()
    {
        return this.column;
    }

    @Override
    public String getName()
    {
        return this.column.Name();
    }

    /**
     * Tells whether the column takes an input value (columns of table functions).
     */
    public boolean isInput()
    {
        // A null InputColumn and NOINPUT both mean an ordinary output column.
        return this.column.InputColumn() != null && this.column.InputColumn() != InputColumn.NOINPUT;
    }

    /**
     * Returns the delimited name of this column, qualified by its table.
     */
    public String getFullyQualifiedName()
    {
        // The table builds the delimited text from this column.
        return this.csTable.getFullyQualifiedName(this);
    }

    @Override
    public boolean canHaveChildren()
    {
        return false;
    }

    @Override
    public String toString()
    {
        // Quotes the column name itself and prefixes the table's own text, so a table printing as
        // T and a column COL give T."COL".
        return this.csTable.toString() + '.' + '"' + getName() + '"';
    }
}
