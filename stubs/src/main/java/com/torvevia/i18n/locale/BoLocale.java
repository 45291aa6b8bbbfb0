// Stand-in for the outside i18n library: a locale, handed on to java.util.Locale.
package com.torvevia.i18n.locale;

import java.util.Locale;

public final class BoLocale {

    private final Locale locale;

    private BoLocale(Locale locale) {
        this.locale = locale;
    }

    /**
     * @param localeId an id such as "en_US"
     */
    public static BoLocale getInstance(String localeId) {
        String[] parts = localeId.split("_", 3); //$NON-NLS-1$
        Locale locale = parts.length == 1 ? new Locale(parts[0])
                : parts.length == 2 ? new Locale(parts[0], parts[1]) : new Locale(parts[0], parts[1], parts[2]);
        return new BoLocale(locale);
    }

    /**
     * @param languageCode a language code, alone ("fr") or with a country ("fr_CA")
     */
    public static BoLocale getInstanceFromBoLanguageCode(String languageCode) {
        return languageCode == null || languageCode.length() == 0 ? null : getInstance(languageCode);
    }

    /**
     * @return the id of the locale with its country; a language alone gets the country that
     *         java.util.Locale's likely form gives, when there is one
     */
    public String getDominantLocaleId() {
        if (locale.getCountry().length() > 0) {
            return locale.getLanguage() + '_' + locale.getCountry();
        }
        Locale likely = Locale.forLanguageTag(locale.getLanguage());
        for (Locale available : Locale.getAvailableLocales()) {
            if (available.getLanguage().equals(likely.getLanguage()) && available.getCountry().length() > 0
                    && available.getVariant().length() == 0 && available.getScript().length() == 0) {
                return available.getLanguage() + '_' + available.getCountry();
            }
        }
        return locale.getLanguage();
    }

    public Locale getLocale() {
        return locale;
    }

    @Override
    public String toString() {
        return locale.toString();
    }
}
