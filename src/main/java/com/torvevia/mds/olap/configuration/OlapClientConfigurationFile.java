/*
 * Loads the properties resource once, at construction, failing with OlapException when it is
 * missing or unreadable; getString and getBool then read entries with defaults.
 */
package com.torvevia.mds.olap.configuration;

import com.torvevia.mds.olap.OlapException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The OLAP client settings: OlapClientConfiguration.properties beside this class, where a system
 * property of the same name overrides each entry.
 */
public class OlapClientConfigurationFile
{
	private static final String RESOURCE_NAME = "OlapClientConfiguration.properties";

	private final Properties properties = new Properties();

	public OlapClientConfigurationFile() throws OlapException
	{
		// A relative name, so the resource is looked up in this class's own package.
		InputStream inputStream = OlapClientConfigurationFile.class.getResourceAsStream(RESOURCE_NAME);
		if (inputStream == null)
		{
			throw new OlapException("OLAP client configuration not found: " + RESOURCE_NAME);
		}
		try
		{
			properties.load(inputStream);
		}
		catch (IOException e)
		{
			throw new OlapException(e);
		}
		finally
		{
			try
			{
				inputStream.close();
			}
			catch (IOException e)
			{
				// nothing left to read
			}
		}
	}

	public String getString(String key, String defaultValue)
	{
		// Lookup order is system property, then file entry, then defaultValue, and the result is
		// trimmed.
		return System.getProperty(key, properties.getProperty(key, defaultValue)).trim();
	}

	public boolean getBool(String key, boolean defaultValue)
	{
		String value = getString(key, Boolean.toString(defaultValue));
		// Blank values fall back to the default; otherwise only "true" in any case gives true, so
		// " TRUE " is true and "yes" is false.
		return value.length() == 0 ? defaultValue : Boolean.parseBoolean(value);
	}
}
