/*
 * Pairs a list of measure identifiers with a list of group-by object identifiers. contains tests a
 * single identifier, and getIdentifier returns a numeric identity.
 */
package com.torvevia.semanticlayer.qt.queryspec.model;

import java.util.List;

/**
 * A grouping set of a query: measures and the objects they are grouped by.
 */
public interface GroupingSet {
    public List<String> getMeasuresIdentifier();

    public List<String> getGroupByObjectsIdentifier();

    public void addMeasureIdentifier( String Identifier );

    public void addGroupByObjectsIdentifiers( String Identifier );

    public boolean contains( String Identifier );

    public int getIdentifier();
}
