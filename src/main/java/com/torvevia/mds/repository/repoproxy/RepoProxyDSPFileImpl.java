/*
 * Exposes a repository-proxy data security profile file as a DSPFile, reading two kinds of links
 * through the proxy with the inherited dslFile CUID and the owning repository's logon token.
 * getConnectionChildren maps the requested ConnectionKind to a numeric selector, fetches the
 * matching connections and turns each into a CMSConnection. getAssignedPrincipals builds
 * CMSPrincipal objects exactly as the business security profile file does. Both methods convert
 * RepoAccessException into a StatusRepositoryException tagged with the file CUID. The link-editing
 * methods and getUniverses throw UnsupportedOperationException with no message, and
 * getPrincipalsOptim returns null.
 */
package com.torvevia.mds.repository.repoproxy;

import com.bo.repo_proxy.RepoAccessException;
import com.bo.repo_proxy.RepoProxyConstants;
import com.bo.repo_proxy.dsl.DSLFile;
import com.bo.repo_proxy.dsl.DSLPrincipal;
import com.bo.repo_proxy.dsl.DSLPrincipalList;
import com.bo.repo_proxy.serialization.Connection;
import com.bo.repo_proxy.serialization.ConnectionList;
import com.torvevia.mds.repository.ConnectionKind;
import com.torvevia.mds.repository.DSPFile;
import com.torvevia.mds.repository.ImmutablePrincipal;
import com.torvevia.mds.repository.ImmutableRepositoryConnection;
import com.torvevia.mds.repository.Principal;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.cms.CMSConnection;
import com.torvevia.mds.repository.cms.CMSPrincipal;
import com.torvevia.mds.repository.exceptions.RepositoryError;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.exceptions.StatusRepositoryException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RepoProxyDSPFileImpl extends RepoProxyFileImpl implements DSPFile {

	public RepoProxyDSPFileImpl(com.bo.repo_proxy.dsl.DSPFile repoProxyFile, RepoProxyRepositoryImpl repository) {
		super(repoProxyFile, repository);
	}

	public RepoProxyDSPFileImpl(DSLFile repoProxyFile, RepoProxyRepositoryImpl repository) {
		super(repoProxyFile, repository);
	}

	@Override
	public List<ImmutableRepositoryConnection> getConnectionChildren(ConnectionKind connectionKind) {
		List<ImmutableRepositoryConnection> result = new ArrayList<ImmutableRepositoryConnection>();
		boolean withACL = false;
		// connection type selector passed to the repo proxy; -1 for other kinds
		int selectConnection = -1;
		// Kinds are compared with equals on the argument, so a null connectionKind throws
		// NullPointerException. For example, OLAP sends 131072, while any kind not listed keeps
		// the -1 default.
		if (connectionKind.equals(ConnectionKind.RDBMS))
			selectConnection = 1048576;
		else if (connectionKind.equals(ConnectionKind.OLAP))
			selectConnection = 131072;
		else if (connectionKind.equals(ConnectionKind.MSU))
			selectConnection = 262144;
		try {
			// The selector and CUID go to the proxy with the ACL flag off, and the list holds
			// whatever connections the proxy returns for them.
			ConnectionList repoProxyConectionList = repository.getRepoProxy().getDataSecurityProfileConnections(
					repository.getLogonToken(), dslFile.getCuid(), selectConnection, withACL);
			for (Iterator<?> it = repoProxyConectionList.getIterator(); it.hasNext();) {
				// Each element of the raw iterator is cast to Connection, so an entry of another
				// type throws ClassCastException.
				Connection repoProxyConnection = (Connection) it.next();
				// The kind string comes from the proxy connection's own numeric type through
				// RepoProxyConstants.progId, not from the requested connectionKind.
				String kind = RepoProxyConstants.progId(repoProxyConnection.type());
				// The fourth argument takes the proxy connection's description, unlike the
				// principal conversion below, which passes the name twice.
				CMSConnection connection = new CMSConnection(repoProxyConnection.getName(),
						repoProxyConnection.getCuid(), repoProxyConnection.getId(),
						repoProxyConnection.getDescription(), kind);
				result.add(connection);
			}
			return result;
		} catch (RepoAccessException e) {
			// Connections collected before a proxy failure are discarded along with the list.
			throw new StatusRepositoryException(RepositoryError.GET_CONNECTIONS_LINKED_TO_DSP, e, dslFile.getCuid());
		}
	}

	@Override
	public List<ImmutablePrincipal> getAssignedPrincipals() throws RepositoryException {
		List<ImmutablePrincipal> result = new ArrayList<ImmutablePrincipal>();
		try {
			boolean withACL = false;
			DSLPrincipalList repoProxyPrincipalList = repository.getRepoProxy().getPrincipalsByFile(
					repository.getLogonToken(), dslFile.getCuid(), withACL);
			for (Iterator<?> it = repoProxyPrincipalList.getIterator(); it.hasNext();) {
				DSLPrincipal repoProxyPrincipal = (DSLPrincipal) it.next();
				// Mirrors the business security profile conversion: the name fills both the first
				// and the fourth argument.
				CMSPrincipal principal = new CMSPrincipal(repoProxyPrincipal.getName(), repoProxyPrincipal.getCuid(),
						repoProxyPrincipal.getId(), repoProxyPrincipal.getName(), repoProxyPrincipal.getKind());
				result.add(principal);
			}
			return result;
		} catch (RepoAccessException e) {
			throw new StatusRepositoryException(RepositoryError.RELATIONSHIP_SECURITYPROFILE_PRINCIPAL_CREATION, e,
					dslFile.getCuid());
		}
	}

	@Override
	public List<UniverseFile> getUniverses() throws RepositoryException {
		throw new UnsupportedOperationException();
	}

	@Override
	public void createConnectionLinksTo(List<ResourceID> resIDEndLinks, boolean replaceExistingLinks) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void deleteAllConnectionLink() {
		throw new UnsupportedOperationException();
	}

	@Override
	public void deleteConnectionLinksTo(List<ImmutableRepositoryConnection> endLinks) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void deletePrincipalLinksTo(List<ImmutablePrincipal> endLinks) {
		throw new UnsupportedOperationException();
	}
	
	@Override
	public void deleteAllPrincipalLink() {
		throw new UnsupportedOperationException();
	}

	@Override
	public void createPrincipalLinksTo(List<ImmutablePrincipal> endLinks, boolean replaceExistingLinks) {
		throw new UnsupportedOperationException();
	}

	@Override
	public List<Principal> getPrincipalsOptim() {
		// Returns null rather than an empty list, so callers must check for null before using the
		// result.
		return null;
	}

}
