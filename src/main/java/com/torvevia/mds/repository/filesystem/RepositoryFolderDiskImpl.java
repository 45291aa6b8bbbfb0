/*
 * Presents a directory on disk as a repository folder; both constructors create the directory when
 * it is missing. Names passed to child lookups are resolved against the directory and go through
 * checkInside, which compares canonical paths so that a name such as "../x" cannot reach outside
 * the folder. New files are created through the DiskBasedRepository. Named child files get their
 * type from the repository and their class from RepositoryFileFactory, while getChildFiles wraps
 * every entry as UNDEFINED. Listings read the directory again on each call, so they follow the
 * current state of the disk.
 */
package com.torvevia.mds.repository.filesystem;

import com.torvevia.mds.repository.FileInfo;
import com.torvevia.mds.repository.FileSystemObjectInfo;
import com.torvevia.mds.repository.FolderInfoImpl;
import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.UriToolKit;
import com.torvevia.mds.repository.exceptions.InvalidUriException;
import com.torvevia.mds.repository.exceptions.RepositoryError;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.exceptions.StatusRepositoryException;
import com.sap.tools.commons.exception.NestedException;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implementation of {@link RepositoryFolder}.<br>
 * Default support with {@link File} implementation.
 * 
 */
public class RepositoryFolderDiskImpl implements RepositoryFolder {
	/**
	 * Charset for URL decoding of folder URIs and URL encoding of resource IDs.
	 */
	private static final String ENCODING = "UTF-8";

	/**
	 * Repository containing the receiver
	 */
	private final DiskBasedRepository repository;

	/**
	 * Directory representating the receiver
	 */
	private final File dir;

	/**
	 * constructor from a folder
	 * 
	 * @param repository
	 * @param folder
	 *            folder representing the receiver
	 */
	public RepositoryFolderDiskImpl(DiskBasedRepository repository, File folder) {
		// Creates the directory and any missing parents. If mkdirs fails, for example because a
		// regular file already uses the path, a RepositoryException is thrown.
		if (!folder.isDirectory()) {
			if (!folder.mkdirs()) {
				throw new RepositoryException("Can't create foder: " + folder);
			}
		}
		this.dir = folder;
		this.repository = repository;
	}

	/**
	 * Decodes the raw URI path, so "a%20b" becomes "a b" (a '+' also becomes a space). It then
	 * appends the result to the root's absolute path after a '/', checks that it stays inside the
	 * root, and creates it when absent. Example: root /repo with path "x%2Fy" decodes to "x/y" and
	 * gives /repo/x/y.
	 */
	public RepositoryFolderDiskImpl(DiskBasedRepository repository, File rootFolder, URI folderUri) {
		String decodedUniversePath = null;
		try {
			decodedUniversePath = URLDecoder.decode(folderUri.getRawPath(), ENCODING);
		} catch (UnsupportedEncodingException e) {
			throw new InvalidUriException(folderUri.toString(), e);
		}
		String folderPath = null;
		if (!rootFolder.getAbsolutePath().endsWith("/") && !decodedUniversePath.startsWith("/")) {
			folderPath = rootFolder.getAbsolutePath() + '/' + decodedUniversePath;
		} else {
			folderPath = rootFolder.getAbsolutePath() + '/' + decodedUniversePath;
		}
		// Rejects a decoded path such as "../other" that would leave the root.
		File file = checkInside(rootFolder, new File(folderPath));
		if (!file.exists()) {
			file.mkdirs();
		}
		this.dir = file;
		this.repository = repository; 
	}
	
	public String getName() {
		return dir.getName();
	}
	
	/**
	 * Lists only the immediate subdirectories, without recursion, in the order listFiles returns
	 * them, which is not sorted.
	 */
	public List<String> listFolderNames() {
		List<String> ret = new ArrayList<String>();
		File[] directories = dir.listFiles();
		for (int i = 0; i < directories.length; i++) {
			if (directories[i].isDirectory()) {
				ret.add(directories[i].getName());
			}
		}
		return ret;
	}

	/**
	 * The name must match exactly, case included, and name a regular file; a subdirectory with
	 * that name gives false.
	 */
	public boolean fileExists(String name) {
		boolean ret = false;
		File[] files = dir.listFiles();
		for (int i = 0; i < files.length; i++) {
			if (files[i].isFile() && files[i].getName().equals(name)) {
				ret = true;
				break;
			}
		}
		return ret;
	}

	public boolean folderExists(String name) {
		boolean ret = false;
		if (dir != null) {
			File[] directories = dir.listFiles();
			for (int i = 0; i < directories.length; i++) {
				if (directories[i].isDirectory() && directories[i].getName().equals(name)) {
					ret = true;
					break;
				}
			}
		}
		return ret;
	}

	/**
	 * Canonical paths resolve ".", ".." and symbolic links before the comparison. The separator is
	 * added to the base so that /repo2 does not pass as being inside /repo. The base itself counts
	 * as inside. The file is returned as given, not in canonical form.
	 */
	private static File checkInside(File base, File file) {
		try {
			String basePath = base.getCanonicalPath();
			String filePath = file.getCanonicalPath();
			String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
			if (!filePath.equals(basePath) && !filePath.startsWith(prefix)) {
				throw new RepositoryException("The path is outside of folder " + base + ": " + file);
			}
		} catch (IOException e) {
			throw new NestedException(e);
		}
		return file;
	}

	/**
	 * Checks containment first and then the kind of entry. It throws when the entry is missing or
	 * is the other kind, so callers receive an existing file or folder.
	 */
	private File getSingleFile(String fileName, boolean isFolder) {
		File file = checkInside(dir, new File(dir, fileName));
		if (isFolder) {
			if (!file.isDirectory()) {
				throw new RepositoryException("The path does not denote a folder: " + file);
			}
		} else {
			if (!file.isFile()) {
				throw new RepositoryException("The path does not denote a file: " + file);
			}
		}
		return file;
	}

	public File getDiskFile() {
		return dir;
	}

	public URI getURI() {
		return dir.toURI();
	}
	
	/**
	 * Encodes the name into a URI, then lets the repository create the file under this directory
	 * with the given type.
	 */
	public RepositoryFile createFile(String fileName, RepositoryFileType fileType) {
		URI encodedURI = UriToolKit.encodePathInUri(fileName);
		return this.repository.createFile(encodedURI, this.dir, fileType);
	}
	
	
	/**
	 * The name is URI-encoded, as in createFile, before the folder is created in this directory.
	 */
	public RepositoryFolder createFolder(String folderName) {
		// The three-argument constructor decodes the name again, so the folder is created under
		// this directory with its original name and checked with checkInside.
		return new RepositoryFolderDiskImpl(this.repository, this.dir, UriToolKit.encodePathInUri(folderName));
	}

	/**
	 * Returns null when nothing exists under the name. It throws when the name denotes a directory
	 * or leads outside the folder; otherwise the repository determines the type and the factory
	 * picks the class.
	 */
	public RepositoryFile getChildFile(String fileName) {
		File file = checkInside(dir, new File(dir, fileName));
		if (file.isDirectory()) {
			throw new RepositoryException("The path denote a folder: " + file);
		}

		if (!file.isFile()) {
			return null;
		}
		
        RepositoryFileType fileType = this.repository.getRepositoryFileType(file);
        
        return RepositoryFileFactory.create(this.repository, file, fileType);
	}

	/**
	 * Every entry that is not a directory is wrapped as UNDEFINED. Because that type is not null,
	 * getType on these objects never reads a manifest.
	 */
	public List<RepositoryFile> getChildFiles() {
		List<RepositoryFile> files = new ArrayList<RepositoryFile>();
		for (File file : dir.listFiles()) {
			if (!file.isDirectory()) {
				files.add(new RepositoryFileDiskImpl(this.repository, file, RepositoryFileType.UNDEFINED));
			}
		}
		return files;
	}

	/**
	 * Returns null when folderExists finds no immediate subdirectory with that exact name.
	 * getSingleFile then confirms containment before the folder is wrapped.
	 */
	public RepositoryFolder getChildFolder(String folderName) {
		RepositoryFolder result = null;
		if (folderExists(folderName)) {
			result = new RepositoryFolderDiskImpl(this.repository, getSingleFile(folderName, true));
		}
		return result;
	}

	/**
	 * Wraps each subdirectory through the one-argument constructor.
	 */
	public List<RepositoryFolder> getChildFolders() {
		List<RepositoryFolder> files = new ArrayList<RepositoryFolder>();
		for (File file : dir.listFiles()) {
			if (file.isDirectory()) {
				files.add(new RepositoryFolderDiskImpl(this.repository, file));
			}
		}
		return files;
	}

    /**
     * Adds an anonymous FileInfo for every entry, files and directories alike. setFile returns the
     * object so it can be bound inside the add call. Digest, update time and submitter are null
     * and the version is 0.
     */
    public List<FileSystemObjectInfo> getFilesInfo() {
        List<FileSystemObjectInfo> files = new ArrayList<FileSystemObjectInfo>();
        for (File file : dir.listFiles()) {
            files.add(new FileInfo() {
                private File file;

                public String getDescription() {
                    return this.file.getPath();
                }

                public FileInfo setFile(File file) {
                    this.file = file;
                    return this;
                }

                public String getDigest() {
                    return null;
                }

                public Date getLastUpdateTime() {
                    return null;
                }

                public String getName() {
                    return this.file.getName();
                }

                public int getVersion() {
                    return 0;
                }

                public String getLastSubmitter() {
                    return null;
                }

                // Built from the URL-encoded absolute path, so path separators become %2F and
                // spaces become '+'.
                public ResourceID getResourceID() {
                    try {
                        String encodedrid = URLEncoder.encode(this.file.getAbsolutePath(), ENCODING);
                        return ResourceID.create(encodedrid);
                    } catch (UnsupportedEncodingException e) {
                        throw new NestedException(e);
                    }
                }

                // Works out the type from the file through StorageMapping on each call.
                public RepositoryFileType getType() {
                    return StorageMapping.getFileTypeFromFile(this.file);
                }
            }.setFile(file));
        }
        return files;
    }

    /**
     * The list is sized to the number of directory entries, but only regular files are added.
     */
    public List<String> listChildFiles() {
		File[] files = dir.listFiles();
		List<String> ret = new ArrayList<String>(files.length);
		for (int i = 0; i < files.length; i++) {
			if (files[i].isFile()) {
				ret.add(files[i].getName());
			}
		}
		return ret;
	}

	public List<String> listChildFolders() {
        return this.listFolderNames();
	}

	public String getDescription() {
		throw new UnsupportedOperationException("no description right now");
	}

	public List<String> getPathSegments() {
		throw new UnsupportedOperationException("getPathSegments");
	}

	/**
	 * Built with the one-argument constructor, which creates the parent directory if it does not
	 * exist.
	 */
	public RepositoryFolder getParentFolder() {
		return new RepositoryFolderDiskImpl(this.repository, this.dir.getParentFile());
	}

	/**
	 * The absolute path, as for files, so same-named folders under different parents differ.
	 */
	public String getUniqueIdentifier() {
		return this.dir.getAbsolutePath();
	}

	/**
	 * getSingleFile throws unless the name denotes an existing file inside this folder.
	 */
	public void deleteFile(String fileName) {
		this.getSingleFile(fileName, false).delete();
	}

	/**
	 * File.delete removes only empty directories, so a non-empty folder ends in a
	 * StatusRepositoryException with DELETE_CHILD_FOLDER.
	 */
	public void deleteFolder(String folderName) {
		if (this.getSingleFile(folderName, true).delete() == false) {
			throw new StatusRepositoryException(RepositoryError.DELETE_CHILD_FOLDER, null, folderName);
		}
	}

	/**
	 * Each entry carries only the subfolder name, taken from listFolderNames.
	 */
	public List<FileSystemObjectInfo> getFoldersInfo() {
		List<FileSystemObjectInfo> result = new ArrayList<FileSystemObjectInfo>();
		List<String> names = this.listFolderNames();
		for(String name : names){
			FileSystemObjectInfo info = new FolderInfoImpl(name);
			result.add(info);
		}
		return result;
	}

	/**
	 * The repository turns the absolute directory path into a path relative to itself.
	 */
	public String getPath() {
		return this.repository.getRelativePath(dir.getAbsolutePath());
	}
	
	public boolean isAdministrable(){
		return false;
	}
	
	public boolean isReadOnly(){
		return false;
	};
	
	public void setName(String name){
		throw new UnsupportedOperationException();
	};
	
	public Repository getRepository(){
		return this.repository;
	};
	
	public List<RepositoryFile> getChildFiles(RepositoryFileType fileType){
		throw new UnsupportedOperationException();
	};
	
}
