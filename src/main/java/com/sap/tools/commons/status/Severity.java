/*
 * The five severities in a fixed order.
 */
package com.sap.tools.commons.status;

/**
 * The severity of a status. The declaration order sets precedence (see
 * StatusHelper.getType); each constant also has a bit value so that several severities can be
 * combined into a mask and tested with {@link #match(int)}.
 */
public enum Severity {
    OK, INFO, WARNING, ERROR, CANCEL;

    public int getValue() {
        // Gives one bit per constant: OK 1, INFO 2, WARNING 4, ERROR 8, CANCEL 16. Reordering or
        // inserting constants changes these values.
        return 1 << ordinal();
    }

    /**
     * Tells whether this severity is one of those in the mask.
     */
    public boolean match(int mask) {
        // For example, the mask 12 (WARNING with ERROR) matches WARNING and ERROR but not INFO.
        return (mask & getValue()) != 0;
    }
}
