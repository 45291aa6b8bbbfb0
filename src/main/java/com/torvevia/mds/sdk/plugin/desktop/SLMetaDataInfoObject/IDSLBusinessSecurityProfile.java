package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject;

import com.crystaldecisions.sdk.occa.infostore.IInfoObject;

import java.util.Set;

/**
 * Interface for facade for security profile that is managed InfoObject
 */
public interface IDSLBusinessSecurityProfile extends IInfoObject, IDSLSecurityProfile,
    IDSLBusinessSecurityProfileBase
{
    /**
     * Kind string identifying this InfoObject type. It differs from the kinds used by
     * IDSLMetaDataFile and ISLMetaDataInfoObject.
     */
    public static final String INFO_OBJECT_KIND = "DSL.BusinessSecurityProfile";

    /**
     * Connection children of a business security profile are stored under "SI_SL_CONNECTIONS".
     * ISLMetaDataInfoObject uses "SI_SL_CONNECTION_LINK_CHILDREN" for the same kind of link.
     */
    public static final String SI_SL_BSP_CONNECTION_CHILDREN = "SI_SL_CONNECTIONS";

    /**
     * Set Connection Dependency Link Children
     * 
     * @param connectionLinkChildren new Connection Link Children
     * @param replace true to replace existing one, otherwise merge existed ones and the new ones
     */
    public abstract void setConnectionLinkChildren(Set<Integer> connectionLinkChildren, boolean replace)
        throws SLMetaDataInfoObjectException;

    /**
     * Get Connection Link Children
     * 
     * @return a set of Connection Link Children
     */
    public abstract Set<Integer> getConnectionLinkChildren() throws SLMetaDataInfoObjectException;

    /**
     * Delete child references for specified connection links if it is existed.
     * 
     * @param deleteConnectionLinkChildren connection links to delete
     */
    public abstract void deleteConnectionLink(Set<Integer> deleteConnectionLinkChildren)
        throws SLMetaDataInfoObjectException;

    /**
     * Delete all Connection Link references.
     */
    public abstract void deleteAllConnectionLink() throws SLMetaDataInfoObjectException;
}
