/*
 * Parses a date value once at construction, trying epoch milliseconds first and then three ISO
 * patterns, and keeps both the original text and the parsed date. format writes the parsed date in
 * GMT with a connection's pattern, or returns the original text when nothing could be parsed.
 */
package com.torvevia.semanticlayer.qt.internal;

import com.sap.sl.common.Field;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A date value of a query (epoch milliseconds, or an ISO date text), written in the date format of a
 * connection. Dates are read and written in GMT so that a day stays the same day.
 */
public class QTDate {
    private static final String[] ISO_FORMATS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"};

    private final String value;
    private final Date date;

    public QTDate(String value) {
        this.value = value;
        this.date = parse(value);
    }

    /** A date given by the text of a field. */
    public QTDate(Field value) {
        this(value == null ? null : value.getValue_2());
    }

    private static Date parse(String value) {
        if (value == null) {
            return null;
        }
        String text = value.trim();
        // A trimmed number, negative ones included, is read as epoch milliseconds before any
        // pattern is tried.
        try {
            return new Date(Long.parseLong(text));
        } catch (NumberFormatException e) {
            // not epoch milliseconds
        }
        // Patterns run from longest to shortest because DateFormat.parse may stop before the end
        // of the text; trying yyyy-MM-dd first would accept a date-time and drop its time.
        for (String pattern : ISO_FORMATS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ROOT);
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            // Non-lenient parsing rejects out-of-range fields such as month 13 instead of rolling
            // them over.
            format.setLenient(false);
            try {
                return format.parse(text);
            } catch (ParseException e) {
                // next pattern
            }
        }
        return null;
    }

    /**
     * @param pattern the date format of the connection: the letters of a {@link SimpleDateFormat} pattern, any
     *            other character (the quotes around a date included) written as it is
     * @param language the language of the month and day names
     * @return the date in the format, or the value itself when it is no date
     */
    public String format(String pattern, String language) {
        if (date == null || pattern == null) {
            return value;
        }
        // Doubling each single quote makes SimpleDateFormat print it as a literal, so a pattern
        // like 'yyyy-MM-dd' yields the date wrapped in quotes.
        SimpleDateFormat format = new SimpleDateFormat(pattern.replace("'", "''"), new Locale(language));
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(date);
    }
}
