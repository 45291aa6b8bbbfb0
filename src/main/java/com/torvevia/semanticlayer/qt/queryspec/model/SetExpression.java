/*
 * Base of every kind of member set; the excluded flag says whether the set's members are taken out
 * of the selection.
 */
package com.torvevia.semanticlayer.qt.queryspec.model;

/**
 * A set of members of a member selection, included or excluded.
 */
public interface SetExpression {
    public boolean isExcluded();

    public void setExcluded( boolean Excluded );
}
