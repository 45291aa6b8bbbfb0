/*
 * Adds the security profile flag to FileVersionImpl. It builds UniverseVersion.UNDEFINED with
 * version -1, a null time and false.
 */
package com.torvevia.mds.repository;

import java.util.Date;

/**
 * A universe version value.
 */
public class UniverseVersionImpl extends FileVersionImpl implements UniverseVersion {

	private static final long serialVersionUID = 1L;

	/**
	 * Final, and serialized along with the inherited version fields.
	 */
	private final boolean securityProfile;

	public UniverseVersionImpl(int versionNumber, Date lastUpdateTime, boolean hasSecurityProfile) {
		super(versionNumber, lastUpdateTime);
		this.securityProfile = hasSecurityProfile;
	}

	public boolean hasSecurityProfile() {
		return securityProfile;
	}
}
