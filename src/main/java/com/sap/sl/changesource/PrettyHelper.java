/*
 * Holds helpers shared by the trace printers; shortName keeps long names short in trace lines.
 */
package com.sap.sl.changesource;

/**
 * Base of the printers that show model objects in traces.
 */
abstract class PrettyHelper {

    /**
     * Returns the name cut to at most <code>maxLength</code> characters, the last three being
     * "..." when it is cut; a null name stays null.
     */
    protected static String shortName(final String name, final int maxLength) {
        if (name == null || name.length() <= maxLength) {
            return name;
        }
        // maxLength must be at least 3 here. With maxLength 10, "SalesRevenueQ1" becomes
        // "SalesRe...".
        return name.substring(0, maxLength - 3) + "...";
    }
}
