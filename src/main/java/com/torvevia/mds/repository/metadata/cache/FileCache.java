/*
 * Entries are addressed both by resource name and by path, with delete, lookup and version methods
 * for each. getResource and getResourceByPath take a ResourceBinder, such as LateBinder, and the
 * expected entity class.
 */
package com.torvevia.mds.repository.metadata.cache;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.repository.metadata.ResourceBinder;

import java.io.InputStream;
import java.util.Locale;

/**
 * A cache of loaded models on disk, by resource name or path.
 */
public interface FileCache {

	boolean createCacheEntry(String emfFile, InputStream emfStream, CacheInfo cacheInfo);

	boolean deleteCacheEntry(String name);

	boolean deleteCacheEntryByPath(String path);

	<T extends Entity> T getResource(String name, Locale locale, ResourceBinder binder, Class<T> entityClazz);

	<T extends Entity> T getResourceByPath(String path, Locale locale, ResourceBinder binder, Class<T> entityClazz);

	boolean exists(String name);

	int getCacheVersion(String name);

	int getCacheVersionByPath(String path);
}
