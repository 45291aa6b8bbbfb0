/*
 * Looks up localized strings by key in the rules message bundle for the default locale, marking
 * keys it cannot find.
 */
package com.torvevia.mds.integrity.rules.resources;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The localized strings of the integrity rules: names, descriptions and categories.
 */
public final class Messages {

	private static final String BUNDLE_NAME = "com.torvevia.mds.integrity.rules.resources.messages"; //$NON-NLS-1$

	private Messages() {
	}

	/**
	 * Returns the string of the given key, or !key! when the bundle has none.
	 */
	public static String getString(String key) {
		try {
			// The bundle is requested on every call, and a missing bundle or key returns the key
			// between exclamation marks, such as "!x!".
			return ResourceBundle.getBundle(BUNDLE_NAME).getString(key);
		} catch (MissingResourceException e) {
			return '!' + key + '!';
		}
	}
}
