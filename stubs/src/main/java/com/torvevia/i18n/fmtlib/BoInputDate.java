// Stand-in for the outside i18n library: reads dates with a date pattern, handed on to java.text.SimpleDateFormat.
package com.torvevia.i18n.fmtlib;

import com.torvevia.i18n.timelib.BoCalendarTime;
import com.torvevia.i18n.timelib.BoPhysicalTime;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class BoInputDate {

    private final BoSettings settings;

    private final String javaPattern;

    private BoInputDate(BoSettings settings, String javaPattern) {
        this.settings = settings;
        this.javaPattern = javaPattern;
    }

    public static BoInputDate createInstance(BoSettings settings, BoFmtPattern pattern) {
        return new BoInputDate(settings, toJavaPattern(pattern.firstSectionText()));
    }

    /**
     * Reads a date from the position; on success the calendar time holds it.
     */
    public boolean parse(String text, BoCalendarTime calendarTime, ParsePosition position) {
        SimpleDateFormat format = new SimpleDateFormat(javaPattern, settings.getLocale());
        format.setLenient(false);
        format.setTimeZone(calendarTime.getTimeZone());
        Date date = format.parse(text, position);
        if (date == null) {
            return false;
        }
        calendarTime.reset(BoPhysicalTime.fromDate(date));
        return true;
    }

    /**
     * Letters stay pattern letters; a character after a backslash and text in quotes are literal.
     */
    static String toJavaPattern(String boPattern) {
        StringBuilder java = new StringBuilder();
        for (int i = 0; i < boPattern.length(); i++) {
            char c = boPattern.charAt(i);
            if (c == '\\' && i + 1 < boPattern.length()) {
                appendLiteral(java, boPattern.charAt(++i));
            } else if (c == '\'') {
                int end = boPattern.indexOf('\'', i + 1);
                end = end < 0 ? boPattern.length() : end;
                for (int j = i + 1; j < end; j++) {
                    appendLiteral(java, boPattern.charAt(j));
                }
                i = end;
            } else if (Character.isLetter(c)) {
                java.append(c);
            } else {
                appendLiteral(java, c);
            }
        }
        return java.toString();
    }

    private static void appendLiteral(StringBuilder java, char c) {
        java.append(c == '\'' ? "''" : "'" + c + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }
}
