/*
 * Expands every @Aggregate_Aware call of an expression into one expression per combination of
 * choices, using a work list. Each pending expression has its first call replaced by each of the
 * call's choices in turn, and the copies go back on the list until no call is left. Only copies
 * are changed, never the given expression. Example: calls with 2 and 3 choices give 2 × 3 = 6
 * expressions.
 */
package com.torvevia.semanticlayer.qt.aggregateaware;

import com.torvevia.mds.toolkit.expression.AggregateAwareCall;
import com.torvevia.mds.toolkit.expression.AggregateAwarePart;
import com.torvevia.mds.toolkit.expression.BusinessSQLEncodedExpression;
import com.torvevia.mds.toolkit.expression.ExpressionFactory;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.toolkit.expression.ParsedTextPart;
import com.torvevia.mds.toolkit.expression.ReferenceType;

import org.eclipse.emf.ecore.util.EcoreUtil;

import java.util.ArrayList;

/**
 * Builds the combinations of the choices of the @Aggregate_Aware calls of an expression whose
 * object references are expanded: one expression per combination, in which each call is replaced
 * by the parts of the expression it chooses (by its text when the choice is not parsed).
 */
public class AggregateAwareCombinationsBuilder {

    private final BusinessSQLEncodedExpression expression;

    public AggregateAwareCombinationsBuilder(final BusinessSQLEncodedExpression expression) {
        this.expression = expression;
    }

    /** @return the combinations, the expression alone when it has no aware call */
    public ArrayList<BusinessSQLEncodedExpression> getExpressionsCombinations() {
        final ArrayList<BusinessSQLEncodedExpression> combinations = new ArrayList<BusinessSQLEncodedExpression>();
        final ArrayList<BusinessSQLEncodedExpression> pending = new ArrayList<BusinessSQLEncodedExpression>();
        pending.add(expression);
        // the first call left in an expression is replaced by each of its choices, until no call is left
        while (!pending.isEmpty()) {
            // Taking from the front makes the expansion breadth-first. For calls A(a1, a2) and
            // B(b1, b2) the output is a1b1, a1b2, a2b1, a2b2: the first call's choice varies
            // slowest.
            final BusinessSQLEncodedExpression expr = pending.remove(0);
            final int index = indexOfAwareCall(expr);
            final AggregateAwareCall call = index < 0 ? null
                    : (AggregateAwareCall) ((ParsedReferencePart) expr.getParsedParts().get(index)).getReferencedObject();
            // An expression with no call left, or whose first call has no choices, is final as it
            // stands; a call without choices stays in it.
            if (call == null || call.getParts().isEmpty()) {
                combinations.add(expr);
                continue;
            }
            for (final AggregateAwarePart choice : call.getParts()) {
                // Each choice gets its own deep copy of the expression, so no two results share
                // parts.
                final BusinessSQLEncodedExpression copy = EcoreUtil.copy(expr);
                copy.getParsedParts().remove(index);
                // The choice's parts go in from the call's old index onward, in their order. A
                // call at index 2 replaced by three parts leaves them at 2, 3 and 4.
                int position = index;
                if (choice.getBusinessExpression() != null) {
                    for (final ParsedPart part : choice.getBusinessExpression().getParsedParts()) {
                        copy.getParsedParts().add(position++, EcoreUtil.copy(part));
                    }
                } else if (choice.getExpression() != null) {
                    final ParsedTextPart text = ExpressionFactory.eINSTANCE.createParsedTextPart();
                    text.setText(choice.getExpression());
                    copy.getParsedParts().add(position, text);
                }
                // A choice can bring aware calls of its own, and a later pass expands them.
                pending.add(copy);
            }
        }
        return combinations;
    }

    /**
     * Returns the index of the first reference part of type AWARE_CALL, or -1 when there is none.
     */
    private static int indexOfAwareCall(final BusinessSQLEncodedExpression expr) {
        for (int i = 0; i < expr.getParsedParts().size(); i++) {
            final ParsedPart part = expr.getParsedParts().get(i);
            if (part instanceof ParsedReferencePart
                    && ((ParsedReferencePart) part).getReferenceType() == ReferenceType.AWARE_CALL) {
                return i;
            }
        }
        return -1;
    }
}
