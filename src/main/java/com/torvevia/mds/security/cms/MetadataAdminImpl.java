/*
 * Holds the administration handle for one metadata object: the authoring security service that
 * issued it, the object's CMS ID, its resource and an optional kind. Both constructors only store
 * these values in final fields.
 */
package com.torvevia.mds.security.cms;

import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.security.MetadataAdmin;

/**
 * The administration handle of a metadata object that the authoring security service hands to a
 * user allowed to administer it: the object (its CMS ID, resource and kind) and the service.
 */
public class MetadataAdminImpl implements MetadataAdmin {

    private final AuthoringSecuritySrvImpl service;

    private final int objectSid;

    private final ResourceID resourceId;

    private final String kind;

    public MetadataAdminImpl(AuthoringSecuritySrvImpl service, int objectSid, ResourceID resourceId) {
        // The shorter constructor delegates with a null kind, so a handle built without a kind
        // always holds null there.
        this(service, objectSid, resourceId, null);
    }

    public MetadataAdminImpl(AuthoringSecuritySrvImpl service, int objectSid, ResourceID resourceId, String kind) {
        this.service = service;
        this.objectSid = objectSid;
        this.resourceId = resourceId;
        this.kind = kind;
    }
}
