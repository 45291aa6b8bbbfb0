/*
 * Runs principal searches against the CMS InfoStore taken from the session, in two independent
 * styles. Name filters set through the set*Filter methods drive a lazily built chain of
 * SearchResultImpl pages: getPrincipals fetches the page at currentPage on demand, while next,
 * previous, first and last only move currentPage, so a new page is fetched by calling next and
 * then getPrincipals. Every paging method throws IllegalStateException until a filter has been
 * set. The group browsing methods share the allGroups cache, which getRootGroups fills once and
 * refresh clears. getGroupUserPages pads its list to an even length so entries pair up as the
 * lower and upper name bounds that getGroupUserPage takes.
 */
package com.torvevia.mds.security.cms;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.security.PrincipalFilter;
import com.torvevia.mds.security.PrincipalInfo;
import com.torvevia.mds.security.PrincipalSearch;
import com.torvevia.mds.security.SearchResult;
import com.crystaldecisions.celib.properties.Property;
import com.crystaldecisions.enterprise.ocaframework.PropertyIDs;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.crystaldecisions.sdk.plugin.desktop.user.IUser;
import com.crystaldecisions.sdk.plugin.desktop.usergroup.IUserGroup;
import com.crystaldecisions.sdk.properties.IProperty;
import com.crystaldecisions.sdk.properties.internal.SDKPropertyBag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class is able to perform search queries on CMS repository.
 * 
 */
public class PrincipalSearchImpl implements PrincipalSearch {

    private static final ILogger                LOGGER        = LoggerManager.getLogger(PrincipalSearchImpl.class);
    private final IInfoStore infoStore; // link to the repository service

    private PrincipalFilter                     filter        = null;                                              // ! MUST
    // be either null or almost one filter is set

    private SearchResultImpl                    results       = null;
    /**
     * 0 until the first getPrincipals call after a filter is set; after that it is a 1-based page
     * index, and it may be depth + 1 while the next page waits to be fetched.
     */
    private int                                 currentPage   = 0;                                                 // current
    // page

    private int                                 depth         = 0;                                                 // number
    // of
    // elements
    // in
    // the
    // linked
    // list

    private int                                 maxPages      = 100000;

    /**
     * Loads at most 10000 groups, sorted by name; getRootGroups caches the result, so groups past
     * that cap are absent from every cached group lookup.
     */
    private String                              ALLGROUPS_QUERY=
    "SELECT TOP 10000 SI_NAME,"+
    "SI_USERFULLNAME,"+
    "SI_DESCRIPTION,"+
    "SI_ID,"+
    "SI_GROUP_MEMBERS,"+
    "SI_SUBGROUPS,"+
    "SI_USERGROUPS FROM CI_SYSTEMOBJECTS WHERE SI_KIND='UserGroup' ORDER BY SI_NAME";
    /**
     * getAllUserPages puts the page size into the EVERY clause; unlike GROUPUSERPAGES_QUERY, this
     * query covers every user rather than one group's children.
     */
    private String                              ALLUSERPAGES_QUERY    =
    "SELECT TOP 100000 EVERY %d SI_NAME,"+
    "SI_USERFULLNAME,"+
    "SI_DESCRIPTION,"+
    "SI_ID,"+
    "SI_GROUP_MEMBERS,"+
    "SI_SUBGROUPS FROM CI_SYSTEMOBJECTS WHERE SI_KIND='User' ORDER BY SI_NAME";

    /**
     * Takes the lower and upper user names, already quote-escaped by getUserPage; both bounds are
     * inclusive.
     */
    private String                              CHUNKUSERS_QUERY = "SELECT SI_NAME,SI_USERFULLNAME,SI_DESCRIPTION,SI_ID FROM CI_SYSTEMOBJECTS WHERE SI_KIND='User' AND SI_NAME>='%s' AND SI_NAME<='%s' ORDER BY SI_NAME";

    /**
     * Maps group id to group; null means not loaded. getRootGroups fills it and refresh clears it.
     */
    private Map<Integer, IUserGroup>            allGroups     = null;

    /**
     * Creates a new principal search.
     * 
     * @param session
     *        the session where to find data to search
     */
    PrincipalSearchImpl(IEnterpriseSession session) throws SDKException {
        // The session must provide the InfoStore service, because every query in this class goes
        // through it.
        this.infoStore = (IInfoStore) session.getService("InfoStore");
        results = new SearchResultImpl();
    }

    public void setMax(int m) {
        // Only values from 1 to 999 are accepted; 0, negatives and 1000 or more keep the previous
        // value, which starts at 100000. Pages already in the chain keep their old size.
        if ((m > 0) && (m < 1000))
            maxPages = m;
    }

    // PRIVATE
    /**
     * Removes all filters, sets a new filter.
     * 
     * @param filter
     */
    private void setFilter(PrincipalFilter filter) {
        // A null filter leaves the current filter and its fetched pages untouched.
        if (filter == null) return;
        this.filter = filter;
        // Dropping the old chain and setting currentPage back to 0 makes the next getPrincipals
        // search from the first page of the new filter.
        this.results = new SearchResultImpl();
        this.currentPage = 0; // 0 means not initialized
        this.depth = 0;
    }

    /**
     * Counts a group's direct user children; the %d receives the group's principal id.
     */
    private String GROUPUSERCOUNT_QUERY =
    "SELECT COUNT(SI_NAME) "+
    "FROM CI_SYSTEMOBJECTS "+
    "WHERE Children(\"SI_NAME='UserGroup-User'\", "+
    "\"SI_ID=%d\") "+
    "AND SI_KIND='User' ORDER BY SI_NAME";

    /**
     * Returns the number of users in the given group.
     */
    public int getGroupUserCount(PrincipalInfo group) throws IllegalArgumentException, RepositoryException {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("getGroupUserCount");
        }

        int result = 0;

        // Only groups have members, so a user principal is rejected before any query runs.
        if (group.isUser()) {
            throw new IllegalArgumentException();
        }

        String query = String.format(GROUPUSERCOUNT_QUERY, group.getPrincipalId());
        try {
            IInfoObjects obs = infoStore.query(query);
            // A COUNT query yields one object that carries the aggregate, so only the first is
            // read.
            IInfoObject obj = (IInfoObject) obs.get(0);

            // Retrieve the SI_AGGREGATE_COUNT property
            IProperty prop = obj.properties().getProperty("SI_AGGREGATE_COUNT");
            if (prop == null) return 0;

            // The aggregate is a property bag keyed by the counted column, which is why SI_NAME is
            // looked up inside it.
            SDKPropertyBag bag = (SDKPropertyBag) ((Property) prop).getPropertyBag();

            // Retrieve the Total
            IProperty propTot = bag.getProperty(PropertyIDs.SI_NAME);
            // A missing total is reported as zero members rather than as an error.
            if (propTot == null) return 0;

            result = ((Integer) propTot.getValue()).intValue();
            return result;
        } catch (SDKException e) {
            LOGGER.error(e);
            // SDK failures are logged and rethrown as the repository's unchecked exception.
            throw new RepositoryException(e);
        }
    }

    /**
     * Asks the repository for the active filter's total match count, independent of which pages
     * have been fetched.
     */
    public int getTotalNumber() throws IllegalStateException
    {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("getTotalNumber");
        }
        
        int     result = -1;
        
            if (filter==null) throw new IllegalStateException();
            String query=filter.countQuery();
            
            try
            {
                IInfoObjects obs=infoStore.query(query);
                IInfoObject obj=(IInfoObject)obs.get(0);

                // Retrieve the SI_AGGREGATE_COUNT property
                IProperty prop = obj.properties().getProperty("SI_AGGREGATE_COUNT");
                // As in getGroupUserCount, the count sits under SI_NAME inside the
                // SI_AGGREGATE_COUNT bag, and a missing value counts as 0.
                if (prop == null) return 0;

                SDKPropertyBag bag = (SDKPropertyBag) ((Property) prop).getPropertyBag();

                // Retrieve the Total                
                IProperty propTot = bag.getProperty(PropertyIDs.SI_NAME);
                if (propTot==null) return 0;
                
                result = ((Integer) propTot.getValue()).intValue();
                return result;
            }
            catch (SDKException e)
            {
                LOGGER.error(e);
                throw new RepositoryException(e);
            }
    }


    /**
     * Returns the page at currentPage and fetches it when it is the page right after those already
     * fetched; null means the page cannot be reached or fetched.
     */
    public SearchResult getPrincipals() throws IllegalStateException {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("getPrincipal with current=" + currentPage + " depth=" + depth);
        }

        if (filter == null) throw new IllegalStateException();

        // first call
        if (currentPage == 0) {
            // An empty first result is flagged full, so hasNext and next stop at this single page.
            results = search(null);
            if (results.getPrincipalInfoList().size() == 0) results.full = true;
            currentPage = 1;
            depth = 1;
            return results;
        }

        // return an existing already retrieved page
        if (currentPage <= depth) {
            // Pages 1 to depth are cached, so the code walks currentPage - 1 links from the head;
            // for example, currentPage 3 takes two steps.
            SearchResultImpl l = results;
            for (int i = 0; i < currentPage - 1; i++) {
                l = l.next;
            }
            return l;
        }

        // we want to retrieve a new page
        if (currentPage == depth + 1) {
            // currentPage is one past the fetched pages here, reached by calling next on the last
            // page while it was not full. The walk of currentPage - 2 steps lands on the last
            // fetched page.
            SearchResultImpl l = results;
            for (int i = 0; i < currentPage - 2; i++) {
                if (l == null) {
                    LOGGER.error("error null1");
                    return null;
                }
                l = l.next;
            }

            // l points to the last page before the one that we want to
            // create
            if (l == null) {
                LOGGER.error("error null value");
                return null;
            }
            // A page flagged full has no successor, so nothing is fetched.
            if (l.isFull() == true) {
                LOGGER.error("error full");
                return null;
            } // last page found

            // The new page starts from the name that search stored in the previous page's begin.
            SearchResultImpl result = search(l.begin);
            if (result == null) {
                l.setFull();
                return null;
            } else {
                if (LOGGER.isDebugEnabled()) LOGGER.debug("result size=" + result.getPrincipalInfoList().size());
                // An empty page ends the chain: it and its predecessor are both flagged full and
                // depth is not raised. getCurrent then returns this full page, so hasNext reports
                // false.
                if (result.getPrincipalInfoList().size() == 0) {
                    // no more pages
                    l.setFull();
                    l.next = result;
                    result.setFull();
                } else {
                    // Linking the page and counting it brings currentPage back to equal depth.
                    l.next = result;
                    depth++;
                }
                return result;
            }
        }

        // A currentPage beyond depth + 1 yields null.
        return null;
    }

    public void first() throws IllegalStateException {
        if (filter == null) throw new IllegalStateException();
        // Before the first fetch there is no page 1 to move to, so currentPage stays 0 and
        // getPrincipals still performs the initial search.
        if (currentPage == 0) return;
        currentPage = 1;
    }

    public void last() throws IllegalStateException {
        if (filter == null) throw new IllegalStateException();
        // Moves to the last fetched page; before any fetch depth is 0, which leaves the first-call
        // state in place.
        currentPage = depth;
    }

    public int getDepth() throws IllegalStateException {
        if (filter == null) throw new IllegalStateException();
        return depth;
    }

    public boolean hasNext() throws IllegalStateException {
        if (filter == null) throw new IllegalStateException();
        // While no page has been fetched, getCurrent returns the head page. A page that is
        // not fetched yet gives null and follows a page that was not the last.
        SearchResultImpl current = getCurrent();
        return current == null || !current.isFull();
    }

    public boolean hasPrevious() throws IllegalStateException {
        if (filter == null) throw new IllegalStateException();
        // 1 is the first page and 0 means nothing has been fetched, so only pages from 2 up have a
        // predecessor.
        return (currentPage > 1);
    }

    public int getMax() {
        return maxPages;
    }

    public void next() throws IllegalStateException {
        if (filter == null) throw new IllegalStateException();
        // Only one unfetched page may be pending; another step would reach currentPage beyond
        // depth + 1, for which getPrincipals returns null.
        if (currentPage > depth) return; // we will get the next page in
        // getPrincipal
        // method
        if (hasNext() == false) return;
        currentPage++;
    }

    public void previous() throws IllegalStateException {
        if (filter == null) throw new IllegalStateException();
        if (hasPrevious() == false) return;
        currentPage--;
    }

    public int getCurrentIndex() throws IllegalStateException
    {
        if (filter==null) throw new IllegalStateException();
        return currentPage;
    }

    /**
     * Returns the current page information.
     * 
     * @return current page
     */
    SearchResultImpl getCurrent() throws IllegalStateException {
        if (filter == null) throw new IllegalStateException();

        SearchResultImpl l = results;
        // Walks currentPage - 1 links, so currentPage 0 and 1 both return the head page.
        for (int i = 1; i < currentPage; i++) {
            if (l == null) throw new IllegalStateException(); // shouldn't
            // occur
            l = l.next;
        }
        return l;
    }

    public void setEqualFilter(String name, PrincipalFilter.Option opt) {
        // Each of these setters matches on the name attribute and replaces any previous filter
        // through setFilter, which discards the fetched pages.
        setFilter(new CmsPrincipalFilter(PrincipalFilter.Attribute.NAME, opt, PrincipalFilter.Type.EQUAL, name));
    }

    public void setBeginFilter(String beginString, PrincipalFilter.Option opt) {
        setFilter(new CmsPrincipalFilter(PrincipalFilter.Attribute.NAME, opt, PrincipalFilter.Type.BEGIN, beginString));
    }

    public void setContainFilter(String substring, PrincipalFilter.Option opt) {
        setFilter(new CmsPrincipalFilter(PrincipalFilter.Attribute.NAME, opt, PrincipalFilter.Type.CONTAIN, substring));
    }

    public List<PrincipalInfo> getRootGroups() {
        try {
            List<PrincipalInfo> result = new ArrayList<PrincipalInfo>();

            // The first call loads and caches every group and collects the roots on the way, in
            // the query's name order. Later calls read the cache, and HashMap iteration gives no
            // particular order.
            if (allGroups == null) {
                allGroups = new HashMap<Integer, IUserGroup>();

                IInfoObjects col = infoStore.query(ALLGROUPS_QUERY);
                Iterator<IUserGroup> itGroup = col.iterator();
                while (itGroup.hasNext()) {
                    IUserGroup group = itGroup.next();
                    allGroups.put(group.getID(), group);

                    // A group without parent groups counts as a root.
                    if (group.getParentGroups().size() == 0) {
                        CmsPrincipalInfo cmsPrincip = new CmsPrincipalInfo(group);
                        result.add(cmsPrincip);
                    }
                }

                return result;
            }

            Iterator<Map.Entry<Integer, IUserGroup>> it = allGroups.entrySet().iterator();
            while (it.hasNext()) {
                IUserGroup group = it.next().getValue();
                if (group.getParentGroups().size() == 0) result.add(new CmsPrincipalInfo(group));
            }
            return result;
        } catch (SDKException e) {
            LOGGER.error(e);
            throw new RepositoryException(e);
        }
    }

    public List<PrincipalInfo> getSubGroups(PrincipalInfo princInfo) throws SDKException {

        List<PrincipalInfo> result = new ArrayList<PrincipalInfo>();

        // A user has no subgroups, so it gets an empty list; getUsers throws for a user instead.
        if (princInfo.isUser()) { return result; }

        CmsPrincipalInfo cmsPrincipal = (CmsPrincipalInfo) princInfo;

        int id = cmsPrincipal.getSID();

        if (allGroups == null) {
            // Called only to fill the cache; its returned root list is not needed.
            getRootGroups();
        }

        if (allGroups == null) {
            return result;
        }
        // A group missing from the cache yields an empty list.
        if (!allGroups.containsKey(id)) {
            return result;
        }

        IUserGroup group = allGroups.get(id);

        Set<?> subgroups = group.getSubGroups();
        Iterator<?> itGroups = subgroups.iterator();
        while (itGroups.hasNext()) {
            Integer groupId = (Integer) itGroups.next();
            // Only subgroup ids present in the cache are returned; any others are skipped.
            if (allGroups.containsKey(groupId)) result.add(new CmsPrincipalInfo(allGroups.get(groupId)));
        }

        return result;
    }

    public List<PrincipalInfo> getUsers(PrincipalInfo princInfo)
    {
        // A null or user principal is rejected here, whereas getSubGroups returns an empty list
        // for a user.
        if (princInfo==null) throw new IllegalArgumentException();
        if (princInfo.isUser()) throw new IllegalArgumentException();

        List<PrincipalInfo> result = new ArrayList<PrincipalInfo>();
        CmsPrincipalInfo cmsPrinc = (CmsPrincipalInfo)princInfo;
        
        int             id = cmsPrinc.getSID();

        if (allGroups==null)
        {
            getRootGroups(); // Init the collection
        }
        
        if (allGroups==null) return result; // return empty list
        
        if (!allGroups.containsKey(id)) return result;
            
        StringBuffer    userList = new StringBuffer("(");
        String          comma=",";
        
        IUserGroup      group = allGroups.get(id);
        Set<?>           members = group.getUsers();
        
        // Returning early on an empty membership also keeps the IN list below from being empty.
        if (members.size()==0) return result;
        
        Iterator<?>      userIt = members.iterator();
        // Builds a comma-separated id list with no comma after the last id; members 5 and 9 give
        // (5,9).
        while (userIt.hasNext())
        {
            userList.append(userIt.next());
            if (userIt.hasNext()) userList.append(comma);
        }
        
        userList.append(")");
        String  userQuery = "SELECT SI_NAME,SI_ID,SI_FULLNAME,SI_DESCRIPTION FROM CI_SYSTEMOBJECTS WHERE SI_ID IN ";
        
        try
        {
            // One query fetches every member by id, and each row is cast to IUser.
            IInfoObjects    col = infoStore.query(userQuery+userList.toString());
            Iterator<?>      itUser = col.iterator();
            
            while (itUser.hasNext())
            {
                result.add(new CmsPrincipalInfo((IUser)itUser.next()));
            }
            
            return result;
        }
        catch (SDKException e)
        {
            LOGGER.error(e);
            throw new RepositoryException(e);
        }        
    }

    public List<PrincipalInfo> getAllUserPages(int pageSize) throws SDKException {
        List<PrincipalInfo> result = new ArrayList<PrincipalInfo>();

        // The page size fills the EVERY clause of a query over all users, capped at 100000 rows.
        String query = String.format(ALLUSERPAGES_QUERY, pageSize);

        IInfoObjects col = infoStore.query(query);

        if (col == null) return result;

        Iterator<IUser> itUser = col.iterator();
        while (itUser.hasNext()) {
            result.add(new CmsPrincipalInfo(itUser.next()));
        }

        return result;
    }

    public List<PrincipalInfo> getUserPage(PrincipalInfo minUser, PrincipalInfo maxUser) throws SDKException {
        List<PrincipalInfo> result = new ArrayList<PrincipalInfo>();

        // A missing bound gives an empty list.
        if (minUser == null) return result;
        if (maxUser == null) return result;

        // The same object passed as both bounds (reference equality) also gives an empty list,
        // whereas getGroupUserPage returns that principal twice.
        if (minUser == maxUser) return result;

        // Names are quote-escaped before they go into the literals. Both bounds are inclusive, so
        // bounds ann and bob match ann, anna and bob.
        String query = String.format(CHUNKUSERS_QUERY, escapeQuotes(minUser.getName()), escapeQuotes(maxUser.getName()));
        IInfoObjects col = null;

        col = infoStore.query(query);

        Iterator<IUser> itUser = col.iterator();
        while (itUser.hasNext()) {
            result.add(new CmsPrincipalInfo(itUser.next()));
        }

        return result;
    }

    // PRIVATE
    /**
     * Performs a search data for the current filter. This method uses CMS queries to implement LDAP like filters Current search results are referenced by
     * 'results' link.
     * 
     * @param beginning
     *        name from which the page starts, or null for the first page
     * @return the page found
     */
    private SearchResultImpl search(String beginning) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("search with current=" + currentPage);
        }
        SearchResultImpl plist = new SearchResultImpl();
        // The filter builds the query from the page size and the starting name; a null beginning
        // asks for the first page.
        String query = filter.query(maxPages, beginning);

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("query q=" + query);
        }

        int n;
        IInfoObjects objs=null;
        try
        {
            objs=infoStore.query(query);
        }
        catch (SDKException e)
        {
            LOGGER.error(e);
            // A failed query aborts the fetch with an unchecked exception, so nothing is linked
            // into the chain.
            throw new RepositoryException(e);
        }
        
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("RETURN INFOOBJECTS=" + objs.size());
        }        
        
        // maxPages+1 principals are asked for; getting them all means
        // that another page follows
        boolean isFull = (objs.size() != maxPages + 1) ? true : false;
        // n counts rows from 1, and row maxPages + 1 only signals that more rows exist. With
        // maxPages 2 and 3 rows, rows 1 and 2 are added, begin takes row 2's unique name, and the
        // loop breaks at row 3; with 2 rows the page is marked full instead.
        n = 1;
        for (Object obj : objs) {
            IInfoObject info=(IInfoObject)obj;
            CmsPrincipalInfo pr = null;
            try {
                if (n != maxPages + 1) {
                    // The filter option decides the cast: USER and GROUP rows are cast directly,
                    // while USERGROUP checks each row's kind and leaves out rows of any other
                    // kind.
                    switch (filter.getOption()) {
                        case USER: {
                            pr = new CmsPrincipalInfo((IUser)info);
                            break;
                        }
                        case USERGROUP: {
                            if (info.getKind().equalsIgnoreCase("User"))
                            {
                                pr = new CmsPrincipalInfo((IUser)info);
                            }
                            else
                            {
                                if (info.getKind().equalsIgnoreCase("UserGroup"))
                                {
                                    pr = new CmsPrincipalInfo((IUserGroup)info);
                                }
                            }
                            break;
                        }
                        case GROUP: {
                            pr = new CmsPrincipalInfo((IUserGroup)info);
                            break;
                        }
                        default:
                            break;
                    }
                    if (pr != null) {
                        // Principals built from query rows are marked valid before they are added
                        // to the page.
                        pr.setPrincipalValid(true);
                        plist.getPrincipalInfoList().add(pr);
                    }
                } else
                    break;

                // begin is recorded only when another page follows, taken from the last row kept
                // on this page; getPrincipals later passes it to search.
                if (isFull == false && n == maxPages) plist.begin = pr.getUniqueName();
                n++;
            } catch (SDKException e) {
                LOGGER.error(e);
                throw new RepositoryException(e);
            }

        }

        // A page is full whenever the row count is anything other than maxPages + 1.
        if (isFull == true) plist.full = true;

        return plist;
    }

    /**
     * Takes the group id, then the inclusive lower and upper user names; getGroupUserPage uses it.
     */
    private String CHUNKGROUPUSERS_QUERY2 =
    "SELECT "+
    "SI_NAME,"+
    "SI_USERFULLNAME,"+
    "SI_DESCRIPTION,"+
    "SI_ID "+
    "FROM CI_SYSTEMOBJECTS "+
    "WHERE Children(\"SI_NAME='UserGroup-User'\", \"SI_ID=%d\") "+
    "AND SI_KIND='User' "+
    "AND SI_NAME>='%s' AND SI_NAME<='%s' "+
    "ORDER BY SI_NAME";
    /**
     * Same as QUERY2 but with only a lower bound; getGroupUserPages uses it to find the group's
     * last user by name.
     */
    private String CHUNKGROUPUSERS_QUERY1 =
    "SELECT "+
    "SI_NAME,"+
    "SI_USERFULLNAME,"+
    "SI_DESCRIPTION,"+
    "SI_ID "+
    "FROM CI_SYSTEMOBJECTS "+
    "WHERE Children(\"SI_NAME='UserGroup-User'\", \"SI_ID=%d\") "+
    "AND SI_KIND='User' "+
    "AND SI_NAME>='%s' ORDER BY SI_NAME";

    public List<PrincipalInfo> getGroupUserPage(PrincipalInfo group, PrincipalInfo minUser, PrincipalInfo maxUser) throws SDKException {

        // The group must be a non-null group principal, and it is cast to CmsPrincipalInfo for its
        // id.
        if (group == null) throw new IllegalArgumentException();
        if (group.isUser()) throw new IllegalArgumentException();

        List<PrincipalInfo> result = new ArrayList<PrincipalInfo>();

        if (minUser == null) return result;
        if (maxUser == null) return result;

        // When the same object is both bounds, it is returned twice as a lower and upper pair
        // without running a query.
        if (minUser == maxUser) {
            result.add(minUser);
            result.add(maxUser);
            return result;
        }

        CmsPrincipalInfo cmsGroup = (CmsPrincipalInfo) group;

        // Unlike getUserPage, the group id limits the match to that group's user children; names
        // are escaped and both bounds are inclusive.
        String query = String.format(CHUNKGROUPUSERS_QUERY2, cmsGroup.getPrincipalId(), escapeQuotes(minUser.getName()), escapeQuotes(maxUser.getName()));
        IInfoObjects col = null;

        col = infoStore.query(query);

        Iterator<IUser> itUser = col.iterator();
        while (itUser.hasNext()) {
            result.add(new CmsPrincipalInfo(itUser.next()));
        }

        return result;
    }

    /**
     * The group id follows the page size in the format arguments; getGroupUserPages reads it.
     */
    private String GROUPUSERPAGES_QUERY   =
    "SELECT TOP 100000 EVERY %d "+
    "SI_NAME,SI_ID "+
    "FROM CI_SYSTEMOBJECTS "+
    "WHERE Children(\"SI_NAME='UserGroup-User'\", \"SI_ID=%d\") "+
    "AND SI_KIND='User' "+
    "ORDER BY SI_NAME";
    /**
     * Same EVERY paging, but over all users with no group condition.
     */
    private String ALLUSERS_QUERY = "SELECT TOP 100000 EVERY %d SI_NAME,SI_ID FROM CI_SYSTEMOBJECTS WHERE SI_KIND='User' ORDER BY SI_NAME";

    public List<PrincipalInfo> getGroupUserPages(PrincipalInfo group, int pageSize) throws SDKException {
        if (group == null) throw new IllegalArgumentException();
        if (group.isUser()) throw new IllegalArgumentException();

        CmsPrincipalInfo cmsGroup = (CmsPrincipalInfo) group;
        List<PrincipalInfo> result = new ArrayList<PrincipalInfo>();

        String query = String.format(GROUPUSERPAGES_QUERY, pageSize, cmsGroup.getPrincipalId());

        // A principal id of 1 switches to the query over all users, which drops the group
        // condition.
        if (group.getPrincipalId() == 1) query = String.format(ALLUSERS_QUERY, pageSize);

        IInfoObjects col = null;
        col = infoStore.query(query);

        Iterator<IUser> itUser = col.iterator();
        while (itUser.hasNext()) {
            result.add(new CmsPrincipalInfo(itUser.next()));
        }

        // odd count: close the last page with the group's last user
        if (result.size() % 2 != 0) {

            // For example, 5 boundary users give an odd count, so users at or after the 5th by
            // name are queried, and the last row, which has the greatest name, closes the pair to
            // give 6 entries.
            PrincipalInfo lastUser = result.get(result.size() - 1);

            query = String.format(CHUNKGROUPUSERS_QUERY1, cmsGroup.getPrincipalId(), escapeQuotes(lastUser.getPrincipalName()));

            col = infoStore.query(query);
            // If the query finds nothing, the last boundary user is repeated as its own upper
            // bound.
            if (col.size() == 0)
                result.add(lastUser);
            else {
                PrincipalInfo last = new CmsPrincipalInfo((IUser) col.get(col.size() - 1));
                result.add(last);
            }
        }

        return result;
    }

    public void refresh() {
        // The next group method reloads every group from the repository.
        allGroups = null;
    }

    /**
     * Doubles single quotes so that the value stays inside a quoted query literal.
     */
    private static String escapeQuotes(String value) {
        if (value == null) return null;
        // For example, O'Neil becomes O''Neil.
        return value.replace("'", "''");
    }
}
