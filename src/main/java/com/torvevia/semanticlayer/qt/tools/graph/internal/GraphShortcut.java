/*
 * Models a shortcut join as an edge whose reducedPath list starts empty and is filled by callers
 * through the live list the getter returns.
 */
package com.torvevia.semanticlayer.qt.tools.graph.internal;

import java.util.ArrayList;

/**
 * A shortcut join: it links two tables directly where a longer path of joins links them too (its reduced
 * path). It replaces that path when the query needs no table in between.
 */
public class GraphShortcut extends GraphEdge {
    private final ArrayList<GraphEdge> reducedPath = new ArrayList<GraphEdge>();

    public GraphShortcut(GraphVertex leftVertex, GraphVertex rightVertex) {
        super(leftVertex, rightVertex);
    }

    public ArrayList<GraphEdge> getReducedPath() {
        return reducedPath;
    }
}
