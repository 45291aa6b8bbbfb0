package com.torvevia.semanticlayer.qt.tools.graph.internal;

/**
 * A vertex of the join graph: a table, or a group of tables in loops.
 */
public abstract class GraphVertex {
    /**
     * @return <code>true</code> if the vertex is, or holds, the table of the given identifier.
     */
    public abstract boolean containsTable(String tableIdentifier);
}
