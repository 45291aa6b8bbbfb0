/*
 * Version number and last update time of a file, as given by RepositoryFile.getFileVersion.
 */
package com.torvevia.mds.repository;

import java.util.Date;

/**
 * The version of a repository file: its number and the time of its last update.
 */
public interface FileVersion {

	int getVersionNumber();

	Date getLastUpdateTime();
}
