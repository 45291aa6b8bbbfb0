/*
 * Folder-listing view of a file. It adds the description, update, digest, version, id and type
 * values to the name from FileSystemObjectInfo.
 */
package com.torvevia.mds.repository;

import java.util.Date;

/**
 * What a folder listing tells of a file.
 */
public interface FileInfo extends FileSystemObjectInfo {

	String getDescription();

	Date getLastUpdateTime();

	String getLastSubmitter();

	String getDigest();

	int getVersion();

	ResourceID getResourceID();

	RepositoryFileType getType();
}
