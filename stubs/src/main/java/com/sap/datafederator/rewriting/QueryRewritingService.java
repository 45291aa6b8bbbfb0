// Stand-in for the federation engine's query rewriting API: rewrites a query on the target tables of a federation
// layer into one on its source catalogs by putting each view's SQL definition in its place (no query engine).
package com.sap.datafederator.rewriting;

import com.sap.datafederator.consumption.FederationLayer;

import java.util.Map;

/** Rewrites queries written on the views of a federation layer. */
public interface QueryRewritingService {

    /**
     * The query with each view of the layer that it reads replaced by its definition, and the data
     * source ids that the definitions name as catalogs replaced by the query server's catalog names.
     */
    String rewriteQuery(String sql, FederationLayer federationLayer, Map<String, String> sourceIdToCatalogName)
        throws QueryRewritingException;
}
