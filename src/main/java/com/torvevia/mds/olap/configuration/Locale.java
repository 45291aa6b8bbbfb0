/*
 * Immutable record of one language; the constructor is package-private, so only code in the
 * configuration package, such as the LocaleDatabase table, creates them.
 */
package com.torvevia.mds.olap.configuration;

/**
 * A language known to the OLAP clients: its BO language code, its locale name and the LCID that
 * XMLA servers take.
 */
public class Locale
{
	private final String boLanguageCode;
	private final String name;
	private final int lcid;

	Locale(String boLanguageCode, String name, int lcid)
	{
		this.boLanguageCode = boLanguageCode;
		this.name = name;
		this.lcid = lcid;
	}

	public String getBoLanguageCode()
	{
		return boLanguageCode;
	}

	public String getName()
	{
		return name;
	}

	public int getLcid()
	{
		return lcid;
	}

	public java.util.Locale getNativeLocale()
	{
		// The name must be a hyphenated tag: "pt-BR" gives the Java locale pt_BR.
		return java.util.Locale.forLanguageTag(name);
	}
}
