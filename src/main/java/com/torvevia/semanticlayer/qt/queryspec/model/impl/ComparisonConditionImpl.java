/*
 * Represents a query condition that compares its item with an ordered list of operands, using an
 * operator that starts at ComparisonOperator.NULL. The operands belong to the same query as the
 * condition: the copy constructor and setRequest rebind each OperandImpl to this condition's
 * request. accept hands the visitor to the condition first and then to each visitable operand in
 * list order.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.ValueObjectType;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.Operand;
import com.torvevia.semanticlayer.qt.queryspec.model.UniversePromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ConditionType;

import java.util.ArrayList;
import java.util.List;

/**
 * A condition that compares its business item with its operands.
 */
public class ComparisonConditionImpl extends ConditionImpl implements ComparisonCondition {
    /**
     * Stays at the enum's NULL constant until setComparisonOperator is called.
     */
    private ComparisonOperator comparisonOperator = ComparisonOperator.NULL;
    /**
     * getOperands returns this list itself; the add methods bind each new operand to the request
     * as they append it.
     */
    private final List<Operand> operands = new ArrayList<Operand>();

    public ComparisonConditionImpl(final BOQueryImpl req) {
        super(req);
        // The condition type is set to COMPARISON when the condition is created.
        setConditionType(ConditionType.COMPARISON);
    }

    /**
     * Copies a condition into the given query; the operands of a comparison are copied with it.
     */
    public ComparisonConditionImpl(final ConditionImpl other, final BOQueryImpl req) {
        super(other, req);
        // Copying from a condition that is not a comparison keeps only the base fields, leaving
        // the operator at NULL and the operand list empty.
        if (other instanceof ComparisonConditionImpl) {
            ComparisonConditionImpl comparison = (ComparisonConditionImpl) other;
            this.comparisonOperator = comparison.comparisonOperator;
            for (Operand operand : comparison.operands) {
                this.operands.add(copyOperand(operand));
            }
        }
    }

    /**
     * @return a copy of the operand bound to the request of this condition; an operand of another kind is
     *         shared
     */
    private Operand copyOperand(Operand operand) {
        OperandImpl copy;
        if (operand instanceof ConstantOperandImpl) {
            copy = new ConstantOperandImpl((ConstantOperandImpl) operand);
        } else if (operand instanceof HierarchicalConstantOperandImpl) {
            copy = new HierarchicalConstantOperandImpl((HierarchicalConstantOperandImpl) operand);
        } else if (operand instanceof ObjectOperandImpl) {
            copy = new ObjectOperandImpl((ObjectOperandImpl) operand);
        } else if (operand instanceof DataProviderOperandImpl) {
            copy = new DataProviderOperandImpl((DataProviderOperandImpl) operand);
        } else if (operand instanceof QueryPromptOperandImpl) {
            copy = new QueryPromptOperandImpl((QueryPromptOperandImpl) operand);
        } else if (operand instanceof UniversePromptOperandImpl) {
            copy = new UniversePromptOperandImpl((UniversePromptOperandImpl) operand);
        } else if (operand instanceof SubQueryOperandImpl) {
            copy = new SubQueryOperandImpl((SubQueryOperandImpl) operand);
        } else {
            // An operand of any other kind is shared rather than copied, and it keeps the request
            // it had.
            return operand;
        }
        // The copy is rebound to this condition's request, so it no longer refers to the source
        // query.
        copy.setRequest(getRequest());
        return copy;
    }

    /**
     * @return <code>true</code> if the operand is a prompt of the universe (or of its data foundation)
     *         answered with hierarchical values
     */
    public boolean isHierarchicalPromptOperand(Operand operand, QueryUniverse queryUniverse) {
        if (!(operand instanceof UniversePromptOperand)) {
            return false;
        }
        String identifier = ((UniversePromptOperand) operand).getPromptIdentifier();
        // The universe is searched first; the prompts of the data foundation are looked at only
        // when the universe has no match.
        Prompt prompt = UniverseHelper.getPromptByIdentifier(queryUniverse.getUniverse(), identifier);
        if (prompt == null && queryUniverse.getDataFoundation() != null) {
            // The loop does not stop at a match, so when identifiers repeat, the last matching
            // prompt is used.
            for (Prompt candidate : queryUniverse.getDataFoundation().getPrompts()) {
                if (candidate.getIdentifier().equals(identifier)) {
                    prompt = candidate;
                }
            }
        }
        // A prompt without a default answer counts as not hierarchical.
        return prompt != null && prompt.getDefaultAnswer() != null
                && prompt.getDefaultAnswer().getValueObjectType() == ValueObjectType.HIERARCHICAL;
    }

    /** Binds the condition and its operands to the query. */
    @Override
    public void setRequest(BOQueryImpl request) {
        super.setRequest(request);
        // Only OperandImpl operands can be rebound; any other Operand keeps its own request.
        for (Operand operand : operands) {
            if (operand instanceof OperandImpl) {
                ((OperandImpl) operand).setRequest(request);
            }
        }
    }

    @Override
    public ComparisonOperator getComparisonOperator() {
        return comparisonOperator;
    }

    @Override
    public void setComparisonOperator(ComparisonOperator operator) {
        this.comparisonOperator = operator;
    }

    @Override
    public List<Operand> getOperands() {
        return operands;
    }

    @Override
    public ConstantOperandImpl addConstantOperand() {
        ConstantOperandImpl operand = new ConstantOperandImpl(getRequest());
        operands.add(operand);
        return operand;
    }

    @Override
    public SubQueryOperandImpl addSubQueryOperand() {
        SubQueryOperandImpl operand = new SubQueryOperandImpl(getRequest());
        operands.add(operand);
        return operand;
    }

    @Override
    public Object accept(BOQueryVisitor visitor) {
        // The visitor's result for the condition itself is returned; the results of visiting the
        // operands are dropped.
        Object result = super.accept(visitor);
        for (Operand operand : operands) {
            if (operand instanceof IVisitable) {
                ((IVisitable) operand).accept(visitor);
            }
        }
        return result;
    }

    @Override
    public String toString() {
        return getItemIdentifier() + " " + comparisonOperator + " " + operands;
    }

    @Override
    public boolean equals(Object obj) {
        if (!super.equals(obj))
            return false;
        // Equality adds the operator and the operands, compared in list order, to what
        // super.equals checks.
        ComparisonConditionImpl other = (ComparisonConditionImpl) obj;
        return comparisonOperator == other.comparisonOperator && operands.equals(other.operands);
    }

    @Override
    public int hashCode() {
        // The operator is left out of the hash, so two conditions that differ only in their
        // operator have the same hash code but are not equal.
        return 31 * super.hashCode() + operands.hashCode();
    }
}
