/*
 * Supplies archive code with a single key id, "LOCAL_KEY", wrapped in a KeyWrapper whose authority
 * depends on the action and, where a session exists, on the cluster name and cluster CUID. Each
 * constructor picks a starting authority. Without a session it uses "Publisher". With a session it
 * uses the session's cluster name plus the cluster GUID, which getClusterGuid looks up once
 * through the InfoStore and caches in clusterCuid. retrieveKeyById rebuilds keyWrapper by action
 * on every call before checking the id, and getActiveKey returns whatever wrapper the last such
 * call left, after generate() runs on it.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.mds.repository.AbstractRepositoryKeyProvider;
import com.torvevia.mds.repository.RepositoryKeyProvider;
import com.torvevia.mds.resource.archive.ArchiveException;
import com.torvevia.mds.resource.archive.keys.KeyAuthority;
import com.torvevia.mds.resource.archive.keys.KeyStatus;
import com.torvevia.mds.resource.archive.keys.KeyWrapper;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.sap.tools.commons.exception.NestedException;

/**
 * Key Provider for use interacting with local Repository (via CMS).
 * @see RepositoryKeyProvider
 */
public class LocalRepositoryKeyProvider extends AbstractRepositoryKeyProvider {

	/**
	 * May be null; then the authority falls back to "Publisher", and getClusterGuid can only
	 * answer from clusterCuid because the lookup goes through this session.
	 */
	private IEnterpriseSession session;
	private String clusterName;
	/**
	 * Either given to a constructor or filled by the first successful getClusterGuid lookup, after
	 * which no further query runs.
	 */
	private String clusterCuid;
	public static final char CLUSTER_CHAR = '@';

	public LocalRepositoryKeyProvider(RepositoryKeyProvider.KeyProviderAction action) {
		this.action = action;
		// default authority
		keyWrapper = new KeyWrapper(KeyAuthority.KeyAuthorityFactory.create("Publisher"), "LOCAL_KEY", KeyStatus.ACTIVE);
	}

	/**
	 * REPOPROXY provider for a named cluster without a session; retrieveKeyById later rebuilds the
	 * authority from clusterName alone, without the CUID.
	 */
	public LocalRepositoryKeyProvider(String clusterNameVal, String clusterCuidVal) {
		this.action = RepositoryKeyProvider.KeyProviderAction.REPOPROXY;
		this.clusterName = clusterNameVal;
		this.clusterCuid = clusterCuidVal;
		keyWrapper = new KeyWrapper(KeyAuthority.KeyAuthorityFactory.create(clusterName, clusterCuid), "LOCAL_KEY", KeyStatus.ACTIVE); 
	}

	public LocalRepositoryKeyProvider(RepositoryKeyProvider.KeyProviderAction action, IEnterpriseSession session) {
		this.action = action;
		this.session = session;
		// The session check keeps getClusterGuid from querying through a null session.
		if (session != null)
			keyWrapper = new KeyWrapper(KeyAuthority.KeyAuthorityFactory.create(session.getClusterName(), getClusterGuid()), "LOCAL_KEY", KeyStatus.ACTIVE);
		else
			keyWrapper = new KeyWrapper(KeyAuthority.KeyAuthorityFactory.create("Publisher"), "LOCAL_KEY", KeyStatus.ACTIVE);
	}

	/**
	 * The given CUID is used directly and stored, so any later getClusterGuid returns it without
	 * querying.
	 */
	public LocalRepositoryKeyProvider(RepositoryKeyProvider.KeyProviderAction action, IEnterpriseSession session, String clusterCuid) {
		this.action = action;
		this.session = session;
		this.clusterCuid = clusterCuid;
		if (session != null)
			keyWrapper = new KeyWrapper(KeyAuthority.KeyAuthorityFactory.create(session.getClusterName(), clusterCuid), "LOCAL_KEY", KeyStatus.ACTIVE);
		else
			keyWrapper = new KeyWrapper(KeyAuthority.KeyAuthorityFactory.create("Publisher"), "LOCAL_KEY", KeyStatus.ACTIVE);
	}

	/**
	 * Defaults to AUTHORING, which in retrieveKeyById takes the final two branches.
	 */
	public LocalRepositoryKeyProvider(IEnterpriseSession session) {

		this.session = session;
		this.action = RepositoryKeyProvider.KeyProviderAction.AUTHORING;

		if (session != null)
			keyWrapper = new KeyWrapper(KeyAuthority.KeyAuthorityFactory.create(session.getClusterName(), getClusterGuid()), "LOCAL_KEY", KeyStatus.ACTIVE);
		else
			keyWrapper = new KeyWrapper(KeyAuthority.KeyAuthorityFactory.create("Publisher"), "LOCAL_KEY", KeyStatus.ACTIVE);

	}


	@Override
	public KeyWrapper retrieveKeyById(KeyAuthority authority, String anId) throws ArchiveException {

		// LCM needs a non-null session for its cluster name, and REPOPROXY uses clusterName.
		// CONSUMPTION keeps the caller's authority. Any other action switches to the session's
		// cluster unless the authority is named "Publisher" or there is no session; for example,
		// AUTHORING called with "Publisher" keeps that authority.
		if (action == RepositoryKeyProvider.KeyProviderAction.LCM) {

			keyWrapper = new KeyWrapper(KeyAuthority.KeyAuthorityFactory.create(session.getClusterName()), "LOCAL_KEY", KeyStatus.ACTIVE);
		}
		else if (action == RepositoryKeyProvider.KeyProviderAction.REPOPROXY)
			keyWrapper = new KeyWrapper(KeyAuthority.KeyAuthorityFactory.create(clusterName), "LOCAL_KEY", KeyStatus.ACTIVE); 
		else if (action == RepositoryKeyProvider.KeyProviderAction.CONSUMPTION)
			keyWrapper = new KeyWrapper(authority, "LOCAL_KEY", KeyStatus.ACTIVE, null);
		else if (!"Publisher".equals(authority.getName()) && session != null)
			keyWrapper = new KeyWrapper(KeyAuthority.KeyAuthorityFactory.create(session.getClusterName(), getClusterGuid()), "LOCAL_KEY", KeyStatus.ACTIVE);
		else
			keyWrapper = new KeyWrapper(authority, "LOCAL_KEY", KeyStatus.ACTIVE, null);

		// Any other id is rejected with an unchecked exception, though keyWrapper has already been
		// replaced by the branch above.
		if ("LOCAL_KEY".equals(anId)) {
			generate();
			return keyWrapper;
		}
		else
			throw new RuntimeException("Bad Encryption");

	}

	@Override
	public KeyWrapper getActiveKey() {
		generate();
		return keyWrapper;		
	}

	/**
	 * Get the guid for the current cluster.
	 */
	private String getClusterGuid() {

		// A cached or constructor-supplied CUID avoids the InfoStore query.
		if (clusterCuid != null)
			return clusterCuid;

		try {
			String query = Queries.selectClusterGuid;

			IInfoStore infostore = (IInfoStore) this.session.getService("InfoStore");
			IInfoObjects col = infostore.query(query);

			// Exactly one cluster object is expected; zero or several results fail.
			if (col.size() != 1)
				throw new RuntimeException("Can't access cluster InfoObject");

			IInfoObject obj = (IInfoObject) col.get(0);
			clusterCuid = obj.getGUID();
			return clusterCuid;

		}
		catch (SDKException e) {
			// Wraps the checked SDKException in an unchecked one, so constructors calling this
			// need not declare it.
			throw new NestedException("Can't access cluster InfoObject", e);
		}
	}
}
