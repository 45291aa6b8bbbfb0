/*
 * Formats a DPExpression as its EClass name, id and a name shortened to 20 by shortName. of
 * returns null for a null expression, so a format call prints "null".
 */
package com.sap.sl.changesource;

import com.sap.sl.dictionary.DPExpression;

final class PrettyDPExpression extends PrettyHelper {
    private final DPExpression dpExpr;

    private PrettyDPExpression(final DPExpression dpExpr) {
        this.dpExpr = dpExpr;
    }

    public static PrettyDPExpression of(final DPExpression dpExpr) {
        if (dpExpr == null) return null;

        return new PrettyDPExpression(dpExpr);
    }

    @Override
    public String toString() {
        return String.format("%s{%s, [%s]}",
            dpExpr.eClass().getName(), dpExpr.getID(), shortName(dpExpr.getName(), 20));
    }
}
