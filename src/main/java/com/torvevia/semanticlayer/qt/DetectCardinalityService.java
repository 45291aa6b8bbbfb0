/*
 * Declares a service that works out a join's cardinality, either from a join object or from its
 * SQL expression text, and that is disposed to release its resources.
 */
package com.torvevia.semanticlayer.qt;

import com.torvevia.mds.datafoundation.Cardinality;
import com.torvevia.mds.datafoundation.Join;

/**
 * Detects the cardinality of joins from the data of their tables.
 */
public interface DetectCardinalityService {
    /**
     * @param expression the SQL expression of a join
     * @return the cardinality of the join
     */
    Cardinality detectCardinality(String expression);

    Cardinality detectCardinality(Join join);

    /** Releases the resources of the service. */
    void dispose();
}
