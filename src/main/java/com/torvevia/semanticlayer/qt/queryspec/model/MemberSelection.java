/*
 * Holds a hierarchy member selection as an ordered list of set expressions for one dimension, each
 * set included or excluded. Typed factory methods build an expression of each kind from its
 * fields. An optional completion object is kept alongside the list.
 */
package com.torvevia.semanticlayer.qt.queryspec.model;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.QuerySetType;
import com.sap.sl.parameter.AnswerValue;

import java.util.List;

/**
 * The members of a hierarchy that a result object holds: a list of set expressions.
 */
public interface MemberSelection extends QueryExpression {
    public String getIdentifier();

    public void setIdentifier( String Identifier );

    public String getDimensionIdentifier();

    public void setDimensionIdentifier( String Identifier );

    public List<SetExpression> getSetExpressions();

    public void clearSetExpressions();

    public boolean addSetExpression( SetExpression Expression );

    public boolean removeSetExpression( SetExpression Expression );

    public boolean isEquivalentExist( SetExpression Expression );

    public boolean CompactSetExpressions();

    public SetExpression newSetExpression();

    /**
     * Each add method of this form takes the excluded flag plus the fields of one set kind, and
     * returns the expression it built.
     */
    public SetExpression addCalculatedMemberSetExpression( boolean Excluded, String CalculatedMemberIdentifier );

    public SetExpression addIntervalSetExpression( boolean Excluded, String GranularityLevelIdentifier,
            List<String> MemberStartTexts, List<String> MemberEndTexts, String MemberStartKey, String MemberEndKey,
            String MemberStartCaption, String MemberEndCaption, boolean WithAncestors, boolean WithMissingPeriods );

    public SetExpression addLevelSetExpression( boolean Excluded, String LevelIdentifier );

    /**
     * Member sets take a set type, a level, a distance and a depth, and identify the member by its
     * paths, caption and key.
     */
    public SetExpression addMemberSetExpression( boolean Excluded, QuerySetType Type, String LevelIdentifier,
            int Distance, int MemberDepth, List<String> MemberPaths, String MemberCaption, String MemberKey );

    public SetExpression addNamedSetExpression( boolean Excluded, String NamedSetIdentifier );

    /**
     * Prompt sets take default answer values, a persistence flag, the question text and the
     * prompt's user position.
     */
    public SetExpression addPromptSetExpression( boolean Excluded, List<AnswerValue> DefaultValues,
            boolean Persistent, String Question, int UserPosition );

    public SetExpression addDepthSetExpression( boolean Excluded, int MaxLevelOrdinal );

    public boolean hasDepthSetExpression();

    /**
     * Pairs with getMemberSelectionCompletion; a selection may have no completion set.
     */
    public boolean hasMemberSelectionCompletion();

    public MemberSelectionCompletion getMemberSelectionCompletion();

    public void setMemberSelectionCompletion( MemberSelectionCompletion Completion );
}
