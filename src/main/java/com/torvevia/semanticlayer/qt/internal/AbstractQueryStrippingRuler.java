/*
 * Holds the shared steps for deciding which result objects of a query spec may be stripped, and
 * leaves the choice itself to subclasses through chooseQueryStrippingCandidates. The constructor
 * counts result objects already flagged as stripping candidates; when the universe or the query
 * parameters disallow stripping, it first clears every flag. isQueryStrippable reports that count.
 * The protected helpers then narrow the flags: LOV queries, objects used in grouping sets and
 * objects whose folders carry compulsory filters are unflagged.
 * validateStrippedQueryAndUpdateScopeObjects rejects a BOQuery whose result objects are all
 * stripped and copies the remaining flags to matching drill scope objects. The shared state is the
 * candidate flag on each result object and scope object.
 */
package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.semanticlayer.qt.queryrewriting.CompulsoryFilterProcessor;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.DrillScopeObject;
import com.torvevia.semanticlayer.qt.queryspec.model.GroupingSet;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QuerySpecImpl;
import com.torvevia.semanticlayer.qt.tools.util.ListSet;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class AbstractQueryStrippingRuler {

    protected QueryUniverseImpl queryUniverse;
    protected QuerySpecImpl querySpec;
    /**
     * Number of result objects flagged as candidates when the constructor ran; unflagging by the
     * later check methods does not change it.
     */
    private int countCandidates;
    /**
     * Used only to build the CompulsoryFilterProcessor in checkCompulsoryFilters.
     */
    private final QueryGenerator generator;

    protected AbstractQueryStrippingRuler(final QueryUniverseImpl aQueryUniverse, final QuerySpec aQuerySpec, final QueryGenerator generator) {
        if (aQueryUniverse == null) {
            throw new IllegalArgumentException("NULL query universe");
        }
        queryUniverse = aQueryUniverse;
        if (aQuerySpec == null) {
            throw new IllegalArgumentException("NULL queryspec");
        }
        // The cast needs the QuerySpecImpl implementation; any other QuerySpec type fails here
        // with a ClassCastException.
        querySpec = (QuerySpecImpl) aQuerySpec;

        // Runs before generator is assigned, which is fine because counting does not use it.
        countQueryStrippingObjects();
        this.generator = generator;
    }

    private void countQueryStrippingObjects() {
        countCandidates = 0;
        Universe universe = queryUniverse.getUniverse();
        // OLAP universes bypass this universe-level switch; for other universes, a disabled
        // dynamic parameter clears every candidate flag and leaves the count at zero.
        if (!UniverseHelper.isOlapUniverse(universe) && !universe.getDynamicParameters().isAllowQueryStripping()) {
            unstripQuerySpec();
            return;
        }

        // Stripping also needs both query parameters to be true; if either is false, the flags are
        // cleared the same way.
        if (!querySpec.getQueryParameters().isStrippableActivated() || !querySpec.getQueryParameters().isStrippable()) {
            unstripQuerySpec();
            return;
        }
        // Loop on BOQuery list
        Iterator<? extends BOQuery> iterator = querySpec.getQueryList().iterator();
        while (iterator.hasNext()) {
            BOQueryImpl boQuery = (BOQueryImpl) iterator.next();
            // Loop on each result object
            for (ResultObject resultObject : boQuery.getResultObjects()) {
                // Only result objects are counted, not drill scope objects; for example, two
                // BOQueries with two and one flagged result objects give a count of 3.
                if (resultObject.isQueryStrippingCandidate()) {
                    countCandidates++;
                }
            }
        }
    }

    protected boolean isQueryStrippable() {
        // Based on the constructor's count, so it stays true even if later checks unflag every
        // candidate.
        return countCandidates > 0;
    }

    public abstract void chooseQueryStrippingCandidates();

    protected void traceQueryStrippingStatus(final boolean isInitial) {
        StringBuilder buffer = new StringBuilder();
        // The initial pass on an LOV query logs a single warning with the count and no per-object
        // lines; a non-initial call on an LOV query falls through to the per-object listing,
        // labelled Finally instead of Potentially.
        if (querySpec.isLOVQuery() && isInitial) {
            buffer.append("[Query Stripping] Received ");
            buffer.append(Integer.toString(countCandidates));
            buffer.append(" result object(s) candidate for stripping, no object will be stripped (LOV query)");
            TraceLog.Warning(buffer.toString());

        } else {
            Iterator<? extends BOQuery> iterator = querySpec.getQueryList().iterator();
            while (iterator.hasNext()) {
                BOQueryImpl boQuery = (BOQueryImpl) iterator.next();
                // Loop on each result objects
                for (ResultObject resultObject : boQuery.getResultObjects()) {
                    if (resultObject.isQueryStrippingCandidate()) {

                        buffer.append("[Query Stripping] ");
                        buffer.append(isInitial ? "Potentially" : "Finally");
                        buffer.append(" stripped result object : ");
                        BusinessItem item = queryUniverse.getBusinessItemFromIdentifier(resultObject.getIdentifier());
                        // A missing business item is written as NULL instead of failing.
                        buffer.append((item == null) ? "NULL" : item.getBusinessName());
                        TraceLog.XS(buffer.toString());

                        // Clearing the buffer gives each candidate its own trace line.
                        buffer.setLength(0);
                    }
                }
                // Loop on each scope object
                for (DrillScopeObject scopeObject : boQuery.getDrillScopeObjects()) {
                    if (scopeObject.isQueryStrippingCandidate()) {

                        buffer.append("[Query Stripping] ");
                        buffer.append(isInitial ? "Potentially" : "Finally");
                        buffer.append(" stripped scope object : ");
                        BusinessItem item = queryUniverse.getBusinessItemFromIdentifier(scopeObject.getIdentifier());
                        buffer.append((item == null) ? "NULL" : item.getBusinessName());
                        TraceLog.XS(buffer.toString());

                        buffer.setLength(0);
                    }
                }
            }
        }
    }

    /**
     * Clears all flags and returns true for an LOV query; for any other query it returns false and
     * leaves the flags untouched.
     */
    protected boolean unstripLovQuery() {
        if (querySpec.isLOVQuery()) {
            unstripQuerySpec();
            return true;
        }
        return false;
    }

    protected void unstripQuerySpec() {
        Iterator<? extends BOQuery> iterator = querySpec.getQueryList().iterator();
        while (iterator.hasNext()) {
            BOQueryImpl boQuery = (BOQueryImpl) iterator.next();
            unstripBoQuery(boQuery);
        }
    }

    /**
     * Clears the candidate flags on both the result objects and the drill scope objects of one
     * BOQuery.
     */
    protected void unstripBoQuery(final BOQuery boQuery) {
        for (ResultObject resultObject : boQuery.getResultObjects()) {
            if (resultObject.isQueryStrippingCandidate()) {
                resultObject.setQueryStrippingCandidate(false);
            }
        }
        for (DrillScopeObject scope : boQuery.getDrillScopeObjects()) {
            if (scope.isQueryStrippingCandidate()) {
                scope.setQueryStrippingCandidate(false);
            }
        }
    }

    /**
     * For each resultObject marked as candidate, check that it's not used in a grouping set. If so, the candidate is set to false.
     */
    protected void checkCandidateInGroupingSet() {
        // Identifiers of the measures and group-by objects of all grouping sets, each kept once; a
        // result object that appears in this list loses its flag.
        List<String> groupingSetsObjectsIdentifiers = new ArrayList<String>();
        // Compute list of identifiers in grouping sets
        for (GroupingSet set : querySpec.getGroupingSets()) {
            for (String identifier : set.getMeasuresIdentifier()) {
                if (!groupingSetsObjectsIdentifiers.contains(identifier)) {
                    groupingSetsObjectsIdentifiers.add(identifier);
                }
            }
            for (String identifier : set.getGroupByObjectsIdentifier()) {
                if (!groupingSetsObjectsIdentifiers.contains(identifier)) {
                    groupingSetsObjectsIdentifiers.add(identifier);
                }
            }

        }
        // Loop on BOQuery list
        StringBuilder buffer = new StringBuilder();
        Iterator<? extends BOQuery> iterator = querySpec.getQueryList().iterator();
        while (iterator.hasNext()) {
            BOQueryImpl boQuery = (BOQueryImpl) iterator.next();
            // Loop on each result object
            for (ResultObject resultObject : boQuery.getResultObjects()) {
                if (resultObject.isQueryStrippingCandidate()) {
                    if (groupingSetsObjectsIdentifiers.contains(resultObject.getIdentifier())) {
                        buffer.append("[AbstractQueryStrippingRuler::checkCandidateInGroupingSet] ResultObject cannot be candidate for stripping and in a grouping set - ");
                        buffer.append("Not stripping result object used in grouping set : ");
                        BusinessItem item = queryUniverse.getBusinessItemFromIdentifier(resultObject.getIdentifier());
                        buffer.append((item == null) ? "NULL" : item.getBusinessName());
                        resultObject.setQueryStrippingCandidate(false);
                        // Logged at error level, but processing continues with the next object.
                        TraceLog.Error(buffer.toString());

                        buffer.setLength(0);
                    }
                }
            }
        }
    }

    protected void checkCompulsoryFilters() {
        StringBuilder buffer = new StringBuilder();
        // One processor serves every result object and is told whether the spec is an LOV query.
        CompulsoryFilterProcessor cfp = new CompulsoryFilterProcessor(queryUniverse, querySpec.isLOVQuery(), generator);
        Iterator<? extends BOQuery> iterator = querySpec.getQueryList().iterator();
        while (iterator.hasNext()) {
            BOQueryImpl boQuery = (BOQueryImpl) iterator.next();
            // Loop on each result object
            for (ResultObject resultObject : boQuery.getResultObjects()) {
                // We're only interested in stripping candidates
                if (!resultObject.isQueryStrippingCandidate()) {
                    continue;
                }
                // Find business item based on result object id
                BusinessItem item = queryUniverse.getBusinessItemFromIdentifier(resultObject.getIdentifier());
                // A candidate with no matching business item is skipped and stays flagged.
                if (item == null) {
                    continue;
                }
                // Store parent folders
                List<Filter> filters = new ArrayList<Filter>();
                ListSet<Folder> parentFolders = new ListSet<Folder>();
                // Fills parentFolders for the item through the processor; any compulsory filter
                // found in those folders unflags the object.
                cfp.buildAscendantFolders(item, parentFolders);
                // Look for compulsory filters
                filters = cfp.findCompulsoryFiltersInFolders(parentFolders);
                if (!filters.isEmpty()) {
                    buffer.append("[Query Stripping] Not stripping result object that triggers compulsory filter  : ");
                    buffer.append(item.getBusinessName());
                    resultObject.setQueryStrippingCandidate(false);
                    TraceLog.XS(buffer.toString());
                    buffer.setLength(0);
                }
            }
        }
    }

    /**
     * Each BOQuery must keep at least one unflagged result object; a BOQuery whose result objects
     * are all flagged, or which has none, raises an EmptyQuery internal error before any scope
     * object is updated.
     */
    protected void validateStrippedQueryAndUpdateScopeObjects() {
        Iterator<? extends BOQuery> iterator = querySpec.getQueryList().iterator();
        while (iterator.hasNext()) {
            BOQueryImpl boQuery = (BOQueryImpl) iterator.next();
            boolean hasUnstrippedResultObject = false;
            // Loop on resultObject
            for (ResultObject resultObject : boQuery.getResultObjects()) {
                // Exit the loop as soon as we find a resultObject marked as not
                // stripped
                if (!resultObject.isQueryStrippingCandidate()) {
                    hasUnstrippedResultObject = true;
                    break;
                }
            }
            if (!hasUnstrippedResultObject) {
                String errMessage = "[Query Stripping] Invalid query : all the result objects are stripped.";
                TraceLog.Error(errMessage);
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.EmptyQuery, null, errMessage);
            }
        }

        // Reached only after every BOQuery has passed the check above.
        updateScopeObjectInformation();
    }

    /**
     * Copies result-object flags to drill scope objects with the same identifier; it only sets
     * flags, so an already flagged scope object stays flagged even if its result object is not.
     */
    private void updateScopeObjectInformation() {
        Iterator<? extends BOQuery> iterator = querySpec.getQueryList().iterator();
        while (iterator.hasNext()) {
            BOQueryImpl boQuery = (BOQueryImpl) iterator.next();
            // Loop on resultObjects
            for (ResultObject resultObject : boQuery.getResultObjects()) {
                // We're only interested in stripped objects
                if (!resultObject.isQueryStrippingCandidate()) {
                    continue;
                }

                // Now we have a stripped result object, mark corresponding
                // scope object (if any) as stripped
                DrillScopeObject scopeObject = getCorrespondingScopeObject(boQuery, resultObject.getIdentifier());
                if (scopeObject == null) {
                    continue;
                }
                scopeObject.setQueryStrippingCandidate(true);
            }
        }
    }

    private DrillScopeObject getCorrespondingScopeObject(final BOQuery boQuery, final String identifier) {
        // Loop on scopeObjects
        for (DrillScopeObject scopeObject : boQuery.getDrillScopeObjects()) {
            // compareTo returns zero exactly when the strings are equal; the first matching scope
            // object is returned, or null when none matches.
            if (scopeObject.getIdentifier().compareTo(identifier) == 0) {
                return scopeObject;
            }
        }
        return null;
    }
}
