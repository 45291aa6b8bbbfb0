/*
 * Adds to a universe the aggregated business restriction for one user, a per-item data check, the
 * universe's repository identifiers, and the aggregation modes applied to perspectives, filters
 * and named sets.
 */
package com.torvevia.mds.security;

import com.torvevia.mds.datasecurity.AggregatedBusinessRestriction;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.toolkit.security.AggregationMode;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;

/**
 * A universe as one user sees it once the security accesses that apply to him are aggregated.
 */
public interface SecuredUniverse extends Universe {
    AggregatedBusinessRestriction getRestriction();

    boolean hasBusinessRestriction();

    boolean isDataAllowed(BusinessItem businessItem);

    /**
     * Returned as a ResourceID, while getUniverseSID gives the int security ID.
     */
    ResourceID getUniverseResourceID();

    /**
     * @return the security ID of the universe in the repository
     */
    int getUniverseSID();

    AggregationMode getPerspectiveAggregationMode();

    AggregationMode getFilterAggregationMode();

    AggregationMode getNamedSetAggregationMode();
}
