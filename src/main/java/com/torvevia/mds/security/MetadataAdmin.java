package com.torvevia.mds.security;

/**
 * The administration of the rights of the principals on one repository resource.
 */
public interface MetadataAdmin {
}
