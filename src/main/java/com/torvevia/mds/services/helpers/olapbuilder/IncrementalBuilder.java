/*
 * Contract for filling in a universe that is already built. Callers pass the identifiers a query
 * refers to, and LevelIdentifier carries the owning hierarchy's identifier so a level can be
 * traced back to it.
 */
package com.torvevia.mds.services.helpers.olapbuilder;

import com.torvevia.mds.olap.OlapException;

import java.util.Set;

/**
 * Completes a universe already built with the entities that a query uses.
 */
public interface IncrementalBuilder
{
    /**
     * Identifier of a business entity of the universe, as a query names it.
     */
    interface EntityIdentifier
    {
        String getIdentifier ();
    }

    /**
     * Identifier of a level, with the identifier of its hierarchy.
     */
    interface LevelIdentifier extends EntityIdentifier
    {
        String getHierarchyIdentifier ();
    }

    /**
     * Add to the universe the entities named by the identifiers that it does not hold yet.
     */
    void updateWithIdentifiers (Set<? extends EntityIdentifier> identifiers) throws OlapException;
}
