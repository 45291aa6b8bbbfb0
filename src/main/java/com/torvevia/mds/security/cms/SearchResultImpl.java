package com.torvevia.mds.security.cms;

import com.torvevia.mds.security.PrincipalInfo;
import com.torvevia.mds.security.SearchResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Simple linked list implementation of a search result.
 * 
 */
public class SearchResultImpl implements SearchResult {

    /**
     * Once set, hasNext reports false and PrincipalSearchImpl fetches no further page.
     */
    public boolean                      full; // true if last page
    public SearchResultImpl             next; // next page
    public SearchResultImpl             previous; // previous page
    /**
     * The name of this page's last principal; the following page is queried from it. It is null on
     * a last page.
     */
    public String                       begin;
    private List<PrincipalInfo> principalInfos=new ArrayList<PrincipalInfo>();

    public boolean isFull() {
        return full;
    }

    /**
     * Sets the last page flag to true.
     */
    void setFull() {
        this.full = true;
    }

    public int size() {
        return principalInfos.size();
    }
    
    public List<PrincipalInfo> getPrincipalInfoList(){
        // This is the live list, not a copy; search adds principals to it directly.
        return principalInfos;
    }
}
