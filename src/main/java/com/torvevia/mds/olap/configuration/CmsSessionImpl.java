/*
 * Wraps a BI platform enterprise session that is opened either from a logon token or from a user
 * name, password, host and authentication type. It exposes user details, tokens, secondary
 * credentials and security token service calls on that session. Both logon constructors record the
 * installed authentication plugin identifiers first and the user's authentication method last.
 * Every accessor that calls the platform logs a failure and rethrows it as OlapException. dispose
 * logs off and clears the session, after which those calls fail with OlapException and isDisposed
 * returns true.
 */
package com.torvevia.mds.olap.configuration;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.OlapException;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.CrystalEnterprise;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.framework.ISessionMgr;
import com.crystaldecisions.sdk.occa.security.IUserInfo;
import com.crystaldecisions.sdk.occa.security.internal.ISecurityTokenService;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An instance of this class encapsulates a BI Platform logon session
 */
public class CmsSessionImpl implements CmsSession {
	
	private static GenericLogger logger = LoggingHelper.getLogger (CmsSessionImpl.class);
	
    private IEnterpriseSession session;
    private String [] pluginIDs;
    /**
     * Stays an empty string until a logon constructor reads the user's authentication method, so
     * CmsSessionKerberosImpl instances keep it empty.
     */
    protected String authenticationMode;

	/**
	 * Opens no session, so the instance starts out disposed; CmsSessionKerberosImpl reaches this
	 * constructor through its implicit super call.
	 */
	protected CmsSessionImpl() {
    	session = null;
    	pluginIDs = null;
    	authenticationMode = "";
	}
	
    protected CmsSessionImpl (String sessionToken) throws OlapException {
    	session = null;
    	pluginIDs = null;
    	authenticationMode = "";

        try {
            ISessionMgr sessionMgr = CrystalEnterprise.getSessionMgr();
            pluginIDs = sessionMgr.getInstalledAuthIDs();
            session = sessionMgr.logonWithToken( sessionToken );
            
            /* Request and save the authentication mode */
            authenticationMode = session.getUserInfo().getAuthenMethod();
            
        } catch (SDKException e) {
        	logger.logError(e);
            throw new OlapException( e);
        } catch (Exception e) {
        	logger.logError(e);
            throw new OlapException( e);
        }
    }

    protected CmsSessionImpl( String cmsUserName, String cmsPassword, String cmsHost, String cmsAuth) throws OlapException {
    	pluginIDs = null;
    	session = null;
    	authenticationMode = "";

        try {
            ISessionMgr sessionMgr = CrystalEnterprise.getSessionMgr();
            pluginIDs = sessionMgr.getInstalledAuthIDs();
            
            // Credential logon: any exception or error from here to the end of the block is logged
            // and rethrown as OlapException, so no half-built instance is returned.
            session = sessionMgr.logon( cmsUserName, cmsPassword, cmsHost, cmsAuth);
            /* After logon, clear MYSAPSSO2CACHE */
            session.getUserInfo().setSecondaryCredentialEx( "MYSAPSSO2CACHE", "");            
            
            // cmsAuth is compared case-sensitively with secSAPR3 and secWinAD, and any other type
            // stores no password. A null cmsAuth fails inside the try and surfaces as
            // OlapException.
            if( cmsAuth.equals("secSAPR3") )
            {
            	/* save the SAPR3 password */
            	String sapPass = session.getUserInfo().getSecondaryCredentialEx("SAPPASSWORD_");
            	// Values the user already holds are kept, and only a null or empty credential is
            	// overwritten with the logon password. For example, an empty SAPPASSWORD_ and a
            	// set SAP_Password_ result in only the first being written.
            	if (sapPass == null || sapPass.length() == 0)
            	{
            		/* If empty, fill the SAPPassword with the password that was used to log on */ 
            		session.getUserInfo().setSecondaryCredentialEx("SAPPASSWORD_", cmsPassword);
            	}
            	sapPass = session.getUserInfo().getSecondaryCredentialEx("SAP_Password_");
            	if (sapPass == null || sapPass.length() == 0)
            	{
            		/* If empty, fill the SAP_Password_ with the password that was used to log on */ 
	   	            session.getUserInfo().setSecondaryCredentialEx("SAP_Password_", cmsPassword);
            	}            	
            }
            else if( cmsAuth.equals("secWinAD") )
            {
            	/* save the kerberos password */
            	String kerberosPass = session.getUserInfo().getSecondaryCredentialEx("KERBEROS_Password_");
            	if (kerberosPass == null || kerberosPass.length() == 0)
            	{
            		/* If empty, fill the KERBEROS_Password_ with the password that was used to log on */        		
            		session.getUserInfo().setSecondaryCredentialEx("KERBEROS_Password_", cmsPassword);
            	}
            }
            
            /* Request and save the authentication mode */
            authenticationMode = session.getUserInfo().getAuthenMethod();
            
        } catch (SDKException e) {
        	logger.logError(e);
            throw new OlapException( e);
        } catch (Exception e) {
        	logger.logError(e);
            throw new OlapException( e);
        }catch (Throwable t) {
        	logger.logError(t);
        	throw new OlapException( t );
        }
    }

    /** 
     * Release resources held by this session
     */
    public void dispose () {
        // The null guard makes a second dispose do nothing.
        if ( session != null ) {
            session.logoff();
            session = null;
        }
    }

    /** 
     * Query this session to see if it is disposed or not
     */
    public boolean isDisposed () {
        // An instance built with the no-argument constructor also reports disposed, because it
        // never logged on.
        return (session == null);
    }

    public String getAuthenticationMode() {
    	return authenticationMode;
    }
    
    /** 
     * Returns the list of installed plugin IDs
     * @return an array of plugin IDs
     */
    public String [] getInstalledPlugins() {
        // Returns the array itself, or null when the no-argument constructor was used.
        return pluginIDs;
    }

    /**
     * Retrieves the default token of this logon session.
     *
     * @return a String containing the default token
     * @throws OlapException on SDK errors
     */
    public String getDefaultToken() throws OlapException {
        String token;

        try {
            // After dispose the null session throws NullPointerException here, and the generic
            // catch turns it into OlapException.
            token = session.getLogonTokenMgr().getDefaultToken();
        } catch(SDKException e) {
        	logger.logError(e);
            throw new OlapException(e);
        } catch(Exception e) {
        	logger.logError(e);
            throw new OlapException(e);
        }

        return token;
    }

	/**
	 * {@inheritDoc}
	 */
	public String getSerializedSession() throws OlapException {
        try {
            return session.getSerializedSession();
        } catch(SDKException e) {
        	logger.logError(e);
            throw new OlapException(e);
        } catch(Exception e) {
        	logger.logError(e);
            throw new OlapException(e);
        }

	}

	/**
	 * {@inheritDoc}
	 */
	public int getPrincipalIdentifier() throws OlapException {
        try {
            return session.getUserInfo().getUserID();
        } catch(SDKException e) {
        	logger.logError(e);
            throw new OlapException(e);
        } catch(Exception e) {
        	logger.logError(e);
            throw new OlapException(e);
        }

	}

    /**
     * @return the enterprise session
     */
    protected IEnterpriseSession getEnterpriseSession() {
    	return session;
    }

	/**
	 * {@inheritDoc}
	 */
	public String getSAPAssertionTicket(String systemID) throws OlapException {
        try {
            // The security token service is fetched from the session on every call and is not
            // cached.
            ISecurityTokenService sts = (ISecurityTokenService) session.getService( "SecurityTokenService" );
            return sts.getSAPAssertionTicket( systemID );
        } catch( SDKException e ) {
        	logger.logError(e);
        	throw new OlapException( e );
        } catch( Exception e ) {
        	logger.logError(e);
        	throw new OlapException( e );
        }
	}

	/**
	 * {@inheritDoc}
	 */
	public String getSAMLSSOResponseByHostAndPort(String dataSource) throws OlapException {
        try {
        	String hostname = dataSource;
        	// Fallback port, used when dataSource does not match the host and port pattern below.
        	int port = 30015;
        	// extract hostname and port number
        	String patternStr="^(.*):(3([0-9][0-9])15)$";
        	Pattern pattern = Pattern.compile(patternStr);
        	Matcher matcher = pattern.matcher(dataSource);
        	boolean matchFound = matcher.find();
        	// groupCount reports the pattern's three groups whether or not they matched, so
        	// matchFound alone decides here.
        	if ( matchFound && matcher.groupCount() ==  3) {
        		hostname = matcher.group(1);
        		String strPort = matcher.group(2);
        		// parseInt cannot fail here because group 2 is always exactly five digits.
        		port = Integer.parseInt(strPort);
        	}
        	
            ISecurityTokenService sts = (ISecurityTokenService) session.getService( "SecurityTokenService" );
            return sts.getSAMLSSOResponseByHostAndPort( hostname, port );
        } catch( SDKException e ) {
        	logger.logError(e);
        	throw new OlapException( e );
        } catch( Exception e ) {
        	logger.logError(e);
        	throw new OlapException( e );
        }
	}

	public String getUserName() throws OlapException {
        try {
        	IUserInfo userInfo = this.session.getUserInfo();
            return userInfo.getUserName();
        } catch(SDKException e) {
        	logger.logError(e);
            throw new OlapException(e);
        } catch(Exception e) {
        	logger.logError(e);
            throw new OlapException(e);
        }		
	}

	public String getUserCUID() throws OlapException {
        try {
        	IUserInfo userInfo = this.session.getUserInfo();
            return userInfo.getUserCUID();
        } catch(SDKException e) {
        	logger.logError(e);
            throw new OlapException(e);
        } catch(Exception e) {
        	logger.logError(e);
            throw new OlapException(e);
        }		
	}

	public String getSecondaryCredential(String key) throws OlapException {
        try {
        	IUserInfo userInfo = session.getUserInfo();
            // Returns whatever the platform stores under the key, including the passwords the
            // credential logon may have filled in.
            return userInfo.getSecondaryCredentialEx( key);
        } catch(SDKException e) {
        	logger.logError(e);
            throw new OlapException(e);
        } catch(Exception e) {
        	logger.logError(e);
            throw new OlapException(e);
        }		
	}

	public IEnterpriseSession getNativeSession() {
		// Returns the live platform session, or null after dispose or when no logon happened.
		return session;
	}
	
	public SapSsoConfiguration getSapSsoConfiguration(String systemID, String clientID) throws OlapException {
		// Each call builds a new configuration object around this session, and nothing is cached.
		return new SapSsoConfigurationImpl(this, systemID, clientID);
	}

	
	public SapSncConfiguration getSapSncConfiguration(String systemID, String clientID) throws OlapException {
		return new SapSncConfigurationImpl(this, systemID, clientID);
	}

	
	public CredentialMappingConfiguration getCredentialMappingConfiguration() throws OlapException {
		return new CredentialMappingConfigurationImpl(this);
	}
}
