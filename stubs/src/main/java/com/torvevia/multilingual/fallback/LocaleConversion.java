// Stand-in for the outside multilingual library: converts locales to and from their string ids.
package com.torvevia.multilingual.fallback;

import java.util.Locale;

public final class LocaleConversion {

    private LocaleConversion() {
    }

    /**
     * @return the id of the locale, such as "en_US"
     */
    public static String fromJavaLocale(Locale locale) {
        return locale == null ? null : locale.toString();
    }

    /**
     * @return the locale of an id such as "en_US", or null for null
     */
    public static Locale toJavaLocale(String localeId) {
        if (localeId == null) {
            return null;
        }
        String[] parts = localeId.split("_", 3); //$NON-NLS-1$
        if (parts.length == 1) {
            return new Locale(parts[0]);
        }
        return parts.length == 2 ? new Locale(parts[0], parts[1]) : new Locale(parts[0], parts[1], parts[2]);
    }
}
