/*
 * Holds the mutable cursor state that a parser moves through while it scans one expression string.
 * That state is a set of character offsets, the qualifier words met so far and the expression
 * types found. Every index starts at 0 and the type array starts empty, so a fresh instance
 * describes a scan that has not begun. Callers read and advance these values in place rather than
 * passing them between methods.
 */
package com.torvevia.mds.services.parser.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * The positions a parser keeps while it goes through an expression.
 */
public class ParserVariables
{
    /**
     * Offset of the character the scan is now looking at.
     */
    private int currentIndex;

    /**
     * Offset where the text not yet copied or replaced begins.
     */
    private int firstUnhandledIndex;

    private int replaceStartIndex;

    private int eligibleFunctionStartIndex;

    private int kPromptEndIndex;

    private int potentialQualifiersEndIndex;

    /**
     * Final and returned as is by getPotentialQualifiers, so callers add and clear words on this
     * very list; potentialQualifiersEndIndex tells where those words end in the expression.
     */
    private final List<String> potentialQualifiers = new ArrayList<String>();

    /**
     * Starts as an empty array rather than null, so readers can loop over it before any types are
     * set.
     */
    private ExpressionType[] expressionTypes = new ExpressionType[0];

    public int getCurrentIndex()
    {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex)
    {
        this.currentIndex = currentIndex;
    }

    public int getFirstUnhandledIndex()
    {
        return firstUnhandledIndex;
    }

    public void setFirstUnhandledIndex(int firstUnhandledIndex)
    {
        this.firstUnhandledIndex = firstUnhandledIndex;
    }

    public int getReplaceStartIndex()
    {
        return replaceStartIndex;
    }

    public void setReplaceStartIndex(int replaceStartIndex)
    {
        this.replaceStartIndex = replaceStartIndex;
    }

    public int getEligibleFunctionStartIndex()
    {
        return eligibleFunctionStartIndex;
    }

    public void setEligibleFunctionStartIndex(int eligibleFunctionStartIndex)
    {
        this.eligibleFunctionStartIndex = eligibleFunctionStartIndex;
    }

    /**
     * Returns the end of the last prompt found by its key syntax; characters before it are handled.
     */
    public int getKPromptEndIndex()
    {
        return kPromptEndIndex;
    }

    public void setKPromptEndIndex(int kPromptEndIndex)
    {
        this.kPromptEndIndex = kPromptEndIndex;
    }

    public List<String> getPotentialQualifiers()
    {
        return potentialQualifiers;
    }

    public int getPotentialQualifiersEndIndex()
    {
        return potentialQualifiersEndIndex;
    }

    public void setPotentialQualifiersEndIndex(int potentialQualifiersEndIndex)
    {
        this.potentialQualifiersEndIndex = potentialQualifiersEndIndex;
    }

    public ExpressionType[] getExpressionTypes()
    {
        return expressionTypes;
    }

    public void setExpressionTypes(ExpressionType[] expressionTypes)
    {
        this.expressionTypes = expressionTypes;
    }
}
