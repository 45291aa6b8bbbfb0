// Stand-in for the report engine's common library (com.crystaldecisions.reports.common): gives the texts of one
// resource bundle, formatted with java.text.MessageFormat.
package com.crystaldecisions.reports.common;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class CrystalResourcesFactory {

    private final String baseName;
    private final ClassLoader classLoader;

    public CrystalResourcesFactory(String baseName, ClassLoader classLoader) {
        this.baseName = baseName;
        this.classLoader = classLoader;
    }

    /** The text under the key, with the argument in place of {0}; the key itself when the bundle lacks it. */
    public String getString(String key, Object argument) {
        String pattern;
        try {
            pattern = ResourceBundle.getBundle(baseName, java.util.Locale.getDefault(), classLoader).getString(key);
        } catch (MissingResourceException e) {
            return key;
        }
        return argument == null ? pattern : MessageFormat.format(pattern, argument);
    }
}
