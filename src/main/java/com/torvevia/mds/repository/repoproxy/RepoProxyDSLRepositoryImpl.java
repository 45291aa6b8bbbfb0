/*
 * Provides a DSL repository on top of the repository-proxy service. Universe files can be looked
 * up by resource ID or by URI path, and folders can be walked by name from a starting folder. Both
 * universe lookups call the proxy with the ACL flag off and turn a null answer into a
 * RepositoryException naming the requested location. A found universe is wrapped in
 * UniverseFileImpl. A RepoAccessException becomes a StatusRepositoryException with the
 * UNABLE_TO_RETRIEVE_UNIVERSE_FILE code. Creation methods, shared-query access, the security
 * provider and the special folders throw UnsupportedOperationException.
 */
package com.torvevia.mds.repository.repoproxy;

import com.bo.repo_proxy.RepoAccessException;
import com.bo.repo_proxy.dsl.DSLUniverse;
import com.bo.repo_proxy.serialization.Folder;
import com.torvevia.mds.repository.BSOFile;
import com.torvevia.mds.repository.BSPFile;
import com.torvevia.mds.repository.DSLRepository;
import com.torvevia.mds.repository.DSOFile;
import com.torvevia.mds.repository.DSPFile;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.RepositoryKind;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.SecurityProfile;
import com.torvevia.mds.repository.SharedQueryFile;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.UniverseSecurityProvider;
import com.torvevia.mds.repository.UriToolKit;
import com.torvevia.mds.repository.exceptions.RepositoryError;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.exceptions.StatusRepositoryException;

import java.net.URI;
import java.util.List;

public class RepoProxyDSLRepositoryImpl extends RepoProxyRepositoryImpl implements DSLRepository {

	/**
	 * Static factory that returns a new instance on each call, so instances are not shared between
	 * callers.
	 */
	public static DSLRepository create(RepoProxyRepositoryService repositoryService, RepositoryKind repositoryKind) {
		return new RepoProxyDSLRepositoryImpl(repositoryService, repositoryKind);
	}

	/**
	 * RepositoryException is thrown here with no throws clause, so it is unchecked. The location,
	 * either a ResourceID or a URI, is appended to the message through string concatenation.
	 */
	private static void checkUniverseFile(DSLUniverse dslUniverse, Object location) {
		if (dslUniverse == null)
			throw new RepositoryException("Universe not found: " + location);
	}

	protected RepoProxyDSLRepositoryImpl(RepoProxyRepositoryService repositoryService, RepositoryKind repositoryKind) {
		super(repositoryService);
		Folder rootDslFolder = new Folder();
		rootDslFolder.cuid = "AXvZXmnw0m5FlCfZzIxMzBI";
	}

	public UniverseFile getUniverseFile(ResourceID universeID) {
		try {
			boolean withACL = false;
			DSLUniverse repoProxyUniverse = getRepoProxy().getDSLUniverse(getLogonToken(), universeID.value(), withACL);
			// The null check comes before wrapping, so UniverseFileImpl is never built around a
			// missing universe.
			checkUniverseFile(repoProxyUniverse, universeID);
			return new UniverseFileImpl(repoProxyUniverse, this);
		} catch (RepoAccessException e) {
			// Proxy failures report the raw ID value, whereas the not-found message above uses the
			// ResourceID object's string form.
			throw new StatusRepositoryException(RepositoryError.UNABLE_TO_RETRIEVE_UNIVERSE_FILE, e, universeID.value());
		}
	}

	public UniverseFile getUniverseFile(URI universeUri) {
		try {
			// The URI is turned into a path string by UriToolKit.decodePath, and the universe is
			// then looked up by that path rather than by ID.
			String decodedPath = UriToolKit.decodePath(universeUri);
			boolean withACL = false;
			DSLUniverse repoProxyUniverse = getRepoProxy().getDSLUniverseByPath(getLogonToken(), decodedPath, withACL);
			checkUniverseFile(repoProxyUniverse, universeUri);
			return new UniverseFileImpl(repoProxyUniverse, this);
		} catch (RepoAccessException e) {
			throw new StatusRepositoryException(RepositoryError.UNABLE_TO_RETRIEVE_UNIVERSE_FILE, e, universeUri);
		}
	}

	private RepositoryFolder getSubFolder(RepositoryFolder parent, String childFolderName) {
		RepositoryFolder child = null;
		// A null parent or name returns null without touching any folder, which lets a failed
		// earlier step carry through navigateToFolder.
		if ((parent != null) && (childFolderName != null)) {
			child = parent.getChildFolder(childFolderName);
		}

		return child;
	}

	/**
	 * Navigate down the specified path from a given existing folder and return
	 * the folder reached at its end, or null if a step cannot be resolved
	 */
	public RepositoryFolder navigateToFolder(List<String> folderPath, RepositoryFolder existingFolder) {
		RepositoryFolder root = existingFolder;
		// Each name moves one level down, and once a step returns null every later step also
		// returns null. For example, with path ["a", "b"], if "a" is absent the first step gives
		// null and the second returns null at once. An empty path returns existingFolder itself,
		// and a null path throws NullPointerException.
		for (String s : folderPath) {
			root = this.getSubFolder(root, s);
		}
		return root;
	}

	@Override
	public UniverseSecurityProvider getUniverseSecurityProvider() {
		throw new UnsupportedOperationException();
	}

	/**
	 * The deprecated single-URI creation and search methods throw just like the two-argument
	 * creation methods below.
	 */
	@Deprecated
	public List<ResourceID> searchForFiles(String string) {
		throw new UnsupportedOperationException();
	}

	@Deprecated
	public BSOFile createBusinessSecurityOptions(URI pathUri) {
		throw new UnsupportedOperationException();
	}

	@Deprecated
	public BSPFile createBusinessSecurityProfile(URI pathUri) {
		throw new UnsupportedOperationException();
	}

	@Deprecated
	public DSOFile createDataSecurityOptions(URI pathUri) {
		throw new UnsupportedOperationException();
	}

	@Deprecated
	public DSPFile createDataSecurityProfile(URI pathUri) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Every creation method taking a folder URI and a name is unsupported here, whatever the
	 * arguments.
	 */
	@Override
	public UniverseFile createUniverseFile(URI folderPathUri, String universeName) {
		throw new UnsupportedOperationException();
	}

	@Override
	public BSOFile createBusinessSecurityOptions(URI folderPathUri, String profileName) {
		throw new UnsupportedOperationException();
	}

	@Override
	public BSPFile createBusinessSecurityProfile(URI folderPathUri, String profileName) {
		throw new UnsupportedOperationException();
	}

	@Override
	public DSOFile createDataSecurityOptions(URI folderPathUri, String profileName) {
		throw new UnsupportedOperationException();
	}

	@Override
	public DSPFile createDataSecurityProfile(URI folderPathUri, String profileName) {
		throw new UnsupportedOperationException();
	}

	@Override
	public RepositoryFolder getSecurityProfilesFolder() {
		throw new UnsupportedOperationException();
	}

	@Override
	public RepositoryFolder getUniversesFolder() {
		throw new UnsupportedOperationException();
	}

	@Override
	public SecurityProfile getSecurityProfileByName(ResourceID queryId, String queryName) {
		throw new UnsupportedOperationException();
	}

	@Override
	public SharedQueryFile createSharedQueryFile(URI folderPathUri, String shareQueryName) {
		throw new UnsupportedOperationException();
	}

	@Override
	public SharedQueryFile getSharedQueryFile(URI queryUri) {
		throw new UnsupportedOperationException();
	}

	@Override
	public SharedQueryFile getSharedQueryFile(ResourceID queryID) {
		throw new UnsupportedOperationException();
	}

}
