/*
 * Turns repository files of the universe type into DSL universe items for the tree that the
 * abstract builder walks. Any other file type, or null, yields null, and the parent's
 * addRepositoryNode drops null nodes, so only universes and folders reach the tree. Each item
 * takes the file's business name, not its plain name, and gets CMS info built from the file's
 * unique identifier and path.
 */
package com.torvevia.dsl.services.repository.cesdk;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.sap.sl.repository.item.RepoitemFactory;
import com.sap.sl.repository.item.RepositoryItem;
import com.sap.sl.repository.item.impl.DslUniverseItemImpl;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfoFactory;

/**
 * A building class of DSL universe {@link RepositoryItem}.
 */
public class DslUniverseRepositoryTreeNodeBuilder extends AbstractRepositoryTreeNodeBuilder
{
	/**
	 * The constructor is private, so callers obtain instances only through this factory method.
	 */
	public static RepositoryTreeNodeBuilder newInstance(final ManagedSession managedSession,
			Repository repository)
	{
		return new DslUniverseRepositoryTreeNodeBuilder(managedSession, repository);
	}

	private DslUniverseRepositoryTreeNodeBuilder(final ManagedSession managedSession, Repository repository)
	{
		super(managedSession, repository);
	}

	@Override
	public RepositoryItem buildRepositoryItem(RepositoryFile repositoryFile)
	{
		if (repositoryFile == null)
		{
			return null;
		}

		if (RepositoryFileType.UNIVERSE.equals(repositoryFile.getType()))
		{
			final DslUniverseItemImpl dslUniverseItem = (DslUniverseItemImpl) RepoitemFactory.eINSTANCE
					.createDslUniverseItem();
			dslUniverseItem.setName(repositoryFile.getBusinessName());
			// Unlike the OLAP and PQuery builders, this one passes the file path into the CMS info
			// instead of null.
			final CmsItemInfo cmsItemInfo = RepositoryItemInfoFactory.INSTANCE.createCmsItemInfo(repositoryFile
					.getUniqueIdentifier(), repositoryFile.getPath());
			dslUniverseItem.setRepositoryItemInfo(cmsItemInfo);
			return dslUniverseItem;
		}
		else
		{
			return null;
		}
	}
}
