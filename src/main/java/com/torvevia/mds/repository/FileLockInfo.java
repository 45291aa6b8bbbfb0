/*
 * Read-only lock state of a repository file, as returned by RepositoryFile.getLockInfo.
 */
package com.torvevia.mds.repository;

/**
 * Whether a repository file is locked, and by whom.
 */
public interface FileLockInfo {

	boolean isLocked();

	String getLockOwner();

	String getLockStamp();
}
