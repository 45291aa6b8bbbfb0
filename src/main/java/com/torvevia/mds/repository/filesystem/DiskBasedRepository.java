/*
 * Maps repository URIs and resource IDs onto files and folders below one root directory on the
 * local disk, and wraps them as RepositoryFile and RepositoryFolder objects. The static create
 * methods take the root either from the session parameters through FSFolderRegister or from a URI
 * path. Lookups decode a URI raw path as UTF-8. resourceExists and getFile(ResourceID) try the
 * decoded path as given first and then joined under the root, while getFilePath and createFile
 * join relative URIs under the root directly. The getFile variants read an archive manifest to
 * find a file's type and check it against any requested type. Deletions, child listings and folder
 * lookups first confirm existence through resourceExists.
 */
package com.torvevia.mds.repository.filesystem;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.RepositoryKeyProvider;
import com.torvevia.mds.repository.RepositoryKind;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.SystemInfo;
import com.torvevia.mds.repository.exceptions.InvalidUriException;
import com.torvevia.mds.repository.exceptions.RepositoryError;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.exceptions.StatusRepositoryException;
import com.torvevia.mds.resource.archive.Archive;
import com.sap.tools.commons.exception.NestedException;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.util.List;

/**DiskBasedRepository is a repository wrapper for filesystem
 */
public class DiskBasedRepository implements Repository
{
	/**
	 * Root directory that relative paths are joined under; it is assigned only by the
	 * constructors.
	 */
	private File rootFolder;
	private static final char WINDOWS_PATH_SEPARATOR = '\\';
	private static final char UNIX_PATH_SEPARATOR = '/';

	/**
	 * Charset passed to every URLDecoder.decode call; URLDecoder also turns '+' into a space, so a
	 * literal plus sign in a path has to arrive encoded as %2B.
	 */
	protected static final String ENCODING = "UTF-8"; //$NON-NLS-1$

	/**
	 * Reads the root path for the kind from the session. FSFolderRegister yields null for kinds
	 * other than AUTHORING and PUBLISHING, and that null ends here as
	 * UNSPECIFIED_REPOSITORY_ROOT_FOLDER. The path is not checked for existence.
	 */
	public static Repository create(RepositoryKind repositoryKind, ManagedSession session) throws RepositoryException
	{
		String rootFolderPath = FSFolderRegister.getInstance().getFolderLocation(repositoryKind, session);

		if (rootFolderPath == null)
		{
			throw new StatusRepositoryException(RepositoryError.UNSPECIFIED_REPOSITORY_ROOT_FOLDER, null);
		}

		DiskBasedRepository repository = new DiskBasedRepository(rootFolderPath);

		return repository;
	}

	/**
	 * Takes the root from the URI's decoded path alone, and the scheme is not checked here, unlike
	 * the URI constructor. An empty decoded path is rejected with InvalidUriException.
	 */
	public static Repository create(URI rootFolderUri) throws RepositoryException
	{
		String rootRepositoryPath = null; 

		try
		{
			rootRepositoryPath = URLDecoder.decode(rootFolderUri.getRawPath(),ENCODING); 
		}
		catch (UnsupportedEncodingException e)
		{
			throw new InvalidUriException(String.valueOf(rootFolderUri), e);
		}

		if (rootRepositoryPath.length() == 0)
		{
			throw new InvalidUriException(String.valueOf(rootFolderUri));
		}

		DiskBasedRepository repository = new DiskBasedRepository(rootRepositoryPath);

		return repository;
	}

	protected DiskBasedRepository(String rootPath)
	{
		this.rootFolder = new File(rootPath);
	}

	/**
	 * Only the scheme returned by getScheme is accepted; a missing or different scheme raises
	 * UNSPECIFIED_REPOSITORY_ROOT_FOLDER. For the example below, getRawPath gives
	 * "/C:/DSL_REPOSITORY/AUTHORING", and that decoded string becomes the root unchanged.
	 */
	public DiskBasedRepository(URI uri) throws Exception
	{
		//example uri: "mdsfs:/C:/DSL_REPOSITORY/AUTHORING";

		//Test the URI scheme and throws an exception
		if (!(uri.getScheme() != null && uri.getScheme().equals(getScheme())))
		{
			throw new StatusRepositoryException(RepositoryError.UNSPECIFIED_REPOSITORY_ROOT_FOLDER, null);
		}

		//get the decoded path of the URI as the root folder
		String decodedUniversePath = null;

		try {
			decodedUniversePath = URLDecoder.decode(uri.getRawPath(),ENCODING); 
		} catch (UnsupportedEncodingException e) {
			throw new InvalidUriException(uri.toString(), e);
		}

		this.rootFolder = new File(decodedUniversePath);
	}

	//Public Interface Implementation(Cf Interface doc for details)

	public RepositoryFolder getRootFolder()
	{
		// Builds a fresh wrapper on each call; nothing is cached.
		RepositoryFolder returnRepositoryFolder = new RepositoryFolderDiskImpl(this, this.rootFolder);

		return returnRepositoryFolder;
	}

	public RepositoryFile createFile(URI uri, RepositoryFileType fileType) throws RepositoryException, InvalidUriException
	{
		return createFile(uri, this.rootFolder, fileType);
	}

	public RepositoryFile createFile(URI uri, File rootFolder, RepositoryFileType fileType) throws RepositoryException,
	InvalidUriException
	{
		// Refuses to replace anything: a resource found either as given or under rootFolder raises
		// RepositoryException.
		if (resourceExists(uri, rootFolder))
			throw new RepositoryException("file at " + uri + " already exists."); //$NON-NLS-1$ //$NON-NLS-2$

		String decodedUniversePath = null;
		try {
			decodedUniversePath = URLDecoder.decode(uri.getRawPath(),ENCODING);
		} catch (UnsupportedEncodingException e) {
			throw new NestedException(e);
		}
		// A URI with a scheme keeps its decoded path as is. A relative one is joined under
		// rootFolder with exactly one slash, so "a/b.txt" and "/a/b.txt" both become root +
		// "/a/b.txt".
		if (! uri.isAbsolute()) {
			if (decodedUniversePath.startsWith("/")) { //$NON-NLS-1$
				decodedUniversePath = rootFolder.getAbsolutePath() + decodedUniversePath;
			} else {
				decodedUniversePath = rootFolder.getAbsolutePath() + "/" + decodedUniversePath; //$NON-NLS-1$
			}
		}
		File tmp = new File(decodedUniversePath);

		// Only the File handle is built here; whether anything is written to disk is left to
		// RepositoryFileFactory.create.
		return RepositoryFileFactory.create(this, tmp, fileType);
	}

	public RepositoryFolder createFolder(URI folderUri) throws RepositoryException, InvalidUriException
	{
		// Existence is checked against this repository's root. The folder itself is produced by
		// the RepositoryFolderDiskImpl constructor from the root and the URI.
		if (resourceExists(folderUri))
			throw new RepositoryException("Folder at " + folderUri + " already exists."); //$NON-NLS-1$ //$NON-NLS-2$
		RepositoryFolder returnRepositoryFolder = new RepositoryFolderDiskImpl(this, this.rootFolder, folderUri);

		return returnRepositoryFolder;
	}

	/**
	 * Does nothing when the URI does not resolve. java.io.File.delete removes only files and empty
	 * directories, so non-empty folders need deleteFolder.
	 */
	public void deleteFile(URI nodeUri) throws RepositoryException
	{

		if (resourceExists(nodeUri))
		{

			String path = this.getFilePath(nodeUri);
			File file = new File(path);
			file.delete();
		}
	}

	public void deleteFolder(URI nodeUri) throws RepositoryException, InvalidUriException
	{

		if (resourceExists(nodeUri))
		{
			String path = this.getFilePath(nodeUri);

			File file = new File(path);
			// Removes the whole tree below the resolved path, children first.
			this.recursiveDelete(file);
		}
	}

	/**
	 * Deletes depth-first, because a directory can only be removed once it is empty. Returns false
	 * when this path did not exist or its own delete failed; the result reflects only this path,
	 * not its children.
	 */
	private boolean recursiveDelete(File path)
	{
		boolean result = true;
		if (!path.exists())
			result = false;
		if (path.isDirectory())
		{
			File[] children = path.listFiles();
			// listFiles returns null on an I/O error, which the loop treats as having no children.
			for (int i = 0; children != null && i < children.length; i++)
			{
				recursiveDelete(children[i]);
			}

			if (!path.delete())
				result = false;
		}
		else
		{
			if (!path.delete())
				result = false;
		}

		return result;
	}

	/**
	 * The disk repository holds no connection, so there is nothing to release.
	 */
	public void disconnect() throws RepositoryException
	{
		// Do not throw exception
	}

	public List<RepositoryFile> getChildFiles(URI folderUri) throws RepositoryException, InvalidUriException
	{
		// A missing folder is an error here, whereas getFolder returns null for the same case.
		if (!this.resourceExists(folderUri)) {
			throw new StatusRepositoryException(RepositoryError.FOLDER_DOES_NOT_EXIST, null, folderUri.toString());
		}

		String path = this.getFilePath(folderUri);
		File file = new File(path);

		// The listing itself is done by RepositoryFolderDiskImpl.
		RepositoryFolder folder = new RepositoryFolderDiskImpl(this, file);
		List<RepositoryFile> returnList = folder.getChildFiles();

		return returnList;
	}

	public List<RepositoryFolder> getChildFolders(URI folderUri) throws RepositoryException, InvalidUriException
	{
		if (!this.resourceExists(folderUri)) {
			throw new StatusRepositoryException(RepositoryError.FOLDER_DOES_NOT_EXIST, null, folderUri.toString());
		}

		String path = this.getFilePath(folderUri);
		File file = new File(path);

		RepositoryFolder folder = new RepositoryFolderDiskImpl(this, file);
		List<RepositoryFolder> returnList = folder.getChildFolders();

		return returnList;
	}


	public RepositoryFile getFile(URI fileUri) throws RepositoryException, InvalidUriException
	{
		return this.getFile(fileUri, RepositoryFileType.UNDEFINED);
	}

	/**
	 * Returns null when the URI does not resolve. With UNDEFINED any type is accepted and the
	 * detected one is used. Otherwise the detected type must equal the requested one, so a file
	 * whose manifest cannot be read is detected as UNDEFINED and fails every specific request.
	 */
	protected RepositoryFile getFile(URI fileUri, RepositoryFileType fileType) throws RepositoryException,
	InvalidUriException
	{
		RepositoryFile result = null;

		if (this.resourceExists(fileUri))
		{
			String path = this.getFilePath(fileUri);
			File file = new File(path);

			RepositoryFileType actualType = getRepositoryFileType(file);

			if (fileType.equals(RepositoryFileType.UNDEFINED))
			{
				result = RepositoryFileFactory.create(this, file, actualType);
			}
			else
			{
				if (!actualType.equals(fileType))
				{
					throw new RepositoryException("File of path :"+fileUri.toString()+"is not of type: " + fileType); //$NON-NLS-1$ //$NON-NLS-2$
				}
				result = RepositoryFileFactory.create(this, file, fileType);
			}
		}

		return result;
	}

	/**
	 * Returns null instead of throwing when nothing exists at the URI; whether the path is a
	 * directory is not checked.
	 */
	public RepositoryFolder getFolder(URI folderUri) throws RepositoryException, InvalidUriException 
	{
		RepositoryFolder folder = null;

		if (this.resourceExists(folderUri))
		{
			String path = this.getFilePath(folderUri);
			File file = new File(path);
			folder = new RepositoryFolderDiskImpl(this, file);
		}

		return folder;
	}

	// Helpers
	public String getScheme()
	{
		// Same literal as FSSessionContribution.URI_SCHEME; the URI constructor compares against
		// it.
		return "mdsfs"; //$NON-NLS-1$
	}

	/**
	 * Does not check anything.
	 * @param uri the uri to be tested
	 */
	public void testURI(URI uri) throws RepositoryException, InvalidUriException
	{
	}

	public boolean resourceExists(URI uri) throws RepositoryException, InvalidUriException
	{
		return resourceExists(uri, this.rootFolder);
	}

	/**
	 * Checks the decoded path as given first, which for a relative path means relative to the
	 * process working directory, and only then joined under parent. Example: with parent /repo,
	 * "docs/a.txt" is tried as docs/a.txt and then as /repo/docs/a.txt, and "/docs/a.txt" is tried
	 * at /docs/a.txt and then at /repo/docs/a.txt. The URI's scheme plays no part.
	 */
	public static boolean resourceExists(URI uri, File parent) throws RepositoryException, InvalidUriException {
		boolean exists = false;

		String decodedUniversePath = null;
		try {
			decodedUniversePath = URLDecoder.decode(uri.getRawPath(),ENCODING);
		} catch (UnsupportedEncodingException e) {
			throw new NestedException(e);
		}

		exists = fileExists(decodedUniversePath);
		if (!exists) {
			if (decodedUniversePath.startsWith("/")) //$NON-NLS-1$
			{
				decodedUniversePath = parent.getAbsolutePath() + decodedUniversePath;
			}
			else
			{
				decodedUniversePath = parent.getAbsolutePath() + "/" + decodedUniversePath; //$NON-NLS-1$
			}
			exists = fileExists(decodedUniversePath);
		}
		return exists;
	}

	/**
	 * Resolves without touching the disk. A URI with a scheme yields its decoded path unchanged;
	 * any other is joined under rootFolder with one slash, so "a/b" and "/a/b" both give root +
	 * "/a/b".
	 */
	public String getFilePath(URI uri) {
		String path = ""; //$NON-NLS-1$
		String decodedUniversePath;
		try {
			decodedUniversePath = URLDecoder.decode(uri.getRawPath(),ENCODING);
		} catch (UnsupportedEncodingException e) {
			throw new NestedException(e);
		}

		if (uri.isAbsolute()) {

			try {
				decodedUniversePath = URLDecoder.decode(uri.getRawPath(),ENCODING);
				path = decodedUniversePath;
			} catch (UnsupportedEncodingException e) {
				throw new NestedException(e);
			}
		}
		else if (decodedUniversePath.startsWith("/")) //$NON-NLS-1$
		{
			path = this.rootFolder.getAbsolutePath() + decodedUniversePath;
		}
		else
		{
			path = this.rootFolder.getAbsolutePath() + "/" + decodedUniversePath; //$NON-NLS-1$
		}

		return path;
	}

	public static boolean fileExists(String path)
	{
		File file = new File(path);
		return file.exists();
	}

	public String[] parseRelativeURI(URI uri)
	{
		//example uri: "folder1/folder1_1/file1_1_1.txt"
		//first map URI to java
		String decodedUniversePath = null;
		try {
			decodedUniversePath = URLDecoder.decode(uri.getRawPath(),ENCODING);
		} catch (UnsupportedEncodingException e) {
			throw new NestedException(e);
		}

		// String.split keeps leading empty strings and drops trailing ones, so "/a/b/" gives ["",
		// "a", "b"], while the example above gives three segments.
		String[] segments = decodedUniversePath.split("/"); //$NON-NLS-1$

		return segments;
	}

    public RepositoryFile getFile(ResourceID resourceID)
	{
    	return this.getFile(resourceID, RepositoryFileType.UNDEFINED);
    }

    /**
     * Treats the ID value as a URL-encoded path and turns backslashes into slashes, so
     * folder1\a.txt becomes folder1/a.txt. The type rules match getFile(URI, RepositoryFileType),
     * and null is returned when neither location exists.
     */
    protected RepositoryFile getFile(ResourceID resourceID,RepositoryFileType fileType)
	{
		RepositoryFile result = null;

        	String windowsPath = null;
        	String decodedPath = null;
    		windowsPath = resourceID.value();
    		try {
				decodedPath = URLDecoder.decode(windowsPath,ENCODING);
			} catch (UnsupportedEncodingException e) {
				throw new NestedException(e);
			}

        	String javaPath = decodedPath.replace(WINDOWS_PATH_SEPARATOR, UNIX_PATH_SEPARATOR);
            File file = new File(javaPath);

            // Tried as given first, that is, as an absolute path or relative to the working
            // directory.
            if (file.exists())
            {
        		RepositoryFileType actualType = getRepositoryFileType(file);

        		if (fileType.equals(RepositoryFileType.UNDEFINED))
        		{
        			result = RepositoryFileFactory.create(this, file, actualType);
        		}
        		else
        		{
        			if (!actualType.equals(fileType))
        			{
        				throw new RepositoryException("File of ID :"+resourceID.value()+"is not of type: " + fileType); //$NON-NLS-1$ //$NON-NLS-2$
        			}else{
        				result = RepositoryFileFactory.create(this, file, fileType);	
        			}

        		}
            }
            else
            {
                //not found as is: resolve the path relative to the repository root

                String filePath = null;
                // A leading slash is kept, so the join yields exactly one separator.
                if (javaPath.startsWith(String.valueOf(UNIX_PATH_SEPARATOR)))
                {
                    filePath = String.format("%s%s", this.rootFolder.getAbsolutePath(), javaPath);
                }
                else
                {
                    filePath = String.format("%s/%s", this.rootFolder.getAbsolutePath(), javaPath);
                }
                File file2 = new File(filePath);

                if (file2.exists())
                {
            		RepositoryFileType actualType = getRepositoryFileType(file2);

            		if (fileType.equals(RepositoryFileType.UNDEFINED))
            		{
            			result = RepositoryFileFactory.create(this, file2, actualType);
            		}
            		else
            		{
            			if (!actualType.equals(fileType))
            			{
            				throw new RepositoryException("File of ID :"+resourceID.value()+"is not of type: " + fileType); //$NON-NLS-1$ //$NON-NLS-2$
            			}else{
            				result = RepositoryFileFactory.create(this, file2, fileType);	
            			}

            		}
                }
    		}

        	return result;
	}
    
	public File getRepositoryRoot()
	{
		return this.rootFolder;
	}

	/** Retrieves the relative Path from an Absolute File Path. 
	 * 
	 * @param absolutePath
	 * @return the relative Path, '/' is the separator char
	 */
	public String getRelativePath(String absolutePath)
	{

		// compute relative path
		// we must make the assumption that the absolute path is a superset of the root path(it should be a parent directory)

		String result = null;


		// Counts the characters the two paths share from the start and drops them, so the path
		// need not really lie under the root. Example: root "/data/repo" with "/data/repo/x/y.txt"
		// gives "/x/y.txt", but with "/data/other/x" only "/data/" is shared, giving "other/x".
		// The comparison is case-sensitive and uses getPath, not the absolute path.
		String rootPath = this.rootFolder.getPath();
		int i;
		for (i = 0; (i < absolutePath.length() && i < rootPath.length() && absolutePath.charAt(i) == rootPath.charAt(i)); i++)
		{
		}
		String relPath = absolutePath.substring(i);

		String unixPath = relPath.replace(WINDOWS_PATH_SEPARATOR, UNIX_PATH_SEPARATOR);

		// if ID contains a column, startsWith compute relative path from before column
		int columnIndex = unixPath.indexOf(":"); //$NON-NLS-1$
		if (columnIndex != -1)
		{
			result = absolutePath.replace(WINDOWS_PATH_SEPARATOR, UNIX_PATH_SEPARATOR).substring(i);
		}
		else
		{
			result = unixPath;
		}

		return result;

	}

	public List<ResourceID> searchForFiles(RepositoryFileType fileType)
	{
		throw new UnsupportedOperationException("SEARCH_NOT_SUPPORTED"); //$NON-NLS-1$
	}

	/**
	 * The type is the manifest's content type mapped through StorageMapping; any IOException while
	 * loading the manifest yields UNDEFINED.
	 */
	public RepositoryFileType getRepositoryFileType(File file) {
		RepositoryFileType fileType  = null;

		try {
			Archive.ArchiveManifest manifest = Archive.loadManifest(file);
			String type = manifest.getContentType().toString();
			fileType = StorageMapping.getFileTypeFromContentType(type);

		} catch (IOException e) {
			fileType = RepositoryFileType.UNDEFINED;
		}

		return fileType;
	}

	public RepositoryFolder getFolderForUniqueID(String cuid)
	{
		throw new UnsupportedOperationException("MDSFS does not support this method");
	}
	
	public RepositoryKeyProvider getConsumptionKeyProvider()
	{
		// This repository has no consumption key provider, so callers get null.
		return null;
	}

	public RepositoryKeyProvider getKeyProvider(RepositoryKeyProvider.KeyProviderAction action) {
		// Returns a new provider on each call, bound to the given action.
		return new FileRepositoryKeyProvider(action);
	}
	
	public SystemInfo getSystemInfo()
	{
		throw new UnsupportedOperationException();
	}
	
	public int getInternalResourceID(ResourceID resourceID) throws RepositoryException {
		throw new UnsupportedOperationException();
	}
	

}
