// Stand-in for the repository proxy (outside code): answers through sessions of the in-memory
// management server stand-in, with the queries of its info store (relations of universes,
// profiles, principals and groups), so that rights and relations are the server's own.
package com.bo.RepositoryProxyInterface;

import com.bo.repo_proxy.RepoAccessException;
import com.bo.repo_proxy.RepoProxyConstants;
import com.bo.repo_proxy.dsl.BSOFile;
import com.bo.repo_proxy.dsl.BSPFile;
import com.bo.repo_proxy.dsl.DSPFile;
import com.bo.repo_proxy.dsl.DSLFile;
import com.bo.repo_proxy.dsl.DSLFileList;
import com.bo.repo_proxy.dsl.DSLPrincipal;
import com.bo.repo_proxy.dsl.DSLPrincipalList;
import com.bo.repo_proxy.dsl.DSLUniverse;
import com.bo.repo_proxy.dsl.DSOFile;
import com.bo.repo_proxy.serialization.CCIS;
import com.bo.repo_proxy.serialization.CommonConnection;
import com.bo.repo_proxy.serialization.Connection;
import com.bo.repo_proxy.serialization.ConnectionList;
import com.bo.repo_proxy.serialization.SessionInfo;
import com.bo.repo_proxy.serialization.SessionSpec;
import com.crystaldecisions.celib.stringhandler.StringHandlerFactory;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.CrystalEnterprise;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.framework.internal.IEnterpriseSessionSecurity;
import com.crystaldecisions.sdk.occa.infostore.IFiles;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.crystaldecisions.sdk.occa.infostore.IRemoteFile;
import com.crystaldecisions.sdk.occa.infostore.RightDescriptor;
import com.crystaldecisions.sdk.occa.security.ILimitResult;
import com.crystaldecisions.sdk.occa.security.IUserInfo;
import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.IProperty;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

final class InMemoryRepositoryProxy implements RepositoryProxyInterface {

    private static final String PUBLIC_ROOT_CUID = "AXvZXmnw0m5FlCfZzIxMzBI";
    private static final String GROUPS = "UserGroup-User";

    private final Map<String, IEnterpriseSession> sessions = new HashMap<>();

    @Override
    public synchronized SessionInfo openSession(SessionSpec spec) throws RepoAccessException {
        String token = spec.logonToken() != null ? spec.logonToken() : spec.serializedSessionToken();
        try {
            IEnterpriseSession session = CrystalEnterprise.getSessionMgr().logonWithToken(token);
            String logonToken = session.getLogonTokenMgr().getDefaultToken();
            sessions.put(logonToken, session);
            IUserInfo user = session.getUserInfo();
            IInfoObjects cluster = store(session).query("SELECT SI_GUID FROM CI_SYSTEMOBJECTS WHERE SI_ID=4");
            String guid = cluster.size() == 1 ? ((IInfoObject) cluster.get(0)).getGUID() : null;
            return new SessionInfo(logonToken, user.getUserID(), user.getUserName(), user.getLocale().toString(),
                    user.getPreferredViewingLocale().toString(), session.getClusterName(), guid,
                    user.getSecondaryCredentialEx("USER_NAME"), user.getSecondaryCredentialEx("USER_PASSWORD"));
        } catch (SDKException e) {
            throw new RepoAccessException("Cannot open a session", e);
        }
    }

    @Override
    public synchronized void closeSession(String logonToken) throws RepoAccessException {
        session(logonToken).logoff();
        sessions.remove(logonToken);
    }

    private synchronized IEnterpriseSession session(String logonToken) throws RepoAccessException {
        IEnterpriseSession session = sessions.get(logonToken);
        if (session == null) {
            throw new RepoAccessException("No session for the token");
        }
        return session;
    }

    private static IInfoStore store(IEnterpriseSession session) throws SDKException {
        return (IInfoStore) session.getService("InfoStore");
    }

    private IInfoObjects query(String logonToken, String query) throws RepoAccessException {
        try {
            return store(session(logonToken)).query(query);
        } catch (SDKException e) {
            throw new RepoAccessException(e.getMessage(), e);
        }
    }

    private static String quote(String value) {
        return value.replace("'", "''");
    }

    private IInfoObject byCuid(String logonToken, String cuid) throws RepoAccessException {
        IInfoObjects objects = query(logonToken, "SELECT * FROM CI_INFOOBJECTS WHERE SI_CUID='" + quote(cuid) + "'");
        return objects.size() == 1 ? (IInfoObject) objects.get(0) : null;
    }

    private static <F extends DSLFile> F file(F file, IInfoObject object) throws RepoAccessException {
        try {
            IProperties properties = object.properties();
            file.type = RepoProxyConstants.type(object.getKind());
            file.id = object.getID();
            file.cuid = object.getCUID();
            file.name = object.getTitle();
            String[] ancestors = properties.getString("SI_PATH") == null ? new String[0] : properties.getString("SI_PATH").split("\n");
            StringBuilder path = new StringBuilder();
            for (String ancestor : ancestors) {
                path.insert(0, "/" + ancestor);
            }
            file.path = path.toString();
            file.businessName = properties.getString("SI_SL_BUSINESS_NAME");
            file.uniqueName = properties.getString("SI_SL_UNIQUE_NAME");
            IProperty digest = properties.getProperty("SI_SL_DATA_DIGEST");
            file.dataDigest = digest == null ? "" : new String((byte[]) digest.getValue(), StandardCharsets.UTF_8);
            file.lastSubmitter = properties.getString("SI_SL_LAST_SUBMITTER");
            IProperty updated = properties.getProperty("SI_SL_UPDATE_TS");
            file.lastUpdateTime = updated == null ? null : (Date) updated.getValue();
            file.version = properties.getInt("SI_SL_VERSION_NUMBER");
            IFiles files = object.getFiles();
            if (files.size() > 0) {
                try (InputStream in = ((IRemoteFile) files.get(0)).getInputStream()) {
                    file.content = in.readAllBytes();
                }
            }
            IProperties parameters = properties.getProperties("SI_SL_PARAMETER_SET");
            if (parameters != null) {
                for (Object key : parameters.keySet()) {
                    IProperties entry = parameters.getProperties(key);
                    if (entry != null) {
                        file.parameterSet.items.put(entry.getString("SI_SL_PARAMETER_NAME"), entry.getString("SI_SL_PARAMETER_VALUE"));
                    }
                }
            }
            return file;
        } catch (SDKException | IOException e) {
            throw new RepoAccessException(e.getMessage(), e);
        }
    }

    private static DSLFile typedFile(IInfoObject object) throws RepoAccessException {
        try {
            switch (RepoProxyConstants.type(object.getKind())) {
                case RepoProxyConstants.UNIVERSE:
                    return file(new DSLUniverse(), object);
                case RepoProxyConstants.BUSINESS_SECURITY_OPTIONS:
                    return file(new BSOFile(), object);
                case RepoProxyConstants.DATA_SECURITY_OPTIONS:
                    return file(new DSOFile(), object);
                case RepoProxyConstants.BUSINESS_SECURITY_PROFILE:
                    return file(new BSPFile(), object);
                case RepoProxyConstants.DATA_SECURITY_PROFILE:
                    return file(new DSPFile(), object);
                default:
                    return file(new DSLFile(), object);
            }
        } catch (SDKException e) {
            throw new RepoAccessException(e.getMessage(), e);
        }
    }

    @Override
    public DSLFile getDSLFile(String logonToken, String cuid, boolean withACL) throws RepoAccessException {
        IInfoObject object = byCuid(logonToken, cuid);
        return object == null ? null : typedFile(object);
    }

    @Override
    public DSLUniverse getDSLUniverse(String logonToken, String cuid, boolean withACL) throws RepoAccessException {
        IInfoObjects objects = query(logonToken,
                "SELECT * FROM CI_APPOBJECTS WHERE SI_CUID='" + quote(cuid) + "' AND SI_KIND='DSL.Universe'");
        return objects.size() == 1 ? file(new DSLUniverse(), (IInfoObject) objects.get(0)) : null;
    }

    @Override
    public DSLUniverse getDSLUniverseByPath(String logonToken, String path, boolean withACL) throws RepoAccessException {
        IInfoObject parent = byCuid(logonToken, PUBLIC_ROOT_CUID);
        String[] names = path.replaceAll("^/+", "").split("/");
        for (int i = 0; parent != null && i < names.length; i++) {
            String kind = i == names.length - 1 ? "DSL.Universe" : "Folder";
            IInfoObjects objects = query(logonToken, "SELECT * FROM CI_APPOBJECTS WHERE SI_PARENTID=" + parent.getID()
                    + " AND SI_NAME='" + quote(names[i]) + "' AND SI_KIND='" + kind + "'");
            parent = objects.size() == 1 ? (IInfoObject) objects.get(0) : null;
        }
        return parent == null ? null : file(new DSLUniverse(), parent);
    }

    @Override
    public int getIdFromCuid(String logonToken, String cuid, int defaultId) throws RepoAccessException {
        IInfoObject object = byCuid(logonToken, cuid);
        return object == null ? defaultId : object.getID();
    }

    private ConnectionList connections(String logonToken, String cuid, String relationProperty, int connectionType)
            throws RepoAccessException {
        ConnectionList result = new ConnectionList();
        IInfoObject owner = byCuid(logonToken, cuid);
        IProperties links = owner == null ? null : owner.properties().getProperties(relationProperty);
        if (links == null) {
            return result;
        }
        for (Object key : links.keySet()) {
            Object id = links.getProperty(key).getValue();
            if (!(id instanceof Integer) || "SI_TOTAL".equals(com.crystaldecisions.enterprise.ocaframework.PropertyIDs.idToName((Integer) key))) {
                continue;
            }
            IInfoObjects objects = query(logonToken, "SELECT * FROM CI_APPOBJECTS WHERE SI_ID=" + id);
            if (objects.size() == 1) {
                Connection connection = connection((IInfoObject) objects.get(0));
                if (connection != null && (connectionType == -1 || connection.type() == connectionType)) {
                    result.items.add(connection);
                }
            }
        }
        return result;
    }

    @Override
    public ConnectionList getDSLUniverseConnections(String logonToken, String cuid, int connectionType, boolean withACL)
            throws RepoAccessException {
        return connections(logonToken, cuid, "SI_SL_UNIVERSE_TO_CONNECTIONS", connectionType);
    }

    @Override
    public ConnectionList getDataSecurityProfileConnections(String logonToken, String cuid, int connectionType,
            boolean withACL) throws RepoAccessException {
        return connections(logonToken, cuid, "SI_SL_CONNECTIONS", connectionType);
    }

    private DSLFileList files(String logonToken, String query) throws RepoAccessException {
        DSLFileList result = new DSLFileList();
        IInfoObjects objects = query(logonToken, query);
        for (Object object : objects) {
            result.items.add(typedFile((IInfoObject) object));
        }
        return result;
    }

    private static String childrenOf(String relation, String universeCuid) {
        return "SELECT * FROM CI_APPOBJECTS WHERE Children(\"SI_NAME='" + relation + "'\", \"SI_CUID='"
                + quote(universeCuid).replace("\"", "\"\"") + "'\")";
    }

    private String forSessionUser(String logonToken) throws RepoAccessException {
        try {
            int user = session(logonToken).getUserInfo().getUserID();
            return " AND (Parents(\"SI_NAME='DSL.SecurityProfile-Principal'\", \"SI_ID=" + user + "\")"
                    + " OR Parents(\"SI_NAME='DSL.SecurityProfile-Principal'\", \"Ancestors('SI_NAME=''" + GROUPS
                    + "''', 'SI_ID=" + user + "')\"))";
        } catch (SDKException e) {
            throw new RepoAccessException(e.getMessage(), e);
        }
    }

    @Override
    public DSLFileList getDataSecurityProfiles(String logonToken, String universeCuid, boolean withACL)
            throws RepoAccessException {
        return files(logonToken, childrenOf("DSL.Universe-DataSecurityProfile", universeCuid));
    }

    @Override
    public DSLFileList getBusinessSecurityProfiles(String logonToken, String universeCuid, boolean withACL)
            throws RepoAccessException {
        return files(logonToken, childrenOf("DSL.Universe-BusinessSecurityProfile", universeCuid));
    }

    @Override
    public DSLFileList getDataSecurityProfileForSessionUser(String logonToken, String universeCuid, boolean withACL)
            throws RepoAccessException {
        return files(logonToken, childrenOf("DSL.Universe-DataSecurityProfile", universeCuid) + forSessionUser(logonToken));
    }

    @Override
    public DSLFileList getBusinessSecurityProfileForSessionUser(String logonToken, String universeCuid,
            boolean withACL) throws RepoAccessException {
        return files(logonToken,
                childrenOf("DSL.Universe-BusinessSecurityProfile", universeCuid) + forSessionUser(logonToken));
    }

    @Override
    public DSOFile getDataSecurityOptions(String logonToken, String universeCuid, boolean withACL)
            throws RepoAccessException {
        IInfoObjects objects = query(logonToken, childrenOf("DSL.Universe-DataSecurityOptions", universeCuid));
        return objects.size() == 0 ? null : file(new DSOFile(), (IInfoObject) objects.get(0));
    }

    @Override
    public BSOFile getBusinessSecurityOptions(String logonToken, String universeCuid, boolean withACL)
            throws RepoAccessException {
        IInfoObjects objects = query(logonToken, childrenOf("DSL.Universe-BusinessSecurityOptions", universeCuid));
        return objects.size() == 0 ? null : file(new BSOFile(), (IInfoObject) objects.get(0));
    }

    private DSLPrincipalList principals(String logonToken, String query) throws RepoAccessException {
        DSLPrincipalList result = new DSLPrincipalList();
        for (Object o : query(logonToken, query)) {
            IInfoObject object = (IInfoObject) o;
            try {
                DSLPrincipal principal = new DSLPrincipal();
                principal.id = object.getID();
                principal.cuid = object.getCUID();
                principal.name = object.getTitle();
                principal.kind = object.getKind();
                principal.userGroups = ids(logonToken, "SELECT SI_ID FROM CI_SYSTEMOBJECTS WHERE Parents(\"SI_NAME='"
                        + GROUPS + "'\", \"SI_ID=" + principal.id + "\")");
                principal.subGroups = ids(logonToken, "SELECT SI_ID FROM CI_SYSTEMOBJECTS WHERE Children(\"SI_NAME='"
                        + GROUPS + "'\", \"SI_ID=" + principal.id + "\") AND SI_KIND='UserGroup'");
                result.items.add(principal);
            } catch (SDKException e) {
                throw new RepoAccessException(e.getMessage(), e);
            }
        }
        return result;
    }

    private int[] ids(String logonToken, String query) throws RepoAccessException {
        IInfoObjects objects = query(logonToken, query);
        int[] ids = new int[objects.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = ((IInfoObject) objects.get(i)).getID();
        }
        return ids;
    }

    @Override
    public DSLPrincipalList getPrincipalsByFile(String logonToken, String cuid, boolean withACL)
            throws RepoAccessException {
        return principals(logonToken, "SELECT * FROM CI_SYSTEMOBJECTS WHERE Children(\"SI_NAME='DSL.SecurityProfile-Principal'\", \"SI_CUID='"
                + quote(cuid).replace("\"", "\"\"") + "'\")");
    }

    @Override
    public DSLPrincipalList getAncestorGroups(String logonToken, int principalId, boolean withACL)
            throws RepoAccessException {
        return principals(logonToken, "SELECT * FROM CI_SYSTEMOBJECTS WHERE Ancestors(\"SI_NAME='" + GROUPS
                + "'\", \"SI_ID=" + principalId + "\") AND SI_KIND='UserGroup'");
    }

    private static Connection connection(IInfoObject object) throws RepoAccessException {
        try {
            IProperties properties = object.properties();
            int type = RepoProxyConstants.type(object.getKind());
            if (type == RepoProxyConstants.OLAP_CONNECTION) {
                CommonConnection olapConnection = new CommonConnection(type, object.getID(), object.getCUID(), object.getTitle(), object.getDescription());
                olapConnection.userName = properties.getString("SI_MD_USERNAME");
                String packed = properties.getString("SI_MD_PASSWORD");
                olapConnection.password = packed == null ? null : StringHandlerFactory.getDefaultStringHandler().unpack(packed);
                olapConnection.providerCaption = properties.getString("SI_PROVIDER_CAPTION");
                olapConnection.catalogCaption = properties.getString("SI_CATALOG_CAPTION");
                olapConnection.cubeCaption = properties.getString("SI_CUBE_CAPTION");
                olapConnection.server = properties.getString("SI_SERVER");
                olapConnection.connectionType = properties.getString("SI_CONNECTION_TYPE");
                IProperties parameters = properties.getProperties("SI_CONNECTION_PARAMETERS");
                if (parameters != null) {
                    for (Object key : parameters.keySet()) {
                        IProperties entry = parameters.getProperties(key);
                        if (entry != null && entry.getString("SI_NAME") != null) {
                            olapConnection.connectionParameters.items.put(entry.getString("SI_NAME"), entry.getString("SI_VALUE"));
                        }
                    }
                }
                return olapConnection;
            }
            if (type == RepoProxyConstants.RELATIONAL_CONNECTION) {
                CCIS relationalConnection = new CCIS(type, object.getID(), object.getCUID(), object.getTitle(), object.getDescription());
                relationalConnection.uri = properties.getString("SI_CONNECTION_URI");
                relationalConnection.connectString = properties.getString("SI_CONNECT_STRING");
                relationalConnection.dbName = properties.getString("SI_DATABASE");
                relationalConnection.networkLayer = properties.getString("SI_NETWORK_LAYER");
                relationalConnection.paramString = properties.getString("SI_PARAM_STRING");
                relationalConnection.connectionAvailable = true;
                relationalConnection.sso = Boolean.parseBoolean(properties.getString("SI_SSO"));
                IProperties parameters = properties.getProperties("SI_CLIENT_PARAMETERS");
                if (parameters != null) {
                    for (Object key : parameters.keySet()) {
                        relationalConnection.clientParams.items.put(com.crystaldecisions.enterprise.ocaframework.PropertyIDs.idToName((Integer) key),
                                parameters.getString(key));
                    }
                }
                return relationalConnection;
            }
            return null;
        } catch (SDKException e) {
            throw new RepoAccessException(e.getMessage(), e);
        }
    }

    @Override
    public Connection getConnection(String logonToken, String cuid, boolean withACL) throws RepoAccessException {
        IInfoObject object = byCuid(logonToken, cuid);
        return object == null ? null : connection(object);
    }

    @Override
    public boolean checkRight(String logonToken, String cuid, int rightId, String rightPluginKind, String scope,
            String applicableObjectType, boolean fromCache) throws RepoAccessException {
        IInfoObject object = byCuid(logonToken, cuid);
        if (object == null) {
            return false;
        }
        try {
            IEnterpriseSession session = session(logonToken);
            return ((IEnterpriseSessionSecurity) session).getSecuritySession().getRightsAdminEx().checkRight(
                    new RightDescriptor(rightId, rightPluginKind, false, scope, applicableObjectType),
                    session.getUserInfo().getUserID(), object.getID()) == 2;
        } catch (SDKException e) {
            throw new RepoAccessException(e.getMessage(), e);
        }
    }

    @Override
    public int getObjectSecurityLevel(String logonToken, String cuid) throws RepoAccessException {
        IInfoObject object = byCuid(logonToken, cuid);
        if (object == null) {
            throw new RepoAccessException("No object " + cuid);
        }
        try {
            IEnterpriseSession session = session(logonToken);
            return ((ILimitResult) ((IEnterpriseSessionSecurity) session).getSecuritySession().getRightsAdminEx()
                    .checkLimit(1555, "", session.getUserInfo().getUserID(), object.getID()).getResult()).getMaxValue();
        } catch (SDKException e) {
            throw new RepoAccessException(e.getMessage(), e);
        }
    }
}
