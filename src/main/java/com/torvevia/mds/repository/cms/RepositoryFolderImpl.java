/*
 * Presents one folder stored in a CMS info store as a RepositoryFolder, holding an info object
 * collection whose first element is the folder itself. Reads such as name, description, update
 * time and rights go through that cached object. Child listings, lookups by name and deletes build
 * query strings from the folder's numeric ID and send them through the private query helper, which
 * turns SDK errors into CmsQueryException. Creating, renaming and deleting write back by
 * committing a collection. The path methods compare CUIDs with the repository's root folder CUID
 * to know where to stop walking upward.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.mds.repository.FileInfo;
import com.torvevia.mds.repository.FileInfoImpl;
import com.torvevia.mds.repository.FileSystemObjectInfo;
import com.torvevia.mds.repository.FolderInfoImpl;
import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.exceptions.RepositoryError;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.exceptions.StatusRepositoryException;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLMetaDataFile;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.ISecurityInfo2;
import com.crystaldecisions.sdk.occa.infostore.RightDescriptor;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginInfo;
import com.crystaldecisions.sdk.plugin.desktop.folder.IFolder;
import com.crystaldecisions.sdk.properties.IProperty;
import com.sap.tools.commons.exception.NestedException;

import java.net.URI;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class RepositoryFolderImpl implements RepositoryFolder
{

	/** the repository the folder belongs to */
	private final RepositoryImpl repository;
	/**
	 * Not final because getPath may replace it with a freshly queried collection when the cached
	 * folder object lacks its path fragments; every accessor reads element 0.
	 */
	private IInfoObjects infoCollection;

	/**
	 * Wraps a collection that was already queried; callers in this class pass it only after
	 * checking that the query returned exactly one folder.
	 */
	public RepositoryFolderImpl(final RepositoryImpl repository, IInfoObjects collection)
	{
		if ((repository == null) || (collection == null)) {
			throw new IllegalArgumentException();
		}
		this.repository = repository;
		this.infoCollection = collection;
	}

	/**
	 * Builds a new, uncommitted folder object from the folder plugin with the given title; it has
	 * no parent and no stored ID until a caller sets the parent and commits, as createFolder does.
	 * Unlike the other constructor, it does not check its arguments for null.
	 */
	public RepositoryFolderImpl(RepositoryImpl pRepository, String name)
	{
		repository = pRepository;

		try {
			final IPluginInfo pluginInfo = repository.getInfoStore().getPluginMgr().getPluginInfo("CrystalEnterprise.Folder");
			final IInfoObjects col = repository.getInfoStore().newInfoObjectCollection();
			IInfoObject obj = col.add(pluginInfo);
			obj.setTitle(name);
			infoCollection = col;
		} catch (SDKException e) {
			throw new NestedException(e);
		}

	}

	public String getName()
	{
		return getNestedInfoObject().getTitle();
	}

	public RepositoryFolder createFolder(String folderName)
	{
		RepositoryFolderImpl folder = null;

		folder = new RepositoryFolderImpl(repository, folderName);
		// The parent must be set before commit so the new folder is stored under this one.
		folder.getNestedInfoObject().setParentID(getNestedInfoObject().getID());
		try {
			folder.commit();
		} catch (Exception e) {
			// Any failure during commit, not only SDK errors, is reported as FOLDER_CREATION with
			// the folder name.
			throw new StatusRepositoryException(RepositoryError.FOLDER_CREATION, e, folderName);
		}

		return folder;
	}

	public RepositoryFile createFile(String fileName, RepositoryFileType fileType)
	{
		final RepositoryFile file = RepositoryFileFactory.create(repository, fileName, fileType);
		// The cast relies on the factory returning a RepositoryFileImpl; as with folders, the
		// parent ID is set before commit.
		final RepositoryFileImpl fileImpl = (RepositoryFileImpl) file;

		fileImpl.setNestedInfoObjectParentID(getNestedInfoObjectID());
		fileImpl.commit();
		return file;
	}

	public List<String> listChildFolders()
	{
		// Only titles are collected, in the order the query returns them.
		final String query = String.format(Queries.listFolderNames_InFolder, getNestedInfoObjectID());
		IInfoObjects col = query(query);

		final List<String> ret = new ArrayList<String>();
		for (int i = 0; i < col.size(); i++) {
			IInfoObject obj = (IInfoObject) col.get(i);
			ret.add(obj.getTitle());
		}
		return ret;
	}

	public List<String> listChildFiles()
	{
		final String query = String.format(Queries.listFileNames_InFolder, getNestedInfoObjectID());

		final List<String> ret = new ArrayList<String>();
		IInfoObjects col = query(query);
		for (int i = 0; i < col.size(); i++) {
			IInfoObject obj = (IInfoObject) col.get(i);
			ret.add(obj.getTitle());
		}

		return ret;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.repository.RepositoryFolder#getFilesInfo()
	 */
	public List<FileSystemObjectInfo> getFilesInfo()
	{
		final String query = String.format(Queries.selectDescriptionAttributes_InFolder_ForChildFiles, getNestedInfoObjectID());

		final List<FileSystemObjectInfo> infos = new ArrayList<FileSystemObjectInfo>();
		IInfoObjects col = query(query);
		try {
			for (int i = 0; i < col.size(); i++) {
				// Each result is cast to the metadata file type, and the same object is used to
				// derive the file type, so the query must return only such objects.
				final IDSLMetaDataFile metaDataFile = (IDSLMetaDataFile) col.get(i);
				final RepositoryFileType repositoryFileType = StorageMapping.getFileTypeFromPluginSpecificKind((IInfoObject) col.get(i));
				final FileInfo fileInfo = getFileInfoFromMetaDataFile(metaDataFile, repositoryFileType);
				infos.add(fileInfo);
			}
			return infos;
		} catch (SDKException e) {
			throw new StatusRepositoryException(RepositoryError.LIST_CHILDREN_FILES_INFO, e, getNestedInfoObjectID());
		}
	}

	/** TODO: enhance performance */
	public List<RepositoryFolder> getChildFolders()
	{
		final List<RepositoryFolder> ret = new ArrayList<RepositoryFolder>();

		// Uses two round trips: one query for the child IDs, then one full-attribute query per ID.
		// A folder whose query does not return exactly one row is skipped without error. Result
		// order follows HashSet iteration, not query order.
		final Set<Integer> folderIds = getFolderChildrenIds();
		for (Iterator<Integer> it = folderIds.iterator();it.hasNext(); ) {
			final Integer id = it.next();
			final String query = String.format(Queries.selectAllAttributesForFolder, id);
			IInfoObjects col = query(query);
			if (col.size() == 1) {
				RepositoryFolderImpl folder = new RepositoryFolderImpl(repository, col);
				ret.add(folder);
			}
		}
		return ret;
	}

	private Set<Integer> getFolderChildrenIds()
	{
		// The set drops duplicate IDs if the query returns any.
		final Set<Integer> lids = new HashSet<Integer>();

		final String query = String.format(Queries.selectIdForFoldersInParentFolder, getNestedInfoObjectID());
		IInfoObjects col = query(query);
		for (int i = 0; i < col.size(); i++) {
			IInfoObject obj = (IInfoObject) col.get(i);
			lids.add(new Integer(obj.getID()));
		}

		return lids;
	}

	/**
	 * Collects CUIDs rather than numeric IDs because getChildFiles resolves each child through
	 * repository.getFile by ResourceID.
	 */
	private Set<String> getFileChildrenIds()
	{
		final String query = String.format(Queries.selectIdForFilesInParentFolder, getNestedInfoObjectID());

		final IInfoObjects col = query(query);
		try {
			final Set<String> lids = new HashSet<String>();
			for (int i = 0; i < col.size(); i++) {
				IInfoObject obj = (IInfoObject) col.get(i);
				lids.add(obj.getCUID());
			}
			return lids;
		} catch (SDKException e) {
			throw new CmsQueryException(query, e);
		}
	}

	/**
	 * Maps the file type to its plugin kind so that the query filters by type. SDKException
	 * propagates to getChildFiles, which wraps it as LIST_CHILDREN_FILES.
	 */
	private Set<Integer> getFileChildrenIds(RepositoryFileType fileType) throws SDKException
	{
		final Set<Integer> lids = new HashSet<Integer>();

		final String pluginKind = StorageMapping.getPluginKindFromFileType(fileType);
		final String query = String.format(Queries.selectIdForFilesOfTypeInParentFolder, getNestedInfoObjectID(), pluginKind);
		IInfoObjects col = query(query);
		for (int i = 0; i < col.size(); i++) {
			IInfoObject obj = (IInfoObject) col.get(i);
			lids.add(new Integer(obj.getID()));
		}

		return lids;
	}

	public List<RepositoryFile> getChildFiles()
	{
		final List<RepositoryFile> ret = new ArrayList<RepositoryFile>();
		final Set<String> cuids = getFileChildrenIds();
		for (Iterator<String> it = cuids.iterator();it.hasNext(); ) {
			final String cuid = it.next();
			final RepositoryFile file = repository.getFile(ResourceID.create(cuid));
			// A child found by the listing but not resolvable by the repository fails the whole
			// call rather than yielding a partial list.
			if (file == null) {
				throw new RepositoryException("Can't find info object: " + cuid);
			} else {
				ret.add(file);
			}
		}

		return ret;
	}

	public List<RepositoryFile> getChildFiles(final RepositoryFileType fileType)
	{

		if (fileType == null) {
			throw new IllegalArgumentException();
		}

		final List<RepositoryFile> ret = new ArrayList<RepositoryFile>();
		try {
			final Set<Integer> fileIds = getFileChildrenIds(fileType);
			for (Iterator<Integer> it = fileIds.iterator();it.hasNext(); ) {
				final Integer id = it.next();

				final String query = String.format(Queries.selectAllAttributesForFileOfId, id);
				IInfoObjects col = query(query);

				// Unlike getChildFolders, the size of the collection is not checked. The requested
				// type is passed through instead of being read back from the object.
				final RepositoryFileImpl file = new RepositoryFileImpl(repository, col, fileType);
				ret.add(file);
			}

			return ret;
		} catch (SDKException e) {
			throw new StatusRepositoryException(RepositoryError.LIST_CHILDREN_FILES, e, getNestedInfoObjectID());
		}
	}

	public boolean fileExists(final String fileName)
	{
		boolean ret = false;

		// True when the name query finds at least one match; how names are matched is decided by
		// the Queries helper.
		final String query = Queries.selectIdForFileOfNameInParentFolder(getNestedInfoObjectID(), fileName);
		IInfoObjects col = query(query);
		if (col.size() > 0) {
			ret = true;
		}

		return ret;
	}

	public boolean folderExists(String folderName)
	{
		boolean ret = false;

		final String query = Queries.selectIdForFolderOfNameInParentFolder(getNestedInfoObjectID(), folderName);
		IInfoObjects col = query(query);
		if (col.size() > 0) {
			ret = true;
		}

		return ret;
	}

	public RepositoryFolder getChildFolder(String folderName)
	{
		RepositoryFolder folder = null;

		final String query = Queries.selectAllAttributes_InFolder_ForAFolder(getNestedInfoObjectID(), folderName);
		IInfoObjects col = query(query);
		// Returns null both when no folder matches and when more than one does.
		if (col.size() == 1) {
			folder = new RepositoryFolderImpl(repository, col);
		}

		return folder;
	}

	/**
	 * @return the file element with the given name
	 **/
	public RepositoryFile getChildFile(String fileName)
	{
		RepositoryFile file = null;

		final String query = Queries.selectAllAttributes_InFolder_ForAFile(getNestedInfoObjectID(), fileName);
		try {
			final IInfoObjects col = query(query);
			if (col.size() == 1) {
				final RepositoryFileType fileType = StorageMapping.getFileTypeFromPluginSpecificKind((IInfoObject) col.get(0));
				// An unrecognised plugin kind raises UNKNOWN_FILE_TYPE, so null is returned only
				// when the name query finds no single match.
				if (fileType == null) {
					throw new StatusRepositoryException(RepositoryError.UNKNOWN_FILE_TYPE, null, fileName);
				}
				file = RepositoryFileFactory.create(repository, col, fileType);
			}

			return file;
		} catch (SDKException e) {
			throw new StatusRepositoryException(RepositoryError.GET_CHILD_FILE, e, getNestedInfoObjectID());
		}
	}

	public void deleteFile(final String fileName)
	{
		String query = Queries.selectIdForFileOfNameInParentFolder(getNestedInfoObjectID(), fileName);
		IInfoObjects col = query(query);
		// Only the first match is deleted when several share the name, and no match is a no-op.
		// The delete marks the object in the collection; committing that collection carries out
		// the deletion.
		if (col.size() > 0) {
			try {
				col.delete((IInfoObject) col.get(0));
				repository.getInfoStore().commit(col);
			} catch (SDKException e) {
				throw new StatusRepositoryException(RepositoryError.DELETE_CHILD_FILE, e, fileName);
			}
		}
	}

	public void deleteFolder(final String folderName)
	{
		String query = Queries.selectIdForFolderOfNameInParentFolder(getNestedInfoObjectID(), folderName);
		IInfoObjects col = query(query);
		// Same as deleteFile: first match only, no-op when absent, deletion takes effect on
		// commit.
		if (col.size() > 0) {
			try {
				col.delete((IInfoObject) col.get(0));
				repository.getInfoStore().commit(col);
			} catch (SDKException e) {
				throw new StatusRepositoryException(RepositoryError.DELETE_CHILD_FOLDER, e, folderName);
			}
		}
	}

	private IInfoObject getNestedInfoObject()
	{
		// Every accessor depends on the collection holding at least one element, with the folder
		// at index 0.
		return (IInfoObject) infoCollection.get(0);
	}

	private String getNestedInfoObjectName()
	{
		return getNestedInfoObject().getTitle();
	}

	private void commit()
	{
		// Commits the whole cached collection, so pending changes such as a new title or parent ID
		// are written together.
		repository.commit(infoCollection);
	}

	public int getNestedInfoObjectID()
	{
		return getNestedInfoObject().getID();
	}

	private IProperty getPropertyValue(String propertyName)
	{
		return getNestedInfoObject().properties().getProperty(propertyName);
	}

	public Date getLastUpdateTime()
	{
		// The query only confirms that exactly one object with this ID exists, else
		// FOLDER_DOES_NOT_EXIST is thrown. The returned date is read from the cached object's
		// SI_UPDATE_TS property, not from the query result, and is null when that property is
		// absent.
		Date updateDate = null;
			final int id = getNestedInfoObjectID();
			
			final String updateDateQuery = "SELECT SI_UPDATE_TS FROM CI_APPOBJECTS WHERE SI_ID = " + id;
			final IInfoObjects infoObjects = query(updateDateQuery);
			if(infoObjects.size() != 1)
			{
				throw new StatusRepositoryException(RepositoryError.FOLDER_DOES_NOT_EXIST, null, id);
			}
			
			IProperty prop = getNestedInfoObject().properties().getProperty("SI_UPDATE_TS");
			if (prop != null) {
				updateDate = (Date) prop.getValue();
			}
		
		return updateDate;
	}

	public String getDescription()
	{
		final IProperty prop = getPropertyValue("SI_DESCRIPTION");
		// A missing property yields an empty string rather than null; getUniqueIdentifier follows
		// the same rule for SI_CUID.
		return (prop != null) ? (String) prop.getValue() : "";
	}

	/** not implemented yet */
	public URI getURI()
	{
		return null;
	}

	public String getUniqueIdentifier()
	{
		final IProperty prop = getPropertyValue("SI_CUID");
		return (prop != null) ? (String) prop.getValue() : "";
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.repository.RepositoryFolder#getFoldersInfo()
	 */
	public List<FileSystemObjectInfo> getFoldersInfo()
	{
		final List<FileSystemObjectInfo> infos = new ArrayList<FileSystemObjectInfo>();
		final String query = String.format(Queries.selectDescriptionAttributes_InFolder_ForChildFolders, getNestedInfoObjectID());

		final IInfoObjects col = query(query);
		for (int i = 0; i < col.size(); i++) {
			final IInfoObject infoObject = (IInfoObject) col.get(i);
			// Only titles are kept for folders, unlike getFilesInfo, which fills full FileInfo
			// records.
			final FolderInfoImpl info = new FolderInfoImpl(infoObject.getTitle());
			infos.add(info);
		}

		return infos;
	}

	public RepositoryFolder getParentFolder()
	{
		RepositoryFolder folder = null;
			final int parentID = getNestedInfoObjectParentID();
			final String query = String.format(Queries.selectAllFolderAttributes_ForFolderOfID, parentID);
			final IInfoObjects col = query(query);
			// Returns null when the query for the parent ID does not yield exactly one folder.
			if (col.size() == 1) {
				folder = new RepositoryFolderImpl(repository, col);
			}
		
		return folder;
	}

	private int getNestedInfoObjectParentID()
	{
		int result;

		result = getNestedInfoObject().getParentID();

		return result;
	}

	private String getNestedInfoObjectCUID()
	{
		String result;
		try {
			result = getNestedInfoObject().getCUID();
			return result;
		} catch (SDKException e) {
			throw new NestedException(e);
		}

	}

	public List<String> getPathSegments()
	{
		final List<String> pathSegments = new ArrayList<String>();
		final String rootCuid = repository.getRootFolderCuid();
		// The root folder has no segments, so an empty list is returned.
		final boolean isRootFolder = (getNestedInfoObjectCUID().compareTo(rootCuid) == 0);
		if (isRootFolder)
			return pathSegments;

		// Segments run from this folder upward: its own name first, then each ancestor title found
		// by following parent IDs through the queried collection. For folder C under B under A
		// under the root, the walk gives C, then B, then A, and then stops because
		// getParentInfoObject returns null for the root.
		final String query = String.format(Queries.selectparentFolders, getNestedInfoObjectID());

		final IInfoObjects infoObjects = query(query);

		// to handle the case of a top level folder
		pathSegments.add(getNestedInfoObjectName());
		IInfoObject fragmentObj = getNestedInfoObject();
		int parentID = 0;
		if (infoObjects.size() != 0) {
			do {
				parentID = fragmentObj.getParentID();
				fragmentObj = getParentInfoObject(parentID, infoObjects, rootCuid);
				if (fragmentObj != null) {
					// we do not want to add the top folder
					pathSegments.add(fragmentObj.getTitle());
				}
			} while (fragmentObj != null);
		}

		return pathSegments;
	}

	/**
	 * Scans the whole collection. If several objects match the ID, the last one wins. An object
	 * whose CUID equals the root CUID is never returned, which is what ends the upward walk in
	 * getPathSegments.
	 */
	private IInfoObject getParentInfoObject(int id, IInfoObjects collection, String rootCuid)
	{
		IInfoObject result = null;
		try {
			for (Iterator it = collection.iterator(); it.hasNext(); ) {
				IInfoObject infoObj = (IInfoObject) it.next();
				if ((infoObj.getID() == id) && !(infoObj.getCUID().compareTo(rootCuid) == 0))
					result = infoObj;
			}
		} catch (SDKException e) {
			throw new NestedException(e);
		}
		return result;
	}

	public String getPath()
	{

		String rootCuid = repository.getRootFolderCuid();
		String cuid = getNestedInfoObjectCUID();

		// The root folder's path is "/".
		if (cuid.compareTo(rootCuid) == 0)
			return "/";

		IInfoObject thisFolder = getNestedInfoObject();
		int id = thisFolder.getID();

		// Path fragments are only available on folder objects; any other class raises
		// IllegalStateException naming that class.
		if (!(thisFolder instanceof IFolder)) {
			throw new IllegalStateException(thisFolder.getClass().getName());
		}

		String folderPath = "";
		if (((IFolder) thisFolder).getPath() == null) {
			String query = String.format(Queries.selectFolder, id);
			// Replaces the cached collection so this call and later ones see an object that
			// carries its path.
			infoCollection = query(query);
		}
		thisFolder = getNestedInfoObject();
		String[] fragments = ((IFolder) thisFolder).getPath();

		String repositoryRootFolderName = repository.getRootFolderName();
		// Fragments are taken in array order, each prepended, stopping at the repository root
		// folder name. With fragments B, A, Root and name C, folderPath becomes "B/", then "A/B/",
		// then the loop stops, giving "/A/B/C".
		for (int i = 0; i < fragments.length; i++) {
			String fragment = fragments[i];
			if (fragment.equals(repositoryRootFolderName))
				break;
			folderPath = fragment + "/" + folderPath;
		}
		return "/" + folderPath + getName();
	}

	public boolean isReadOnly()
	{
		IInfoObject info = getNestedInfoObject();
		try {
			ISecurityInfo2 secInfo = info.getSecurityInfo2();
			// The folder counts as read-only exactly when this right check fails; SDK errors
			// become RepositoryException.
			return !secInfo.checkRight(new RightDescriptor(1, null, false, "this",
					"Any"), false);
		} catch (SDKException e) {
			throw new RepositoryException(e);
		}
	}

	public boolean isAdministrable()
	{
		IInfoObject info = getNestedInfoObject();
		try {
			ISecurityInfo2 secInfo = info.getSecurityInfo2();
			// Returns the right check directly, without inverting it as isReadOnly does.
			return secInfo.checkRight(new RightDescriptor(8, null, false, "this",
					"Any"), false);
		} catch (SDKException e) {
			throw new RepositoryException(e);
		}
	}

	public void setName(String name)
	{
		IInfoObject info = getNestedInfoObject();
		// The new title is stored only through the commit of the whole cached collection that
		// follows.
		info.setTitle(name);
		commit();
	}

	public Repository getRepository()
	{
		return repository;
	}

	private FileInfo getFileInfoFromMetaDataFile(IDSLMetaDataFile metaDataFile, final RepositoryFileType repositoryFileType)
	{
		String cuid;
		try {
			// An SDK error while reading the CUID is wrapped in NestedException; the CUID becomes
			// the ResourceID of the returned record.
			cuid = metaDataFile.getCUID();
		} catch (SDKException eSDK) {
			throw new NestedException(eSDK);
		}

		final String dataDigest = metaDataFile.getDataDigest();

		final int versionNumber = metaDataFile.getVersionNumber();

		final FileInfo fileInfo = new FileInfoImpl(metaDataFile.getTitle(), metaDataFile.getDescription(), metaDataFile.getModificationDate(), metaDataFile
				.getLastSubmitter(), dataDigest, versionNumber, ResourceID.create(cuid), repositoryFileType);
		return fileInfo;
	}
	
	/**
	 * Entry point for queries: SDK errors are rethrown as CmsQueryException carrying the query
	 * text, so callers such as listChildFolders need no try block of their own.
	 */
	private IInfoObjects query(final String query)
	{
		try {
			return repository.getInfoStore().query(query);
		} catch (SDKException e) {
			throw new CmsQueryException(query, e);
		}
	}
}
