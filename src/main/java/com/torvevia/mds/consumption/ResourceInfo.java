/*
 * Read-only view of one repository resource: its ID, its path URI and a descriptor string.
 */
package com.torvevia.mds.consumption;

import com.torvevia.mds.repository.ResourceID;

import java.net.URI;

/**
 * A resource of a repository: its ID, its path and its description.
 */
public interface ResourceInfo {
    ResourceID getResourceID();

    URI getResourcePath();

    String getDescriptor();
}
