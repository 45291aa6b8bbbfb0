package com.torvevia.dsl.services.query.impl;

import com.torvevia.i18n.fmtlib.BoDateFormat;
import com.torvevia.i18n.fmtlib.BoDefaultFormatStyle;
import com.torvevia.i18n.fmtlib.BoInputNumber;
import com.torvevia.i18n.fmtlib.BoSettings;
import com.torvevia.i18n.locale.BoLocale;
import com.torvevia.i18n.timelib.BoCalendar;
import com.torvevia.i18n.timelib.BoCalendarTime;
import com.torvevia.i18n.timelib.BoPhysicalTime;
import com.torvevia.i18n.timelib.BoTimeZone;
import com.sap.sl.common.Field;

import java.util.Date;
import java.util.Locale;

/**
 * Formats cell values for one locale. The formatters are built once in the constructor and reused
 * for every call.
 */
public class DataFormatters
{

    private Locale locale;
    private BoDateFormat dateTimeFormat;
    private BoInputNumber numberFormat;

    public DataFormatters(final Locale locale)
    {
        // locale must be non-null, since init reads its string form, e.g. "en_US" for Locale.US.
        this.locale = locale;
        init();
    }

    /**
     * this method formats a Field by using date and number formatter when the field is a Date or a Double. else it gets
     * the object of the field and then using toString forms a string representation of the field
     * 
     * @param fd
     *            Field representing cell data
     * @return formatted data
     */
    public String format(final Field fd)
    {
        switch (fd.getType()) {
        case DATE:
            return formatDate(dateTimeFormat, fd.getDate());
        case DOUBLE:
            return formatDouble(numberFormat, fd.getDouble());
        default:
            // Any other type falls back to toString of the raw object. A null object throws
            // NullPointerException.
            return fd.getObject().toString();
        }
    }

    /**
     * gets the date time formatter using date style as DF_DATE_TIME_INPUT and creates the input number format.
     */
    private void init()
    {
        BoLocale boLocale = BoLocale.getInstance(locale.toString());
        BoSettings settings = BoSettings.createInstance(boLocale);
        dateTimeFormat = BoDateFormat.createInstance(settings, BoDefaultFormatStyle.DF_DATE_TIME_INPUT);
        numberFormat = BoInputNumber.createInstance(settings);
    }

    /*
     * formats date using BoDateFormat. Gets PhysicalTime from date, sets it on an ISO 8601 calendar time in UTC,
     * formats that and returns string representation of it
     */
    private static String formatDate(BoDateFormat dateformatter, Date dd)
    {
        final BoPhysicalTime time = BoPhysicalTime.fromDate(dd);
        // Dates are rendered on the ISO 8601 calendar in UTC, so the same instant gives the same
        // text whatever the server's time zone.
        final BoCalendarTime calendarTime = BoCalendarTime.create(BoCalendar.ISO8601, BoTimeZone.utc);
        calendarTime.reset(time);
        return dateformatter.format(calendarTime).toString();
    }

    /*
     * formats number using BoInputNumber and returns string representation of that
     */
    private static String formatDouble(BoInputNumber dformatter, Double dd)
    {
        final StringBuffer format = dformatter.format(dd);
        return format.toString();
    }

}
