/*
 * Reads the SNC settings for one SAP system from the CMS InfoStore and, when SNC is not enabled,
 * falls back to the inherited SSO token and alias lookup. The superclass constructor runs first;
 * because this type is an SapSncConfiguration, it only sets the logical system name and skips the
 * SSO query. querySncSettings then uses that name as the key into the SNC property bag, so it must
 * run after super.
 */
package com.torvevia.mds.olap.configuration;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.OlapException;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.IProperty;

public class SapSncConfigurationImpl extends SapSsoConfigurationImpl implements SapSncConfiguration
{
	private static GenericLogger logger = LoggingHelper.getLogger(SapSncConfigurationImpl.class);
	
	private final static String SAP_SNC_MODE = "SNC_MODE";
	private final static String SAP_SNC_QOP = "SNC_QOP";
	private final static String SAP_SNC_LIB = "SNC_LIB";
	private final static String SAP_SNC_PARTNERNAME = "SNC_PARTNERNAME";
	private final static String SAP_SNC_MYNAME = "SNC_MYNAME";
		
	private String sapSncMode = "";
	private String sapSncQop = "";
	private String sapSncLib = "";
	private String sapSncPartnerName = "";
	private String sapSncMyName = "";

	/**
	 * Becomes true only when the stored SNC_MODE equals "1".
	 */
	private Boolean sncAvailable = false;

	@Override
	public Boolean isSncAvailable()
	{
		return this.sncAvailable;
	}

	@Override
	public String getSapSncMode() 
	{
		return this.sapSncMode;
	}

	@Override
	public String getSapSncQop() 
	{
		return this.sapSncQop;
	}

	@Override
	public String getSapSncLib()
	{
		return this.sapSncLib;
	}

	@Override
	public String getSapSncParnerName() 
	{
		return this.sapSncPartnerName;
	}

	@Override
	public String getSapSncMyName() 
	{
		return this.sapSncMyName;
	}
	
	/**
	 * If SNC is unavailable for any reason (no settings object, no entry, SDK error), the SSO
	 * query that the superclass skipped runs here.
	 */
	protected SapSncConfigurationImpl(CmsSession session, String systemID, String clientID) throws OlapException 
	{
		super(session, systemID, clientID);
		querySncSettings();
		
		if(!this.sncAvailable)
		{
			// SNC is not available. Continue with standard SSO. 
			querySsoSettings(systemID, clientID);
		}
	}	
	
	private void querySncSettings()
	{
		sncAvailable = false;
		try 
		{	
			IInfoStore infoStore = (IInfoStore)((CmsSessionImpl)pSession).getEnterpriseSession().getService("InfoStore");
			
			// Fetches only the SNC property of the shared security settings object, selected by
			// name and parent ID.
			IInfoObjects l_pFolderCollection = (IInfoObjects) infoStore.query( "SELECT SNC FROM CI_APPOBJECTS WHERE SI_NAME='__SAPSEC_PUBLIC_INFO__' AND SI_PARENTID=96");

			if (l_pFolderCollection.size() == 0)
			{
				// With no settings object, sncAvailable stays false and the constructor falls back
				// to SSO.
				return;
			}

			IInfoObject l_pSapSecPublicSettings = (IInfoObject) l_pFolderCollection.get(0);

			IProperties l_pProperties = l_pSapSecPublicSettings.properties();
			
			IProperty l_pTopLevelSncBag = (IProperty) l_pProperties.getProperty("SNC");
			
			IProperties l_pSystemSncBag = (IProperties) l_pTopLevelSncBag.getValue();

			// The bag is keyed by the name built in the superclass, e.g. system "ABC" and client
			// "100" give "ABCCLNT100".
			String logicalSystemName = getLogicalSystemName();

			IProperty l_pSystemSncBagProperty = (IProperty) l_pSystemSncBag.getProperty(logicalSystemName);

			IProperties l_pSystemSncSettings = (IProperties) l_pSystemSncBagProperty.getValue();	

			this.sapSncMode = l_pSystemSncSettings.getString(SAP_SNC_MODE);
			this.sapSncQop = l_pSystemSncSettings.getString(SAP_SNC_QOP);
			this.sapSncLib = l_pSystemSncSettings.getString(SAP_SNC_LIB);
			this.sapSncPartnerName = l_pSystemSncSettings.getString(SAP_SNC_PARTNERNAME);
			this.sapSncMyName = l_pSystemSncSettings.getString(SAP_SNC_MYNAME);
			
			// Mode "1" enables SNC; "0" or any other value leaves the SSO path in use.
			this.sncAvailable = this.sapSncMode.equals("1");
		}
		catch (SDKException e) 
		{
			// Errors are logged, not rethrown, so construction goes on with sncAvailable false.
			logger.logError(e.getMessage(), e);
		}
		catch( java.lang.NullPointerException e)
		{
			logger.logError("null pointer exception occured when getting SncSettings");
		}	
	}
	
}
