/*
 * Picks, from a fixed list of supported locales, the best one for a requested locale;
 * getFallbackByLocaleAsString only turns that choice into its text form.
 */
package com.torvevia.dsl.services.datasource;

import java.util.List;
import java.util.Locale;

/**
 * Finds, among the locales a localized resource supports, the one to show for a requested locale:
 * the same locale, else the supported locale of its language without country, else the first
 * supported locale of its language.
 */
public class FallbackLocaleUtil
{
	private final List<Locale> supportedLocales;

	public FallbackLocaleUtil(List<Locale> supportedLocales)
	{
		this.supportedLocales = supportedLocales;
	}

	/**
	 * @return the supported locale for the requested one, or null when none has its language
	 */
	public Locale getFallbackByLocale(Locale locale)
	{
		if (locale == null || supportedLocales == null)
		{
			return null;
		}
		// An exact match uses Locale.equals, so a variant or script must match as well.
		if (supportedLocales.contains(locale))
		{
			return locale;
		}
		Locale sameLanguage = null;
		for (Locale supported : supportedLocales)
		{
			if (supported.getLanguage().equals(locale.getLanguage()))
			{
				// A supported locale of the same language without a country wins at once, even
				// over an earlier one that has a country. Requesting fr_BE from [fr_CA, fr] gives
				// fr; from [fr_CA, fr_FR] it gives fr_CA, the first of that language.
				if (supported.getCountry().length() == 0)
				{
					return supported;
				}
				if (sameLanguage == null)
				{
					sameLanguage = supported;
				}
			}
		}
		return sameLanguage;
	}

	/**
	 * @return the text of {@link #getFallbackByLocale(Locale)} (such as <code>fr_FR</code>), or null
	 */
	public String getFallbackByLocaleAsString(Locale locale)
	{
		Locale fallback = getFallbackByLocale(locale);
		return fallback == null ? null : fallback.toString();
	}
}
