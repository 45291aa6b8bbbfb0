/*
 * Obtains a Kerberos GSS credential for the current user from a platform logon token and runs
 * privileged actions, such as JDBC connection setup, under a JAAS subject built from that
 * credential. The implicit superclass constructor opens no platform session, so disposal state
 * here tracks only the credential. SubjectDoAs reads the credential on every call, so connections
 * must be requested before dispose.
 */
package com.torvevia.mds.olap.configuration;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.internal.JDBCLoginAction;
import com.torvevia.sdk.credential.EnterpriseCredMgrFactory;
import com.torvevia.sdk.credential.ISSOCredMgr;
import com.crystaldecisions.sdk.exception.SDKException;

import java.lang.reflect.Method;
import java.security.PrivilegedExceptionAction;
import java.sql.Connection;
import java.sql.Driver;
import java.util.Properties;

import javax.security.auth.Subject;

import org.ietf.jgss.GSSCredential;
import org.ietf.jgss.GSSException;
import org.ietf.jgss.GSSName;

/**
 * CmsSessionKerberosImpl contains credentials to perform Kerberos SSO operations with
 * the current user. This object implements the CmsSessionKerberos interface which refines
 * CmsSession with Kerberos specific functions.
 */
public class CmsSessionKerberosImpl extends CmsSessionImpl implements CmsSessionKerberos {

	private static GenericLogger logger = LoggingHelper.getLogger (CmsSessionKerberosImpl.class);

	private GSSCredential credentials;
	
	protected CmsSessionKerberosImpl() {
		credentials = null;
	}

	protected CmsSessionKerberosImpl (String sessionToken) throws OlapException {
		credentials = null;

		// The token must contain a J and then a second J at least 23 characters later, or
		// OlapException is thrown before any credential work starts. A null token throws
		// NullPointerException, which is not wrapped.
		char LETTER_J = 'J' ;
		int indexJ = sessionToken.indexOf( LETTER_J );
		if ( indexJ == -1 ){
			throw new OlapException( "Invalid sessionToken, cannot find first J letter" );
		}
		indexJ = sessionToken.indexOf( LETTER_J , indexJ + 23 );
		if ( indexJ == -1 ){
			throw new OlapException( "Invalid sessionToken, cannot find second J letter" );
		}

		// For example, with the first J at index 0 and the second at 30, a 53-character token gets
		// SERVER appended, while a 60-character token is passed on unchanged.
		if (indexJ + 23 == sessionToken.length() )
		{
			// Token ends right after the second part: append the server suffix
			sessionToken += "SERVER" ;
		}

		try{
			logger.logInfo( "CmsSessionKerberos: Try to get GSSCredential from current session..." );
			ISSOCredMgr creds = EnterpriseCredMgrFactory.getFactory().makeEnterpriseCredMgr( sessionToken );
			// Only SDKException is caught here, so other exceptions from the credential manager
			// propagate unchanged.
			credentials = creds.GetCredential();
			logger.logInfo( "CmsSessionKerberos: GSSCredential successfully acquired." );
	
		} catch( SDKException e ){
			logger.logError(e);
			throw new OlapException(e);
		}
	}

	public GSSCredential getCredentials() throws OlapException {
        return credentials;
	}

	public Connection getConnection(final String url, final Properties properties, Driver jdbcDriver) throws OlapException {
		return SubjectDoAs( new JDBCLoginAction(url, properties, jdbcDriver));
	}
	
	public <T> T SubjectDoAs( PrivilegedExceptionAction<T> action ) throws OlapException{
		Subject subject = null;
		try {
			// After dispose the credential is null, and this call fails and surfaces as
			// OlapException.
			GSSName gssName = credentials.getName();
			// build the JAAS subject reflectively through GSSUtil
			Class<?> gssUtil = Class.forName("com.sun.security.jgss.GSSUtil");
			Method createSubject = gssUtil.getMethod("createSubject", new Class[] {GSSName.class, GSSCredential.class});

			// createSubject is static, hence the null target.
			subject = (Subject) createSubject.invoke(null, new Object[] {gssName, credentials});
			logger.logInfo( "Subject [" + subject + "]");
			logger.logInfo( "System property java.security.auth.login.config [" + System.getProperty("java.security.auth.login.config") + "]");
			logger.logInfo( "System property java.security.krb5.conf [" + System.getProperty("java.security.krb5.conf") + "]");

			// Checked exceptions thrown by the action arrive wrapped in PrivilegedActionException,
			// and that and every other Throwable here become OlapException after logging.
			return Subject.doAs(subject, action);
		} catch ( Throwable e ) {
			 logger.logError( e );
			 throw new OlapException( e );
		}
	}
	
	/** 
	 * {@inheritDoc}
	 */
	public void dispose () {
		if ( credentials != null ) {
			try {
				credentials.dispose();
			} catch (GSSException e) {
				logger.logWarn( "CmsSessionKerberos::dispose() Error: " + e.getMessage());
			}
		    // Cleared even when dispose fails, so isDisposed turns true and a later dispose does
		    // nothing.
		    credentials = null;
		}
	}

    /** 
     * {@inheritDoc}
     */
	public boolean isDisposed() {
		return (credentials == null);
	}
}
