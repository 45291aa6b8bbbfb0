/*
 * Read-only view of one hierarchy member: where it sits (dimension, hierarchy, level and level
 * depth) and its name, caption and unique name.
 */
package com.torvevia.semanticlayer.qt.queryspec.model;

/**
 * A member of a hierarchy that a query refers to.
 */
public interface QueryMember {
    public String getDimensionIdentifier();

    public String getHierarchyIdentifier();

    public String getLevelIdentifier();

    public int getLevelDepth();

    public String getName();

    public String getCaption();

    public String getUniqueName();
}
