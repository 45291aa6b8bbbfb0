/*
 * Wraps an enterprise session together with the CMS session manager it belongs to. It exposes the
 * session as a handler of a requested type, the current user's ID and name, and the request
 * processor service. Every lookup goes through the enterprise session field, which
 * setEnterpriseSession can replace, and each SDK failure becomes the matching SessionException
 * subtype.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.dsl.framework.service.rmi.RequestProcessor;
import com.torvevia.dsl.framework.session.NativeSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.security.IUserInfo;

public final class CMSNativeSession implements NativeSession {

	private IEnterpriseSession enterpriseSession;

	private CMSSessionManager sessionManager;

    public CMSNativeSession(IEnterpriseSession enterpriseSession,
			CMSSessionManager sessionManager) {

		// Only the manager is checked; a null enterprise session is accepted here.
		if (sessionManager == null)
			throw new IllegalArgumentException();

		this.enterpriseSession = enterpriseSession;
		this.sessionManager = sessionManager;
    }

    @Override
    public <T> T getSessionHandler(Class<T> sessionHandlerClass) {

		// Class.cast throws ClassCastException when the session is not of the requested type, and
		// returns null when the session field is null.
		return sessionHandlerClass.cast(enterpriseSession);
	}

    @Override
    public int getPrincipalIdentifier()
    throws SessionException.PrincipalNotFoundException {
        try {
            // Each call reads the user info again from the current session instead of keeping it.
            IUserInfo userInfo = enterpriseSession.getUserInfo();
            int principalIdentifier = userInfo.getUserID();
            return principalIdentifier;

        } catch (SDKException eSDK) {
            throw new SessionException.PrincipalNotFoundException(eSDK);
        }

    }

    @Override
    public String getPrincipalName()
    throws SessionException.PrincipalNotFoundException {
        try {
            IUserInfo userInfo = enterpriseSession.getUserInfo();
            String principalName = userInfo.getUserName();
            return principalName;

        } catch (SDKException eSDK) {
            throw new SessionException.PrincipalNotFoundException(eSDK);
        }
    }

	/**
	 * Returns the session manager.
	 * @return session manager.
	 */
	@Override
	public CMSSessionManager getSessionManager() {

		return sessionManager;
	}

	public IEnterpriseSession getEnterpriseSession() {
		return enterpriseSession;
	}

	/**
	 * Every later lookup uses the new session.
	 */
	public void setEnterpriseSession(IEnterpriseSession enterpriseSession) {
		this.enterpriseSession = enterpriseSession;
	}

    @Override
    public RequestProcessor getRequestProcessor()
    throws SessionException.RequestProcessorNotFoundException {
        try {
            // The service is looked up by the name "RequestProcessor" and cast; an object of
            // another type gives ClassCastException.
            RequestProcessor requestProcessor = (RequestProcessor) enterpriseSession
                    .getService(MoreServiceNames.OCA_REQUEST_PROC);
            return requestProcessor;
        }
        catch (SDKException eSDK) {
            throw new SessionException.RequestProcessorNotFoundException(eSDK);
        }
    }

    private static final class MoreServiceNames {

        public static final String OCA_REMOTING_SERVICE = "MDSRemotingService";

        public static final String OCA_REMOTING_SERVER_KIND = "MDSRemotingServer";

        public static final String OCA_REQUEST_PROC = "RequestProcessor";

        public static final String OCA_INFOSTORE = "InfoStore";

    }
}
