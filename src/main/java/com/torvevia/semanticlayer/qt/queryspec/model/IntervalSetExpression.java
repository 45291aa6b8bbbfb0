/*
 * Describes a range of members at one granularity level. Each end of the range has a list of texts
 * plus a single key and a single caption. Two flags say whether ancestors and missing periods are
 * included.
 */
package com.torvevia.semanticlayer.qt.queryspec.model;

import java.util.List;

/**
 * The set of the members between a start and an end member, at a granularity level.
 */
public interface IntervalSetExpression extends SetExpression {
    public String getGranularityLevelIdentifier();

    public void setGranularityLevelIdentifier( String Identifier );

    /**
     * The start and end texts are lists, appended one text at a time, while the keys and captions
     * are single strings set as a whole.
     */
    public void addMemberStartText( String Text );

    public List<String> getMemberStartTexts();

    public void addMemberEndText( String Text );

    public List<String> getMemberEndTexts();

    public String getMemberStartKey();

    public void setMemberStartKey( String Key );

    public String getMemberEndKey();

    public void setMemberEndKey( String Key );

    public String getMemberStartCaption();

    public void setMemberStartCaption( String Caption );

    public String getMemberEndCaption();

    public void setMemberEndCaption( String Caption );

    public boolean isWithAncestors();

    public void setWithAncestors( boolean WithAncestors );

    public boolean isWithMissingPeriods();

    public void setWithMissingPeriods( boolean WithMissingPeriods );
}
