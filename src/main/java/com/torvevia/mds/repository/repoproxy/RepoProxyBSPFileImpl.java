/*
 * Exposes a repository-proxy business security profile file as a BSPFile, built on the dslFile and
 * repository fields inherited from RepoProxyFileImpl. getAssignedPrincipals is the one operation
 * that reaches the proxy: it asks for the principals attached to this file's CUID and converts
 * each one into a CMSPrincipal. The link-editing methods and getUniverses throw
 * UnsupportedOperationException naming the method. createConnectionLinkTo quietly does nothing,
 * and getPrincipalsOptim returns null.
 */
package com.torvevia.mds.repository.repoproxy;

import com.bo.repo_proxy.RepoAccessException;
import com.bo.repo_proxy.dsl.DSLFile;
import com.bo.repo_proxy.dsl.DSLPrincipal;
import com.bo.repo_proxy.dsl.DSLPrincipalList;
import com.torvevia.mds.repository.BSPFile;
import com.torvevia.mds.repository.ImmutablePrincipal;
import com.torvevia.mds.repository.Principal;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.cms.CMSPrincipal;
import com.torvevia.mds.repository.exceptions.RepositoryError;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.exceptions.StatusRepositoryException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RepoProxyBSPFileImpl extends RepoProxyFileImpl implements BSPFile {

	public RepoProxyBSPFileImpl(com.bo.repo_proxy.dsl.BSPFile repoProxyFile, RepoProxyRepositoryImpl repository) {
		super(repoProxyFile, repository);
	}

	public RepoProxyBSPFileImpl(DSLFile dslUniverse, RepoProxyRepositoryImpl repository) {
		super(dslUniverse, repository);
	}

	@Override
	public List<ImmutablePrincipal> getAssignedPrincipals() throws RepositoryException {
		List<ImmutablePrincipal> result = new ArrayList<ImmutablePrincipal>();
		try {
			boolean withACL = false;
			// Principals are fetched for this file's CUID with the ACL flag off, using the logon
			// token held by the owning repository.
			DSLPrincipalList repoProxyPrincipalList = repository.getRepoProxy().getPrincipalsByFile(
					repository.getLogonToken(), dslFile.getCuid(), withACL);
			for (Iterator<?> it = repoProxyPrincipalList.getIterator(); it.hasNext();) {
				// The raw iterator is cast element by element, so any entry that is not a
				// DSLPrincipal throws ClassCastException.
				DSLPrincipal repoProxyPrincipal = (DSLPrincipal) it.next();
				// The principal name is passed as both the first and the fourth constructor
				// argument.
				CMSPrincipal principal = new CMSPrincipal(repoProxyPrincipal.getName(), repoProxyPrincipal.getCuid(),
						repoProxyPrincipal.getId(), repoProxyPrincipal.getName(), repoProxyPrincipal.getKind());
				result.add(principal);
			}
			// A file with no principals yields an empty list, never null.
			return result;
		} catch (RepoAccessException e) {
			// Access failures become a StatusRepositoryException carrying the file CUID, and any
			// principals gathered before the failure are dropped.
			throw new StatusRepositoryException(RepositoryError.RELATIONSHIP_SECURITYPROFILE_PRINCIPAL_CREATION, e,
					dslFile.getCuid());
		}
	}

	@Override
	public List<UniverseFile> getUniverses() throws RepositoryException {
		throw new UnsupportedOperationException("getUniverses");
	}
	
	@Override
	public void createPrincipalLinksTo(List<ImmutablePrincipal> endLinks, boolean replaceExistingLinks) {
		throw new UnsupportedOperationException("createPrincipalLinksTo");
	}

	@Override
	public void deletePrincipalLinksTo(List<ImmutablePrincipal> endLinks) {
		throw new UnsupportedOperationException("deletePrincipalLinksTo");
	}
	
	/**
	 * Unlike the other link methods, this one accepts the call and ignores the ResourceID.
	 */
	@Override
	public void createConnectionLinkTo(ResourceID resIdEndLink) {
	}
	
	@Override
	public void deleteAllPrincipalLink() {
		throw new UnsupportedOperationException("deleteAllPrincipalLink");
	}

	@Override
	public List<Principal> getPrincipalsOptim() {
		return null;
	}
}
