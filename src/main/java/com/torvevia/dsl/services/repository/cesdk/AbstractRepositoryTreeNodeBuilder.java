package com.torvevia.dsl.services.repository.cesdk;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.repository.cesdk.resources.Messages;
import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.cmsbrowser.CMSRepositoryFactory.ROOT_FOLDER;
import com.sap.sl.repository.item.RepoitemFactory;
import com.sap.sl.repository.item.RepositoryNode;
import com.sap.sl.repository.item.impl.RepositoryFolderImpl;

import java.text.MessageFormat;
import java.util.Comparator;
import java.util.List;

import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;

/**
 * A building class of Repository tree {@link RepositoryNode}. In the case of
 * error, it records a log and then the problematic node is just ignored.
 */
public abstract class AbstractRepositoryTreeNodeBuilder implements RepositoryTreeNodeBuilder
{
	/**
	 * Used by subclasses to load secured connections for the items they build.
	 */
	protected final ManagedSession managedSession;
	private final Repository repository;

	private static final String REPOSITORY_ITEM_CANNOT_BE_LOADED = "Repository Item {0} cannot be loaded. Then, it is ignored.";

	private final static GenericLogger LOGGER = LoggingHelper
			.getLogger(AbstractRepositoryTreeNodeBuilder.class);


	/**
	 * Both arguments are stored as given; build() reads the repository's root folder on every
	 * call.
	 */
	protected AbstractRepositoryTreeNodeBuilder(ManagedSession managedSession, Repository repository)
	{
		this.managedSession = managedSession;
		this.repository = repository;
	}

	/**
	 * The root is always handled as a folder, so at most one node is appended to repositoryNodes
	 * per call.
	 */
	@Override
	public void build(List<RepositoryNode> repositoryNodes, ROOT_FOLDER folderType)
	{
		RepositoryFolder repositoryFolder = this.repository.getRootFolder();
		final RepositoryNode repositoryNode = buildRepositoryNode(repositoryFolder, folderType);
		addRepositoryNode(repositoryNodes, repositoryNode);
	}

	private void addRepositoryNode(final List<RepositoryNode> repositoryNodes, final RepositoryNode repositoryNode)
	{
		if (repositoryNode != null)
		{
			repositoryNodes.add(repositoryNode);
		}
	}

	private RepositoryNode buildRepositoryNode(
			com.torvevia.mds.repository.RepositoryNode repositoryNode, ROOT_FOLDER folderType)
	{
		if (repositoryNode instanceof RepositoryFolder)
		{
			return buildRepositoryFolder((RepositoryFolder) repositoryNode, folderType);
		}
		else
		{
			// Any node that is not a folder is cast to a file; another node kind would raise
			// ClassCastException here.
			return buildRepositoryItem((RepositoryFile) repositoryNode);
		}
	}

	private RepositoryNode buildRepositoryFolder(RepositoryFolder repositoryFolder, ROOT_FOLDER folderType)
	{
		final RepositoryFolderImpl folder = (RepositoryFolderImpl) RepoitemFactory.eINSTANCE.createRepositoryFolder();

		// Only the root receives a localized name for PUBLIC, INBOXES and FAVORITE; children are
		// built with OTHER and keep their repository names.
		if (folderType == ROOT_FOLDER.PUBLIC)
		{
			folder.setName(Messages.getLocalizedMessage(Messages.BROWSING_FOLDER_PUBLIC));
		}
		else if (folderType == ROOT_FOLDER.INBOXES)
		{
			folder.setName(Messages.getLocalizedMessage(Messages.BROWSING_FOLDER_INBOX));
		}
		else if (folderType == ROOT_FOLDER.FAVORITE)
		{
			folder.setName(Messages.getLocalizedMessage(Messages.BROWSING_FOLDER_FAVORITES));
		}
		else
		{
			folder.setName(repositoryFolder.getName());
		}

		EList<RepositoryNode> repositoryNodes = folder.getChildren();

		// Unlike files below, an exception while building a subfolder is not caught here and
		// propagates out of build().
		for (RepositoryFolder repositoryFolderChild : repositoryFolder.getChildFolders())
		{
			RepositoryNode node = buildRepositoryFolder(repositoryFolderChild, ROOT_FOLDER.OTHER);
			addRepositoryNode(repositoryNodes, node);
		}

		// Files are built one at a time so that one failing file is logged and skipped while its
		// siblings are still added.
		for (RepositoryFile repositoryFileChild : repositoryFolder.getChildFiles())
		{
			try
			{
				RepositoryNode node = buildRepositoryItem(repositoryFileChild);
				// buildRepositoryItem returns null for files of other types; addRepositoryNode
				// drops them, so the tree only holds supported items.
				addRepositoryNode(repositoryNodes, node);
			}
			catch (Exception e)
			{
				final String message = MessageFormat.format(REPOSITORY_ITEM_CANNOT_BE_LOADED,
						repositoryFileChild.getUniqueIdentifier());
				LOGGER.logWarn(message, e);
			}
		}

		/*
		 * Sorts them by alphabetical order. A special case is managed: if one node is a folder and the other one a file, the folder is first. 
		 */
		ECollections.sort(repositoryNodes, new Comparator<RepositoryNode>()
		{
			@Override
			public int compare(RepositoryNode o1, RepositoryNode o2)
			{
				// Equal nodes short-circuit to 0 so the comparator stays consistent with equals.
				if (o1.equals(o2))
				{
					return 0;
				}
				// Example: folder "zeta" sorts before file "Alpha", and files "apple", "Banana"
				// keep that order because the case is ignored.
				if (o1.isExpandable())
				{
					if (o2.isExpandable())
					{
						// o1 and o2 are folders. The order is the alphabetical order
						return o1.getName().compareToIgnoreCase(o2.getName());
					}
					else
					{
						// o1 is a folder, o2 is a file: folders first
						return -1;
					}
				}
				else
				{
					if (o2.isExpandable())
					{
						// o1 is a file, o2 is a folder: folders first
						return 1;
					}
					else
					{
						// o1 and o2 are files. The order is the alphabetical order
						return o1.getName().compareToIgnoreCase(o2.getName());
					}
				}
			}
		});

		return folder;
	}
}
