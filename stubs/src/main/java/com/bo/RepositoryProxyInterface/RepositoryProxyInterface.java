// Stand-in for the repository proxy (outside code): what the proxy serves to a session of the
// management server.
package com.bo.RepositoryProxyInterface;

import com.bo.repo_proxy.RepoAccessException;
import com.bo.repo_proxy.dsl.BSOFile;
import com.bo.repo_proxy.dsl.DSLFile;
import com.bo.repo_proxy.dsl.DSLFileList;
import com.bo.repo_proxy.dsl.DSLPrincipalList;
import com.bo.repo_proxy.dsl.DSLUniverse;
import com.bo.repo_proxy.dsl.DSOFile;
import com.bo.repo_proxy.serialization.Connection;
import com.bo.repo_proxy.serialization.ConnectionList;
import com.bo.repo_proxy.serialization.SessionInfo;
import com.bo.repo_proxy.serialization.SessionSpec;

public interface RepositoryProxyInterface {

    SessionInfo openSession(SessionSpec spec) throws RepoAccessException;

    void closeSession(String logonToken) throws RepoAccessException;

    DSLFile getDSLFile(String logonToken, String cuid, boolean withACL) throws RepoAccessException;

    DSLUniverse getDSLUniverse(String logonToken, String cuid, boolean withACL) throws RepoAccessException;

    /** A universe by its path under the public root folder, for instance "/Sales/stock.unx". */
    DSLUniverse getDSLUniverseByPath(String logonToken, String path, boolean withACL) throws RepoAccessException;

    int getIdFromCuid(String logonToken, String cuid, int defaultId) throws RepoAccessException;

    /** The connections of a universe of a type (-1 for all). */
    ConnectionList getDSLUniverseConnections(String logonToken, String cuid, int connectionType, boolean withACL)
            throws RepoAccessException;

    ConnectionList getDataSecurityProfileConnections(String logonToken, String cuid, int connectionType, boolean withACL)
            throws RepoAccessException;

    DSLFileList getDataSecurityProfiles(String logonToken, String universeCuid, boolean withACL) throws RepoAccessException;

    DSLFileList getBusinessSecurityProfiles(String logonToken, String universeCuid, boolean withACL)
            throws RepoAccessException;

    DSLFileList getDataSecurityProfileForSessionUser(String logonToken, String universeCuid, boolean withACL)
            throws RepoAccessException;

    DSLFileList getBusinessSecurityProfileForSessionUser(String logonToken, String universeCuid, boolean withACL)
            throws RepoAccessException;

    DSOFile getDataSecurityOptions(String logonToken, String universeCuid, boolean withACL) throws RepoAccessException;

    BSOFile getBusinessSecurityOptions(String logonToken, String universeCuid, boolean withACL)
            throws RepoAccessException;

    DSLPrincipalList getPrincipalsByFile(String logonToken, String cuid, boolean withACL) throws RepoAccessException;

    /** The groups that hold the principal, directly or through other groups. */
    DSLPrincipalList getAncestorGroups(String logonToken, int principalId, boolean withACL) throws RepoAccessException;

    Connection getConnection(String logonToken, String cuid, boolean withACL) throws RepoAccessException;

    boolean checkRight(String logonToken, String cuid, int rightId, String rightPluginKind, String scope,
            String applicableObjectType, boolean fromCache) throws RepoAccessException;

    /** The security level (limit 1555) of the session user on the object. */
    int getObjectSecurityLevel(String logonToken, String cuid) throws RepoAccessException;
}
