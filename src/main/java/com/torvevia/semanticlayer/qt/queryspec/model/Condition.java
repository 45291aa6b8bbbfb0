/*
 * Holds the settings of a leaf condition: its kind, the business item and its unique name, a
 * negation flag, and an aggregate applied to the item. It also holds correlation data with sets of
 * aggregation-level and correlated-axis identifiers, and a list of secondary item identifiers.
 */
package com.torvevia.semanticlayer.qt.queryspec.model;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.AggregateFunctionType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ConditionType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.CorrelationType;

import java.util.List;
import java.util.Set;

/**
 * A condition at a leaf of the condition tree, on the business item it names.
 */
public interface Condition {
    public ConditionType getConditionType();

    public void setConditionType( ConditionType Type );

    public String getItemIdentifier();

    public void setItemIdentifier( String Identifier );

    public String getUniqueName();

    public void setUniqueName( String UniqueName );

    /**
     * When true, the condition is negated.
     */
    public boolean getNot();

    public void setNot( boolean Not );

    public AggregateFunctionType getAggregateFunctionType();

    public void setAggregateFunctionType( AggregateFunctionType Type );

    public CorrelationType getCorrelationType();

    public void setCorrelationType( CorrelationType Type );

    /**
     * These identifiers are held in a Set, so adding the same identifier twice leaves one entry;
     * the same holds for the correlated axis.
     */
    public Set<String> getAggregationLevel();

    public void addAggregationLevel( String Identifier );

    public Set<String> getCorrelatedAxis();

    public void addCorrelatedAxis( String Identifier );

    /**
     * Adds an item, besides the main item, to the condition's list of secondary items.
     */
    public void addSecondaryItemIdentifier( String Identifier );

    public List<String> getSecondaryItemsIdentifierList();
}
