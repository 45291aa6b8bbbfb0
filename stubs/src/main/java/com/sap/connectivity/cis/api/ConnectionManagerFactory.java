// Stand-in for the connection server's secured connection API (outside code): opens connection managers on
// the management server session that a logon token (or a serialized session, which is one) names.
package com.sap.connectivity.cis.api;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.CrystalEnterprise;

public class ConnectionManagerFactory {

    private static final ConnectionManagerFactory INSTANCE = new ConnectionManagerFactory();

    public static ConnectionManagerFactory getInstance() {
        return INSTANCE;
    }

    public ConnectionManager createFromToken(String logonToken) throws CISException {
        try {
            return new ConnectionManager(CrystalEnterprise.getSessionMgr().logonWithToken(logonToken));
        } catch (SDKException e) {
            throw new CISException(e);
        }
    }

    public ConnectionManager createFromSession(String serializedSession) throws CISException {
        return createFromToken(serializedSession);
    }
}
