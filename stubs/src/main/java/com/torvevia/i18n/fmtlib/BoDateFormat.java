// Stand-in for the outside i18n library: writes dates in a default format of a locale, handed on to java.text.DateFormat.
package com.torvevia.i18n.fmtlib;

import com.torvevia.i18n.timelib.BoCalendarTime;

import java.text.DateFormat;

public final class BoDateFormat {

    private final BoSettings settings;

    private BoDateFormat(BoSettings settings) {
        this.settings = settings;
    }

    public static BoDateFormat createInstance(BoSettings settings, BoDefaultFormatStyle style) {
        return new BoDateFormat(settings);
    }

    public StringBuffer format(BoCalendarTime calendarTime) {
        DateFormat format = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM, settings.getLocale());
        format.setTimeZone(calendarTime.getTimeZone());
        return new StringBuffer(format.format(calendarTime.physicalTime().toDate()));
    }
}
