/*
 * Adds connection links to a security profile, so a data security profile holds both the principal
 * links it inherits and its own set of connection IDs.
 */
package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject;

import java.util.Set;

/**
 * A data security profile info object: its links to the connections it secures.
 */
public interface IDSLDataSecurityProfile extends IDSLSecurityProfile
{
    public static final String INFO_OBJECT_KIND = "DSL.DataSecurityProfile";

    /**
     * The IDs arrive as a Set<Integer>, so any duplicate in the caller's input has already
     * collapsed.
     */
    void setConnectionLinkChildren(Set<Integer> linkedObjectIDs, boolean replaceExistingLinks) throws SLMetaDataInfoObjectException;

    Set<Integer> getConnectionLinkChildren() throws SLMetaDataInfoObjectException;

    void deleteConnectionLink(Set<Integer> linksToDelete) throws SLMetaDataInfoObjectException;

    void deleteAllConnectionLink() throws SLMetaDataInfoObjectException;
}
