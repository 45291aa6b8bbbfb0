/*
 * Provides a FileCache whose methods all return fixed results: file, folder, stream and resource
 * lookups, and getScheme, return null; cache creation and deletion report false; exists reports
 * false; version queries return 0; and the delete and disconnect calls do nothing. No state is
 * read or changed, so calls may come in any order.
 */
package com.torvevia.mds.repository.metadata.cache;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.exceptions.InvalidUriException;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.metadata.ResourceBinder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ComplexCacheRepositoryImpl implements FileCache {

	static Map<String, File> WriteLockRegistry = new HashMap<String, File>();
	
	/**
	 * rootDir is accepted but not kept, so instances built with different directories behave
	 * identically.
	 */
	public ComplexCacheRepositoryImpl(String rootDir) {
	}

	public String getScheme() {
		return null;
	}

	public RepositoryFile createFile(URI fileUri)
			throws RepositoryException, InvalidUriException {
		return null;
	}

	public RepositoryFolder createFolder(URI folderUri)
			throws RepositoryException, InvalidUriException {
		return null;
	}

	public void deleteFile(URI nodeUri) throws RepositoryException,
			InvalidUriException {
	}

	public void deleteFolder(URI nodeUri) throws RepositoryException,
			InvalidUriException {
	}

	public void disconnect() throws RepositoryException {
	}

	/**
	 * Child listings return null rather than an empty list, so callers must check for null before
	 * iterating.
	 */
	public List<RepositoryFile> getChildFiles(URI folderUri)
			throws RepositoryException, InvalidUriException {
		return null;
	}

	public List<RepositoryFolder> getChildFolders(URI folderUri)
			throws RepositoryException, InvalidUriException {
		return null;
	}

	public RepositoryFile getFile(URI fileUri) throws RepositoryException,
			InvalidUriException {
		return null;
	}

	public RepositoryFile getFile(ResourceID resourceID)
			throws RepositoryException {
		return null;
	}

	public RepositoryFolder getFolder(URI folderUri)
			throws RepositoryException, InvalidUriException {
		return null;
	}

	public RepositoryFolder getRootFolder() throws RepositoryException {
		return null;
	}

	/**
	 * Neither emfStream nor cacheInfo is read, and the stream is not closed, so it stays with the
	 * caller.
	 */
	@Override
	public boolean createCacheEntry(String emfFile, InputStream emfStream,
			CacheInfo cacheInfo) {
		return false;	
	}

	@Override
	public boolean deleteCacheEntry(String name) {
		return false;
	}

	@Override
	public boolean deleteCacheEntryByPath(String path){
		return false;
	}

	public ByteArrayOutputStream getEmfStream(String name, Locale locale) {
		return null;		
	}

	public ByteArrayOutputStream getEmfStreamByPath(String path, Locale locale) {
		return null;
	}

	@Override
	public <T extends Entity> T getResource(String name, Locale locale, ResourceBinder binder, Class<T> entityClazz) {
		return null;
	}

	@Override
	public <T extends Entity> T getResourceByPath(String path, Locale locale, ResourceBinder binder, Class<T> entityClazz) {
		return null;
	}

	/**
	 * Returns false for any name, which agrees with getResource finding nothing.
	 */
	@Override
	public boolean exists(String name) {
		return false;
	}

	/**
	 * Version 0 is returned for any name or path, including names never cached.
	 */
	@Override
	public int getCacheVersion(String name) {
		return 0;
	}

	@Override
	public int getCacheVersionByPath(String path) {
		return 0;
	}
	
}
