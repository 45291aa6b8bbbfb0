/*
 * Holds an ambiguous group as three public lists that callers fill directly: its member vertices,
 * the boundary ones among them, and its edges. Table lookups delegate to each member, and toString
 * prints the members.
 */
package com.torvevia.semanticlayer.qt.tools.graph.internal;

import java.util.ArrayList;

/**
 * An ambiguous group: tables joined in loops (a biconnected part of the join graph that holds a cycle),
 * where the joins between two tables of the group can take more than one path. Its boundary vertices are
 * the vertices of the group that are also joined to tables outside it.
 */
public class IAGVertex extends GraphVertex {
    public final ArrayList<GraphVertex> allVertices = new ArrayList<GraphVertex>();
    public final ArrayList<GraphVertex> boundaryVertices = new ArrayList<GraphVertex>();
    public final ArrayList<GraphEdge> edges = new ArrayList<GraphEdge>();

    @Override
    public boolean containsTable(String tableIdentifier) {
        // Asks each member in turn, so a table is found whether the member is a single table or
        // another group.
        for (GraphVertex v : allVertices) {
            if (v.containsTable(tableIdentifier)) {
                return true;
            }
        }
        return false;
    }

    public boolean containsVertex(GraphVertex vertex) {
        // Uses equals; the vertex classes shown do not override it, so this is identity.
        return allVertices.contains(vertex);
    }

    @Override
    public String toString() {
        return "IAG" + allVertices;
    }
}
