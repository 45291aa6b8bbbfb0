/*
 * Universe file version that also records whether a security profile applies to the universe.
 */
package com.torvevia.mds.repository;

/**
 * The version of a universe, telling also whether security profiles apply to it.
 */
public interface UniverseVersion extends FileVersion {

	/** The version of a universe whose version is not known. */
	UniverseVersion UNDEFINED = new UniverseVersionImpl(-1, null, false);

	boolean hasSecurityProfile();
}
