/*
 * Produces calendar-day strings for today, for the same day a hundred years ahead, and for January
 * 1st 1970. Each method builds a local calendar and formats its time with the calendar-day
 * formatter of the wrapped BICS application. Each returns null when the application supplies no
 * such formatter.
 */
package com.torvevia.mds.olap.protocol.bics;

import com.sap.ip.bi.base.application.IApplication;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.base.service.formatter.IFormatter;

import java.util.Calendar;
import java.util.TimeZone;

public final class BICSDateFormatter {

    private final IApplication bicsApp;
    /**
     * Created lazily on the first getFormattedToday call and reused afterwards; only its year,
     * month and day fields are set.
     */
    private Calendar gmtCalendar;

    public BICSDateFormatter(IApplication bicsApp) {
        this.bicsApp = bicsApp;
    }

    public String getFormattedToday() {
        Calendar localCalendar = Calendar.getInstance();
        // The GMT calendar is created once and kept, so later calls only reset its date fields
        // from the local calendar.
        if(this.gmtCalendar == null) {
            this.gmtCalendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        }
        this.gmtCalendar.set(localCalendar.get(Calendar.YEAR), localCalendar.get(Calendar.MONTH), localCalendar.get(Calendar.DATE));

        IFormatter formatter = this.bicsApp.getFormatter(ValueType.CALENDAR_DAY);
        if (formatter != null) {
            return formatter.formatObject(localCalendar.getTime());
        } else {
            return null;
        }
    }

    public String getFormattedFuture() {
        Calendar localCalendar = Calendar.getInstance();
        int year = localCalendar.get(Calendar.YEAR);
        int month = localCalendar.get(Calendar.MONTH);
        int day = localCalendar.get(Calendar.DATE);
        // Adds 100 to the year and keeps the month, day and time of day. A February 29 whose
        // target year is not a leap year rolls to March 1, because Calendar is lenient by default.
        localCalendar.set(year + 100, month, day);

        IFormatter formatter = this.bicsApp.getFormatter(ValueType.CALENDAR_DAY);
        if (formatter != null) {
            return formatter.formatObject(localCalendar.getTime());
        } else {
            return null;
        }
    }

    public String getFormattedPast() {
        Calendar localCalendar = Calendar.getInstance();
        // Hour, minute and second keep the current local time, and the default zone applies, so
        // this is not the epoch instant.
        localCalendar.set(1970, Calendar.JANUARY, 1);

        IFormatter formatter = this.bicsApp.getFormatter(ValueType.CALENDAR_DAY);
        if (formatter != null) {
            return formatter.formatObject(localCalendar.getTime());
        } else {
            return null;
        }
    }
}
