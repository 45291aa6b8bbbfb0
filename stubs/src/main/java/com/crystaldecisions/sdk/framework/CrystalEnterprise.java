// Stand-in for the central management server SDK (outside code): entry point of the SDK. Its
// session manager signs in to the in-memory server of the given name (a plain sign-in stand-in:
// the user must exist on that server, and a password stored with the user must match).
package com.crystaldecisions.sdk.framework;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.internal.InfoStoreServer;

public final class CrystalEnterprise {

    private static final String[] AUTHENTICATIONS = {"secEnterprise"};

    private CrystalEnterprise() {
    }

    public static ISessionMgr getSessionMgr() throws SDKException {
        return new ISessionMgr() {
            @Override
            public IEnterpriseSession logon(String userName, String password, String cmsName, String authentication)
                    throws SDKException {
                // Only secEnterprise, or no authentication at all, is accepted in this stub; the
                // SDK also offers other authentication plug-ins, such as secLDAP and secWinAD.
                if (authentication != null && !authentication.isEmpty() && !AUTHENTICATIONS[0].equalsIgnoreCase(authentication)) {
                    throw new SDKException.SecurityError("Unknown authentication " + authentication);
                }
                return InfoStoreServer.get(cmsName).logon(userName, password);
            }

            @Override
            public IEnterpriseSession logonWithToken(String logonToken) throws SDKException {
                int at = logonToken == null ? -1 : logonToken.indexOf('@');
                if (at < 0) {
                    throw new SDKException.SecurityError("Invalid logon token");
                }
                return InfoStoreServer.get(logonToken.substring(0, at)).logonWithToken(logonToken);
            }

            @Override
            public String[] getInstalledAuthIDs() {
                return AUTHENTICATIONS.clone();
            }
        };
    }
}
