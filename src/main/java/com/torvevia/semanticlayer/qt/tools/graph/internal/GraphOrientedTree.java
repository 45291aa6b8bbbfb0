/*
 * Builds a tree of join-graph vertices in which each node records its vertex and parent, and
 * registers itself with that parent when it is constructed. Children therefore only ever grow
 * through the constructor. Searches go down through containsVertex or up through isOnPathFromRoot,
 * and both compare vertices by identity.
 */
package com.torvevia.semanticlayer.qt.tools.graph.internal;

import java.util.ArrayList;

/**
 * A tree of the oriented join graph: from a fact table (the root) along the edges toward the tables on the
 * one side. A table reached along two paths appears twice in the tree.
 */
public class GraphOrientedTree {
    private final GraphVertex vertex;
    private final GraphOrientedTree parent;
    private final ArrayList<GraphOrientedTree> children = new ArrayList<GraphOrientedTree>();
    /**
     * Package-private and never filled by this class.
     */
    final ArrayList<GraphEdge> edges = new ArrayList<GraphEdge>();

    public GraphOrientedTree(GraphVertex vertex, GraphOrientedTree parent) {
        this.vertex = vertex;
        this.parent = parent;
        if (parent != null) {
            // Linking here is why a node built with a parent is already among that parent's
            // children; a null parent makes a root.
            parent.children.add(this);
        }
    }

    public GraphVertex getVertex() {
        return vertex;
    }

    public GraphOrientedTree getParent() {
        return parent;
    }

    public ArrayList<GraphOrientedTree> getChildren() {
        return children;
    }

    /**
     * @return <code>true</code> if the vertex is this node's or one of its descendants'.
     */
    public boolean containsVertex(GraphVertex v) {
        if (vertex == v) {
            return true;
        }
        for (GraphOrientedTree child : children) {
            if (child.containsVertex(v)) {
                return true;
            }
        }
        return false;
    }

    boolean isOnPathFromRoot(GraphVertex v) {
        // Walks from this node up through its ancestors to the root, this node included, so a
        // vertex on the path is found in at most depth + 1 steps.
        for (GraphOrientedTree node = this; node != null; node = node.parent) {
            if (node.vertex == v) {
                return true;
            }
        }
        return false;
    }
}
