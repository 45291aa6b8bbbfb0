package com.torvevia.dsl.services.lov.impl;

import com.sap.sl.common.Field;
import com.sap.sl.common.FieldType;
import com.sap.sl.common.SortOrder;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.LovValues;
import com.sap.sl.lov.MemberInterval;
import com.sap.sl.lov.SearchSettings;
import com.sap.sl.lov.SortSettings;
import com.sap.sl.lov.impl.LovValuesImpl;
import com.sap.sl.lov.impl.MemberIntervalImpl;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberPath;
import com.sap.sl.member.impl.MemberPathImpl;
import com.sap.sl.parameter.ParameterHelper;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 
 * Abstract base class for concrete {@link LovProvider} implementations. This abstract class is responsible 
 * for caching the populated members for a single interaction with a {@link LovProvider} instance.
 *
 */
public abstract class AbstractCachedLovProvider extends AbstractLovProvider {
    /**
     * One cache per provider instance, shared by all getValues, getLovValues and getIntervals
     * calls on it.
     */
    private final MemberCacheManager memberCacheManagerInstance = new MemberCacheManager();

    /**
     * The key
     */
	public static final String KEY="KEY";
    
    /**
     * The caption
     */
	public static final String CAPTION="CAPTION";
    
    /**
     * Default constructor
     * @param lovInfo the information for the LOV
     * @param lovProviderSettings the settings for the LOV provider
     */
    public AbstractCachedLovProvider(LovInfo lovInfo, LovProviderSettings lovProviderSettings)
    {
        super(lovInfo, lovProviderSettings);
    }

    /**
     * {@inheritDoc}
     */
    public final List<Member> getValues() {
        return getValues(null);
    }

    /**
     * {@inheritDoc}
     */
    public final List<Member> getValues(List<Member> path) {
        return getValues(path, this.memberCacheManagerInstance );  
    }

    /**
     * {@inheritDoc}
     */
    public final List<Member> getValues(List<Member> path, int memberStartIndex, int applyChunkSize) {
        LovValues lovValues = getLovValues(path,
                                           memberStartIndex,
                                           applyChunkSize,
                                           getLovProperties().isWithKeyValues(), 
                                           this.memberCacheManagerInstance );
        return lovValues.getMembers();
    }

    /**
     * {@inheritDoc}
     */
    public final LovValues getLovValues(List<Member> path, int memberStartIndex, int applyChunkSize) {
        return getLovValues(path, 
                            memberStartIndex,
                            applyChunkSize, 
                            getLovProperties().isWithKeyValues(), 
                            this.memberCacheManagerInstance );
    }
   
    /**
     * {@inheritDoc}
     */
    public final List<MemberInterval> getIntervals(List<Member> path, int applyChunkSize) {
        return getIntervals(path,
                            applyChunkSize, 
                            this.memberCacheManagerInstance );
    }
    
    /**
     * {@inheritDoc}
     */
    public final void refresh() {
        // Only a forced refresh or a delegated search drops the cached members; otherwise the
        // cached lists are kept and only filtering and sorting are redone. Under delegated search
        // filterMembers does no local filtering, so the next call populates again from the
        // concrete provider.
        if ( settings.isForceRefresh() || this.settings.getSearchSettings().isDelegatedSearch() ) {           
            invalidateCache();
        }
    }

    /**
     * {@inheritDoc}
     */
    public void close() {
        super.close();
        // The provider is marked closed first, then its cached members and refresh time are
        // cleared.
        invalidateCache();
    }

    /**
     * Perform getValues process
     * 
     * @param path the query path
     * @param memberCacheManager the member cache manager that contains the cached populated members for a single 
     *  interaction with a {@link LovProvider} instance                                 
     * @return The members after filtering and sorting is applied
     */
    protected List<Member> getValues(List<Member> path, MemberCacheManager memberCacheManager) {
        MemberPath memberPath = MemberPathImpl.fromMembers(path);

        List<Member> members = memberCacheManager.getMembers(memberPath);
    
        // A null entry means this path was never populated. populateMembers then runs once per
        // path until the cache is cleared, and storing the result also moves the shared refresh
        // time.
        if (members==null) {
            members = populateMembers(path);
            memberCacheManager.putMembers(memberPath, members);
        }
    
        // Filtering and sorting run on every call after the cache lookup, so new search or sort
        // settings take effect without clearing the cache. filterMembers always returns a new
        // list, even when nothing is filtered, so the in-place sort never reorders the cached
        // list.
        List<Member> filteredMembers = filterMembers(members, getSearchSettings()); 
        List<Member> filteredAndSortedMembers = sortMembers(filteredMembers, getSortSettings()); 
        return filteredAndSortedMembers;
    }

    /**
     * Perform getLovValues process
     * 
     * @param path The query path.
     * @param memberStartIndex The 0-based index of the 1st member included in the chunk; 0 if you want the full LOV
     * @param applyChunkSize The desired chunk size, starting at 1; <ul>
     * <li> 0 to retrieve no members (only the refresh date)</li>
     * <li> &lt; 0 to retrieve all LOV members not yet fetched</li>
     * </ul>
     * @param fetchKey       Whether the LOV member keys should be fetched, if supported by the underlying LovProvider implementation
     * @param memberCacheManager the member cache manager that contains the cached populated members for a single interaction with a {@link LovProvider} instance
     *  
     * @return The set of requested members
     * 
     * @throws ArrayIndexOutOfBoundsException if memberStartIndex has an invalid value
     */
    protected LovValues getLovValues(List<Member> path, 
                                     int memberStartIndex, 
                                     int applyChunkSize, 
                                     boolean fetchKey, 
                                     MemberCacheManager memberCacheManager )
    {
        // Checked before any population, so a negative start never triggers populateMembers. The
        // upper bound is checked only in applyChunk, once the members are known.
        if ( memberStartIndex < 0) {
            throw new ArrayIndexOutOfBoundsException("Invalid chunk memberStartIndex value");
        }

       
        List<Member> members = getValues(path, memberCacheManager );
    
        LovValues lovValues;
        
        // An empty result is reported as complete for any start index and chunk size, so a start
        // past the end is not an error here.
        if (members.size() == 0) {
            lovValues = new LovValuesImpl(members, fetchKey, false, true);
        }
        // applyChunkSize = 0 -> do not retrieve LOV member values
        else if ( applyChunkSize == 0 ) {
            lovValues = new LovValuesImpl(new ArrayList<Member>(), fetchKey, true, false);
        }

        // applyChunkSize < 0 -> retrieve all remaining LOV members not yet fetched
        else if ( applyChunkSize < 0 ) {
            // Start 0 returns the whole list. A start equal to the size gives an empty sublist,
            // and a larger start makes List.subList throw IndexOutOfBoundsException.
            if (memberStartIndex>0) {
               lovValues = new LovValuesImpl(members.subList(memberStartIndex, members.size()), fetchKey, false,true);
            }
            else {
                lovValues = new LovValuesImpl(members, fetchKey, false, true);
            }
        }
        // apply chunk
        else {
            lovValues = applyChunk(members, memberStartIndex, applyChunkSize, fetchKey); 
        }
        return lovValues;
    }
    
    /**
     * Called only with a positive chunk size and a non-empty list. With 10 members, start 2 and
     * chunk 3 give members 2 to 4 with more left. Start 8 and chunk 5 give the last 2 members with
     * the end reached.
     */
    private static LovValues applyChunk(List<Member> members, 
                                        int memberStartIndex, 
                                        int applyChunkSize, 
                                        boolean fetchKey )
    {
        if (memberStartIndex >= members.size()) {
            throw new ArrayIndexOutOfBoundsException("Invalid chunk memberStartIndex value");
        }
        LovValues lovValues;
        boolean moreLeft;
        boolean reachedEnd;
        
        int increment;
        // The comparison is strict, so a chunk that exactly covers the rest is reported as
        // reaching the end. For example, start 7 and chunk 3 with 10 members.
        if (applyChunkSize < members.size() - memberStartIndex) {
            moreLeft = true;
            reachedEnd = false;
            increment = applyChunkSize;    
        }
        else {
            moreLeft = false;
            reachedEnd = true;
            increment = members.size()-memberStartIndex;
        }
        
        
        lovValues = new LovValuesImpl(members.subList(memberStartIndex ,memberStartIndex+increment), 
                                      fetchKey, 
                                      moreLeft, 
                                      reachedEnd);
        return lovValues;
    }
    

    /**
     * Perform getIntervals process
     * 
     * @param path The query path
     * @param applyChunkSize The [maximum] number of members each interval shall cover
     * @param memberCacheManager the member cache manager that contains the cached populated members for a single interaction with a {@link LovProvider} instance
     * 
     * @return The member intervals after filtering and sorting is applied
     */
    protected List<MemberInterval> getIntervals( List<Member> path, 
                                                 int applyChunkSize, 
                                                 MemberCacheManager memberCacheManager )
    {
        List<Member> members = getValues(path, memberCacheManager);
        return getMemberIntervals(members, applyChunkSize);   
    }

    /**
     * Filter the [members] candidates according to the [searchSettings].
     * 
     * Filtering is done on the key or the caption field and only if searchSettings is provided and the search does not 
     * need to be delegated to the server.
     *  
     * @return The filtered members
     */
    protected static final List<Member> filterMembers(List<Member> members, SearchSettings searchSettings) {
        // Null settings, a delegated search, or a null or empty pattern keep all members, still
        // copied into a new list.
        List<Member> filteredMembers = new ArrayList<Member>();
        if ( ( searchSettings != null ) && 
                !searchSettings.isDelegatedSearch() && 
                searchSettings.getSearchPattern() != null && 
                searchSettings.getSearchPattern().length()>0 ) {

            StringMatcher stringMatcher = new StringMatcher(searchSettings.getSearchPattern(),
                                                            !searchSettings.isCaseSensitive(),
                                                            false);

            for (Iterator<Member> iterator = members.iterator(); iterator.hasNext();) {
                Member member = iterator.next();
                // The key or caption is matched as the text ParameterHelper.formatField produces,
                // not as the raw value.
                String textToCompare = searchSettings.isSearchOnKey() ? ParameterHelper.formatField(member.getKeyField())
                    : ParameterHelper.formatField(member.getCaptionField());

                if (stringMatcher.match(textToCompare)) { 
                    filteredMembers.add(member);
                }
            }
        }
        else {
            filteredMembers.addAll(members);
        }
        return filteredMembers;
    }

    /**
     * Sort the members according to the [sortSettings]. 
     * 
     * @return The sorted members
     */
    protected final static List<Member> sortMembers(List<Member> members, SortSettings sortSettings) {
        if ( sortSettings  != null ) {
            SortOrder sortOrder = sortSettings.getSortOrder();
            // A null or NONE order keeps the members in the order they were populated.
            if (sortOrder != null && (!SortOrder.NONE.equals(sortOrder))) {
                Collections.sort(members, new MemberComparator(sortOrder));
            }
        }
    
        return members;
    }

    /**
     * Retrieve the member intervals from the [members] as delimited by 
     * the [chunkSize]. 
     * 
     * @return The member intervals
     */
    protected final static List<MemberInterval> getMemberIntervals(List<Member> members, int chunkSize) {

        // Intervals are consecutive and the last one may be shorter. With 10 members and chunk
        // size 4 they are (start 0, size 4), (4, 4) and (8, 2). An empty list yields no intervals.
        List<MemberInterval> intervals = new ArrayList<MemberInterval>();
    
        for (int memberIndex =0;memberIndex<members.size(); memberIndex+=chunkSize) {
            // Size is the smaller of chunkSize and the number of members left after memberIndex.
            int size = members.size()-memberIndex<chunkSize?members.size()-memberIndex:chunkSize;
            Member startMember = members.get(memberIndex);
            Member endMember = members.get(memberIndex+size-1);
            intervals.add(new MemberIntervalImpl(startMember, endMember, memberIndex, size));
        }
    
        return intervals;
    }

    /**
     * Retrieve the members from the concrete implementation of the {@link LovProvider}
     * @param path The query path
     * @return The provided LOV members
     */
    protected abstract List<Member> populateMembers(List<Member> path);

    /**
     * Clear all cached members
     */
    public final void invalidateCache() {
        // This also resets the refresh time to null, so getLastRefreshDate returns null until the
        // next population.
        this.memberCacheManagerInstance.clearMembers();
        
    }

    /** 
     * {@inheritDoc}
     */ 
    public final Date getLastRefreshDate() {
        return memberCacheManagerInstance.getRefreshTime();
    }
    
    /** 
     * {@inheritDoc}
     */ 
    public final String getFormattedLastRefreshDate() {
        return memberCacheManagerInstance.getFormattedRefreshTime();
    }
    
    /**
     * Member cache manager that contains the cached populated members for a single interaction with a {@link LovProvider} instance  
     */
    public static final class MemberCacheManager {

        /**
         * Keyed by the MemberPath built from the query path, so each path caches its own list. One
         * refresh time is shared by all paths.
         */
        private final Map<MemberPath, List<Member>> membersMap = new HashMap<MemberPath, List<Member>>();
        
        private Date refreshTime;

        /**
         * Default constructor
         */
        protected MemberCacheManager() {
            super();
        }
        
        /**
         * Retrieve the member from the cache associated with the [memberPath] 
         * @param memberPath The query path
         * @return The list of cached members; <code>null</code> if there are no cached members for the given [memberPath]
         */
        public List<Member> getMembers(MemberPath memberPath) {
            return this.membersMap.get(memberPath);
        }
            
        /**
         * Store the members (caches members) using the [memberPath] as key. 
         * @param memberPath The query path
         * @param members The list of populated LOV members
         */
        public void putMembers(MemberPath memberPath, List<Member> members) {
            this.membersMap.put(memberPath, members);
            // The refresh time is that of the latest population of any path, not of a particular
            // one.
            updateRefreshTime();
        }
        
        /**
         * Clear the cached members map 
         */
        public void clearMembers() {
            this.membersMap.clear();
            this.refreshTime = null;
        }
    
        /**
         * Retrieve the LOV cache's last refresh time (the time at which the cache has last been updated)
         * @return The LOV cache's last refresh date; <code>null</code>if the captions have not yet been retrieved
         */
        public Date getRefreshTime() {
            return refreshTime;
        }

        /**
         * Returns the refresh date as a string formatted using the default locale
         * @return The default locale-formatted refresh date; <code>null</code> if the captions have not yet been retrieved
         */
        public String getFormattedRefreshTime() {
            // Formatting uses the default locale's date and time style, so the text differs
            // between JVM locales.
            return refreshTime==null? null : DateFormat.getDateTimeInstance().format(refreshTime);
        }

        /**
         * Update the refresh time
         */
        public void updateRefreshTime() {
            this.refreshTime = Calendar.getInstance().getTime();
            
        }       
    
    }
    
    /**
     * Members are ordered by their caption field only, even when the search is on the key.
     */
    private final static class MemberComparator implements Comparator<Member> {

        private final SortOrder sortOrder;
        
        protected MemberComparator(SortOrder sortOrder)
        {
            this.sortOrder = sortOrder;
        }
        
        public int compare(Member seedMember1, Member seedMember2) {
            Field field1 = seedMember1.getCaptionField();
            FieldType fieldType1 = field1.getType();
    
            Field field2 = seedMember2.getCaptionField();
            FieldType fieldType2 = field2.getType();
    
            int delta;
            // Captions are compared as dates only when both are DATE. A mixed pair falls back to
            // comparing formatted strings, so order then follows the formatted text.
            if (FieldType.DATE.equals(fieldType1) && FieldType.DATE.equals(fieldType2))
            {
                Date date1 = field1.getDate();
                Date date2 = field2.getDate();
                delta = date1.compareTo(date2);
            }
            else
            {
                String string1 = ParameterHelper.formatField(field1);
                String string2 = ParameterHelper.formatField(field2);
                delta = string1.compareTo(string2);
            }        
    
            // DESCENDING reverses the natural order; any other order sorts ascending.
            return SortOrder.DESCENDING.equals(sortOrder)? -delta : delta;
        }
    }
}
