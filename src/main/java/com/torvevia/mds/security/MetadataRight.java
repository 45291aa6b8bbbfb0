/*
 * Splits the repository rights into seven system rights and eight rights of universes and
 * connections, and publishes the eight as AuthoringRights and AuthoringList.
 */
package com.torvevia.mds.security;

import java.util.Arrays;
import java.util.List;

/**
 * The rights on repository resources: the system rights of every object and the rights of
 * universes and connections.
 */
public enum MetadataRight {
    /**
     * The constructor flag fixes the split: the first seven constants are system rights, and
     * AuthoringRights lists exactly the rest, in declaration order.
     */
    View(true), Edit(true), Admin(true), Delete(true), DeleteInstance(true), Copy(true), Unlock(true),
    EditQuery(false), Retrieve(false), EditProfiles(false), AssignProfiles(false), UniverseDataAccess(false),
    ConnectionDataAccess(false), UseStoredProc(false), Download(false);

    /** The rights an administrator sets on a universe for the authoring tools. */
    public static final MetadataRight[] AuthoringRights = { EditQuery, Retrieve, EditProfiles, AssignProfiles,
            UniverseDataAccess, ConnectionDataAccess, UseStoredProc, Download };

    /**
     * A fixed-size view over the AuthoringRights array, not a copy: an element written through
     * either shows in the other, and add or remove throws UnsupportedOperationException.
     */
    public static final List<MetadataRight> AuthoringList = Arrays.asList(AuthoringRights);

    private final boolean systemRight;

    private MetadataRight(boolean systemRight) {
        this.systemRight = systemRight;
    }

    /**
     * @return true for a right every repository object has, false for a right of its kind
     */
    public boolean isSystemRight() {
        return systemRight;
    }
}
