/*
 * Turns a security profile's tree of filters into a DataProviderFilter tree. Leaves are parsed
 * from their stored query XML, and inner nodes become AND or OR nodes over the non-null results.
 */
package com.torvevia.dsl.services.vts.impl;

import com.torvevia.dsl.services.vts.AndOr;
import com.torvevia.dsl.services.vts.DataProviderFilter;
import com.torvevia.mds.universe.business.Filter;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.serialization.IQuerySpecSerialiser;

/**
 * Reads the view time filters of a security profile without the universe: each filter's query
 * definition gives the conditions on the identifiers that it names, and the profile's AND/OR tree
 * joins them.
 */
public final class NoUniverseConditionParser {

  private NoUniverseConditionParser() {
  }

  /**
   * @return the filter of the profile, or null when the profile has none (every row is seen)
   */
  public static DataProviderFilter getFilter(com.torvevia.mds.universe.securityinfo.AndOr<Filter> profile) {
    if (profile == null) {
      return null;
    }
    if (profile.isLeaf()) {
      return getFilter(profile.getLeafElement());
    }
    DPFilterImpl node = new DPFilterImpl(profile.isAnd() ? AndOr.AND : AndOr.OR);
    for (com.torvevia.mds.universe.securityinfo.AndOr<Filter> operand : profile.getOperands()) {
      // Children without conditions are dropped. If all are dropped the node is empty, and canView
      // then passes it under AND and fails it under OR.
      DataProviderFilter child = getFilter(operand);
      if (child != null) {
        node.getFilters().add(child);
      }
    }
    return node;
  }

  private static DataProviderFilter getFilter(Filter filter) {
    // A missing filter or an empty definition yields null, so the parent node skips it.
    if (filter == null || filter.getQueryDefinition() == null || filter.getQueryDefinition().length() == 0) {
      return null;
    }
    // Only the first query's condition part is checked for emptiness, but the whole query spec
    // goes to ConditionHelper.
    QuerySpec querySpec = IQuerySpecSerialiser.Factory.getSerialiser().loadFromXML(filter.getQueryDefinition());
    BOQuery boQuery = querySpec.getQueries().get(0);
    if (boQuery.getConditionPart() == null || boQuery.getConditionPart().getConditionTree() == null) {
      return null;
    }
    return new ConditionHelper().getFilter(querySpec);
  }
}
