// Stand-in for the outside multilingual library: chooses the supported locale to fall back on.
package com.torvevia.multilingual.fallback;

import java.util.Set;

public final class LocaleFallback {

    private LocaleFallback() {
    }

    /**
     * @return the locale itself when it is supported, else its language alone when supported, else
     *         a supported locale of the same language, else null
     */
    public static String getFallbackByLocale(String localeId, Set<String> supportedLocaleIds) {
        if (localeId == null || supportedLocaleIds.contains(localeId)) {
            return localeId;
        }
        int separator = localeId.indexOf('_');
        String language = separator < 0 ? localeId : localeId.substring(0, separator);
        if (supportedLocaleIds.contains(language)) {
            return language;
        }
        for (String supported : supportedLocaleIds) {
            if (supported.startsWith(language + '_')) {
                return supported;
            }
        }
        return null;
    }
}
