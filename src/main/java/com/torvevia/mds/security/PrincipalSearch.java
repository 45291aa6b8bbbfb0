/*
 * Declares a paged search over repository users and groups. A filter and a page size set the
 * scope, and first, last, next and previous move through pages that getPrincipals reads. Separate
 * methods list root groups, subgroups, users and user pages directly. The cursor methods declare
 * IllegalStateException, while the group and page listing methods declare SDKException or
 * RepositoryException.
 */
package com.torvevia.mds.security;

import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.crystaldecisions.sdk.exception.SDKException;

import java.util.List;

/**
 * A paged search of the users and groups of the repository.
 */
public interface PrincipalSearch {
    void setMax(int m);

    int getMax();

    int getGroupUserCount(PrincipalInfo group) throws IllegalArgumentException, RepositoryException;

    int getTotalNumber() throws IllegalStateException;

    SearchResult getPrincipals() throws IllegalStateException;

    void first() throws IllegalStateException;

    void last() throws IllegalStateException;

    int getDepth() throws IllegalStateException;

    boolean hasNext() throws IllegalStateException;

    boolean hasPrevious() throws IllegalStateException;

    void next() throws IllegalStateException;

    void previous() throws IllegalStateException;

    int getCurrentIndex() throws IllegalStateException;

    /**
     * Each filter setter takes the match value and the principal kinds, matching the EQUAL, BEGIN
     * and CONTAIN types of PrincipalFilter.
     */
    void setEqualFilter(String name, PrincipalFilter.Option opt);

    void setBeginFilter(String beginString, PrincipalFilter.Option opt);

    void setContainFilter(String substring, PrincipalFilter.Option opt);

    List<PrincipalInfo> getRootGroups();

    List<PrincipalInfo> getSubGroups(PrincipalInfo princInfo) throws SDKException;

    List<PrincipalInfo> getUsers(PrincipalInfo princInfo);

    List<PrincipalInfo> getAllUserPages(int pageSize) throws SDKException;

    List<PrincipalInfo> getUserPage(PrincipalInfo minUser, PrincipalInfo maxUser) throws SDKException;

    List<PrincipalInfo> getGroupUserPage(PrincipalInfo group, PrincipalInfo minUser, PrincipalInfo maxUser) throws SDKException;

    List<PrincipalInfo> getGroupUserPages(PrincipalInfo group, int pageSize) throws SDKException;

    void refresh();
}
