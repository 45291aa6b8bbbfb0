/*
 * Extends QueryService with editing of the grouping sets held in a query spec. Sets are read as a
 * list, added from measure and group-by object identifiers, and updated or removed by their
 * integer identifiers.
 */
package com.torvevia.dsl.services.query;

import com.sap.sl.queryspec.GroupingSet;
import com.sap.sl.queryspec.QuerySpec;

import java.util.List;

/**
 * The query service with the grouping sets of a query (the cube of its measures by groups of
 * objects).
 */
public interface CubeQueryService extends QueryService {

    List<GroupingSet> getGroupingSets(QuerySpec querySpec);

    void addGroupingSets(QuerySpec querySpec, List<String> measureIdList, List<String> groupByObjectIdList);

    void removeGroupingSets(QuerySpec querySpec, List<Integer> groupingSetIds);

    void removeGroupingSet(QuerySpec querySpec, Integer groupingSetId);

    void updateGroupingSet(QuerySpec querySpec, Integer identifier, List<String> measureIdList, List<String> groupByObjectIdList);
}
