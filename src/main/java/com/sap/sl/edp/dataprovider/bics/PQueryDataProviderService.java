package com.sap.sl.edp.dataprovider.bics;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.repository.Repository;
import com.sap.sl.repository.item.info.RepositoryItemInfo;

import java.util.List;

/**
 * Loads the PQuery definitions stored in a repository, and the OLAP connections they run on.
 */
public interface PQueryDataProviderService extends ManagedService {

	/**
	 * @return the OLAP connection of the PQuery, with the catalog and cube of an external source
	 */
	OlapConnection getOlapConnection(PQueryHolder pQueryHolder);

	/**
	 * @return the repository items of all stored PQuery definitions
	 */
	List<RepositoryItemInfo> getPQueryRepositoryItemInfoList();

	/**
	 * @return the PQuery definition of the item, or null when there is none
	 */
	PQueryHolder loadPQuery(RepositoryItemInfo repositoryItemInfo);

	/**
	 * @return a repository that holds the stored PQuery definitions
	 */
	Repository createPQueryRepository();
}
