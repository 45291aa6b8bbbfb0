/*
 * Base set expression that carries only an exclusion flag, together with a static check that a set
 * expression has the fields its kind requires. validate picks the kind by testing the argument's
 * interfaces in a fixed order, so an object implementing more than one of them is judged by the
 * first branch it matches. Anything that is none of the named kinds is treated as a
 * MemberSetExpression and checked by its query set type. Each failed check throws a
 * RuntimeException whose message names the missing part.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.CalculatedMemberSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.DepthSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.IntervalSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.LevelSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.NamedSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.PromptSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.SetExpression;

public class SetExpressionImpl implements SetExpression {

    /**
     * Creates a new empty SetExpressionImpl
     */
    public SetExpressionImpl() {

    }

    /**
     * Copy constructor
     * 
     * @param setExpressionImpl
     */
    public SetExpressionImpl(SetExpressionImpl setExpressionImpl) {
        // The exclusion flag is the only state held here, so copying it copies the whole object.
        this.excluded = setExpressionImpl.excluded;

    }

    public void clear() {
        // Restores the state of a newly created instance, where the flag is false.
        this.excluded = false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.semanticlayer.qt.queryspec.model.SetExpression
     * #isExcluded()
     */
    public boolean isExcluded() {
        return excluded;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.semanticlayer.qt.queryspec.model.SetExpression
     * #setExcluded(boolean)
     */
    public void setExcluded(boolean isExcluded) {
        this.excluded = isExcluded;
    }
    
    private boolean excluded;

    /**
     * Throws on the first rule broken and returns normally when the expression passes; level,
     * prompt and depth expressions always pass.
     */
    public static void validate(SetExpression setExpression) throws RuntimeException {
        if (setExpression instanceof NamedSetExpression) {
            // A null identifier and an empty identifier are both rejected.
            if (((NamedSetExpression) setExpression).getNamedSetIdentifier() == null || ((NamedSetExpression) setExpression).getNamedSetIdentifier().length() == 0) {
                throw new RuntimeException("QuerySpecHelper.validate(): invalid expression: <<NamedSetIdentifier>> not defined for NamedSetSetExpression");
            }
        } else if (setExpression instanceof CalculatedMemberSetExpression) {
            if (((CalculatedMemberSetExpression) setExpression).getCalculatedMemberIdentifier() == null
                    || ((CalculatedMemberSetExpression) setExpression).getCalculatedMemberIdentifier().length() == 0) {
                throw new RuntimeException("QuerySpecHelper.validate(): invalid expression: <<CalculatedMemberIdentifier>> not defined for CalculatedMemberSetExpression");
            }
        } else if (setExpression instanceof IntervalSetExpression) {
            // Both ends of the interval need a non-empty key; for example start "A" with end "" is
            // rejected, while start "A" with end "B" passes.
            if (((IntervalSetExpression) setExpression).getMemberStartKey() == null
                    || (((IntervalSetExpression) setExpression).getMemberStartKey() != null && ((IntervalSetExpression) setExpression).getMemberStartKey().length() <= 0)
                    || ((IntervalSetExpression) setExpression).getMemberEndKey() == null
                    || (((IntervalSetExpression) setExpression).getMemberEndKey() != null && ((IntervalSetExpression) setExpression).getMemberEndKey().length() <= 0)) {
                throw new RuntimeException("QuerySpecHelper.validate(): invalid expression: <<Member>> not defined for IntervalSetExpression");
            }
        } else if (setExpression instanceof LevelSetExpression) {
            // nothing to validate
        } else if (setExpression instanceof PromptSetExpression) {
            // nothing to validate
        } else if (setExpression instanceof DepthSetExpression) {
            // nothing to validate
        } else {
            // A null argument matches no instanceof test and also arrives at this branch, as does
            // any type not tested above; a type that does not implement MemberSetExpression makes
            // this cast throw ClassCastException.
            MemberSetExpression memberSetExpression = (MemberSetExpression) setExpression;
            switch (memberSetExpression.getQuerySetType()) {
            // All the set types listed down to Parent start from one member, so each of them needs
            // a non-empty member key.
            case Ascendants:
            case Children:
            case Siblings:
            case DescendantsAll:
            case DescendantsByDistance:
            case DescendantsByLevel:
            case Member:
            case Ancestor:
            case Parent:
                if ((memberSetExpression.getMemberKey() == null || (memberSetExpression.getMemberKey() != null && memberSetExpression.getMemberKey().length() <= 0))) {
                    throw new RuntimeException("QuerySpecHelper.validate(): invalid expression: <<Member>> not defined for " + memberSetExpression.getQuerySetType());
                }
                break;
            // Covers every member of the hierarchy, so no key or distance is needed.
            case HierarchyMembers:
                break; // nothing to do
            case HierarchyMembersByDistance:
                // Zero is accepted and only negative distances are rejected, so a distance of 0
                // passes and -1 throws.
                if (memberSetExpression.getDistance() < 0) {
                    throw new RuntimeException("QuerySpecHelper.validate(): invalid distance for " + memberSetExpression.getQuerySetType());
                }
                break;
            // Any query set type not listed above is rejected, so adding a new type means adding a
            // case here before validate will accept it.
            default:
                throw new RuntimeException("QuerySpecHelper.validate() not implemented for " + ((MemberSetExpression) setExpression).getQuerySetType());
            }
        }
    }

}
