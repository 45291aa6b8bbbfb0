/*
 * An immutable record of a cached resource's name, path and version, fixed at construction;
 * FileCache.createCacheEntry takes one with each entry.
 */
package com.torvevia.mds.repository.metadata.cache;

/**
 * What a cache entry records of the resource it holds: its name, path and version.
 */
public class CacheInfo {

	private final String resourceName;

	private final String path;

	private final int version;

	public CacheInfo(String resourceName, String path, int version) {
		this.resourceName = resourceName;
		this.path = path;
		this.version = version;
	}

	public String getResourceName() {
		return resourceName;
	}

	public String getPath() {
		return path;
	}

	public int getVersion() {
		return version;
	}
}
