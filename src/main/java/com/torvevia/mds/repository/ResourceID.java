/*
 * Immutable string id whose equality, hash code and text are all those of its value.
 */
package com.torvevia.mds.repository;

import java.io.Serializable;

/**
 * Identifies a resource in a repository: a path on disk, a CUID in a management server.
 */
public final class ResourceID implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String value;

	/**
	 * Private, so every instance goes through create and its null check.
	 */
	private ResourceID(String value) {
		this.value = value;
	}

	public static ResourceID create(String value) {
		// Rejecting null here means equals and hashCode never meet a null value.
		if (value == null)
			throw new IllegalArgumentException("Null resource id");
		return new ResourceID(value);
	}

	public String value() {
		return value;
	}

	@Override
	public boolean equals(Object obj) {
		// Equal only to another ResourceID with the same text. For example,
		// create("a").equals(create("a")) is true, but the plain String "a" is not equal to
		// create("a").
		return obj instanceof ResourceID && value.equals(((ResourceID) obj).value);
	}

	@Override
	public int hashCode() {
		return value.hashCode();
	}

	@Override
	public String toString() {
		return value;
	}
}
