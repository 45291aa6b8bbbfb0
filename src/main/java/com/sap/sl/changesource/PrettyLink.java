/*
 * Formats a Link as its id and shortened name, followed by its linked expressions in braces, each
 * formatted by PrettyDPExpression. of returns null for a null link, so the result can go straight
 * into a format call.
 */
package com.sap.sl.changesource;

import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.Link;

final class PrettyLink extends PrettyHelper {
    private final Link link;

    private PrettyLink(final Link link) {
        this.link = link;
    }

    public static PrettyLink of(final Link link) {
        if (link == null) return null;

        return new PrettyLink(link);
    }

    @Override
    public String toString() {
        final String header = String.format("Link{%s, [%s]}", link.getID(), shortName(link.getName(), 20));
        final StringBuilder sb = new StringBuilder(header);

        sb.append("={");
        // The flag puts a separator only between items: three expressions give "={A, B, C}", and
        // an empty list gives "={}".
        boolean needsSeparator = false;
        for (final DPExpression dpExpression : link.getLinkedExpressions()) {
            if (needsSeparator) {
                sb.append(", ");
            }

            sb.append(PrettyDPExpression.of(dpExpression));
            needsSeparator = true;
        }
        sb.append("}");
        
        return sb.toString();
    }
}
