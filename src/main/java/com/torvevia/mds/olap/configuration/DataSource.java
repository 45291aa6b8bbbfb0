/*
 * Holds the Properties object it was given without copying it, so later changes by the caller show
 * through getProperties and getProperty.
 */
package com.torvevia.mds.olap.configuration;

import java.util.Properties;

/**
 * A data source found in the client environment (such as a server entry of a logon
 * configuration), described by its properties.
 */
public class DataSource
{
	private final Properties properties;

	public DataSource(Properties properties)
	{
		this.properties = properties;
	}

	public Properties getProperties()
	{
		return properties;
	}

	public String getProperty(String key)
	{
		// Returns null when the key is absent, after also consulting the defaults of the
		// Properties object.
		return properties.getProperty(key);
	}
}
