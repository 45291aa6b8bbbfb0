/*
 * Holds one default date, fixed from the clock on init or on first use, and formats it in English
 * for a connection's date pattern.
 */
package com.torvevia.semanticlayer.qt.internal;

/**
 * Gives the date a query selects in place of a date object that one of its combined queries lacks: the
 * time the creator was initialised, so all the queries of one generation select the same date.
 */
public class DefaultDateCreator {
    private QTDate defaultDate = null;

    /** Fixes the default date to the current time. */
    public void init() {
        // The current time is stored as epoch milliseconds text, which QTDate reads through its
        // numeric branch.
        defaultDate = new QTDate(Long.toString(System.currentTimeMillis()));
    }

    /**
     * @param dateFormat the date format of the connection
     * @return the default date in that format
     */
    public String getDefaultDate(String dateFormat) {
        if (defaultDate == null) {
            init();
        }
        return defaultDate.format(dateFormat, "en");
    }
}
