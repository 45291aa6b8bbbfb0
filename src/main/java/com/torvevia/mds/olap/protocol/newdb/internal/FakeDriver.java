/*
 * JDBC Driver that passes every call unchanged to the driver it wraps, so DriverManager sees the
 * wrapped driver's behaviour under a class it can load.
 */
package com.torvevia.mds.olap.protocol.newdb.internal;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * Wraps a JDBC driver loaded by another class loader so that DriverManager, which only hands out
 * drivers its caller's class loader can see, accepts it.
 */
public class FakeDriver implements Driver
{
	/**
	 * The wrapped driver that receives every call, set once by the constructor.
	 */
	private final Driver driver;

	public FakeDriver(Driver driver)
	{
		this.driver = driver;
	}

	public Connection connect(String url, Properties info) throws SQLException
	{
		// The JDBC contract lets a driver return null for a URL it does not handle, and passing
		// that null through lets DriverManager go on to the next registered driver.
		return driver.connect(url, info);
	}

	public boolean acceptsURL(String url) throws SQLException
	{
		return driver.acceptsURL(url);
	}

	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) throws SQLException
	{
		return driver.getPropertyInfo(url, info);
	}

	public int getMajorVersion()
	{
		// Version numbers and compliance are those of the wrapped driver, so the wrapper reports
		// nothing of its own.
		return driver.getMajorVersion();
	}

	public int getMinorVersion()
	{
		return driver.getMinorVersion();
	}

	public boolean jdbcCompliant()
	{
		return driver.jdbcCompliant();
	}

	public Logger getParentLogger() throws SQLFeatureNotSupportedException
	{
		return driver.getParentLogger();
	}
}
