package com.torvevia.mds.repository.cmsbrowser;

import com.torvevia.mds.repository.Repository;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;

/** Factory class for CMS repositories. */
public final class CMSRepositoryFactory {
	/**
	 * Chooses the root folder from which a performance-query repository starts fetching.
	 */
	public enum ROOT_FOLDER {
		PUBLIC, FAVORITE, INBOXES, OTHER
	}

	/**
	 * This class is never instantiated. Every factory method delegates to the matching
	 * RepositoryImpl method and adds no state.
	 */
	private CMSRepositoryFactory() {
	}

	/**
	 * Create a repository of connections.
	 * 
	 * @param session
	 *            -
	 *            The enterprise session to use
	 * @return a repository implemented on top
	 */
	public static Repository createConnectionRepository(IEnterpriseSession session) {
		return RepositoryImpl.createConnectionRepository(session);
	}

	/**
	 * Create a repository of XI R3 universes.
	 * 
	 * @param session
	 *            -
	 *            The enterprise session to use
	 * @return a repository implemented on top
	 */
	public static Repository createXIR3UniverseRepository(IEnterpriseSession session) {
		return RepositoryImpl.createXIR3UniverseRepository(session);
	}

	/**
	 * Create a repository of all universes.
	 * 
	 * @param session
	 *            -
	 *            The enterprise session to use
	 * @return a repository implemented on top
	 */
	public static Repository createAllUniversesRepository(IEnterpriseSession session) {
		return RepositoryImpl.createAllUniversesRepository(session);
	}

	/**
	 * Create an application repository.
	 * 
	 * @param session
	 *            -
	 *            The enterprise session to use
	 * @return a repository implemented on top
	 */
	public static Repository createApplicationRepository(IEnterpriseSession session) {
		return RepositoryImpl.createApplicationRepository(session);
	}

	/**
	 * Create a repository to get Performance Queries.
	 * 
	 * @param session
	 *            -
	 *            The enterprise session to use
	 * @param pQueryRootFolder
	 *            -
	 *            Which root folder to start query fetch .
	 * @return a repository implemented on top
	 */
	public static Repository createPQueriesRepository(IEnterpriseSession session, ROOT_FOLDER pQueryRootFolder) {
		return RepositoryImpl.createPQueriesRepository(session, pQueryRootFolder);
	}

	/* Kind of data to retrieve */
	public enum DataKind {
		/**
		 * Each value matches one of the repository factory methods above, with the application
		 * repository as the exception.
		 */
		Connection, XIR3Universe, AllUniverses, PQueries
	};
}
