/*
 * Models a comparison condition: an operator plus an ordered list of operands, which the add
 * methods create, bind to the condition's query and append. The copy constructor accepts any
 * condition but copies the operator and operands only from another comparison. Visiting walks the
 * condition first and then each visitable operand, and equality and hashing build on the base
 * condition.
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
     * Starts as NULL until setComparisonOperator is called.
     */
    private ComparisonOperator comparisonOperator = ComparisonOperator.NULL;
    private final List<Operand> operands = new ArrayList<Operand>();

    public ComparisonConditionImpl(final BOQueryImpl req) {
        super(req);
        // The type is fixed to COMPARISON here; RankConditionImpl overwrites it after this
        // constructor runs.
        setConditionType(ConditionType.COMPARISON);
    }

    /**
     * Copies a condition into the given query; the operands of a comparison are copied with it.
     */
    public ComparisonConditionImpl(final ConditionImpl other, final BOQueryImpl req) {
        super(other, req);
        // For a source that is not a comparison, the operator stays NULL and the operand list
        // stays empty.
        if (other instanceof ComparisonConditionImpl) {
            ComparisonConditionImpl comparison = (ComparisonConditionImpl) other;
            this.comparisonOperator = comparison.comparisonOperator;
            // Copies references only, so both conditions hold the same operand objects and a
            // change to one operand shows in both.
            this.operands.addAll(comparison.operands);
        }
    }

    /**
     * @return <code>true</code> if the operand is a prompt of the universe (or of its data foundation)
     *         answered with hierarchical values
     */
    public boolean isHierarchicalPromptOperand(Operand operand, QueryUniverse queryUniverse) {
        // Only universe prompt operands can be hierarchical; constants, sub-queries and every
        // other operand return false at once.
        if (!(operand instanceof UniversePromptOperand)) {
            return false;
        }
        String identifier = ((UniversePromptOperand) operand).getPromptIdentifier();
        Prompt prompt = UniverseHelper.getPromptByIdentifier(queryUniverse.getUniverse(), identifier);
        // The data foundation's prompts are searched only when the universe has no prompt with
        // this identifier and a data foundation exists.
        if (prompt == null && queryUniverse.getDataFoundation() != null) {
            for (Prompt candidate : queryUniverse.getDataFoundation().getPrompts()) {
                // There is no break, so if several prompts share the identifier, the last one
                // found is kept.
                if (candidate.getIdentifier().equals(identifier)) {
                    prompt = candidate;
                }
            }
        }
        // A prompt with no default answer counts as not hierarchical.
        return prompt != null && prompt.getDefaultAnswer() != null
                && prompt.getDefaultAnswer().getValueObjectType() == ValueObjectType.HIERARCHICAL;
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
        // The new operand is bound to the same query as this condition before it is appended.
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
        Object result = super.accept(visitor);
        for (Operand operand : operands) {
            // Operands that are not visitable are skipped; their visit results are dropped, and
            // only the condition's own result is returned.
            if (operand instanceof IVisitable) {
                ((IVisitable) operand).accept(visitor);
            }
        }
        return result;
    }

    @Override
    public String toString() {
        // Joins the item identifier, the operator and the operand list's own text with spaces.
        return getItemIdentifier() + " " + comparisonOperator + " " + operands;
    }

    @Override
    public boolean equals(Object obj) {
        if (!super.equals(obj))
            return false;
        ComparisonConditionImpl other = (ComparisonConditionImpl) obj;
        // Equal only when the base condition, the operator and the operands, in the same order,
        // all match.
        return comparisonOperator == other.comparisonOperator && operands.equals(other.operands);
    }

    @Override
    public int hashCode() {
        // The operator is left out of the hash; equal conditions still get equal hashes, because
        // equality requires equal operand lists.
        return 31 * super.hashCode() + operands.hashCode();
    }
}
