// Stand-in for the central management server SDK (outside code): a session signed in to an
// in-memory server; its services are the info store, the plug-in manager and a token service
// whose tokens are opaque ones the server records (no ticket of another system is made).
package com.crystaldecisions.sdk.occa.infostore.internal;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.framework.ILogonTokenMgr;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginMgr;
import com.crystaldecisions.sdk.occa.security.IUserInfo;
import com.crystaldecisions.sdk.framework.internal.IEnterpriseSessionSecurity;
import com.crystaldecisions.sdk.occa.infostore.RightDescriptor;
import com.crystaldecisions.sdk.occa.security.ILimitResult;
import com.crystaldecisions.sdk.occa.security.ISecRightsAdmin;
import com.crystaldecisions.sdk.occa.security.ISecurityResult;
import com.crystaldecisions.sdk.occa.security.internal.IRightsAdmin;
import com.crystaldecisions.sdk.occa.security.internal.ISecuritySession;
import com.crystaldecisions.sdk.occa.security.internal.ISecurityTokenService;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EnterpriseSession implements IEnterpriseSession, IInfoStore, IEnterpriseSessionSecurity {

    private final InfoStoreServer server;
    private final int userId;
    private final String userName;
    private final String userCuid;
    private final String logonToken;
    private boolean loggedOff;

    EnterpriseSession(InfoStoreServer server, int userId, String userName, String userCuid, String logonToken) {
        this.server = server;
        this.userId = userId;
        this.userName = userName;
        this.userCuid = userCuid;
        this.logonToken = logonToken;
    }

    InfoStoreServer server() {
        return server;
    }

    private void checkOpen() throws SDKException {
        if (loggedOff) {
            throw new SDKException("The session was logged off");
        }
    }

    @Override
    public Object getService(String serviceName) throws SDKException {
        checkOpen();
        // Only InfoStore and SecurityTokenService are served here and any other name throws, while
        // an SDK session offers further services.
        if ("InfoStore".equalsIgnoreCase(serviceName)) {
            return this;
        }
        if ("SecurityTokenService".equalsIgnoreCase(serviceName)) {
            return new ISecurityTokenService() {
                @Override
                public String getSAPAssertionTicket(String systemID) {
                    return server.issueToken(userId, "SAP:" + systemID);
                }

                @Override
                public String getSAMLSSOResponseByHostAndPort(String host, int port) {
                    return server.issueToken(userId, "SAML:" + host + ":" + port);
                }
            };
        }
        throw new SDKException("Service not found: " + serviceName);
    }

    @Override
    public IUserInfo getUserInfo() throws SDKException {
        checkOpen();
        return new IUserInfo() {
            @Override
            public int getUserID() {
                return userId;
            }

            @Override
            public String getUserName() {
                return userName;
            }

            @Override
            public String getUserCUID() {
                return userCuid;
            }

            @Override
            public String getAuthenMethod() {
                return "secEnterprise";
            }

            @Override
            public Locale getLocale() {
                return Locale.forLanguageTag(server.userProperty(userId, "SI_LOCALE", "en-US"));
            }

            @Override
            public Locale getPreferredViewingLocale() {
                return Locale.forLanguageTag(server.userProperty(userId, "SI_PVL", "en-US"));
            }

            @Override
            public String getProfileString(String key) {
                return server.profileString(userId, key);
            }

            @Override
            public String getSecondaryCredentialEx(String key) {
                return server.secondaryCredential(userId, key);
            }

            @Override
            public void setSecondaryCredentialEx(String key, String value) {
                server.setSecondaryCredential(userId, key, value);
            }
        };
    }

    @Override
    public String getCMSName() {
        return server.getName();
    }

    @Override
    public String getClusterName() {
        return "@" + server.getName();
    }

    /** The token that opens another session of the same user. */
    public String getLogonToken() {
        return logonToken;
    }

    @Override
    public IPluginMgr getPluginManager() throws SDKException {
        checkOpen();
        return server::plugin;
    }

    @Override
    public ISecuritySession getSecuritySession() throws SDKException {
        checkOpen();
        final List<Runnable> changes = new ArrayList<>();
        final ISecRightsAdmin rights = new ISecRightsAdmin() {
            @Override
            public int checkRight(RightDescriptor right, int principalId, int objectId) {
                return server.isAllowed(principalId, objectId, right.getID()) ? 2 : 0;
            }

            @Override
            public ISecurityResult checkLimit(int limitId, String kind, int principalId, int objectId) {
                final int value = server.limit(principalId, objectId, limitId);
                return () -> (ILimitResult) () -> value;
            }

            @Override
            public void batch() {
                changes.clear();
            }

            @Override
            public void batch(boolean failOnError) {
                changes.clear();
            }

            @Override
            public void setRight(RightDescriptor right, int principalId, int objectId, boolean granted) {
                changes.add(() -> server.setRight(objectId, principalId, right.getID(), granted));
            }

            @Override
            public void removeRight(RightDescriptor right, int principalId, int objectId) {
                changes.add(() -> server.setRight(objectId, principalId, right.getID(), true));
            }

            @Override
            public void setRole(int roleId, int principalId, int objectId) {
                changes.add(() -> server.setRole(objectId, principalId, roleId));
            }

            @Override
            public void setLimit(RightDescriptor limit, int principalId, int objectId, int value) {
                changes.add(() -> server.setLimit(objectId, principalId, limit.getID(), value));
            }

            @Override
            public ISecurityResult getExplicitPrincipals(int objectId) {
                final Object principals = server.explicitPrincipals(objectId);
                return () -> principals;
            }

            @Override
            public void commit() {
                for (Runnable change : changes) {
                    change.run();
                }
                changes.clear();
            }
        };
        return new ISecuritySession() {
            @Override
            public IRightsAdmin getRightsAdmin() {
                return (rightId, subject, object, kind, flags) -> server.isAllowed(
                        Integer.parseInt(subject.substring(1)), Integer.parseInt(object.substring(1)), rightId) ? 2 : 0;
            }

            @Override
            public ISecRightsAdmin getRightsAdminEx() {
                return rights;
            }
        };
    }

    @Override
    public ILogonTokenMgr getLogonTokenMgr() throws SDKException {
        checkOpen();
        return () -> logonToken;
    }

    @Override
    public String getSerializedSession() throws SDKException {
        checkOpen();
        return logonToken;
    }

    @Override
    public void logoff() {
        loggedOff = true;
        server.forgetToken(logonToken);
    }

    // IInfoStore

    @Override
    public IInfoObjects query(String query) throws SDKException {
        checkOpen();
        return server.query(this, query);
    }

    @Override
    public void commit(IInfoObjects objects) throws SDKException {
        checkOpen();
        server.commit(this, (InfoObjects) objects);
    }

    @Override
    public IInfoObjects newInfoObjectCollection() {
        return new InfoObjects(this);
    }

    @Override
    public IPluginMgr getPluginMgr() throws SDKException {
        return getPluginManager();
    }
}
