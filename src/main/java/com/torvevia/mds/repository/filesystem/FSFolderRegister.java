/*
 * Keeps one process-wide instance that holds a map from repository kind to root-folder Entry and
 * answers root-folder locations from session parameters. The map is filled by init during
 * construction and can be changed with addRootFolderEntry. getFolderLocation does not read the
 * map; it takes the authoringRootPath or publishingRootPath parameter of the given session.
 */
package com.torvevia.mds.repository.filesystem;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.framework.session.SessionParameter;
import com.torvevia.dsl.framework.session.SessionParameters;
import com.torvevia.mds.repository.FolderRegister;
import com.torvevia.mds.repository.RepositoryKind;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers the root folder locations of the file system repositories
 * and resolves them through the session parameters.
 */
public class FSFolderRegister implements FolderRegister
{
	/**
	 * volatile, so the double-checked lazy creation in getInstance publishes a fully constructed
	 * instance to other threads.
	 */
	private static volatile FSFolderRegister instance;

	/**
	 * Plain HashMap; a later put replaces the entry for that kind.
	 */
	private Map<RepositoryKind, Entry> folders = new HashMap<RepositoryKind, Entry>();

	public static FSFolderRegister getInstance()
	{
		if (instance == null)
		{
			synchronized (FSFolderRegister.class)
			{
				if (instance == null)
				{
					instance = new FSFolderRegister();
				}
			}
		}

		return instance;
	}

	private FSFolderRegister()
	{
		init();
	}

	public void addRootFolderEntry(RepositoryKind repositoryKind, Entry entry)
	{
		this.folders.put(repositoryKind, entry);
	}

	public Entry getRootFolderEntry(RepositoryKind repositoryKind)
	{
		return this.folders.get(repositoryKind);
	}

	public String getFolderLocation(RepositoryKind repositoryKind,ManagedSession session)
	{
		String folderLocation;

		SessionParameter authoringRootPathParameter;
		SessionParameter publishingRootPathParameter;
		try {
			SessionParameters sessionParameters = session.getSessionParameters();
			authoringRootPathParameter = sessionParameters.getParameterByName("authoringRootPath"); //$NON-NLS-1$
			publishingRootPathParameter = sessionParameters.getParameterByName("publishingRootPath"); //$NON-NLS-1$
		} catch (SessionException eSession) {
			// A session failure leaves as an unchecked IllegalStateException, so callers such as
			// DiskBasedRepository.create see no checked error.
			throw new IllegalStateException(eSession);
		}

		switch (repositoryKind)
		{
		case AUTHORING:
			folderLocation = authoringRootPathParameter.getValue();
			break;
		case PUBLISHING:
			folderLocation = publishingRootPathParameter.getValue();
			break;
		// Any other kind yields null, which DiskBasedRepository.create turns into
		// UNSPECIFIED_REPOSITORY_ROOT_FOLDER.
		default:
			folderLocation = null;
			break;
		}

		return folderLocation;
	}

	protected void init()
	{
		this.addRootFolderEntry(RepositoryKind.AUTHORING, new Entry("C:/DSL_REPOSITORY/AUTHORING", "C:/DSL_REPOSITORY/AUTHORING")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		this.addRootFolderEntry(RepositoryKind.PUBLISHING, new Entry("C:/DSL_REPOSITORY/PUBLISHING", "C:/DSL_REPOSITORY/AUTHORING")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
}
