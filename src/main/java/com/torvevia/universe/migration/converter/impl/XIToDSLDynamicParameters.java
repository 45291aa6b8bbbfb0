/*
 * Answers whether a named dynamic parameter of a universe is switched on, reading it from a
 * Properties set.
 */
package com.torvevia.universe.migration.converter.impl;

import java.util.Properties;

/**
 * Reads the dynamic parameters of a universe.
 */
public class XIToDSLDynamicParameters
{
	private final Properties parameters;

	public XIToDSLDynamicParameters(Properties parameters)
	{
		this.parameters = parameters;
	}

	/**
	 * Whether the parameter is on: its value is "yes" or "true", in any case. A missing parameter
	 * is off.
	 */
	public boolean getState(String name)
	{
		String value = parameters.getProperty(name);
		// The value is trimmed before the case-insensitive compare, so " YES " counts as on, while
		// "1" or "on" count as off.
		return value != null && (value.trim().equalsIgnoreCase("yes") || value.trim().equalsIgnoreCase("true"));
	}
}
