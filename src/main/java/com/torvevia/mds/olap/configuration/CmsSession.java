package com.torvevia.mds.olap.configuration;

import com.torvevia.mds.olap.OlapException;

/**
 * Interface representing a session in the Connection Management module. An
 * extension of this module will implement the required calls to the Connection
 * management module to provide the required information to create and manage
 * connections for the olap client to use.
 * 
 * 
 */
public interface CmsSession {

	public void dispose();

	public boolean isDisposed();

	/**
	 * 
	 * @return in BO SDK - this is a fix string, so we use direct values for
	 *         comparison
	 */
	public String getAuthenticationMode();

	public String[] getInstalledPlugins();

	/**
	 * The token, session, user and SAP lookups below can fail with OlapException, unlike dispose,
	 * isDisposed and the plugin list.
	 */
	public String getDefaultToken() throws OlapException;
	
	public String getSerializedSession() throws OlapException;

	public int getPrincipalIdentifier() throws OlapException;

	/**
	 * old format for param:systemIdWithClient String.Format("<system
	 * id><client>", "<port><system id>" new format for param:systemIdWithClient
	 *  String.Format("<system id><client><ASID>", "<system id><port><system id>"
	 * 
	 * @param systemIdWithClient
	 * @throws OlapException
	 */
	public String getSAPAssertionTicket(String systemIdWithClient) throws OlapException;
	/**
	 * Host and port come as one string, unlike the separate system id and client arguments of the
	 * SAP configuration lookups.
	 */
	public String getSAMLSSOResponseByHostAndPort( String hostAndPort) throws OlapException;
	public String getUserName() throws OlapException;
	public String getUserCUID() throws OlapException;
	public String getSecondaryCredential(String ct ) throws OlapException;
	/**
	 * Both SAP configuration lookups are keyed by system id and client together.
	 */
	public SapSsoConfiguration getSapSsoConfiguration(String systemId, String client) throws OlapException;
	public SapSncConfiguration getSapSncConfiguration(String systemId, String client) throws OlapException;
	public CredentialMappingConfiguration getCredentialMappingConfiguration( ) throws OlapException;
		
}
