/*
 * Selects all the members of one level, named by the level's identifier.
 */
package com.torvevia.semanticlayer.qt.queryspec.model;

/**
 * The set of the members of one level.
 */
public interface LevelSetExpression extends SetExpression {
    public String getLevelIdentifier();

    public void setLevelIdentifier( String Identifier );
}
