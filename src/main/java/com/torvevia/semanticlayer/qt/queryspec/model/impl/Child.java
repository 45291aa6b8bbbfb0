package com.torvevia.semanticlayer.qt.queryspec.model.impl;

/**
 * A child node that knows its parent node.
 * 
 * @param <P> the type of the parent node.
 */
public interface Child<P> {
    /**
     * Sets the parent of this node.
     * 
     * @param parent the parent node, <code>null</code> for a root.
     */
    public void setParent(P parent);
}
