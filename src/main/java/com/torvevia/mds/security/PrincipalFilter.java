/*
 * Describes a principal search filter as a choice of principal kinds plus query text, counted in
 * full through countQuery or read page by page through query.
 */
package com.torvevia.mds.security;

/**
 * A filter of a principal search.
 */
public interface PrincipalFilter {
    /** The attribute the filter tests. */
    enum Attribute {
        NAME
    }

    /** The principals searched. */
    enum Option {
        USER, GROUP, USERGROUP
    }

    /** How the value is matched. */
    enum Type {
        EQUAL, BEGIN, CONTAIN
    }

    Option getOption();

    /**
     * @return the query that counts the principals matching the filter
     */
    String countQuery();

    /**
     * @return the query of at most max principals matching the filter, from the given name on
     */
    String query(int max, String begin);
}
