// Stand-in for the connection server API: called members only, handing on to JDBC.
package com.torvevia.connectionserver;

import java.util.Locale;

public class LocaleDescriptor {

    private final Locale locale;

    public LocaleDescriptor(Locale locale) {
        this.locale = locale;
    }

    public Locale getLocale() {
        return locale;
    }
}
