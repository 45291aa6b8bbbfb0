/*
 * Immutable pair of a version number and an update time. It is serializable, and
 * UniverseVersionImpl inherits both the fields and that ability.
 */
package com.torvevia.mds.repository;

import java.io.Serializable;
import java.util.Date;

/**
 * A file version value.
 */
public class FileVersionImpl implements FileVersion, Serializable {

	private static final long serialVersionUID = 1L;

	private final int versionNumber;

	/**
	 * The Date is held and returned as given, not copied.
	 */
	private final Date lastUpdateTime;

	public FileVersionImpl(int versionNumber, Date lastUpdateTime) {
		this.versionNumber = versionNumber;
		this.lastUpdateTime = lastUpdateTime;
	}

	public int getVersionNumber() {
		return versionNumber;
	}

	public Date getLastUpdateTime() {
		return lastUpdateTime;
	}
}
