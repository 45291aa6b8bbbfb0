/*
 * Indexed list of profiles, read through size and getSecurityProfile(int), as returned by the
 * Optim lookups of UniverseFile.
 */
package com.torvevia.mds.repository;

/**
 * A list of security profiles.
 */
public interface SecurityProfiles {

	SecurityProfile getSecurityProfile(int index);

	int size();
}
