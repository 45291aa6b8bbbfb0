/*
 * Records which result objects and hierarchies one grouping set of a query leaves out. It also
 * holds grouping identifiers, grouping values and two indexes that other code fills in.
 * setInfoFromRequest derives the exclusions by comparing the query's result objects with the
 * grouping set, and the is-excluded checks then test objects and hierarchies by identifier. An ID
 * or index of -1 means it has not been set.
 */
package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.GroupingSet;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryObject;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The grouping set a query node computes: its identifier, the result objects it leaves out (they are not
 * grouped on in this set), and the grouping columns of the nodes under it.
 */
public class GroupingInfo {
    private GroupingSet groupingSet = null;
    private int groupingID = -1;
    /**
     * Holds the identifiers of result objects missing from the grouping set; an empty list means
     * the set is full.
     */
    private final List<String> excludedObjects = new ArrayList<String>();
    private final List<String> excludedHierarchies = new ArrayList<String>();
    private final List<Integer> groupingIdentifiers = new ArrayList<Integer>();
    private final List<Integer> groupingValues = new ArrayList<Integer>();
    private int groupingBaseIndex = -1;
    private int groupingObjectIndex = -1;

    public GroupingInfo() {
    }

    /**
     * Copies the elements into this object's own lists, so changing a copy's lists leaves the
     * original alone; the grouping set itself is shared, not copied.
     */
    public GroupingInfo(GroupingInfo other) {
        this.groupingSet = other.groupingSet;
        this.groupingID = other.groupingID;
        this.excludedObjects.addAll(other.excludedObjects);
        this.excludedHierarchies.addAll(other.excludedHierarchies);
        this.groupingIdentifiers.addAll(other.groupingIdentifiers);
        this.groupingValues.addAll(other.groupingValues);
        this.groupingBaseIndex = other.groupingBaseIndex;
        this.groupingObjectIndex = other.groupingObjectIndex;
    }

    public GroupingInfo(GroupingSet groupingSet, int groupingID, BOQuery request) {
        setInfoFromRequest(groupingSet, groupingID, request);
    }

    /**
     * Sets the grouping set of the query and the result objects of the query it leaves out. A
     * <code>null</code> grouping set groups on every result object.
     */
    public void setInfoFromRequest(GroupingSet gs, int gsIdentifier, BOQuery request) {
        this.groupingSet = gs;
        this.groupingID = gsIdentifier;
        // Only the exclusion lists are reset here; grouping identifiers, values and the indexes
        // keep what they held.
        excludedObjects.clear();
        excludedHierarchies.clear();
        // With no grouping set or no request nothing is excluded, so isFullGroupingSet returns
        // true.
        if (gs == null || request == null) {
            return;
        }
        // Example: results A, B and C with a set holding A and C exclude B. If B is itself a
        // hierarchy, B is also recorded as an excluded hierarchy; if B has active hierarchy H, H
        // is recorded too.
        for (ResultObject result : request.getResultObjects()) {
            if (!gs.contains(result.getIdentifier())) {
                excludedObjects.add(result.getIdentifier());
                if (result.isHierarchy()) {
                    excludedHierarchies.add(result.getIdentifier());
                }
                String hierarchy = result.getActiveHierarchyIdentifier();
                if (hierarchy != null && hierarchy.length() > 0) {
                    excludedHierarchies.add(hierarchy);
                }
            }
        }
    }

    /**
     * @return <code>true</code> if the grouping set holds every result object of the query.
     */
    public boolean isFullGroupingSet() {
        return excludedObjects.isEmpty();
    }

    public GroupingSet getGroupingSet() {
        return groupingSet;
    }

    public int getGroupingID() {
        return groupingID;
    }

    /**
     * Returns the live list, so changes made by a caller alter this object.
     */
    public List<String> getExcludedObjects() {
        return excludedObjects;
    }

    public boolean isExcludedObject(QueryObject object) {
        return excludedObjects.contains(object.getIdentifier());
    }

    public boolean isExcludedHierarchy(String hierarchyIdentifier) {
        return excludedHierarchies.contains(hierarchyIdentifier);
    }

    /**
     * Live list filled by callers; nothing in this class adds to it.
     */
    public List<Integer> getGroupingIdentifiers() {
        return groupingIdentifiers;
    }

    /**
     * Live list filled by callers; nothing in this class adds to it.
     */
    public List<Integer> getGroupingValues() {
        return groupingValues;
    }

    public int getGroupingBaseIndex() {
        return groupingBaseIndex;
    }

    public void setGroupingBaseIndex(int groupingBaseIndex) {
        this.groupingBaseIndex = groupingBaseIndex;
    }

    public int getGroupingObjectIndex() {
        return groupingObjectIndex;
    }

    public void setGroupingObjectIndex(int groupingObjectIndex) {
        this.groupingObjectIndex = groupingObjectIndex;
    }
}
