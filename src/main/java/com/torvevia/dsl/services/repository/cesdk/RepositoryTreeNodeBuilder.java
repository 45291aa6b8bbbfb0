package com.torvevia.dsl.services.repository.cesdk;

import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.cmsbrowser.CMSRepositoryFactory;
import com.sap.sl.repository.item.RepositoryItem;
import com.sap.sl.repository.item.RepositoryNode;

import java.util.List;

/**
 * One implementation exists per RepoItemType, created by RepositoryTreeNodeBuilderFactory for one
 * session and repository. build appends to the caller's list, which browse shares across roots.
 */
public interface RepositoryTreeNodeBuilder {

	/**
	 * Abstract method to fill repositoryNodes so users can browse the
	 * content of a repository.
	 * 
	 * <p>
	 * The root folder is included in case the RepositoryNode can be seen as a
	 * folder.
	 * 
	 * @param repositoryNodes
	 * @param rootFolder
	 */
	public abstract void build(List<RepositoryNode> repositoryNodes, CMSRepositoryFactory.ROOT_FOLDER rootFolder);
	
	/**
	 * Method to retrieve a RepositoryItem given a RepositoryFile.
	 * 
	 * @param repositoryFile 
	 * @return the RepositoryItem built from the given file
	 */
	public abstract RepositoryItem buildRepositoryItem(RepositoryFile repositoryFile);

}
