// Stand-in for the outside i18n library: an instant seen in a calendar and a time zone.
package com.torvevia.i18n.timelib;

import java.util.TimeZone;

public final class BoCalendarTime {

    private final TimeZone timeZone;

    private BoPhysicalTime time;

    private BoCalendarTime(TimeZone timeZone) {
        this.timeZone = timeZone;
    }

    public static BoCalendarTime create(BoCalendar calendar, BoTimeZone timeZone) {
        return new BoCalendarTime(timeZone.getTimeZone());
    }

    /**
     * @return a calendar time on the ISO 8601 calendar in the default time zone
     */
    public static BoCalendarTime create() {
        return new BoCalendarTime(TimeZone.getDefault());
    }

    public void reset(BoPhysicalTime physicalTime) {
        this.time = physicalTime;
    }

    public BoPhysicalTime physicalTime() {
        return time;
    }

    public TimeZone getTimeZone() {
        return timeZone;
    }
}
