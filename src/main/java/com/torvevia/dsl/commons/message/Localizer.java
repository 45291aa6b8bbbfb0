package com.torvevia.dsl.commons.message;

import java.util.Locale;

/**
 * Gives the message pattern of a key for a locale.
 */
public interface Localizer {

    /**
     * @return the pattern of the key in the given locale (the default locale when null), or null
     *         when the bundle holds no such key
     */
    String getPattern(MessageKey key, Locale locale);
}
