/*
 * Opens and closes one JDBC connection to the server described by a ConnectionSpecification.
 * Open() first obtains a driver instance, either through the current class loader or by loading a
 * jar from a directory named by a system property. It then builds the URL and connection
 * properties and authenticates in one of three modes: single sign-on (SAML, falling back to a
 * Kerberos session), plain credentials, or credentials looked up through a session.
 * createStatement() hands out statements tuned by the specification. Close() releases the
 * connection, the driver wrapper and any Kerberos session, and clears the fields so that
 * isConnected() turns false and Open() can run again.
 */
package com.torvevia.mds.olap.protocol.newdb.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.CmsSession;
import com.torvevia.mds.olap.configuration.CmsSessionFactory;
import com.torvevia.mds.olap.configuration.CmsSessionKerberos;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.CredentialMappingConfiguration;
import com.torvevia.mds.olap.configuration.JarLoader;
import com.torvevia.mds.olap.configuration.OlapClientConfigurationFile;
import com.torvevia.mds.olap.configuration.enums.AUTHENTICATION_MODE;
import com.torvevia.mds.olap.util.StringHelper;

import java.io.File;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

public class NewdbConnection
{

	private static GenericLogger logger = LoggingHelper.getLogger(NewdbConnection.class);

	private static final String SAP_HANA_JDBC_DRIVER_PREFIX = "jdbc:sap://";
	private static final String SAP_HANA_JDBC_DRIVER_CLASSNAME = "com.sap.db.jdbc.Driver";
	// '@' is replaced by the file separator
	private static final String SAP_HANA_JDBC_DRIVER_URL = "%s@jdbc@drivers@newdb@ngdbc.jar";
	private final static String CS_DRIVER_DIRECTORY = "businessobjects.connectivity.directory";

	private ConnectionSpecification m_pConnectionSpecification = null;
	private Connection db_connection = null;
	private CmsSessionKerberos m_pSession = null;
	private boolean m_bFailOverMode;
	private boolean m_bUseSamlAuthentication;
	private boolean m_bTryOsgiClassLoader;
	/**
	 * Wraps the driver instance that Open() obtained; it is registered with DriverManager only on
	 * the jar-loading path and deregistered in Close().
	 */
	private FakeDriver myFakeDriver = null;

	/**
	 * Creates a connection for the given specification without opening it.
	 *
	 * @param connectionSpecification the connection specification
	 */
	protected NewdbConnection(ConnectionSpecification connectionSpecification)
	{
		if (connectionSpecification == null)
		{
			// Every later step reads the specification, so a null one is rejected here instead of
			// failing deep inside Open().
			throw new NullPointerException("connectionSpecification");
		}
		m_pConnectionSpecification = connectionSpecification;
		// Failover mode is on when the data source contains ';' after its first character; in that
		// mode SSO skips SAML and goes straight to Kerberos.
		m_bFailOverMode = m_pConnectionSpecification.getDataSource().indexOf(';') > 0;

		// Both flags default to true when the configuration file is read; if reading it throws,
		// they keep Java's default false, which turns off SAML and the class-loader attempt.
		try
		{
			OlapClientConfigurationFile config = new OlapClientConfigurationFile();
			m_bUseSamlAuthentication = config.getBool("SQLDBCHDB.SSO.UseSAML", true);
			m_bTryOsgiClassLoader = config.getBool("SQLDBCHDB.TryOsgiClassLoader", true);
		}
		catch (OlapException e)
		{
			logger.logError(e);
		}
	}

	public static NewdbConnection createNewConnection(ConnectionSpecification connectionSpecification) throws NewdbException
	{
		return new NewdbConnection(connectionSpecification);
	}

	public void dispose()
	{
		Close();
	}

	/**
	 * If the authentication mode matches none of the three branches, Open() returns without a
	 * connection and isConnected() stays false.
	 */
	public void Open() throws NewdbException
	{
		// A second Open() without Close() is rejected rather than replacing the connection that is
		// already open.
		if (isConnected())
		{
			throw new NewdbException("Already connected");
		}

		boolean jarLoaded = false;

		// First tries the driver class visible to this class loader. A ClassNotFoundException or
		// any other failure is only logged and leaves jarLoaded false, so the jar path below runs.
		if (m_bTryOsgiClassLoader)
		{
			try
			{
				Class<?> cls = Class.forName(SAP_HANA_JDBC_DRIVER_CLASSNAME);
				Driver d = (Driver) cls.newInstance();
				myFakeDriver = new FakeDriver(d);
				jarLoaded = true;
			}
			catch (ClassNotFoundException e)
			{
				logger.logWarn(String.format("Class %s not found due to OSGI mode. Fallback to System Class Loader.", SAP_HANA_JDBC_DRIVER_CLASSNAME));
			}
			catch (Exception e)
			{
				logger.logError(e);
			}
		}

		if (!jarLoaded)
		{
			// The jar path needs the driver directory system property; an unset or empty value
			// stops Open() with an exception.
			String csDIR = System.getProperty(CS_DRIVER_DIRECTORY, "");
			logger.logDebug("Property " + CS_DRIVER_DIRECTORY + "=" + csDIR);
			if (StringHelper.StringIsNullOrEmpty(csDIR))
			{
				throw new NewdbException("Property '" + CS_DRIVER_DIRECTORY + "' not set");
			}

			try
			{
				String pathJDBC = String.format(SAP_HANA_JDBC_DRIVER_URL, csDIR).replace("@", File.separator);

				JarLoader.addFile(pathJDBC);
				Driver d = (Driver) JarLoader.GetObject(SAP_HANA_JDBC_DRIVER_CLASSNAME);
				myFakeDriver = new FakeDriver(d);
				// Registering the wrapper lets the DriverManager.getConnection calls below find
				// this driver.
				DriverManager.registerDriver(myFakeDriver);
				jarLoaded = true;

			}
			catch (SQLException e)
			{
				logger.logError(e);
				throw new NewdbException(e);
			}
			catch (Exception e)
			{
				logger.logError(e);
				throw new NewdbException(e);
			}
		}

		Properties properties = new Properties();
		// Set the language
		if (!StringHelper.StringIsNullOrEmpty(getConnectionSpecification().getLanguage()))
		{
			properties.put("locale", getConnectionSpecification().getLanguage());
		}

		// The URL is the fixed prefix followed by the data source, with ?reconnect=true appended
		// unless the AutoReconnect property is false. For example, data source host:30015 with
		// default settings gives the prefix, then host:30015, then ?reconnect=true.
		String url = String.format("%s%s", SAP_HANA_JDBC_DRIVER_PREFIX, getConnectionSpecification().getDataSource());
		if (getConnectionSpecification().getPropertyBool("AutoReconnect", true))
		{
			url += "?reconnect=true";
		}


		// crypto
		boolean bUseSSL = getConnectionSpecification().getPropertyBool("UseSSL", false);
		// encrypt is always sent, as the text true or false taken from UseSSL, which defaults to
		// false.
		properties.put("encrypt", String.valueOf(bUseSSL));


		// SSO needs a session token from the specification; without one, Open() fails before
		// contacting the server.
		if (getConnectionSpecification().getAuthenticationMode() == AUTHENTICATION_MODE.SSO)
		{
			// Get the session
			String sessionToken = getConnectionSpecification().getSessionToken();

			if (StringHelper.StringIsNullOrEmpty(sessionToken))
			{
				String error = "[Internal] SSO is requested but SessionToken is missing from ConnectionSpecification Properties.";
				logger.logError(error);
				throw new NewdbException(error);
			}

			// use SAML when
			// - it's not in failover mode and
			// - useSAML configuration entry is true
			if (!m_bFailOverMode)
			{
				CmsSession tempSession = null;
				try
				{

					if (m_bUseSamlAuthentication)
					{
						logger.logInfo("Try to use SAML to authenticate...");
						// The SAML response for the data source is sent as the password with an
						// empty user name. On success Open() returns at once, and the finally
						// block still disposes the temporary session.
						tempSession = CmsSessionFactory.create(sessionToken);
						String hanaSsoToken = tempSession.getSAMLSSOResponseByHostAndPort(getConnectionSpecification().getDataSource());
						properties.put("user", "");
						properties.put("password", hanaSsoToken);
						db_connection = DriverManager.getConnection(url, properties);
						return;
					}
				}
				catch (OlapException e)
				{
					// Failures in the SAML attempt are only logged, so control falls through to
					// the Kerberos attempt.
					logger.logError(e);
				}
				catch (SQLException e)
				{
					logger.logError(e);
				}
				finally
				{
					if (tempSession != null)
					{
						tempSession.dispose();
						tempSession = null;
					}
				}

				// fallback to kerberos session

			}
			try
			{
				logger.logWarn("Try to use Kerberos session to authenticate...");
				// The Kerberos session is kept in m_pSession until Close() rather than being
				// disposed here, and a null connection from it is turned into an error.
				m_pSession = CmsSessionFactory.createKerberosSession(sessionToken);
				db_connection = m_pSession.getConnection(url, properties, myFakeDriver);
				if (db_connection == null)
				{
					throw new OlapException("Could not get a secured kerberos connection for Hana driver.");
				}
			}
			catch (OlapException e)
			{
				logger.logError(e);
				throw new NewdbException(e);
			}
		}

		else if (getConnectionSpecification().getAuthenticationMode() == AUTHENTICATION_MODE.Credentials)
		{
			// Credentials mode sends the specification's user name and password directly.
			properties.put("user", getConnectionSpecification().getUserName());
			properties.put("password", getConnectionSpecification().getPassword());
			try
			{
				db_connection = DriverManager.getConnection(url, properties);
			}
			catch (SQLException e)
			{
				logger.logError(e);
				throw new NewdbException(e);
			}
		}

		else if (getConnectionSpecification().getAuthenticationMode() == AUTHENTICATION_MODE.CredentialsMapping)
		{
			// Get the session
			String sessionToken = getConnectionSpecification().getSessionToken();
			if (StringHelper.StringIsNullOrEmpty(sessionToken))
			{
				String error = "[Internal] CredentialMapping is requested but SessionToken is missing from ConnectionSpecification Properties.";
				logger.logError(error);
				throw new NewdbException(error);
			}

			CmsSession session = null;

			try
			{
				// The user name and password come from the session's credential mapping
				// configuration, and the session is disposed in finally whether or not the
				// connection succeeds.
				session = CmsSessionFactory.create(sessionToken);

				CredentialMappingConfiguration cmConfiguration = session.getCredentialMappingConfiguration();

				properties.put("user", cmConfiguration.getUserName());
				properties.put("password", cmConfiguration.getPassword());
				try
				{
					db_connection = DriverManager.getConnection(url, properties);
				}
				catch (SQLException e)
				{
					logger.logError(e);
					throw new NewdbException(e);
				}
			}
			catch (OlapException e)
			{
				logger.logError(e);
				throw new NewdbException(e);
			}
			finally
			{
				if (session != null)
				{
					session.dispose();
					session = null;
				}
			}

		}

	}

	/**
	 * Each step runs even if an earlier one fails: close and deregister errors are only logged,
	 * and the fields are cleared in finally blocks so a later Open() starts from a clean state.
	 */
	public void Close()
	{
		try
		{
			if (isConnected())
			{
				db_connection.close();
			}
		}
		catch (SQLException e)
		{
			logger.logError(e);
		}
		finally
		{
			db_connection = null;
		}
		try
		{
			if (myFakeDriver != null)
			{
				DriverManager.deregisterDriver(myFakeDriver);
			}
		}
		catch (SQLException e)
		{
			logger.logError(e);
		}
		finally
		{
			myFakeDriver = null;
		}

		if (m_pSession != null)
		{
			m_pSession.dispose();
			m_pSession = null;
		}
	}

	/**
	 * Requires an open connection. A positive end range caps the rows returned. The FetchSize
	 * property, 7000 by default, sets the forward fetch direction hint and the batch size; zero or
	 * negative values leave the driver's defaults in place.
	 */
	public Statement createStatement() throws SQLException
	{
		Statement db_statement = db_connection.createStatement();

		// Set the END ROW
		// Note that END ROW also defines the MaxRows
		int maxRows = getConnectionSpecification().getEndRange();
		if (maxRows > 0)
		{
			db_statement.setMaxRows(maxRows);
		}

		// Use a large fetch size for big result sets
		int fetchSize = getConnectionSpecification().getPropertyInt("FetchSize", 7000);
		if (fetchSize > 0)
		{
			db_statement.setFetchDirection(ResultSet.FETCH_FORWARD);
			db_statement.setFetchSize(fetchSize);
		}
		return db_statement;
	}

	public final ConnectionSpecification getConnectionSpecification()
	{
		return m_pConnectionSpecification;
	}

	public boolean isConnected()
	{
		return db_connection != null;
	}

	/**
	 * Each lookup needs an open connection. Any failure is logged, and whatever properties were
	 * gathered up to that point are returned, possibly none.
	 */
	public Properties getConnectionInformation()
	{
		Properties props = new Properties();

		try
		{
			props.setProperty("Server Name", db_connection.getMetaData().getDatabaseProductName());
			props.setProperty("Server Release", db_connection.getMetaData().getDatabaseProductVersion());
			props.setProperty("Driver Release", db_connection.getMetaData().getDriverVersion());
		}
		catch (Exception e)
		{
			logger.logError(e);

		}
		return props;
	}
}
