/*
 * Fixed table of supported languages searched in order; lookups accept either a BO language code
 * or a locale name, and getNativeLocale falls back to Java's own tag parsing for languages outside
 * the table.
 */
package com.torvevia.mds.olap.configuration;

import java.util.Arrays;
import java.util.List;

/**
 * The languages a connection may ask for, by BO language code ("en", "fr", "zh_CN") or by locale
 * name ("en-US", "fr_FR").
 */
public final class LocaleDatabase
{
	private static final List<Locale> LOCALES = Arrays.asList(
			new Locale("en", "en-US", 1033),
			new Locale("en_GB", "en-GB", 2057),
			new Locale("fr", "fr-FR", 1036),
			new Locale("de", "de-DE", 1031),
			new Locale("es", "es-ES", 3082),
			new Locale("it", "it-IT", 1040),
			new Locale("nl", "nl-NL", 1043),
			new Locale("pt", "pt-PT", 2070),
			new Locale("pt_BR", "pt-BR", 1046),
			new Locale("sv", "sv-SE", 1053),
			new Locale("da", "da-DK", 1030),
			new Locale("nb", "nb-NO", 1044),
			new Locale("fi", "fi-FI", 1035),
			new Locale("pl", "pl-PL", 1045),
			new Locale("cs", "cs-CZ", 1029),
			new Locale("hu", "hu-HU", 1038),
			new Locale("ru", "ru-RU", 1049),
			new Locale("tr", "tr-TR", 1055),
			new Locale("ja", "ja-JP", 1041),
			new Locale("ko", "ko-KR", 1042),
			new Locale("zh_CN", "zh-CN", 2052),
			new Locale("zh_TW", "zh-TW", 1028));

	private LocaleDatabase()
	{
	}

	/**
	 * @return the language of that BO language code (case ignored), else of that locale name (as a
	 *         Java locale's "en_US" that callers pass), null when unknown
	 */
	public static Locale getInstanceFromBoLanguageCode(String boLanguageCode)
	{
		for (Locale locale : LOCALES)
		{
			// BO codes are tried first: "zh_cn" matches the zh_CN entry directly, while "fr_FR"
			// matches no code and is found by getLocale as fr-FR. A null code matches nothing,
			// since equalsIgnoreCase(null) is false, and getLocale then returns null.
			if (locale.getBoLanguageCode().equalsIgnoreCase(boLanguageCode))
			{
				return locale;
			}
		}
		return getLocale(boLanguageCode);
	}

	/**
	 * @return the language of that locale name, with "-" or "_" (case ignored), null when unknown
	 */
	public static Locale getLocale(String localeName)
	{
		if (localeName == null)
		{
			return null;
		}
		// Underscores become hyphens, so "en_US" and "en-US" both reach the en-US entry; a bare
		// "en" matches no name here, since every name has a region.
		String name = localeName.replace('_', '-');
		for (Locale locale : LOCALES)
		{
			if (locale.getName().equalsIgnoreCase(name))
			{
				return locale;
			}
		}
		return null;
	}

	/**
	 * @return the Java locale for a locale name or BO language code
	 */
	public static java.util.Locale getNativeLocale(String language)
	{
		// Locale names are tried before BO codes: "en" misses getLocale and is then found as the
		// BO code of en-US. A language outside the table, e.g. "xx_YY", becomes the Java locale of
		// the tag "xx-YY".
		Locale locale = getLocale(language);
		if (locale == null)
		{
			locale = getInstanceFromBoLanguageCode(language);
		}
		return locale != null ? locale.getNativeLocale() : java.util.Locale.forLanguageTag(language.replace('_', '-'));
	}
}
