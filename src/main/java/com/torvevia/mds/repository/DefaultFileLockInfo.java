/*
 * Immutable lock value, made only through createLockInfo. Whether the file is locked is derived
 * from the owner alone.
 */
package com.torvevia.mds.repository;

/**
 * A file lock value; a file is locked when it has a lock owner.
 */
public final class DefaultFileLockInfo implements FileLockInfo {

	private final String lockOwner;

	private final String lockStamp;

	private DefaultFileLockInfo(String lockOwner, String lockStamp) {
		this.lockOwner = lockOwner;
		this.lockStamp = lockStamp;
	}

	public static FileLockInfo createLockInfo(String lockOwner, String lockStamp) {
		return new DefaultFileLockInfo(lockOwner, lockStamp);
	}

	/**
	 * A null or zero-length owner reads as unlocked whatever the stamp holds. So a stamp without
	 * an owner never makes a file count as locked.
	 */
	public boolean isLocked() {
		return lockOwner != null && lockOwner.length() > 0;
	}

	public String getLockOwner() {
		return lockOwner;
	}

	public String getLockStamp() {
		return lockStamp;
	}
}
