/*
 * Static helpers that turn a message key and its parameters into text. A localizer pattern is used
 * when one exists; otherwise the text is the key followed by its parameters.
 */
package com.torvevia.dsl.commons.message;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;

/**
 * Builds messages from their keys and parameters.
 */
public final class DefaultMessageHandler {

    private DefaultMessageHandler() {
    }

    /**
     * Builds the message of the key in the given locale (the default locale when null); without a
     * localizer or a pattern, the default message is built.
     */
    public static String buildMessage(MessageKey key, Serializable[] parameters, Localizer localizer,
            Locale locale) {
        String pattern = localizer == null ? null : localizer.getPattern(key, locale);
        if (pattern == null) {
            return buildDefaultMessage(key, parameters);
        }
        if (parameters == null || parameters.length == 0) {
            // Without parameters, the pattern is returned unformatted, so MessageFormat quotes and
            // braces stay literal.
            return pattern;
        }
        MessageFormat format = new MessageFormat(pattern, locale == null ? Locale.getDefault() : locale);
        // For example, the pattern "Cannot open {0}" with the parameter "a.unx" gives "Cannot open
        // a.unx".
        return format.format(parameters);
    }

    /**
     * Varargs form that delegates to the array version.
     */
    public static String buildMessage(MessageKey key, Localizer localizer, Locale locale,
            Serializable... parameters) {
        return buildMessage(key, parameters, localizer, locale);
    }

    /**
     * Builds the message without a localizer: the key followed by its parameters.
     */
    public static String buildDefaultMessage(MessageKey key, Serializable[] parameters) {
        String text = key == null ? "" : key.getKey();
        if (parameters == null || parameters.length == 0) {
            return text;
        }
        // For example, key "k" with parameters 1 and 2 gives "k [1, 2]".
        return text + ' ' + Arrays.toString(parameters);
    }
}
