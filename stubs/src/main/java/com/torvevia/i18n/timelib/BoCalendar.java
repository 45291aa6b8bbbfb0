// Stand-in for the outside i18n library: a calendar system.
package com.torvevia.i18n.timelib;

public enum BoCalendar {
    /** The ISO 8601 (proleptic Gregorian) calendar. */
    ISO8601
}
