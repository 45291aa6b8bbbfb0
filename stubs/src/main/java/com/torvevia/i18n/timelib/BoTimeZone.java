// Stand-in for the outside i18n library: a time zone, handed on to java.util.TimeZone.
package com.torvevia.i18n.timelib;

import java.util.TimeZone;

public final class BoTimeZone {

    public static final BoTimeZone utc = new BoTimeZone(TimeZone.getTimeZone("UTC")); //$NON-NLS-1$

    private final TimeZone timeZone;

    private BoTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
    }

    public TimeZone getTimeZone() {
        return timeZone;
    }
}
