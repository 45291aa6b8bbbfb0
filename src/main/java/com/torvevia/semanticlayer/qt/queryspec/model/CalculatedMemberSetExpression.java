/*
 * Names one calculated member by its identifier, as one set of a member selection.
 */
package com.torvevia.semanticlayer.qt.queryspec.model;

/**
 * A set that holds one calculated member of the universe.
 */
public interface CalculatedMemberSetExpression extends SetExpression {
    public String getCalculatedMemberIdentifier();

    public void setCalculatedMemberIdentifier( String Identifier );
}
