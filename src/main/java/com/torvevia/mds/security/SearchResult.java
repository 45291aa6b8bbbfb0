/*
 * One page of a principal search: its principals as a list, their count, and whether this page is
 * the last.
 */
package com.torvevia.mds.security;

import java.util.List;

/**
 * A page of principals found by a search.
 */
public interface SearchResult {
    /**
     * @return true if this is the last page
     */
    boolean isFull();

    int size();

    List<PrincipalInfo> getPrincipalInfoList();
}
