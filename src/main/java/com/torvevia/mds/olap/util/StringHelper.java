/*
 * Provides null-tolerant string checks and a lenient boolean parse used across the OLAP client
 * code.
 */
package com.torvevia.mds.olap.util;

/**
 * String tests shared by the OLAP clients.
 */
public final class StringHelper
{
	private StringHelper()
	{
	}

	public static boolean StringIsNullOrEmpty(String value)
	{
		return value == null || value.length() == 0;
	}

	public static boolean StringIsNullOrEmptyTrim(String value)
	{
		return value == null || value.trim().length() == 0;
	}

	/**
	 * @return true when the value is one or more decimal digits
	 */
	public static boolean isNumericString(String value)
	{
		// A sign, a decimal point or spaces make it fail, so "-1" and "1.5" give false.
		return value != null && value.matches("[0-9]+");
	}

	/**
	 * @return the boolean a "true"/"false" value (any case) stands for, the default when it is
	 *         empty or anything else
	 */
	public static boolean toBool(String value, boolean defaultValue)
	{
		// Text made only of whitespace counts as empty. " TRUE " gives true, and "yes" gives the
		// default.
		if (StringIsNullOrEmptyTrim(value))
		{
			return defaultValue;
		}
		if (value.trim().equalsIgnoreCase("true"))
		{
			return true;
		}
		if (value.trim().equalsIgnoreCase("false"))
		{
			return false;
		}
		return defaultValue;
	}
}
