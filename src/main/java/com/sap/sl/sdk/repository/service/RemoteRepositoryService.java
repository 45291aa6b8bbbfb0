package com.sap.sl.sdk.repository.service;

import com.sap.sl.repository.item.RepoItemType;
import com.sap.sl.repository.item.RepositoryBrowsingCriterion;
import com.sap.sl.repository.item.RepositoryNode;
import com.sap.sl.repository.service.RepositoryService;

import java.util.List;

/**
 * A basic service to interact with source repositories.<br>
 * API specific to the SDK.
 */
public interface RemoteRepositoryService extends RepositoryService {

	/**
	 * Variants of browse that also pass pvl to the server. In RepositoryServiceImpl, a null pvl
	 * makes these behave like the inherited browse methods.
	 */
	List<RepositoryNode> browse(RepoItemType rootItemType, String pvl);

	List<RepositoryNode> browse(RepositoryBrowsingCriterion criterion, String pvl);

}
