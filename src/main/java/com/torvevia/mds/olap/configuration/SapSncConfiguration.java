/*
 * Adds SNC settings to the SSO configuration: availability flag, mode, QOP, library, partner name,
 * own name.
 */
package com.torvevia.mds.olap.configuration;

public interface SapSncConfiguration extends SapSsoConfiguration
{	
	public Boolean isSncAvailable();
	public String getSapSncMode();
	public String getSapSncQop();
	public String getSapSncLib();
	public String getSapSncParnerName();
	public String getSapSncMyName();
}
