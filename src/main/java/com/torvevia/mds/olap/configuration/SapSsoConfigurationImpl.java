package com.torvevia.mds.olap.configuration;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.util.StringHelper;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.crystaldecisions.sdk.occa.security.IUserInfo;
import com.crystaldecisions.sdk.plugin.desktop.user.IUser;
import com.crystaldecisions.sdk.plugin.desktop.user.IUserAlias;
import com.crystaldecisions.sdk.plugin.desktop.user.IUserAliases;

import java.util.Iterator;

/**
 * Resolves SAP credentials from the CMS session. An SSO2 token is preferred; otherwise it falls
 * back to the user's SAP alias and a password.
 */
public class SapSsoConfigurationImpl implements SapSsoConfiguration
{

	private static GenericLogger logger = LoggingHelper.getLogger(SapSsoConfigurationImpl.class);
	private static final String CLIENT_SEPARATOR = "~";
	private static final String USER_SEPARATOR = "/";
	/**
	 * Joins the system ID and client number, for example "ABC" + "CLNT" + "100" gives
	 * "ABCCLNT100".
	 */
	private static final String LOGSYS_SEPARATOR = "CLNT";
	
    public static final String AUTHENTICATION_TOKEN_MODE = "token";

	
	private String sapUserAlias = "";
	private String sapUserName = "";
	/**
	 * Stays null until the alias fallback runs, unlike the other fields, which start empty.
	 */
	private String sapPassword ;
	private String sapSSO2Token = "";
	private String sapLogicalSystemName = "";
	
	
	protected CmsSession pSession ;

	@Override
	public String getUserName() 
	{		
		return this.sapUserName;
	}

	@Override
	public String getPassword() 
	{
		return this.sapPassword;
	}
		
	@Override
	public String getSSO2Token()
	{
		return this.sapSSO2Token;
	}

	@Override
	public String getLogicalSystemName()
	{
		return this.sapLogicalSystemName;
	}

	/**
	 * All arguments are checked before anything is stored. Any invalid argument throws an
	 * OlapException.
	 */
	protected SapSsoConfigurationImpl(CmsSession session, String systemID, String clientID) throws OlapException 
	{
		if (session == null)
		{
			throw new OlapException("[Internal] null session.");
		}
		if (session.isDisposed())
		{
			throw new OlapException("[Internal] session disposed.");
		}
		if (systemID == null || systemID.length() == 0)
		{
			throw new OlapException("[Internal] invalid SystemID");
		}
		if (clientID == null || clientID.length() == 0)
		{
			throw new OlapException("[Internal] invalid ClientID");
		}
		this.pSession = session;
		
		// For SNC the logical system name is built from the IDs; SSO settings are queried by the subclass if needed
		if (this instanceof SapSncConfiguration)
		{
			this.sapLogicalSystemName = systemID + LOGSYS_SEPARATOR + clientID;
		}
		else
		{
			querySsoSettings(systemID, clientID);
		}		
	}
	
	protected void querySsoSettings(String systemID, String clientID) throws OlapException
	{
		try
		{
			// A failure here is only logged, so that the cached secondary credential is tried
			// next.
			this.sapSSO2Token = this.pSession.getSAPAssertionTicket(systemID);
		}	
		catch(OlapException ex)
		{
			logger.logError(ex.getMessage());
		}
		
		if(StringHelper.StringIsNullOrEmpty(this.sapSSO2Token))
		{
			this.sapSSO2Token = this.pSession.getSecondaryCredential("MYSAPSSO2CACHE");
		}
		
		if(StringHelper.StringIsNullOrEmpty(this.sapSSO2Token))
		{
			// No SSO token: fall back to the SAP user alias and password credentials
			this.sapUserName = this.getUserName(systemID);
			// This depends on the previous line, because getUserName(systemID) sets sapUserAlias.
			// For example "ABC~100/USER" gives "ABCCLNT100".
			this.sapLogicalSystemName = SapSsoConfigurationImpl.getLogSysFromSAPAlias(this.sapUserAlias);
			this.sapPassword = this.pSession.getSecondaryCredential("SAPPASSWORD_");
			// The two credential names are tried in order, and the first non-empty one is kept.
			if(StringHelper.StringIsNullOrEmpty(this.sapPassword))
			{
				this.sapPassword = this.pSession.getSecondaryCredential("SAP_Password_");
			}
		}
	}

	/** 
	 * Get the LOGICAL SYSTEM NAME "SystemID+CLNT+ClientNumber" from a given SAP alias.
	 *
	 * @param in_sSAPAlias the SystemID~ClientNumber/Username
	 *
	 * @returns the logical system name SystemIDCLNTClientNumber
	 */
	private  static String getLogSysFromSAPAlias(String in_sSAPAlias)
	{
		String out_sLogicalSystem = "";
		// 	Note: Warning LogicalSystemName = "SystemID" + "CLNT" + "ClientNumber";
		//
		//	from: "SystemID~ClientNumber/Username" = "SystemID~ClientNumber/BO_GUEST"
		//	to: 
		//	sSAPLogicalSystemName= "SystemIDCLNTClientNumber"
		//

		// search for the SystemID-ClientNumber delimiter (escape)
		int idx1 = in_sSAPAlias.indexOf("~");

		// Returns "" when '~' is missing or comes first. When there is no '/' after it, the client
		// is dropped, for example "ABC~100" gives "ABCCLNT".
		if(	( idx1>0 ) && ( in_sSAPAlias.length()>=idx1 )	)
		{
			// found it: copy the SystemID
			out_sLogicalSystem = in_sSAPAlias.substring(0, idx1);

			// append the LogicalSystemName clnt delimiter (escape)
			out_sLogicalSystem+= LOGSYS_SEPARATOR;

			// search for the ClientNumber-Username delimiter (slash)
			int idx2 = in_sSAPAlias.indexOf("/", idx1);
			if(	( idx2>0) && ( in_sSAPAlias.length()>=idx2 )	)
			{
				// found it: copy the ClientNumber
				out_sLogicalSystem+= in_sSAPAlias.substring(idx1+1, idx2);
			}
		}
		return out_sLogicalSystem;
	}
	
	private static String getSystemIdFromSAPAlias(String in_sSAPAlias)
	{
		String out_sSystemID = "";
		//	from: "SystemID~ClientNumber/Username"
		//	to: "SystemID"

		// search for the SystemID-ClientNumber delimiter (escape)
		int idx1 = in_sSAPAlias.indexOf("~");

		// Returns "" when '~' is missing or at index 0. For example "ABC~100/USER" gives "ABC".
		if(	( idx1>0 ) && ( in_sSAPAlias.length()>=idx1 )	)
		{
			// found it: copy the SystemID
			out_sSystemID = in_sSAPAlias.substring(0, idx1);
		}
		return out_sSystemID;
	}		

	private  static String getUserNameFromSAPAlias(String in_sSAPAlias)
	{
		String out_sUsername = in_sSAPAlias;	
		
		int idx = in_sSAPAlias.indexOf(USER_SEPARATOR);

		// Takes everything after the first '/', for example "ABC~100/USER" gives "USER". The alias
		// is returned unchanged when there is no '/' or it comes first.
		if(	( idx>0 ) && ( in_sSAPAlias.length()>=idx )	)
		{
			out_sUsername = in_sSAPAlias.substring(idx+1);
		}
		return out_sUsername;		
	}
	
	
	
	// Method to get the correct username when using multiple SystemID's in src and target 	
	@Override
	public String getUserName(String targetSystem) throws OlapException
	{
		// Looks up the enabled SAP alias of the current user that matches the target system.
		try
		{
			// A null target returns the session user name without any alias lookup and leaves
			// sapUserAlias unchanged.
			if(targetSystem == null)
			{
				return this.pSession.getUserName();
			}

			IUserAliases aliasCollection = this.getCurrentUserAlias();		

			if (aliasCollection != null)
			{
				Iterator<IUserAlias> it = aliasCollection.iterator();

				while (it.hasNext()) 		{
					IUserAlias currentAlias = it.next();	
					
					if(!currentAlias.isDisabled())
					{		
						// Only enabled "secSAPR3" aliases are considered. The first one whose
						// system ID matches wins and is recorded in sapUserAlias.
						if(currentAlias.getAuthentication().equals("secSAPR3"))
						{
							String aliasString = currentAlias.getID();
							
							String userSystemID =  SapSsoConfigurationImpl.getSystemIdFromSAPAlias(aliasString);
							if (targetSystem.equals(userSystemID))
							{
								this.sapUserAlias = aliasString;
								return SapSsoConfigurationImpl.getUserNameFromSAPAlias(aliasString);
							}
						}
					}
				}
			}
			// This is also reached when the user has no aliases at all.
			throw new OlapException("Could not find a username alias for SystemId:" + targetSystem);
		}
		catch( SDKException ex) 
		{
			throw new OlapException(ex);
		}
	}	
	
	private IUserAliases getCurrentUserAlias() throws SDKException
	{
		// Both casts assume the session is a CmsSessionImpl. Any other implementation throws a
		// ClassCastException.
		IInfoStore infoStore = (IInfoStore)((CmsSessionImpl)this.pSession).getNativeSession().getService("InfoStore");
		IUserInfo userInfo = ((CmsSessionImpl)this.pSession).getNativeSession().getUserInfo();
   
   		int userID = userInfo.getUserID();
   
   		IInfoObjects userCollection = infoStore.query( "SELECT SI_ALIASES FROM CI_SYSTEMOBJECTS WHERE SI_ID=" + userID);
   		// The query by SI_ID returns at most one user.
   
   		if (userCollection.size() > 0)
   		{
   			IUser currentUser =  (IUser) userCollection.get(0);
   			return currentUser.getAliases();
   		}
   		// Null means the user was not found. The caller then throws because no alias matches.
   		return null;
	}
}
