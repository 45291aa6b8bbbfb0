/*
 * Immutable pair of a ResourceID and the fallback path URI; both fields are final, set once by the
 * constructor, and null is accepted for either.
 */
package com.torvevia.mds.consumption;

import com.torvevia.mds.repository.ResourceID;

import java.net.URI;

/**
 * The ID of a resource, with the path to look it up at when the ID is not found.
 */
public final class ResourceFallbackID {
    private final ResourceID resourceID;

    private final URI fallbackPath;

    public ResourceFallbackID(ResourceID resourceID, URI fallbackPath) {
        this.resourceID = resourceID;
        this.fallbackPath = fallbackPath;
    }

    public ResourceID getResourceID() {
        return resourceID;
    }

    public URI getFallbackPath() {
        return fallbackPath;
    }
}
