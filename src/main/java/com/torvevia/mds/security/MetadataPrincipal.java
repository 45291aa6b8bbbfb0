/*
 * Exposes a principal's rights on a resource in two ways: the explicit value stored for each
 * right, which can be set, and the effective right with its reason, which is read-only.
 */
package com.torvevia.mds.security;

/**
 * A user or group with its authoring rights on a resource.
 */
public interface MetadataPrincipal {
    /** The explicit setting of a right; INHERITED leaves it to the repository. */
    enum RightExplicitValue {
        INHERITED, GRANTED, DENIED
    }

    /** The computed right with its reason. */
    enum RightReason {
        UNKNOWN, INHERITEDGRANTED, INHERITEDDENIED, EXPLICITLYGRANTED, EXPLICITLYDENIED
    }

    RightExplicitValue getRightExplicitValue(MetadataRight right);

    void setRightExplicitValue(MetadataRight right, RightExplicitValue value);

    RightReason getRight(MetadataRight right);

    String getName();

    /**
     * Tells a user from a group.
     */
    boolean isUser();
}
