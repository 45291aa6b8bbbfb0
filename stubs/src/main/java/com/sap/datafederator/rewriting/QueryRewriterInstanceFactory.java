// Stand-in for the federation engine's query rewriting API: rewrites a query on the target tables of a federation
// layer into one on its source catalogs by putting each view's SQL definition in its place (no query engine).
package com.sap.datafederator.rewriting;

/** Creates the query rewriter. */
public final class QueryRewriterInstanceFactory {
    private QueryRewriterInstanceFactory() {
    }

    public static QueryRewritingService createInstance() {
        return new QueryRewriter();
    }
}
