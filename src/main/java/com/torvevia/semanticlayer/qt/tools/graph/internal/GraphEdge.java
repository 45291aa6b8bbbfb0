/*
 * An undirected pair of vertices that holds every join between their two tables. Other code in the
 * package fills startVertex and endVertex once the edge's direction is known.
 */
package com.torvevia.semanticlayer.qt.tools.graph.internal;

import com.torvevia.mds.datafoundation.Join;

import java.util.ArrayList;
import java.util.List;

/**
 * An edge of the join graph: the joins between two tables. Once oriented by the cardinalities of its joins,
 * the edge goes from the table on the many side (startVertex) to the table on the one side (endVertex).
 */
public class GraphEdge {
    public final GraphVertex leftVertex;
    public final GraphVertex rightVertex;
    /**
     * The list is public and also returned live by getJoins, so callers add joins to it directly.
     */
    public final ArrayList<Join> dfJoins = new ArrayList<Join>();
    /**
     * These stay null until the edge is oriented.
     */
    GraphVertex startVertex = null;
    GraphVertex endVertex = null;

    public GraphEdge(GraphVertex leftVertex, GraphVertex rightVertex) {
        this.leftVertex = leftVertex;
        this.rightVertex = rightVertex;
    }

    public List<Join> getJoins() {
        return dfJoins;
    }

    public boolean links(GraphVertex v1, GraphVertex v2) {
        // The order of the vertices does not matter, and vertices are compared by identity.
        return (leftVertex == v1 && rightVertex == v2) || (leftVertex == v2 && rightVertex == v1);
    }

    /**
     * @return the other vertex of the edge, <code>null</code> if the given one is not on the edge.
     */
    public GraphVertex otherVertex(GraphVertex vertex) {
        if (vertex == leftVertex) {
            return rightVertex;
        }
        return vertex == rightVertex ? leftVertex : null;
    }

    @Override
    public String toString() {
        return leftVertex + "-" + rightVertex;
    }
}
