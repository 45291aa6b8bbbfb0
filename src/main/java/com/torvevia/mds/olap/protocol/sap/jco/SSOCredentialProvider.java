/*
 * Logs on to an enterprise session with a logon token at construction and, as a dynamic JCo
 * credential provider, supplies an SAP assertion ticket for the named system, the session's user
 * ID and the connection language in place of a user name and password. Any SDK failure becomes an
 * IllegalStateException, and dispose logs the session off.
 */
package com.torvevia.mds.olap.protocol.sap.jco;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.CrystalEnterprise;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.framework.ISessionMgr;
import com.crystaldecisions.sdk.occa.security.internal.ISecurityTokenService;
import com.sap.bip.jco.PropertiesWithDynamicCreds;

import java.util.Properties;

public class SSOCredentialProvider implements PropertiesWithDynamicCreds.CredentialProvider {
	private final String r3Name;
	private final String language;
	private IEnterpriseSession session;
	
	/**
	 * Language comes from the jco.client.lang property and stays null if it is unset; a failed
	 * logon throws, so no instance is created without a session.
	 */
	public SSOCredentialProvider(String logonToken, String r3Name, Properties connectionProperties) {
		this.r3Name = r3Name;
		this.language = connectionProperties.getProperty("jco.client.lang");
		try {
			ISessionMgr sessionMgr = CrystalEnterprise.getSessionMgr();
			session = sessionMgr.logonWithToken(logonToken);
		} catch (SDKException e) {
			handleError(e);
		}
	}

	/**
	 * Returns null when there is no session or no system name.
	 */
	public String getSSOTicket() {
		String ssoTicket = null;
		try {
			if (getSession() != null) {
				ISecurityTokenService sts = (ISecurityTokenService)getSession().getService("SecurityTokenService");
				if (r3Name != null) {
					ssoTicket = sts.getSAPAssertionTicket(r3Name);
				}
			}
		} catch (SDKException e) {
			handleError(e);
		}
		return ssoTicket;
	}

	private void handleError(SDKException e) {
		throw new IllegalStateException(e);
	}

	private IEnterpriseSession getSession() {
		return session;
	}

	public String getUserID()  {
		String userId = null;
		try {
			if (getSession() != null && getSession().getUserInfo() != null) {
				userId = Integer.toString(getSession().getUserInfo().getUserID());
			}
		} catch (SDKException e) {
			handleError(e);
		}
		return userId;
	}

	public String getUser() {
		return null;
	}

	public String getPassword() {
		return null;
	}

	public String getLanguage() {
		return language;
	}

	public void dispose() {
		getSession().logoff();
	}

}
