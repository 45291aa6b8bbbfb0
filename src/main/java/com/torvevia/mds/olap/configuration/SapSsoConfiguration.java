/*
 * Exposes SAP logon data: user name, password, SSO2 token, logical system name, and user lookup
 * per target system.
 */
package com.torvevia.mds.olap.configuration;

import com.torvevia.mds.olap.OlapException;

public interface SapSsoConfiguration 
{
	
	public String getUserName();
	public String getPassword();
	public String getSSO2Token();
	public String getLogicalSystemName();
	public String getUserName(String targetSystem) throws OlapException;
	
}
