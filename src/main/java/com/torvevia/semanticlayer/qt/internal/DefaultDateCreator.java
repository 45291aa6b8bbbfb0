package com.torvevia.semanticlayer.qt.internal;

/**
 * Gives the date a query selects in place of a date object that one of its combined queries lacks: the
 * time the creator was made, so all the queries of one generation select the same date.
 */
public class DefaultDateCreator {
    private final QTDate defaultDate = new QTDate(Long.toString(System.currentTimeMillis()));

    /**
     * @param dateFormat the date format of the connection
     * @return the default date in that format
     */
    public String getDefaultDate(String dateFormat) {
        return defaultDate.format(dateFormat, "en");
    }
}
