/*
 * Declares the principal links of a security profile as sets of integer IDs. They can be set as a
 * set with a replaceExistingLinks flag, added one at a time, read, deleted in part or deleted in
 * full. Every call can fail with SLMetaDataInfoObjectException.
 */
package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject;

import java.util.Set;

/**
 * A security profile info object: its links to the principals it is assigned to.
 */
public interface IDSLSecurityProfile extends IDSLMetaDataFile
{
    void setPrincipalLinkChildren(Set<Integer> linkedObjectIDs, boolean replaceExistingLinks) throws SLMetaDataInfoObjectException;

    void addPrincipalLinkChild(Integer linkedObjectID) throws SLMetaDataInfoObjectException;

    Set<Integer> getPrincipalLinkChildren() throws SLMetaDataInfoObjectException;

    void deletePrincipalLink(Set<Integer> linksToDelete) throws SLMetaDataInfoObjectException;

    void deleteAllPrincipalLink() throws SLMetaDataInfoObjectException;
}
