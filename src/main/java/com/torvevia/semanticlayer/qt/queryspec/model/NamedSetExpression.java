/*
 * Refers to a named set of the universe by its identifier, as one set of a member selection.
 */
package com.torvevia.semanticlayer.qt.queryspec.model;

/**
 * A set of members defined as a named set of the universe.
 */
public interface NamedSetExpression extends SetExpression {
    public String getNamedSetIdentifier();

    public void setNamedSetIdentifier( String Identifier );
}
