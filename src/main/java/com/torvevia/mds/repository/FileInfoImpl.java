/*
 * Read-only file info, built in one constructor call and returned field by field, with no checks
 * on the values given.
 */
package com.torvevia.mds.repository;

import java.util.Date;

/**
 * A file info value.
 */
public class FileInfoImpl implements FileInfo {

	private final String name;
	private final String description;
	/**
	 * Final only as a reference. The Date passed in is kept and returned as the same object, so
	 * any holder that changes it changes this value too.
	 */
	private final Date lastUpdateTime;
	private final String lastSubmitter;
	private final String digest;
	private final int version;
	private final ResourceID resourceID;
	private final RepositoryFileType type;

	/**
	 * The arguments follow the order of the fields. The name is what getName reports for
	 * FileSystemObjectInfo.
	 */
	public FileInfoImpl(String name, String description, Date lastUpdateTime, String lastSubmitter, String digest,
			int version, ResourceID resourceID, RepositoryFileType type) {
		this.name = name;
		this.description = description;
		this.lastUpdateTime = lastUpdateTime;
		this.lastSubmitter = lastSubmitter;
		this.digest = digest;
		this.version = version;
		this.resourceID = resourceID;
		this.type = type;
	}

	/**
	 * equals is not overridden, so as a key in the maps of UniverseSecurityProvider an instance
	 * matches only itself. Look values up with the instances that were returned.
	 */
	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public Date getLastUpdateTime() {
		return lastUpdateTime;
	}

	public String getLastSubmitter() {
		return lastSubmitter;
	}

	public String getDigest() {
		return digest;
	}

	public int getVersion() {
		return version;
	}

	public ResourceID getResourceID() {
		return resourceID;
	}

	public RepositoryFileType getType() {
		return type;
	}
}
