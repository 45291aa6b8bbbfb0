/*
 * Holds a list of constant answer values for a comparison. Two flags say whether the values are
 * matched as a search pattern and whether they come from a list of values.
 */
package com.torvevia.semanticlayer.qt.queryspec.model;

import com.sap.sl.parameter.AnswerValue;

import java.util.List;

/**
 * An operand that holds constant values.
 */
public interface ConstantOperand extends Operand {
    public void addMember( AnswerValue Member );

    public void clearMembers();

    public List<AnswerValue> getMembers();

    public AnswerValue createMember();

    public boolean isSearchPattern();

    public void setSearchPattern( boolean SearchPattern );

    public boolean isValuesFromLov();

    public void setValuesFromLov( boolean ValuesFromLov );
}
