/*
 * Describes a set of members by a QuerySetType relative to one member. That member is identified
 * by its paths, level, caption and key, and a depth and a distance qualify the relation.
 */
package com.torvevia.semanticlayer.qt.queryspec.model;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.QuerySetType;

import java.util.List;

/**
 * A set of members given relative to one member (the member, its children, descendants...).
 */
public interface MemberSetExpression extends SetExpression {
    public QuerySetType getQuerySetType();

    public void setQuerySetType( QuerySetType Type );

    /**
     * Member paths are added to the list one at a time.
     */
    public void addMemberPath( String MemberPath );

    public List<String> getMemberPaths();

    public String getLevelIdentifier();

    public void setLevelIdentifier( String Identifier );

    public String getMemberCaption();

    public void setMemberCaption( String Caption );

    public String getMemberKey();

    public void setMemberKey( String Key );

    public int getMemberDepth();

    public void setMemberDepth( int Depth );

    public int getDistance();

    public void setDistance( int Distance );
}
