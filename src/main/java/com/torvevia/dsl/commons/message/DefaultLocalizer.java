/*
 * Localizer that looks up message patterns in a named resource bundle, resolving the bundle
 * through the class loader of the concrete subclass.
 */
package com.torvevia.dsl.commons.message;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Localizer reading a resource bundle, found with the class loader of the concrete localizer.
 */
public class DefaultLocalizer implements Localizer {

    private final String bundleName;

    protected DefaultLocalizer(String bundleName) {
        this.bundleName = bundleName;
    }

    /**
     * @return the name of the bundle in the package of the given class
     */
    public static String getBundleQualifiedName(Class<?> clazz, String bundleName) {
        // For example, a class in package a.b with bundle name "messages" gives "a.b.messages".
        return clazz.getPackage().getName() + '.' + bundleName;
    }

    public String getPattern(MessageKey key, Locale locale) {
        try {
            ResourceBundle bundle = ResourceBundle.getBundle(bundleName,
                    locale == null ? Locale.getDefault() : locale, getClass().getClassLoader());
            return bundle.getString(key.getKey());
        } catch (MissingResourceException e) {
            return null;
        }
    }
}
