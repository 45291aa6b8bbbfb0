package com.torvevia.mds.services.datafederator;

/**
 * Checks on the answers of the query server procedures.
 */
public final class SourceDefinerHelper
{
    private SourceDefinerHelper()
    {
    }

    /**
     * Fail when a procedure did not return the expected number of rows.
     */
    public static void checkRowCount(int expected, int actual, String query)
    {
        if (expected != actual)
        {
            throw new IllegalStateException("Procedure returned " + actual + " rows instead of " + expected + ": " + query);
        }
    }
}
