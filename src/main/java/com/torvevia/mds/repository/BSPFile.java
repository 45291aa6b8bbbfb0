package com.torvevia.mds.repository;

/**
 * A business security profile file.
 */
public interface BSPFile extends SecurityProfile {

	void createConnectionLinkTo(ResourceID resIdEndLink);
}
