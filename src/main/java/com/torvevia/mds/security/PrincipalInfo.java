/*
 * Wraps a DataPrincipal with a validity flag and with abstract name, description and
 * data-principal accessors that each repository implements.
 */
package com.torvevia.mds.security;

import com.torvevia.mds.toolkit.security.DataPrincipal;

/**
 * A user or group known to the security service. It is a {@link DataPrincipal}, so the security
 * accesses can refer to it, and adds the validity flag and the descriptive members that each
 * repository fills in its own way.
 */
public abstract class PrincipalInfo extends DataPrincipal implements Comparable<PrincipalInfo> {

	/**
	 * False until setValid is called.
	 */
	private boolean valid;

	/**
	 * @return true if the principal exists in the repository
	 */
	public boolean isValid() {
		return valid;
	}

	public void setValid(boolean valid) {
		this.valid = valid;
	}

	/**
	 * @return the name of the principal
	 */
	public abstract String getName();

	/**
	 * @return the name shown for the principal
	 */
	public String getBusinessName() {
		// Returns the DataPrincipal's principal name, not getName, so the two can differ when a
		// subclass returns something else from getName.
		return getPrincipalName();
	}

	/**
	 * @return the description of the principal
	 */
	public abstract String getDescription();

	/**
	 * @return the data principal that stands for this principal in the security accesses
	 */
	public abstract DataPrincipal getDataPrincipal();
}
