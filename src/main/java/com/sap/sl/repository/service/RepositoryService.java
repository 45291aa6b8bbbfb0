/*
 * Service contract for the repository. browse returns the nodes found from a root item type or by
 * a browsing criterion. The get methods turn an item's info into the full item, either generic or
 * typed as a universe, an OLAP connection or a PQuery.
 */
package com.sap.sl.repository.service;

import com.sap.sl.repository.item.DslUniverseItem;
import com.sap.sl.repository.item.OlapConnectionItem;
import com.sap.sl.repository.item.PQueryItem;
import com.sap.sl.repository.item.RepoItemType;
import com.sap.sl.repository.item.RepositoryBrowsingCriterion;
import com.sap.sl.repository.item.RepositoryItem;
import com.sap.sl.repository.item.RepositoryNode;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import com.torvevia.dsl.framework.service.ManagedService;
import java.util.List;

/**
 * Browses the repository for universes, OLAP connections and PQueries.
 */
public interface RepositoryService extends ManagedService {
	/**
	 * Browses from the root of the given item type.
	 */
	List<RepositoryNode> browse(RepoItemType rootItemType);

	List<RepositoryNode> browse(RepositoryBrowsingCriterion criterion);

	RepositoryItem getItem(RepositoryItemInfo repositoryItemInfo);

	DslUniverseItem getDslUniverseItem(RepositoryItemInfo repositoryItemInfo);

	OlapConnectionItem getOlapConnectionItem(RepositoryItemInfo repositoryItemInfo);

	PQueryItem getPQueryItem(RepositoryItemInfo repositoryItemInfo);
}
