/*
 * Chooses the disk-backed class for a RepositoryFileType and constructs it with the repository and
 * the file. Each known type gets its own class; any other value, null included, yields a plain
 * RepositoryFileDiskImpl marked UNDEFINED. RepositoryFolderDiskImpl.getChildFile calls this after
 * the repository has determined the file's type, so the returned class decides what the caller can
 * do with the file.
 */
package com.torvevia.mds.repository.filesystem;

import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.exceptions.RepositoryException;

import java.io.File;

/**
 * This class can obtain a RepositoryFile for File and Filetype
 * 
 */
	
public class RepositoryFileFactory {
	/**
	 * The checks compare with ==, so a type matches only when it is that exact constant instance.
	 * The first match wins, and the file is neither read nor checked for existence here.
	 */
	protected static RepositoryFile create(DiskBasedRepository repository, File file, RepositoryFileType fileType) throws RepositoryException{
		RepositoryFile result = null;
		if (fileType == RepositoryFileType.UNIVERSE) {
			result = new UniverseFileImpl(repository, file);
		} else if (fileType == RepositoryFileType.BUSINESS_SECURITY_PROFILE) {
			result = new BSPFileImpl(repository, file);
		} else if (fileType == RepositoryFileType.DATA_SECURITY_PROFILE){
			result = new DSPFileImpl(repository, file);
		} else if (fileType == RepositoryFileType.BUSINESS_SECURITY_OPTIONS) {
			result = new BSOFileImpl(repository, file);
		} else if (fileType == RepositoryFileType.DATA_SECURITY_OPTIONS){
			result = new DSOFileImpl(repository, file);
		} else if (fileType == RepositoryFileType.BUSINESS_LAYER) {
			result = new BusinessLayerFileImpl(repository, file);
		} else if (fileType == RepositoryFileType.BUSINESS_QUERY) {
			result = new BusinessQueryFileImpl(repository, file);
		} else if (fileType == RepositoryFileType.DATAFOUNDATION) {
			result = new DataFoundationFileImpl(repository, file);
		} else if (fileType == RepositoryFileType.CONNECTION) {
			result = new ConnectionFileImpl(repository, file);
		} else if (fileType == RepositoryFileType.RELATIONAL_CNX) {
			result = new RelationalConnectionFileImpl(repository, file);
		} else if (fileType == RepositoryFileType.OLAP_CNX) {
			result = new OlapConnectionFileImpl(repository, file);
		} else if (fileType == RepositoryFileType.CONNECTION_SHORTCUT) {
			result = new ConnectionShortcutFileImpl(repository, file);
		} else if (fileType == RepositoryFileType.SIMPLE_FILE) {
			result = new SimpleFileImpl(repository, file);		
		} else {
			// unknown file types are mapped to RepositoryFileDiskImpl
			result = new RepositoryFileDiskImpl(repository, file, RepositoryFileType.UNDEFINED);
		}
		return result;
	}	
}
