/*
 * Mutable principal bean. The constructor sets all five values, and each value has a plain getter
 * and setter, with no checks on null or range.
 */
package com.torvevia.mds.repository;

/**
 * A principal value.
 */
public class DefaultPrincipalImpl implements Principal {

	/**
	 * Neither equals nor hashCode is overridden, so two principals with the same values are still
	 * different keys in sets and maps. An instance handed out as ImmutablePrincipal can still be
	 * changed by anyone who holds it as Principal.
	 */
	private String businessName;
	private String uniqueID;
	private int id;
	private String description;
	private String kind;

	public DefaultPrincipalImpl(String businessName, String uniqueID, int id, String description, String kind) {
		this.businessName = businessName;
		this.uniqueID = uniqueID;
		this.id = id;
		this.description = description;
		this.kind = kind;
	}

	public String getBusinessName() {
		return businessName;
	}

	public void setBusinessName(String businessName) {
		this.businessName = businessName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getID() {
		return id;
	}

	public void setID(int id) {
		this.id = id;
	}

	public String getUniqueID() {
		return uniqueID;
	}

	public void setUniqueID(String uniqueID) {
		this.uniqueID = uniqueID;
	}

	public String getKind() {
		return kind;
	}

	public void setKind(String kind) {
		this.kind = kind;
	}
}
