/*
 * Wraps one data foundation table as a graph vertex, matching table identifiers against it and
 * printing its business name.
 */
package com.torvevia.semanticlayer.qt.tools.graph.internal;

import com.torvevia.mds.datafoundation.Table;

/**
 * The vertex of one table of the data foundation.
 */
public class TableVertex extends GraphVertex {
    public final Table dfTable;

    public TableVertex(Table dfTable) {
        this.dfTable = dfTable;
    }

    @Override
    public boolean containsTable(String tableIdentifier) {
        // A table without an identifier never matches, not even when null is asked for.
        return dfTable.getIdentifier() != null && dfTable.getIdentifier().equals(tableIdentifier);
    }

    @Override
    public String toString() {
        return dfTable.getBusinessName();
    }
}
