/*
 * Exposes a universe's links to other metadata objects as sets of integer object IDs, split into
 * five relations: connections, data and business security profiles, and data and business security
 * options. Each method hands the caller's arguments, unchanged, to one of four inherited helpers:
 * getRelation, setRelation, deleteRelations or deleteAllRelations. It adds the relation's property
 * name as a string literal. The class keeps no link state of its own and does no checking, so any
 * SLMetaDataInfoObjectException from a helper reaches the caller directly.
 */
package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLUniverse;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.SLMetaDataInfoObjectException;

import java.util.Set;

/**
 * Implementation of a universe metadata information objects.
 */
public class DSLUniverse extends DSLMetaDataFile implements IDSLUniverse
{
    /**
     * Pinned serialization version, so Java serialization does not derive one from the class
     * structure.
     */
    private static final long serialVersionUID = 1L;

    private static final ILogger LOGGER = LoggerManager.getLogger(DSLUniverse.class);

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLUniverse#setConnectionLinkChildren(java.util.Set,
     * boolean)
     */
    @Override
    public void setConnectionLinkChildren(final Set<Integer> linkedObjectIDs, final boolean replaceExistingLinks)
        throws SLMetaDataInfoObjectException
    {
        // The replace flag is passed through as given, so whether existing connection links are
        // kept or dropped is decided by the inherited setRelation. Null or empty ID sets are not
        // checked here and reach the helper as they are.
        setRelation("SI_SL_UNIVERSE_TO_CONNECTIONS", linkedObjectIDs, replaceExistingLinks);
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLUniverse#getConnectionLinkChildren()
     */
    @Override
    public Set<Integer> getConnectionLinkChildren() throws SLMetaDataInfoObjectException
    {
        // Reads the same property name the setter writes. Renaming it in one of the four
        // connection methods but not the others would send reads and writes to different
        // relations.
        return this.getRelation("SI_SL_UNIVERSE_TO_CONNECTIONS");
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLUniverse#deleteConnectionLink(java.util.Set)
     */
    @Override
    public void deleteConnectionLink(final Set<Integer> linksToDelete) throws SLMetaDataInfoObjectException
    {
        // Only the IDs in linksToDelete are targeted, unlike deleteAllConnectionLink, which passes
        // no IDs at all.
        this.deleteRelations("SI_SL_UNIVERSE_TO_CONNECTIONS", linksToDelete);
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLUniverse#deleteAllConnectionLink()
     */
    @Override
    public void deleteAllConnectionLink() throws SLMetaDataInfoObjectException
    {
        // No ID set is supplied; the whole connection relation is handed to the inherited helper
        // to clear.
        this.deleteAllRelations("SI_SL_UNIVERSE_TO_CONNECTIONS");
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLUniverse#getDataSecurityProfiles()
     */
    @Override
    public Set<Integer> getDataSecurityProfiles() throws SLMetaDataInfoObjectException
    {
        // Data security profiles live under SI_SL_DSPS, and all four profile methods below must
        // spell it identically.
        return this.getRelation("SI_SL_DSPS");
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLUniverse#setDataSecurityProfiles(java.util.Set,
     * boolean)
     */
    @Override
    public void setDataSecurityProfiles(final Set<Integer> objectIDs, final boolean replaceExistingLinks)
        throws SLMetaDataInfoObjectException
    {
        // For example, passing {7, 9} with false gives both IDs and the false flag to setRelation
        // for SI_SL_DSPS. Merging with, or replacing, links already present is left to that
        // helper.
        this.setRelation("SI_SL_DSPS", objectIDs, replaceExistingLinks);
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLUniverse#deleteDataSecurityProfileLink(java.util.Set)
     */
    @Override
    public void deleteDataSecurityProfileLink(final Set<Integer> linksToDelete) throws SLMetaDataInfoObjectException
    {
        // Removes just the listed profile IDs and leaves the rest of the relation to the helper's
        // handling.
        this.deleteRelations("SI_SL_DSPS", linksToDelete);
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLUniverse#deleteAllDataSecurityProfileLink()
     */
    @Override
    public void deleteAllDataSecurityProfileLink() throws SLMetaDataInfoObjectException
    {
        // Clears the data security profile relation without needing the current IDs first.
        this.deleteAllRelations("SI_SL_DSPS");
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLUniverse#getBusinessSecurityProfiles()
     */
    @Override
    public Set<Integer> getBusinessSecurityProfiles() throws SLMetaDataInfoObjectException
    {
        // Business security profiles use SI_SL_BSPS, a property separate from the data profiles,
        // so the two sets are read and written independently.
        return this.getRelation("SI_SL_BSPS");
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLUniverse#setBusinessSecurityProfiles(java.util.Set,
     * boolean)
     */
    @Override
    public void setBusinessSecurityProfiles(final Set<Integer> objectIDs, final boolean replaceExistingLinks)
        throws SLMetaDataInfoObjectException
    {
        // Same pass-through as the data profile setter, only against SI_SL_BSPS.
        this.setRelation("SI_SL_BSPS", objectIDs, replaceExistingLinks);
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLUniverse#deleteBusinessSecurityProfileLink(java.util.Set)
     */
    @Override
    public void deleteBusinessSecurityProfileLink(final Set<Integer> linksToDelete) throws SLMetaDataInfoObjectException
    {
        // Targets only the listed IDs within SI_SL_BSPS.
        this.deleteRelations("SI_SL_BSPS", linksToDelete);
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLUniverse#deleteAllBusinessSecurityProfileLink()
     */
    @Override
    public void deleteAllBusinessSecurityProfileLink() throws SLMetaDataInfoObjectException
    {
        // Clears the whole business security profile relation.
        this.deleteAllRelations("SI_SL_BSPS");
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLUniverse#getDataSecurityOptions()
     */
    @Override
    public Set<Integer> getDataSecurityOptions() throws SLMetaDataInfoObjectException
    {
        // Data security options are stored under SI_SL_DSOS, distinct from the profile properties
        // above.
        return this.getRelation("SI_SL_DSOS");
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLUniverse#setDataSecurityOptions(java.util.Set,
     * boolean)
     */
    @Override
    public void setDataSecurityOptions(final Set<Integer> objectIDs, final boolean replaceExistingLinks)
        throws SLMetaDataInfoObjectException
    {
        // The replace flag and ID set go to setRelation unchanged for SI_SL_DSOS.
        this.setRelation("SI_SL_DSOS", objectIDs, replaceExistingLinks);
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLUniverse#deleteDataSecurityOptionsLink(java.util.Set)
     */
    @Override
    public void deleteDataSecurityOptionsLink(final Set<Integer> linksToDelete) throws SLMetaDataInfoObjectException
    {
        // Removes only the listed IDs from SI_SL_DSOS.
        this.deleteRelations("SI_SL_DSOS", linksToDelete);
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLUniverse#deleteAllDataSecurityOptionsLink()
     */
    @Override
    public void deleteAllDataSecurityOptionsLink() throws SLMetaDataInfoObjectException
    {
        // Clears every data security option link through the inherited helper.
        this.deleteAllRelations("SI_SL_DSOS");
    }

    /**
     * Business security options use SI_SL_BSOS, which differs from SI_SL_DSOS by a single letter,
     * so edits to either group need care to keep the names apart.
     */
    @Override
    public Set<Integer> getBusinessSecurityOptions() throws SLMetaDataInfoObjectException
    {
        return this.getRelation("SI_SL_BSOS");
    }

    @Override
    public void setBusinessSecurityOptions(final Set<Integer> objectIDs, final boolean replaceExistingLinks)
        throws SLMetaDataInfoObjectException
    {
        // Pass-through to setRelation for SI_SL_BSOS; no validation of the IDs happens here.
        this.setRelation("SI_SL_BSOS", objectIDs, replaceExistingLinks);
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLUniverse#deleteBusinessSecurityOptionsLink(java.util.Set)
     */
    @Override
    public void deleteBusinessSecurityOptionsLink(final Set<Integer> linksToDelete) throws SLMetaDataInfoObjectException
    {
        // Removes only the listed IDs from the business security option relation.
        this.deleteRelations("SI_SL_BSOS", linksToDelete);
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLUniverse#deleteAllBusinessSecurityOptionsLink()
     */
    @Override
    public void deleteAllBusinessSecurityOptionsLink() throws SLMetaDataInfoObjectException
    {
        // Clears the whole SI_SL_BSOS relation.
        this.deleteAllRelations("SI_SL_BSOS");
    }
}
