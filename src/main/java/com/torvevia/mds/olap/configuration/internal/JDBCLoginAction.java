/*
 * Opens a JDBC connection as a PrivilegedExceptionAction, so it can be passed to code that runs
 * actions under a security context. The URL, properties and optional driver are fixed at
 * construction, and each call to run opens a new connection with them.
 */
package com.torvevia.mds.olap.configuration.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;

import java.security.PrivilegedExceptionAction;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

/**
 * This class obtains a JDBC connection from its {@link DriverManager} or, if a JDBC {@link Driver} is provided, from that Driver.
 */
public class JDBCLoginAction implements PrivilegedExceptionAction<Connection>
{
	private static GenericLogger logger = LoggingHelper.getLogger(JDBCLoginAction.class);
	
	private String jdbcUrl;
	private Properties jdbcProperties;
	private Driver jdbcDriver;
	
	public JDBCLoginAction(String url, Properties properties, Driver driver)
	{
		this.jdbcUrl = url;
		this.jdbcProperties = properties;
		this.jdbcDriver = driver;
	}
	
	public Connection run() throws SQLException
	{
		try
		{
			// With no driver given, DriverManager picks a registered driver that accepts the URL;
			// a given driver is called directly.
			if ( this.jdbcDriver == null )
				return DriverManager.getConnection(this.jdbcUrl, this.jdbcProperties);
			return this.jdbcDriver.connect(this.jdbcUrl, this.jdbcProperties);
		}
		catch (SQLException e)
		{
			// Only the message is logged, and the same exception is then rethrown unchanged to the
			// caller.
			logger.logError(e.getMessage());
			throw e;
		}
	}
}
