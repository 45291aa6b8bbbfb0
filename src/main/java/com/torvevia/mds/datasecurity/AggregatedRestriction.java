/*
 * The connection mapping that business and data foundation restrictions share: it can be created,
 * tested for and read.
 */
package com.torvevia.mds.datasecurity;

import com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping;

/**
 * The restriction that results from aggregating the security accesses of a user.
 */
public interface AggregatedRestriction {
    void createAggregatedConnectionMapping();

    boolean hasConnectionMapping();

    ConnectionMapping getConnectionMapping();
}
