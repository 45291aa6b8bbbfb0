/*
 * Declares a universe info object with five families of links held as integer ID sets:
 * connections, data security profiles, business security profiles, data security options and
 * business security options. Each family follows the same pattern: read, set with a
 * replaceExistingLinks flag, delete a subset and delete all. Every call can fail with
 * SLMetaDataInfoObjectException. The interface extends IDSLMetaDataFile and not
 * IDSLSecurityProfile, so a universe has no principal links of its own.
 */
package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject;

import java.util.Set;

/**
 * A universe info object: its links to connections, security profiles and security options.
 */
public interface IDSLUniverse extends IDSLMetaDataFile
{
    /**
     * Differs from the kind strings of the profile and options interfaces, so this string tells a
     * universe apart from those info objects.
     */
    public static final String INFO_OBJECT_KIND = "DSL.Universe";

    /**
     * Same signatures as the connection link methods of IDSLDataSecurityProfile.
     */
    void setConnectionLinkChildren(Set<Integer> linkedObjectIDs, boolean replaceExistingLinks) throws SLMetaDataInfoObjectException;

    Set<Integer> getConnectionLinkChildren() throws SLMetaDataInfoObjectException;

    void deleteConnectionLink(Set<Integer> linksToDelete) throws SLMetaDataInfoObjectException;

    void deleteAllConnectionLink() throws SLMetaDataInfoObjectException;

    Set<Integer> getDataSecurityProfiles() throws SLMetaDataInfoObjectException;

    void setDataSecurityProfiles(Set<Integer> objectIDs, boolean replaceExistingLinks) throws SLMetaDataInfoObjectException;

    void deleteDataSecurityProfileLink(Set<Integer> linksToDelete) throws SLMetaDataInfoObjectException;

    void deleteAllDataSecurityProfileLink() throws SLMetaDataInfoObjectException;

    Set<Integer> getBusinessSecurityProfiles() throws SLMetaDataInfoObjectException;

    void setBusinessSecurityProfiles(Set<Integer> objectIDs, boolean replaceExistingLinks) throws SLMetaDataInfoObjectException;

    void deleteBusinessSecurityProfileLink(Set<Integer> linksToDelete) throws SLMetaDataInfoObjectException;

    void deleteAllBusinessSecurityProfileLink() throws SLMetaDataInfoObjectException;

    Set<Integer> getDataSecurityOptions() throws SLMetaDataInfoObjectException;

    void setDataSecurityOptions(Set<Integer> objectIDs, boolean replaceExistingLinks) throws SLMetaDataInfoObjectException;

    void deleteDataSecurityOptionsLink(Set<Integer> linksToDelete) throws SLMetaDataInfoObjectException;

    void deleteAllDataSecurityOptionsLink() throws SLMetaDataInfoObjectException;

    Set<Integer> getBusinessSecurityOptions() throws SLMetaDataInfoObjectException;

    void setBusinessSecurityOptions(Set<Integer> objectIDs, boolean replaceExistingLinks) throws SLMetaDataInfoObjectException;

    void deleteBusinessSecurityOptionsLink(Set<Integer> linksToDelete) throws SLMetaDataInfoObjectException;

    void deleteAllBusinessSecurityOptionsLink() throws SLMetaDataInfoObjectException;
}
