/*
 * Holds the constant values of an operand as an ordered list of AnswerValue members, plus two
 * flags marking the values as coming from a list of values or as a search pattern. The copy
 * constructor first lets OperandImpl copy its own state, then copies the member list and the
 * flags. Members can be added one by one, created in place through createMember, or cleared, and
 * the getter exposes the live list.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.ConstantOperand;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ParameterFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * <b>ConstantOperandImpl</b> implements the mutation of a constant operand
 */
public class ConstantOperandImpl extends OperandImpl implements ConstantOperand
{
    List<AnswerValue> members = new ArrayList<AnswerValue>();
    boolean isValuesFromLov = false;
    boolean isSearchPattern = false;

    public ConstantOperandImpl(final BOQueryImpl req)
    {
        super(req);
        members.clear();
    }

    public ConstantOperandImpl(final ConstantOperandImpl otherOp)
    {
        super(otherOp);

        copy(otherOp);

    }

    private OperandImpl copy(final ConstantOperandImpl rO)
    {
        members.clear();
        // Only the list is new; both operands hold the same AnswerValue instances, so editing a
        // member's content shows in both.
        members.addAll(rO.members);
        isValuesFromLov = rO.isValuesFromLov;
        isSearchPattern = rO.isSearchPattern;
        return this;
    }

    @Override
    public String toString()
    {
        StringBuilder s = new StringBuilder();
        s.append(members);
        return s.toString();
    }

    @Override
    public void addMember(final AnswerValue member)
    {
        members.add(member);
    }

    @Override
    public void clearMembers()
    {
        members.clear();
    }

    @Override
    public List<AnswerValue> getMembers()
    {
        return members;
    }

    @Override
    public AnswerValue createMember()
    {
        // The new value is appended before it is returned, so the caller fills it in place and
        // must not add it again.
        final AnswerValue member = ParameterFactory.eINSTANCE.createAnswerValue();
        members.add(member);
        return member;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        // Inherited operand state must match first. The two flags are not compared, so operands
        // that differ only in them are equal.
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        ConstantOperandImpl other = (ConstantOperandImpl) obj;
        if (members == null)
        {
            if (other.members != null)
                return false;
        }
        else if (!members.equals(other.members))
            return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((members == null) ? 0 : members.hashCode());
        return result;
    }

    @Override
    public boolean isSearchPattern()
    {
        return isSearchPattern;
    }

    @Override
    public boolean isValuesFromLov()
    {
        return isValuesFromLov;
    }

    @Override
    public void setSearchPattern(boolean isSearchPattern)
    {
        this.isSearchPattern = isSearchPattern;
    }

    @Override
    public void setValuesFromLov(boolean isValuesFromLov)
    {
        this.isValuesFromLov = isValuesFromLov;

    }
}
