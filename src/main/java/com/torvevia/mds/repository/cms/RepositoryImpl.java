package com.torvevia.mds.repository.cms;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.NativeSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.repository.FolderRegister;
import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.RepositoryKeyProvider;
import com.torvevia.mds.repository.RepositoryKind;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.SystemInfo;
import com.torvevia.mds.repository.UriToolKit;
import com.torvevia.mds.repository.exceptions.InvalidUriException;
import com.torvevia.mds.repository.exceptions.RepositoryError;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.exceptions.StatusRepositoryException;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.sap.tools.commons.exception.NestedException;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

/**
 *<p>
 *
 * Represents Repository in the metadata Server</p>
 */

public class RepositoryImpl implements Repository {

	/**
	 * ENCODING.
	 */
	protected static final String ENCODING = "UTF-8";

	/**
	 * scheme.
	 */
	private static final String scheme = "cms";

	/**
	 * queryRootFolder.
	 */
	private static final String queryRootFolder = "select SI_CUID, SI_ID from ci_appobjects"
			+ " where SI_PARENTID='%s' and SI_KIND='Folder'" + " and SI_NAME='%s'";

	/**
	 * folderQueryByCUID.
	 */
	private static final String folderQueryByCUID = "select SI_CUID, SI_ID from ci_appobjects"
			+ " where SI_CUID='%s' and SI_KIND='Folder'";

	/**
	 * Store used for every query and commit. It is obtained once in the constructor from the
	 * session's "InfoStore" service.
	 */
	private IInfoStore infoStore;

	/**
	 * Session the repository was opened on. disconnect logs it off, and it is also asked for user
	 * and cluster details.
	 */
	private IEnterpriseSession session;

	/**
	 * CUID that getRootFolder looks up. It must be set before the first call to getRootFolder.
	 */
	private String rootFolderCuid;

	/**
	 * Name set at creation. getRootFolderName replaces it with the name of the loaded root folder.
	 */
	private String rootFolderName;

	/**
	 * Cached root folder. It stays null until getRootFolder succeeds and is never reloaded after
	 * that.
	 */
	private RepositoryFolder rootFolder;

	/**
	 * Create a repository for the given kind.
	 * 
	 * @param session
	 * @param repositoryKind
	 * @return repository
	 * @throws RepositoryException
	 */
	public static Repository create(ManagedSession session, RepositoryKind repositoryKind) throws RepositoryException {

		// The root folder comes from the folder register for this kind, not from a URI.
		FolderRegister.Entry entry = CMSFolderRegister.getInstance().getRootFolderEntry(repositoryKind);
		String rootFolderCuid = entry.rootFolderCuid;
		String rootFolderName = entry.rootFolderName;

		// A kind with no registered root CUID cannot be opened, so this fails before the session
		// is touched.
		if (rootFolderCuid == null) {
			throw new StatusRepositoryException(RepositoryError.UNSPECIFIED_REPOSITORY_ROOT_FOLDER, null);
		}

		NativeSession nativeSession;
		try {
			nativeSession = session.getNativeSession();
		} catch (SessionException e) {
			// Here a SessionException surfaces unchecked as NestedException, whereas the URI
			// overload reports it as NO_NATIVE_SESSION.
			throw new NestedException(e);
		}

		IEnterpriseSession enterpriseSession = nativeSession.getSessionHandler(IEnterpriseSession.class);

		RepositoryImpl repository = new RepositoryImpl(enterpriseSession);

		// initialize repository
		repository.setRootFolderCuid(rootFolderCuid);
		repository.setRootFolderName(rootFolderName);
		// Loading the root folder now makes a missing or ambiguous CUID fail at creation. It also
		// fills the cache that createFolder, createFile and the path lookups read directly through
		// the field.
		repository.getRootFolder();

		return repository;
	}

	/**
	 * Create a repository with the given root folder uri.
	 * 
	 * @param session
	 * @param rootFolderUri
	 * @return repository
	 */
	public static Repository create(ManagedSession session, URI rootFolderUri) {

		RepositoryImpl result = null;

		NativeSession nativeSession = null;
		try {
			nativeSession = session.getNativeSession();
		} catch (SessionException eSession) {
			throw new StatusRepositoryException(RepositoryError.NO_NATIVE_SESSION, eSession);
		}

		IEnterpriseSession enterpriseSession = nativeSession.getSessionHandler(IEnterpriseSession.class);
		result = new RepositoryImpl(enterpriseSession);

		String decodedUniversePath = null;
		try {
			// The path is percent-decoded as UTF-8 before it is split, so "/My%20Folder" is looked
			// up as "My Folder".
			decodedUniversePath = URLDecoder.decode(rootFolderUri.getRawPath(), ENCODING);
		} catch (UnsupportedEncodingException e) {
			// should never happen, UTF-8 should be supported
			throw new InvalidUriException(String.valueOf(rootFolderUri), e);
		}
		// Resolves the path folder by folder and loads the root folder before the repository is
		// returned.
		result.initialize(decodedUniversePath);

		return result;
	}

	/**
	 * @param session
	 */
	protected RepositoryImpl(IEnterpriseSession session) {
		try {
			this.session = session;

			// Every query and commit goes through this service. An SDKException while fetching it
			// surfaces unchecked.
			infoStore = (IInfoStore) session.getService("InfoStore");
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}

	/**
	 * @param rootFolderPath
	 */
	protected void initialize(String rootFolderPath) {
		// Null and "/" name no folder to anchor the repository, so both are rejected.
		if ((rootFolderPath == null) || (rootFolderPath.compareTo("/") == 0)) {
			throw new InvalidUriException(rootFolderPath);
		}

		String rootFolderCuid = null;
		String rootFolderName = null;

		// Each segment is looked up as a child of the previous match, starting under parent ID 4.
		// The last segment becomes the root. For "/A/B", A is found under 4, then B under A's ID,
		// and B's CUID and name are kept.
		List<String> folders = UriToolKit.getPathSegments(rootFolderPath);

		// parent ID under which the first path segment is looked up
		int parentFolderID = 4;
		IInfoObject obj = null;

		for (final String f : folders) {
			obj = getFolderInfoObject(f, parentFolderID);
			parentFolderID = obj.getID();
			rootFolderName = f;
		}

		// obj holds the folder matched by the last segment.
		try {
			rootFolderCuid = obj.getCUID();
		} catch (SDKException e) {
			throw new NestedException(e);
		}

		setRootFolderCuid(rootFolderCuid);
		setRootFolderName(rootFolderName);

		// Same eager load as the kind-based create, because the URI-based operations read the
		// rootFolder field without loading it.
		getRootFolder();
	}

	/**
	 * @param folderName
	 * @param parentFolderID
	 * @return IInfoObject
	 * @throws RepositoryException
	 */
	private IInfoObject getFolderInfoObject(String folderName, int parentFolderID) throws RepositoryException {

		IInfoObject infoObject = null;

		// The name is escaped because it is spliced into a quoted literal. The parent ID is also
		// formatted inside quotes.
		String query = String.format(queryRootFolder, parentFolderID, escapeQueryValue(folderName));
		IInfoObjects infoObjects = query(query.toString());

		// Zero matches and several matches are both treated as not found.
		if (infoObjects.size() == 1) {
			infoObject = (IInfoObject) infoObjects.get(0);
		}

		if (infoObject == null) {
			// Thrown unchecked rather than as the declared RepositoryException.
			throw new RuntimeException("Can't find folder: " + folderName + " in folder : " + parentFolderID);
		}

		return infoObject;
	}

	/**
	 * @return root folder's CUID
	 */
	public String getRootFolderCuid() {
		return this.rootFolderCuid;
	}

	/**
	 * Loads the root folder if needed and returns its current name, replacing the name stored at
	 * creation.
	 */
	public String getRootFolderName() {
		if(null == rootFolder)
			rootFolder = getRootFolder();
		rootFolderName = rootFolder.getName();
		return rootFolderName;
	}
	
	/**
	 * @return repository scheme
	 */
	@Override
	public String getScheme() {
		return scheme;
	}

	/**
	 * @param folderCuid
	 */
	protected void setRootFolderCuid(String folderCuid) {
		this.rootFolderCuid = folderCuid;
	}

	/**
	 * @param folderName
	 */
	protected void setRootFolderName(String folderName) {
		this.rootFolderName = folderName;
	}

	/**
	 * @return infoStore
	 */
	public IInfoStore getInfoStore() {
		return infoStore;
	}

	/**
	 * @return RepositoryFolder representing this repository's root folder
	 * @throws RepositoryException
	 */
	@Override
	public RepositoryFolder getRootFolder() throws RepositoryException {

		// Cached only after success. A failed lookup leaves the field null, so the next call
		// queries again.
		if (this.rootFolder != null) {
			return this.rootFolder;
		}

		// Matches by CUID alone, with no kind filter, unlike getFolderForUniqueID.
		String query = "select SI_CUID, SI_ID from ci_appobjects" + " where SI_CUID='"
				+ escapeQueryValue(this.rootFolderCuid) + "'";
		IInfoObjects infoObjects = query(query);
		// Exactly one match is required. Both none and several are errors.
		if (infoObjects.size() != 1) {
			throw new RepositoryException("Failed to find info object with cuid: " + this.rootFolderCuid);
		}

		this.rootFolder = new RepositoryFolderImpl(this, infoObjects);

		return this.rootFolder;
	}

	/**
	 * commit.
	 * 
	 * @param collection
	 */
	public void commit(IInfoObjects collection) {
		try {
			this.infoStore.commit(collection);
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}

	/**
	 * create or get sub folder.
	 *
	 * @param parent
	 * @param childFolderName
	 * @return  RepositoryFolder
	 */
	private RepositoryFolder createOrGetSubFolder(RepositoryFolder parent, String childFolderName) {

		// null names are illegal
		if (childFolderName == null) {
			throw new IllegalArgumentException();
		}

		// An existing child of that name is reused and only an absent one is created, so repeated
		// calls with the same name do not duplicate folders.
		RepositoryFolder child = parent.getChildFolder(childFolderName);

		if (child == null) {
			child = parent.createFolder(childFolderName);
		}

		return child;
	}

	/**
	 * createFolderInFolder.
	 * 
	 * @param folderPath
	 * @param existingFolder
	 * @return RepositoryFolder
	 * @throws RepositoryException
	 */
	private RepositoryFolder createFolderInFolder(List<String> folderPath, RepositoryFolder existingFolder)
			throws RepositoryException {

		// Walks the segments in order and creates each missing level. An empty list returns
		// existingFolder itself.
		RepositoryFolder root = existingFolder;

		for (final String s : folderPath) {
			root = createOrGetSubFolder(root, s);
		}

		return root;
	}

	/**
	 * Create a folder in the repository by URI.
	 * 
	 * @param folderUri
	 * @return RepositoryFolder
	 * @throws RepositoryException
	 */
	@Override
	public RepositoryFolder createFolder(URI folderUri) throws RepositoryException {

		if (!UriToolKit.isUriValid(folderUri)) {
			throw new InvalidUriException(folderUri.toString());
		}

		List<String> segments = UriToolKit.getPathSegments(folderUri);
		// Segments are resolved relative to the cached root folder, never from the store's top
		// level.
		return createFolderInFolder(segments, this.rootFolder);
	}

	/**
	 * Create a file in repository by URI.
	 * 
	 * @param fileUri
	 * @param fileType
	 * @return RepositoryFile
	 * @throws RepositoryException
	 */
	@Override
	public RepositoryFile createFile(URI fileUri, RepositoryFileType fileType) throws RepositoryException {

		if (!UriToolKit.isUriValid(fileUri)) {
			throw new InvalidUriException(fileUri.toString());
		}

		// All missing parent folders are created before the file is looked up.
		List<String> dirPath = UriToolKit.dirName(fileUri);
		RepositoryFolder parentFolder = createFolderInFolder(dirPath, this.rootFolder);

		String fileName = UriToolKit.fileName(fileUri);

		RepositoryFile file = parentFolder.getChildFile(fileName);

		// The file is created only when no file of that name exists. Otherwise the existing one is
		// returned as is.
		if (file == null) {
			file = parentFolder.createFile(fileName, fileType);
		}

		return file;
	}

	/**
	 * Searches for the children of folderURI which are of type RepositoryFile. and
	 * returns a list with the found children.
	 * 
	 * @param folderUri
	 * @return List of RepositoryFile
	 * @throws RepositoryException
	 * @throws InvalidUriException
	 */
	@Override
	public List<RepositoryFile> getChildFiles(URI folderUri) throws RepositoryException, InvalidUriException {

		// getFolder returns null when any level is missing, and that null becomes
		// FOLDER_DOES_NOT_EXIST here.
		RepositoryFolder folder = getFolder(folderUri);

		if (folder == null) {
			throw new StatusRepositoryException(RepositoryError.FOLDER_DOES_NOT_EXIST, null, folderUri.toString());
		}

		return folder.getChildFiles();
	}

	/**
	 * Searches for the children of folderURI which are of type RepositoryFolder.
	 * and returns a list with the found children.
	 * 
	 * @param folderUri
	 * @return List of RepositoryFolder
	 * @throws RepositoryException
	 * @throws InvalidUriException
	 */
	@Override
	public List<RepositoryFolder> getChildFolders(URI folderUri) throws RepositoryException, InvalidUriException {

		RepositoryFolder folder = getFolder(folderUri);

		if (folder == null) {
			throw new StatusRepositoryException(RepositoryError.FOLDER_DOES_NOT_EXIST, null, folderUri.toString());
		}

		return folder.getChildFolders();
	}

	/**
	 * getSubFolder.
	 * 
	 * @param parent
	 * @param childFolderName
	 * @return RepositoryFolder
	 */
	private RepositoryFolder getSubFolder(RepositoryFolder parent, String childFolderName) {

		RepositoryFolder child = null;

		// A null parent propagates. Once one level is missing, every deeper step yields null
		// without a lookup.
		if ((parent != null) && (childFolderName != null)) {
			child = parent.getChildFolder(childFolderName);
		}

		return child;
	}

	/**
	 * navigateToFolder.
	 * 
	 * @param folderPath
	 * @param existingFolder
	 * @return RepositoryFolder
	 */
	private RepositoryFolder navigateToFolder(List<String> folderPath, RepositoryFolder existingFolder) {

		RepositoryFolder root = existingFolder;

		// A missing level yields null rather than an exception, and nothing is ever created here.
		for (final String s : folderPath) {
			root = getSubFolder(root, s);
		}

		return root;
	}

	/**
	 * getParentFolder.
	 * 
	 * @param nodeUri
	 * @return RepositoryFolder
	 * @throws RepositoryException
	 * @throws InvalidUriException
	 */
	private RepositoryFolder getParentFolder(URI nodeUri) throws RepositoryException, InvalidUriException {

		if (!UriToolKit.isUriValid(nodeUri)) {
			throw new InvalidUriException(nodeUri.toString());
		}

		// dirName gives every segment except the last, so the result is the folder that should
		// hold the node.
		List<String> dirPath = UriToolKit.dirName(nodeUri);

		return navigateToFolder(dirPath, this.rootFolder);
	}

	/**
	 * Search a repository file by given URI.
	 * 
	 * @param fileUri
	 * @return RepositoryFile
	 * @throws RepositoryException
	 * @throws InvalidUriException
	 */
	@Override
	public RepositoryFile getFile(URI fileUri) throws RepositoryException, InvalidUriException {
		
		RepositoryFolder parent = getParentFolder(fileUri);

		final RepositoryFile repositoryFile;
		// A missing parent chain means no file, which is reported as null.
		if (parent == null) {
			repositoryFile = null;
		} else {
			String fileName = UriToolKit.fileName(fileUri);
			repositoryFile = parent.getChildFile(fileName);
		}

		return repositoryFile;
	}

	/**
	 * Search a repository folder by given URI.
	 * 
	 * @param folderUri
	 * @return RepositoryFolder
	 * @throws RepositoryException
	 * @throws InvalidUriException
	 */
	@Override
	public RepositoryFolder getFolder(URI folderUri) throws RepositoryException, InvalidUriException {
		
		RepositoryFolder parent = getParentFolder(folderUri);

		final RepositoryFolder repositoryFolder;
		if (parent == null) {
			repositoryFolder = null;
		} else {
			String fileName = UriToolKit.fileName(folderUri);
			// A URI with no last segment names the root folder itself.
			if (fileName == null) {
				// the root
				repositoryFolder = parent;
			} else {
				repositoryFolder = parent.getChildFolder(fileName);
			}
		}

		return repositoryFolder;
	}

	@Override
	/**
	 * Deletes a repository file.
	 * 
	 * @param fileUri
	 * @throws RepositoryException
	 * @throws InvalidUriException
	 */
	public void deleteFile(URI fileUri) throws RepositoryException, InvalidUriException {
		if (!UriToolKit.isUriValid(fileUri)) {
			throw new InvalidUriException(fileUri.toString());
		}
		final RepositoryFolder parent = getParentFolder(fileUri);
		if (parent == null) {
			throw new StatusRepositoryException(RepositoryError.FILE_DOES_NOT_EXIST, null, fileUri.toString());
		}

		String fileName = UriToolKit.fileName(fileUri);
		parent.deleteFile(fileName);
	}

	@Override
	/**
	 * Deletes a repository folder.
	 * 
	 * @param folderUri
	 * @throws RepositoryException
	 * @throws InvalidUriException
	 */
	public void deleteFolder(URI folderUri) throws RepositoryException, InvalidUriException {
		if (!UriToolKit.isUriValid(folderUri)) {
			throw new InvalidUriException(folderUri.toString());
		}
		final RepositoryFolder parent = getParentFolder(folderUri);
		if (parent == null) {
			throw new StatusRepositoryException(RepositoryError.FOLDER_DOES_NOT_EXIST, null, folderUri.toString());
		}

		String fileName = UriToolKit.fileName(folderUri);
		parent.deleteFolder(fileName);
	}

	/**
	 * Terminates the server connection by logging off the session.
	 */
	@Override
	public void disconnect() throws RepositoryException {
		if (session != null) {
			session.logoff();
		}
	}

	/**
	 * Returns the user associated to this repository.
	 * 
	 */
	public String getSessionUser() {

		try {
			return session.getUserInfo().getUserName();
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}

	/**
	 * getSessionUserID
	 * 
	 * @return user ID
	 */
	public int getSessionUserID() {
		try {
			return session.getUserInfo().getUserID();
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}

	/**
	 * Search a repository file by file CUID.
	 *
	 * This feature can only be used with a CUID aware repository
	 * (Enterprise ...). The CUID is a String who uniquely identify a file, whatever
	 * is the folder in CMS
	 * 
	 * @param resourceID
	 * @return RepositoryFile
	 */
	@Override
	public RepositoryFile getFile(ResourceID resourceID) {

		// A CUID identifies the file whatever folder it is in, so no path navigation is done.
		final String fileCUID = resourceID.value();

		String query = String.format(Queries.selectAllFileAttributes_ForFileOfCUID, escapeQueryValue(fileCUID));

		try {

			IInfoObjects col = query(query);

			// Zero matches and several matches are both reported as FILE_DOES_NOT_EXIST.
			if (col.size() != 1) {
				throw new StatusRepositoryException(RepositoryError.FILE_DOES_NOT_EXIST, null, fileCUID);
			}

			// The file type is derived from the info object's plugin kind, and the factory builds
			// the matching file class from it.
			RepositoryFileType fileType = com.torvevia.mds.repository.cmsbrowser.StorageMapping
					.getFileTypeFromPluginSpecificKind((IInfoObject) col.get(0));
			RepositoryFile file = RepositoryFileFactory.create(this, col, fileType);

			return file;
		} catch (SDKException e) {
			// query wraps its own errors. This catches SDK failures from the type mapping and the
			// factory, reported with the query text.
			throw new CmsQueryException(query, e);
		}
	}

	/**
	 * Searches for files of the specified fileType. Returns file
	 * identifiers.
	 * 
	 * @param fileType
	 * @return List of ResourceID
	 */
	@Override
	public List<ResourceID> searchForFiles(RepositoryFileType fileType) {

		try {
			// The kind string is derived from fileType. The result may be empty.
			String query = String.format(Queries.selectID_ForSpecificKind,
					com.torvevia.mds.repository.cmsbrowser.StorageMapping.getPluginKindFromFileType(fileType));

			IInfoObjects col = query(query);

			List<ResourceID> linkedIDs = new ArrayList<ResourceID>();
			for (int k = 0; k < col.size(); k++) {
				IInfoObject info = (IInfoObject) col.get(k);
				// Only CUIDs are returned. Callers resolve them with getFile(ResourceID).
				linkedIDs.add(ResourceID.create(info.getCUID()));
			}

			return linkedIDs;
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}

	/**
	 * Get native CMS key provider to encrypt/decrypt keychain for cms plugins who
	 * need to use encrypted configuration in repository
	 *
	 * @param action
	 * @return RepositoryKeyProvider
	 */
	@Override
	public RepositoryKeyProvider getKeyProvider(RepositoryKeyProvider.KeyProviderAction action) {
		SystemInfo systemInfo = getSystemInfo();
		// The provider is bound to this session and the cluster GUID, so each call runs the
		// cluster query again.
		String clusterCuid = systemInfo.getClusterGuid();
		return new LocalRepositoryKeyProvider(action, this.session, clusterCuid);
	}

	/**
	 * Get folder by CUID.
	 *
	 * @param cuid
	 * @return RepositoryFolder
	 */
	@Override
	public RepositoryFolder getFolderForUniqueID(String cuid) {
		String query = String.format(folderQueryByCUID, escapeQueryValue(cuid));
		IInfoObjects result = query(query.toString());

		// Only an empty result is an error. When there are several matches, all of them are handed
		// to the folder.
		if (result.size() == 0) {
			throw new StatusRepositoryException(RepositoryError.FOLDER_DOES_NOT_EXIST, null, cuid);
		} else {
			return new RepositoryFolderImpl(this, result);
		}
	}

	/**
	 * Get repository GUID.
	 * 
	 * @return SystemInfo
	 */
	@Override
	public SystemInfo getSystemInfo() {
		String query = Queries.selectClusterGuid;
		try {
			IInfoObjects col = query(query);
			// Exactly one cluster object is expected. Any other count fails unchecked.
			if (col.size() != 1) {
				throw new RuntimeException("can't access cluster InfoObject for cms " + this.session.getCMSName());
			}

			IInfoObject obj = (IInfoObject) col.get(0);

			// The cluster name comes from the session and the GUID from the info object.
			String clusterName = this.session.getClusterName();
			String clusterGuid = obj.getGUID();

			return new SystemInfo(clusterName, clusterGuid);
		} catch (SDKException e) {
			throw new NestedException("Can't access cluster InfoObject: " + query, e);
		}
	}

	/**
	 * Get internal ID of resource by GUID.
	 * 
	 * @param resourceID
	 * @return int
	 * @throws RepositoryException
	 */
	@Override
	public int getInternalResourceID(ResourceID resourceID) throws RepositoryException {
		String cuid = resourceID.value();
		String query = String.format(Queries.cuidToId, escapeQueryValue(cuid));

		IInfoObjects col = query(query);
		// Thrown unchecked despite the declared RepositoryException. Both none and several matches
		// fail.
		if (col.size() != 1) {
			throw new RuntimeException("can't find  InfoObject of cuid " + cuid);
		}

		IInfoObject obj = (IInfoObject) col.get(0);

		int result = obj.getID();

		return result;
	}

	/**
	 * query.
	 * 
	 * @param query
	 * @return IInfoObjects
	 */
	private IInfoObjects query(String query) {
		try {
			// Every lookup funnels through here, so SDK failures always carry the query text.
			return infoStore.query(query);
		} catch (SDKException e) {

			throw new CmsQueryException(query, e);
		}
	}

	/**
	 * Doubles single quotes so that a value stays inside a quoted query literal.
	 * 
	 * @param value
	 * @return escaped value
	 */
	private static String escapeQueryValue(String value) {
		// Example: "O'Brien" becomes "O''Brien". Null passes through, and String.format then
		// writes it as "null".
		return (value == null) ? null : value.replace("'", "''");
	}
}
