/*
 * Wraps a folder object from the repository's info store and answers folder questions by running
 * formatted queries against that store. Each instance holds a collection whose first element is
 * the folder's own object, and every accessor reads that element. Child listings, lookups and path
 * building take this folder's ID, the repository's FROM clause and, for files, its kind list, and
 * turn the returned objects into names, info records or further folder and file wrappers. Changes
 * such as creation, renaming and deletion are written back through the repository or the info
 * store.
 */
package com.torvevia.mds.repository.cmsbrowser;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.repository.FileInfoImpl;
import com.torvevia.mds.repository.FileSystemObjectInfo;
import com.torvevia.mds.repository.FolderInfoImpl;
import com.torvevia.mds.repository.PQueryFile;
import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.SharedQueryFile;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.ISecurityInfo2;
import com.crystaldecisions.sdk.occa.infostore.RightDescriptor;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginInfo;
import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.IProperty;
import com.sap.tools.commons.exception.NestedException;

import java.net.URI;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RepositoryFolderImpl implements RepositoryFolder {
	private static final ILogger LOGGER = LoggerManager.getLogger(RepositoryFolderImpl.class);
	private final RepositoryImpl repository;
	/**
	 * Holds the folder's own object at index 0; it is either a query result passed in or a new,
	 * unsaved collection built by the name constructor.
	 */
	private IInfoObjects infoCollection;

	/**
	 * Wraps an existing query result; the caller must pass a collection whose first element is the
	 * folder object.
	 */
	public RepositoryFolderImpl(RepositoryImpl repository, IInfoObjects collection) {
		this.repository = repository;
		this.infoCollection = collection;
	}

	/**
	 * Builds a new, not yet saved folder object with the given title from the plugin named
	 * "CrystalEnterprise.Folder"; it has no parent and is not stored until commit is called, as
	 * createFolder does.
	 */
	public RepositoryFolderImpl(RepositoryImpl repository, String name) throws RepositoryException {
		this.repository = repository;
		try {

			IPluginInfo pluginInfo = repository.getInfoStore().getPluginMgr().getPluginInfo("CrystalEnterprise.Folder");

			IInfoObjects col = repository.getInfoStore().newInfoObjectCollection();

			IInfoObject obj = col.add(pluginInfo);

			obj.setTitle(name);
			this.infoCollection = col;
		} catch (SDKException e) {
			// SDK failures are rethrown wrapped in NestedException; the same pattern is used
			// throughout this class.
			throw new NestedException(e);
		}

	}

	@Override
	public String getName() throws RepositoryException {
		return getNestedInfoObject().getTitle();
	}

	@Override
	public RepositoryFolder createFolder(String name) throws RepositoryException {

		RepositoryFolderImpl rfi = new RepositoryFolderImpl(repository, name);
		rfi.getNestedInfoObject().setParentID(getNestedInfoObject().getID());
		rfi.commit();
		return rfi;

	}

	@Override
	public RepositoryFile createFile(String name, RepositoryFileType type) throws RepositoryException {

		return null;

	}

	@Override
	public List<String> listChildFolders() throws RepositoryException {
		List<String> ret = new ArrayList<String>();

		try {
			String query = String.format(Queries.listFolderNames_InFolder, repository.getFromPartOfQuery(), this.getNestedInfoObjectID());

			IInfoObjects col = repository.getInfoStore().query(query);

			for (int i = 0; i < col.size(); i++) {
				IInfoObject obj = (IInfoObject) col.get(i);
				ret.add(obj.getTitle());
			}

		} catch (SDKException e) {
			throw new NestedException(e);
		}

		return ret;

	}

	@Override
	public List<String> listChildFiles() throws RepositoryException {
		List<String> ret = new ArrayList<String>();

		try {
			String query = String.format(Queries.listFileNames_InFolder, repository.getFromPartOfQuery(), this.getNestedInfoObjectID(), repository.getKindString());

			IInfoObjects col = repository.getInfoStore().query(query);

			for (int i = 0; i < col.size(); i++) {
				IInfoObject obj = (IInfoObject) col.get(i);
				ret.add(obj.getTitle());
			}

		} catch (SDKException e) {
			throw new NestedException(e);
		}

		return ret;

	}

	@Override
	public List<String> getPathSegments() throws RepositoryException {
		
		List<String> pathSegments = new ArrayList<String>();
		IInfoObjects infoObjects = null;
		String rootCuid = repository.getRootFolderCuid();

		if ( this.getNestedInfoObjectCUID().compareTo(rootCuid) == 0 ) {
			return pathSegments;
		}

		try {
			// One query fetches the candidate parent folders, and the walk below then links them
			// by parent ID in memory instead of querying once per level.
			String query = String.format(Queries.selectparentFolders, repository.getFromPartOfQuery(), this.getNestedInfoObjectID());
			   
			infoObjects = repository.getInfoStore().query(query);
			   
			pathSegments.add(this.getNestedInfoObjectName());
			IInfoObject fragmentObj = this.getNestedInfoObject();
			int parentID = 0;
			   
			// With no parent rows the list holds only this folder's own name.
			if ( infoObjects == null || infoObjects.size() == 0 ) {
				return pathSegments;
			}

			// Each step looks up the current object's parent ID among the fetched rows; the walk
			// ends when no row has that ID or the row is the root. Example: folder c under b under
			// a under the root gives [c, b, a].
			do {   
				parentID = fragmentObj.getParentID();
				   
				fragmentObj = getParentInfoObject(parentID,infoObjects,rootCuid);
				if ( fragmentObj != null ) {
					pathSegments.add(fragmentObj.getTitle());
				}
				else {	break; }
			} while ( fragmentObj != null );
			   
				  		    
		} catch (SDKException e) {
			throw new NestedException(e);
		}
		return pathSegments;
	}

	@Override
	public List<FileSystemObjectInfo> getFilesInfo() throws RepositoryException {
		List<FileSystemObjectInfo> infos = new ArrayList<FileSystemObjectInfo>();

		try {
			String query = String.format(Queries.selectDescriptionAttributes_InFolder_ForChildFiles, repository.getFromPartOfQuery(), this.getNestedInfoObjectID(), repository.getKindString());

			IInfoObjects col = repository.getInfoStore().query(query);

			for (int i = 0; i < col.size(); i++) {
				IInfoObject infoObject = (IInfoObject) col.get(i);
				
				RepositoryFileType fileType = StorageMapping.getFileTypeFromPluginSpecificKind((IInfoObject) col.get(i));
				
				if (fileType != null) {
					// Only title, description, update time, CUID and the mapped type come from the
					// object; the other constructor arguments are passed as null, null and 0.
					FileInfoImpl info = new FileInfoImpl(infoObject.getTitle(), infoObject.getDescription(), infoObject.getUpdateTimeStamp(), null, null, 0,
							ResourceID.create(infoObject.getCUID()),fileType);

					infos.add(info);
				}
			}
		} catch (SDKException e) {
			throw new NestedException(e);
		}
		return infos;
	}

	@Override
	public List<RepositoryFolder> getChildFolders() throws RepositoryException {
		List<RepositoryFolder> ret = new ArrayList<RepositoryFolder>();

		try {

			// The kind is passed with its quotes because it is inserted into the query text as is.
			List<Integer> folderIds = this.getChildIds("'Folder'");

			for (Integer id : folderIds) {

				String query = String.format(Queries.selectAllAttributesForFolder, repository.getFromPartOfQuery(), id);

				IInfoObjects col = repository.getInfoStore().query(query);

				RepositoryFolderImpl folder = new RepositoryFolderImpl(repository, col);

				ret.add(folder);

			}

		} catch (SDKException e) {
			throw new NestedException(e);
		}

		return ret;
	}

	/**
	 * Returns the IDs of objects under this folder whose kinds appear in the given list; the list
	 * must already be in query form, such as "'Folder'".
	 */
	private List<Integer> getChildIds(String kinds) {

		List<Integer> lids = new ArrayList<Integer>();

		try {
			String query = String.format(Queries.selectIDForFilesInFolder, repository.getFromPartOfQuery(), this.getNestedInfoObjectID(), kinds);
			IInfoObjects col = repository.getInfoStore().query(query);

			for (int i = 0; i < col.size(); i++) {
				IInfoObject obj = (IInfoObject) col.get(i);
				lids.add(obj.getID());
			}

		} catch (SDKException e) {
			throw new NestedException(e);
		}

		return lids;
	}

	/**
	 * Runs the same query as getChildIds but keeps the returned objects, so callers can read their
	 * kind and ID without a second lookup.
	 */
	private List<IInfoObject> getChildInfoObjects(String kinds) {

		List<IInfoObject> liiobjs = new ArrayList<IInfoObject>();

		try {
			String query = String.format(Queries.selectIDForFilesInFolder, repository.getFromPartOfQuery(), this.getNestedInfoObjectID(), kinds);
			IInfoObjects col = repository.getInfoStore().query(query);

			for (int i = 0; i < col.size(); i++) {
				IInfoObject obj = (IInfoObject) col.get(i);
				liiobjs.add(obj);
			}

		} catch (SDKException e) {
			throw new NestedException(e);
		}

		return liiobjs;
	}

	@Override
	public List<RepositoryFile> getChildFiles() throws RepositoryException {
		List<RepositoryFile> ret = new ArrayList<RepositoryFile>();

		try {

			List<IInfoObject> fileIIObjs = this.getChildInfoObjects(repository.getKindString());

			for (IInfoObject iiobj : fileIIObjs) {

				String kind = iiobj.getKind();
				int id = iiobj.getID();

				if (kind.equals("CCIS.DataConnection")) {

					// Only non-OLAP connections that do not use the JavaBean
					// network layer are kept

					String query = String.format(Queries.selectAllAttributesForCCISConnection, id);
					IInfoObjects col = repository.getInfoStore().query(query);

					if (col.size() == 1) {
						IProperties connProps = ((IInfoObject) col.get(0)).properties();
						if (connProps != null) {
							IProperty prop_conn_is_olap = connProps.getProperty("SI_CONNECTION_IS_OLAP");
							IProperty prop_conn_networklayer = connProps.getProperty("SI_CONNECTION_NETWORKLAYER");
							if (prop_conn_networklayer != null && prop_conn_is_olap != null) {
								Object si_is_olap = prop_conn_is_olap.getValue();
								Object si_connection_networklayer = prop_conn_networklayer.getValue();

								if (si_is_olap.equals(Boolean.FALSE) && !(si_connection_networklayer.toString()).equalsIgnoreCase("JavaBean")) {

									RepositoryFileType fileType = StorageMapping.getFileTypeFromPluginSpecificKind((IInfoObject) col.get(0));
									if (fileType != null) {
										RepositoryFile file = RepositoryFileFactory.create(repository, col, fileType);
										ret.add(file);
									}

								}

							}
						}
					}
				} else if (kind.equals("pQuery")) {
					// pQuery objects are built by the helper and added without a file type check,
					// unlike the other kinds.
					String query = String.format(Queries.selectAllAttributesForPQuery, id);
					IInfoObjects col = repository.getInfoStore().query(query);
					PQueryFile pQueryFile = RepositoryFileHelper.buildPQueryRepositoryFile(repository, col);
					ret.add(pQueryFile);
				} else if (kind.equals("SharedQuery")) {
					String query = String.format(Queries.selectAllAttributesForSharedQueryForFile, repository.getFromPartOfQuery(), id);
					IInfoObjects col = repository.getInfoStore().query(query);
					// This branch and the general one below read the first row directly, so they
					// expect the query to return at least one row.
					RepositoryFileType fileType = StorageMapping.getFileTypeFromPluginSpecificKind((IInfoObject) col.get(0));
					if (fileType != null) {
						RepositoryFile file = RepositoryFileFactory.create(repository, col, fileType);
						// The cast relies on the factory returning a SharedQueryFile for the type
						// mapped from a SharedQuery object.
						SharedQueryFile sqFile = (SharedQueryFile) file;
						ret.add(sqFile);
					}
				} else {

					String query = String.format(Queries.selectAllAttributesForFile, repository.getFromPartOfQuery(), id);
					IInfoObjects col = repository.getInfoStore().query(query);

					RepositoryFileType fileType = StorageMapping.getFileTypeFromPluginSpecificKind((IInfoObject) col.get(0));

					if (fileType != null) {

						RepositoryFile file = RepositoryFileFactory.create(repository, col, fileType);
						ret.add(file);
					}
				}

			}

		} catch (SDKException e) {
			throw new NestedException(e);
		}

		return ret;
	}

	/**
	 * Returns true when the query finds any object of the given kinds with this name directly
	 * under this folder.
	 */
	private boolean nodeExists(String nodeName, String nodeKinds) throws RepositoryException {

		try {

			String query = Queries.checkExistInFolderWithName(repository.getFromPartOfQuery(), this.getNestedInfoObjectID(), nodeName, nodeKinds);

			IInfoObjects col = repository.getInfoStore().query(query);

			return !col.isEmpty();
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}

	/**
	 * Check whether there is a file exist.
	 */
	@Override
	public boolean fileExists(String name) throws RepositoryException {
		return nodeExists(name, repository.getKindString());
	}

	/**
	 * Check whether there is a folder exist.
	 */
	@Override
	public boolean folderExists(String name) throws RepositoryException {
		return nodeExists(name, "'Folder'");
	}

	@Override
	public RepositoryFolder getChildFolder(String name) throws RepositoryException {
		RepositoryFolder folder = null;

		try {

			String query = Queries.selectAllAttributes_InFolder_ForAFolder(repository.getFromPartOfQuery(), this.getNestedInfoObjectID(), name);

			IInfoObjects col = repository.getInfoStore().query(query);

			if (col.size() == 1) {
				folder = new RepositoryFolderImpl(repository, col);
			}
		} catch (SDKException e) {
			throw new NestedException(e);
		}

		return folder;
	}

	@Override
	public RepositoryFile getChildFile(String name) throws RepositoryException {
		RepositoryFile file = null;
		try {

			String query = Queries.selectAllAttributes_InFolder_ForAFile(repository.getFromPartOfQuery(), this.getNestedInfoObjectID(), name, repository.getKindString());
			IInfoObjects col = repository.getInfoStore().query(query);

			if (col.size() == 1) {

				RepositoryFileType fileType = StorageMapping.getFileTypeFromPluginSpecificKind((IInfoObject) col.get(0));

				if (fileType != null) {

					file = RepositoryFileFactory.create(repository, col, fileType);

				}
			}

		} catch (SDKException e) {
			throw new NestedException(e);
		}

		return file;

	}

	/**
	 * Returns the raw query result, which may be empty, for objects with the given name and kind
	 * under this folder.
	 */
	private IInfoObjects getNode(String name, String kind) throws RepositoryException {
		IInfoObjects col;

		try {

			String query = Queries.selectID_InFolder_ForNamedAndTypedFile(repository.getFromPartOfQuery(), this.getNestedInfoObjectID(), name, kind);

			col = repository.getInfoStore().query(query);
			return col;
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}

	@Override
	public void deleteFile(String name) throws RepositoryException {

		IInfoObjects col = null;
		try {
			col = getNode(name, repository.getKindString());
		} catch (RepositoryException e) {
			// The checked RepositoryException from getNode is rewrapped in the same
			// NestedException used for SDK errors.
			throw new NestedException(e);
		}

		try {

			if (col.size() > 0) {
				col.delete((IInfoObject) col.get(0));

				repository.getInfoStore().commit(col);
			}

		} catch (SDKException e) {
			throw new NestedException(e);
		}

	}

	@Override
	public void deleteFolder(String name) throws RepositoryException {
		// Universe profiles are removed through the repository before the folder is looked up, so
		// this runs even when no folder with that name exists.
		repository.deleteUniverseProfiles(this, name);

		IInfoObjects col = null;

		try {
			col = getNode(name, "'Folder'");
		} catch (RepositoryException e) {
			throw new NestedException(e);
		}

		try {

			if (col.size() > 0) {
				col.delete((IInfoObject) col.get(0));

				repository.getInfoStore().commit(col);
			}

		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}

	/**
	 * All accessors depend on the wrapped collection holding the folder object at index 0.
	 */
	private IInfoObject getNestedInfoObject() {
		return ((IInfoObject) infoCollection.get(0));
	}

	private String getNestedInfoObjectName() {
		return ((IInfoObject) infoCollection.get(0)).getTitle();
	}

	/**
	 * Save the changes to repository.
	 * 
	 * @throws RepositoryException
	 */
	private void commit() throws RepositoryException {
		repository.commit(infoCollection);

	}

	public int getNestedInfoObjectID() {
		return ((IInfoObject) infoCollection.get(0)).getID();
	}

	/**
	 * Returns the named property of the folder object, or whatever the properties lookup gives
	 * when it is absent; callers check for null.
	 */
	private IProperty getPropertyValue(String propertyName) {

		return ((IInfoObject) infoCollection.get(0)).properties().getProperty(propertyName);

	}

	/**
	 * The query only decides whether a result is returned; the timestamp itself is read from the
	 * SI_UPDATE_TS property of the wrapped object. Returns null when the query finds nothing, the
	 * property is missing, or an SDK error occurs, which is logged at debug level.
	 */
	public Date getLastUpdateTime() throws RepositoryException {
		String updateDateQuery;
		IInfoObjects infoObjects = null;
		Date updateDate = null;
		try {
			updateDateQuery = String.format(Queries.select_LastUpdateTime_ForAFile, repository.getFromPartOfQuery(), this.getNestedInfoObjectID());
			infoObjects = repository.getInfoStore().query(updateDateQuery);

			// We need to check this infoObjects if its empty
			// or if the doesnot have a property SI_UPDATE_TS
			if (infoObjects == null || infoObjects.size() == 0) {
				return updateDate;
			}

			IProperty prop = ((IInfoObject) infoCollection.get(0)).properties().getProperty("SI_UPDATE_TS");

			if (prop == null) {
				return updateDate;
			}

			updateDate = new Date();
			updateDate = (Date) prop.getValue();

		} catch (SDKException e) {
			LOGGER.debug(e);
		}

		return updateDate;

	}

	@Override
	public String getDescription() throws RepositoryException {
		// The SI_DESCRIPTION property value is cast to String, and null is returned when the
		// property is absent.
		IProperty prop = getPropertyValue("SI_DESCRIPTION");
		getNestedInfoObject().getDescription();
		return prop != null ? (String) prop.getValue() : null;
	}

	@Override
	public URI getURI() throws RepositoryException {
		return null;

	}

	@Override
	public String getUniqueIdentifier() throws RepositoryException {
		// Reads the SI_CUID property and casts its value to String.
		IProperty prop = getPropertyValue("SI_CUID");
		return (String) prop.getValue();
	}

	@Override
	public List<FileSystemObjectInfo> getFoldersInfo() throws RepositoryException {
		List<FileSystemObjectInfo> infos = new ArrayList<FileSystemObjectInfo>();

		try {
			String query = String.format(Queries.selectDescriptionAttributes_InFolder_ForChildFolders, repository.getFromPartOfQuery(), this.getNestedInfoObjectID());

			IInfoObjects col = repository.getInfoStore().query(query);

			for (int i = 0; i < col.size(); i++) {
				IInfoObject infoObject = (IInfoObject) col.get(i);

				FolderInfoImpl info = new FolderInfoImpl(infoObject.getTitle());

				infos.add(info);
			}
		} catch (SDKException e) {
			throw new NestedException(e);
		}

		return infos;
	}

	@Override
	public RepositoryFolder getParentFolder() throws RepositoryException {
		RepositoryFolder folder = null;

		try {

			int parentID = this.getNestedInfoObjectParentID();
			String query = String.format(Queries.selectAllFolderAttributes_ForFolderOfID, repository.getFromPartOfQuery(), parentID);

			IInfoObjects col = repository.getInfoStore().query(query);

			if (col.size() == 1) {
				folder = new RepositoryFolderImpl(repository, col);
			}
		} catch (SDKException e) {
			throw new NestedException(e);
		}

		return folder;
	}

	public int getNestedInfoObjectParentID() {
		return ((IInfoObject) infoCollection.get(0)).getParentID();
	}

	/**
	 * Returns null after logging if the SDK fails to give the CUID.
	 */
	public String getNestedInfoObjectCUID() {
		String result = null;
		try {
			result = ((IInfoObject) infoCollection.get(0)).getCUID();
		} catch (SDKException e) {
			LOGGER.error(e);
		}
		return result;
	}

	@Override
	public String getPath() throws RepositoryException {
		IInfoObjects infoObjects = null;
		String result = null;
		StringBuffer buffPath = new StringBuffer();
		// The root folder itself is returned as "/"
		String rootCuid = repository.getRootFolderCuid();

		if ( this.getNestedInfoObjectCUID().compareTo(rootCuid) == 0 ) {
			return "/";
		}
		
		try {
			String query = String.format(Queries.selectparentFolders, repository.getFromPartOfQuery(), this.getNestedInfoObjectID());
			   
			infoObjects = repository.getInfoStore().query(query);
			   
			List<String> fragments = new ArrayList<String>();
			fragments.add(this.getNestedInfoObjectName());
			IInfoObject fragmentObj = this.getNestedInfoObject();
			int parentID = 0;
			// Unlike getPathSegments, which still returns this folder's own name, an empty parent
			// query result makes this method return null.
			if ( infoObjects == null || infoObjects.size() == 0 ) {
				return result;
			}

			do {   
				parentID = fragmentObj.getParentID();
				   
				fragmentObj = getParentInfoObject(parentID,infoObjects,rootCuid);
				if ( fragmentObj != null ) {
					fragments.add(fragmentObj.getTitle());
				}
				else {	break; }
			} while ( fragmentObj != null );
			   
			//Now lets Inverse the order of the path segments and add / in front of each segment
			for ( int i=fragments.size()-1; i >=0;i-- )  {
				buffPath.append("/");
				buffPath.append(fragments.get(i));
			}
			result = buffPath.toString();
			  		    
		} catch (SDKException e) {
			throw new NestedException(e);
		}
		return result;
	}

	/**
	 * Scans the whole collection for an object with the given ID; a match whose CUID equals the
	 * root CUID counts as not found, which ends the path walk at the root. If several objects
	 * share the ID, the last one scanned decides the result.
	 */
	private IInfoObject getParentInfoObject(int id, IInfoObjects collection, String rootCuid) {
		IInfoObject result = null;
		try {
			for (Object obj : collection) {
				IInfoObject infoObj = (IInfoObject) obj;
				if ( infoObj.getID() == id ) {
					if ( infoObj.getCUID().compareTo(rootCuid) != 0 ) {
						result = infoObj;
					}
				}
			}
		} catch (SDKException e) {
			// An SDK error is logged at debug level and gives null, which also ends the caller's
			// walk.
			LOGGER.debug(e);
		}
		return result;
	}

	public String getLastSubmitter() throws RepositoryException {
		throw new UnsupportedOperationException();		
	}
	

	@Override
	public boolean isReadOnly() throws RepositoryException {
		IInfoObject info = getNestedInfoObject();
		if (info == null)
			return false;
		try {
			ISecurityInfo2 secInfo = info.getSecurityInfo2();
			// The folder is read-only when the right descriptor with ID 1, checked for "this" and
			// "Any", is not granted on the object.
			return !secInfo.checkRight(new RightDescriptor(1, null, false, "this", "Any"), false);
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}

	

	@Override
	public boolean isAdministrable() {
		IInfoObject info = getNestedInfoObject();
		if (info == null)
			return false;
		try {
			ISecurityInfo2 secInfo = info.getSecurityInfo2();
			// Administrable when the right descriptor with ID 8, checked for "this" and "Any", is
			// granted on the object.
			return secInfo.checkRight(new RightDescriptor(8, null, false, "this", "Any"), false);
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}

	@Override
	public void setName(String name) throws RepositoryException {
		IInfoObject info = getNestedInfoObject();
		if (info == null)
			return;
		info.setTitle(name);
		commit();
	}

	@Override
	public Repository getRepository() {
		return repository;
	}
	


	@Override
	public List<RepositoryFile> getChildFiles(RepositoryFileType fileType) throws RepositoryException {
		List<RepositoryFile> ret = new ArrayList<RepositoryFile>();

		try {
			String pluginKind = StorageMapping.getPluginKindFromFileType(fileType);
			if ( repository.isKindManagedByRepository(pluginKind) ) {
				List<Integer> fileIds = this.getFileChildIds(pluginKind);
				for (Integer id : fileIds) {
					String query = String.format(Queries.selectAllAttributesForFile, repository.getFromPartOfQuery(), id);
					IInfoObjects col = repository.getInfoStore().query(query);
					// Each file is wrapped with the requested type as given, not the type mapped
					// from its own object.
					RepositoryFile file = RepositoryFileFactory.create(repository, col, fileType);
					ret.add(file);
				}
			}
		} catch (SDKException e) {
			throw new NestedException(e);
		}

		return ret;
	}

	/**
	 * Returns the IDs of objects of exactly one kind under this folder, using the typed query
	 * rather than the kind-list query of getChildIds.
	 */
	private List<Integer> getFileChildIds(String kind) {
		List<Integer> lids = new ArrayList<Integer>();

		try {
			String query = String.format(Queries.selectIDForFilesOfTypeInFolder, repository.getFromPartOfQuery(), this.getNestedInfoObjectID(), kind);
			IInfoObjects col = repository.getInfoStore().query(query);
			for (int i = 0; i < col.size(); i++) {
				IInfoObject obj = (IInfoObject) col.get(i);
				lids.add((int)(obj.getID()));
			}

		} catch (SDKException e) {
			throw new NestedException(e);
		}

		return lids;
	}
}
