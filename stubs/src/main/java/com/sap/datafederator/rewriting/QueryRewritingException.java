// Stand-in for the federation engine's query rewriting API: rewrites a query on the target tables of a federation
// layer into one on its source catalogs by putting each view's SQL definition in its place (no query engine).
package com.sap.datafederator.rewriting;

/** A query that cannot be rewritten. */
public class QueryRewritingException extends Exception {
    private static final long serialVersionUID = 1L;

    public QueryRewritingException(String message) {
        super(message);
    }

    public QueryRewritingException(String message, Throwable cause) {
        super(message, cause);
    }
}
