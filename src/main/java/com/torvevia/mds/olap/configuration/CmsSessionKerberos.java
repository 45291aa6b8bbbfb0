package com.torvevia.mds.olap.configuration;

import com.torvevia.mds.olap.OlapException;

import java.sql.Connection;
import java.sql.Driver;
import java.util.Properties;

import org.ietf.jgss.GSSCredential;

/**
 * A Kerberos SSO version of the CMS Session. CmsSessionKerberos
 * contains credentials to perform Kerberos SSO operations with the current
 * user.
 */
public interface CmsSessionKerberos extends CmsSession {

	/**
	 * The Kerberos credential of the current user.
	 */
	GSSCredential getCredentials() throws OlapException;

	/**
	 * Opens the connection through the given driver while running as the user's Kerberos identity.
	 */
	Connection getConnection(final String url, final Properties properties, Driver jdbcDriver) throws OlapException;

	/**
	 * {@inheritDoc}
	 */
	public void dispose();

	/**
	 * {@inheritDoc}
	 */
	public boolean isDisposed();
}
