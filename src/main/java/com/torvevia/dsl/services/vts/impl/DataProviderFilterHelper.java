/*
 * Evaluates view time security filters against the rows of a result axis. canView walks a filter
 * tree recursively: it sends a node to its children, a hierarchical member leaf to
 * DPFilterImpl.isInFilter, and any other filter to compare, which applies the filter's operator to
 * the captions of its answer values. createMemberFilters builds such trees from named sets.
 * getFilteredRows applies a set of filters to every row of an axis, wrapping each row so that a
 * filter identifier finds its column. All methods are static and keep no state.
 */
package com.torvevia.dsl.services.vts.impl;

import com.torvevia.dsl.services.data.helpers.DataTableHelper;
import com.torvevia.dsl.services.vts.AndOr;
import com.torvevia.dsl.services.vts.DataProviderFilter;
import com.torvevia.dsl.services.vts.FilterableRow;
import com.torvevia.dsl.services.vts.MemberFunction;
import com.torvevia.mds.universe.namedsets.MemberSetItem;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.namedsets.SetItem;
import com.sap.sl.common.Field;
import com.sap.sl.common.util.CommonFactory;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.resultset.AxisIterator;
import com.sap.sl.resultset.AxisNode;
import com.sap.sl.resultset.ResultNode;
import com.sap.sl.resultset.Row;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Helpers that check the values of data provider rows.
 */
public final class DataProviderFilterHelper {

  /**
   * No instances; every member is static.
   */
  private DataProviderFilterHelper() {
  }

  /**
   * Returns whether a member of the list holds the value: a member value is held by a member
   * with the same caption and key, any other value by a member without key whose caption is
   * that value.
   */
  public static boolean containsValue(List<Member> members, Object value) {
    // Both sides are compared as field objects. A plain value such as "Paris" therefore matches
    // only a member whose caption object equals "Paris" and whose key field or key object is null;
    // a member with key "P1" does not match.
    Object caption = value instanceof Member ? objectOf(((Member) value).getCaptionField()) : value;
    Object key = value instanceof Member ? objectOf(((Member) value).getKeyField()) : null;
    for (Member member : members) {
      if (Objects.equals(objectOf(member.getCaptionField()), caption) && Objects.equals(objectOf(member.getKeyField()), key)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Whether the row passes the filter: a node passes when all (AND) or one (OR) of its children
   * pass, a member filter when the row's member is one it keeps, a comparison when the row's
   * value compares as the operator says with the filter's values. No filter keeps every row.
   */
  public static boolean canView(FilterableRow row, DataProviderFilter filter) {
    // A missing filter passes every row, which also makes getFilteredRows keep every row for a
    // null filter.
    if (filter == null) {
      return true;
    }
    if (filter.getTreeOperator() != null) {
      // One loop serves both operators: it stops at the first child whose result differs from the
      // operator's value. With AND, a failing child returns false at once; with OR, a passing
      // child returns true at once. A node with no children passes under AND and fails under OR.
      boolean and = filter.getTreeOperator() == AndOr.AND;
      for (DataProviderFilter child : filter.getFilters()) {
        if (canView(row, child) != and) {
          return !and;
        }
      }
      return and;
    }
    // A row without the identifier gives null, which fails every comparison except IS_NULL and
    // NOT_IS_NULL.
    Object value = row.getValue(filter.getIdentifier());
    // Member leaves built by createMemberFilters are checked by member, not by comparing values. A
    // row value that is not a Member never passes them.
    if (filter instanceof DPFilterImpl && ((DPFilterImpl) filter).isHierarchicalLeaf()) {
      return value instanceof Member && ((DPFilterImpl) filter).isInFilter((Member) value);
    }
    return compare(valueOf(value), filter);
  }

  /**
   * Whether the row passes every filter of the set (one for each hierarchy).
   */
  public static boolean canView(FilterableRow row, Map<String, DataProviderFilter> filters) {
    // Stops at the first failing filter, and an empty map passes every row. The map keys are never
    // read.
    for (DataProviderFilter filter : filters.values()) {
      if (!canView(row, filter)) {
        return false;
      }
    }
    return true;
  }

  /**
   * The filter of the members that the named sets of a hierarchy keep: a member filter for each
   * named set, joined as the named sets are. Each member item keeps its member through its
   * function (the member path names the member's ancestors and then the member).
   */
  public static DataProviderFilter createMemberFilters(String hierarchyIdentifier, DataProvider dataProvider,
      com.torvevia.mds.universe.securityinfo.AndOr<NamedSet> namedSets) {
    // Recursion follows the named set tree. A leaf becomes one hierarchical leaf filter with a
    // child member filter for each item, and an inner node becomes an AND or OR node over its
    // operands.
    if (namedSets.isLeaf()) {
      DPFilterImpl filter = new DPFilterImpl();
      filter.setIdentifier(hierarchyIdentifier);
      filter.setHierarchicalLeaf(true);
      for (SetItem item : namedSets.getLeafElement().getItems()) {
        // Only included member items can be expressed. Any other item, or an excluded one, fails
        // the whole build with UnsupportedOperationException carrying the item's class name.
        if (!(item instanceof MemberSetItem) || item.isExcluded()) {
          throw new UnsupportedOperationException(item.eClass().getName());
        }
        MemberSetItem memberItem = (MemberSetItem) item;
        // The item's function name must equal a MemberFunction constant name, or valueOf throws
        // IllegalArgumentException.
        filter.getFilters().add(new DPFilterImpl(hierarchyIdentifier,
            MemberFunction.valueOf(memberItem.getFunction().getName()), createMember(memberItem)));
      }
      return filter;
    }
    DPFilterImpl node = new DPFilterImpl(namedSets.isAnd() ? AndOr.AND : AndOr.OR);
    node.setIdentifier(hierarchyIdentifier);
    for (com.torvevia.mds.universe.securityinfo.AndOr<NamedSet> operand : namedSets.getOperands()) {
      node.getFilters().add(createMemberFilters(hierarchyIdentifier, dataProvider, operand));
    }
    return node;
  }

  /**
   * The rows of the axis that pass the filter.
   */
  public static AxisIterator getFilteredRows(AxisNode axisNode, DataProviderFilter filter) {
    // The singleton map's key is only a label. A null filter becomes key "null" with a null value,
    // and because canView(row, null) is true, every row is kept.
    return getFilteredRows(axisNode, Collections.singletonMap(String.valueOf(filter == null ? null : filter.getIdentifier()), filter));
  }

  /**
   * The rows of the axis that pass every filter of the set.
   */
  public static AxisIterator getFilteredRows(final AxisNode axisNode, Map<String, DataProviderFilter> filters) {
    // Rows are collected eagerly into a list, so all filtering happens here and the returned
    // iterator only replays the list.
    final List<Row> rows = new ArrayList<Row>();
    AxisIterator iterator = axisNode.createIterator();
    try {
      while (iterator.hasNext()) {
        final Row row = iterator.next();
        FilterableRow filterableRow = new FilterableRow() {
          @Override
          public Object getValue(String identifier) {
            for (int column = 0; column < axisNode.getColumnCount(); column++) {
              if (Objects.equals(identifier, axisNode.getColumnDescriptor(column).getObjectIdentifier())) {
                return row.getValue(column);
              }
            }
            return null;
          }
        };
        if (canView(filterableRow, filters)) {
          rows.add(row);
        }
      }
    } finally {
      // The source iterator is closed even when a filter throws; the returned iterator never reads
      // from it.
      iterator.close();
    }
    return new AxisIterator() {
      // Position starts at -1 so that the first call to next reads index 0; getPosition reports
      // the index of the last row returned.
      private int position = -1;

      public int getPosition() {
        return position;
      }

      public boolean hasNext() {
        return position + 1 < rows.size();
      }

      public Row next() {
        return rows.get(++position);
      }

      public ResultNode reset() {
        // Rewinds to before the first kept row without running the filters again, and returns the
        // axis node itself.
        position = -1;
        return axisNode;
      }

      public void close() {
      }
    };
  }

  /**
   * Builds the member chain from the member path. For a path of two names, the first becomes a
   * member whose key and caption are that name, and the second becomes its child keyed and
   * captioned by its own name. The last member is returned, and an empty path returns null.
   */
  private static Member createMember(MemberSetItem item) {
    Member parent = null;
    Member member = null;
    for (String uniqueName : item.getMemberPath()) {
      member = MemberFactory.eINSTANCE.createMember();
      member.setKeyField(CommonFactory.createField(uniqueName));
      member.setCaptionField(CommonFactory.createField(uniqueName));
      member.setParent(parent);
      parent = member;
    }
    // Only the final member takes the item's caption, in place of its unique name; its key stays
    // the unique name.
    if (member != null && item.getMemberCaption() != null) {
      member.setCaptionField(CommonFactory.createField(item.getMemberCaption()));
    }
    return member;
  }

  private static Object valueOf(Object value) {
    return value instanceof Member ? objectOf(((Member) value).getCaptionField()) : value;
  }

  private static boolean compare(Object value, DataProviderFilter filter) {
    List<Object> values = new ArrayList<Object>();
    for (AnswerValue answerValue : filter.getValues()) {
      values.add(objectOf(answerValue.getCaptionField()));
    }
    // The null tests come first because they are the only operators a null row value can pass.
    // Under any other operator a null value fails, so NOT_EQUAL and NOT_IN_LIST fail on it too.
    switch (filter.getOperator()) {
      case IS_NULL:
        return value == null;
      case NOT_IS_NULL:
        return value != null;
      default:
        break;
    }
    if (value == null) {
      return false;
    }
    switch (filter.getOperator()) {
      case EQUAL:
      case IN_LIST:
        return indexOf(values, value) >= 0;
      case NOT_EQUAL:
      case NOT_IN_LIST:
        return indexOf(values, value) < 0;
      case GREATER:
        // Range operators read the first value, and BETWEEN and NOT_BETWEEN also read the second,
        // so the filter must carry that many values. BETWEEN includes both ends: with values 10
        // and 20, both 10 and 20 pass and 21 does not.
        return DataTableHelper.compareValues(value, values.get(0)) > 0;
      case GREATER_OR_EQUAL:
        return DataTableHelper.compareValues(value, values.get(0)) >= 0;
      case LESS:
        return DataTableHelper.compareValues(value, values.get(0)) < 0;
      case LESS_OR_EQUAL:
        return DataTableHelper.compareValues(value, values.get(0)) <= 0;
      case BETWEEN:
        return DataTableHelper.compareValues(value, values.get(0)) >= 0 && DataTableHelper.compareValues(value, values.get(1)) <= 0;
      case NOT_BETWEEN:
        return DataTableHelper.compareValues(value, values.get(0)) < 0 || DataTableHelper.compareValues(value, values.get(1)) > 0;
      case LIKE:
        return matches(value, values.get(0));
      case NOT_LIKE:
        return !matches(value, values.get(0));
      default:
        throw new UnsupportedOperationException(filter.getOperator().getName());
    }
  }

  private static int indexOf(List<Object> values, Object value) {
    for (int i = 0; i < values.size(); i++) {
      if (DataTableHelper.compareValues(value, values.get(i)) == 0) {
        return i;
      }
    }
    return -1;
  }

  /** A pattern of LIKE: % matches any text, _ one character. */
  private static boolean matches(Object value, Object pattern) {
    StringBuilder regex = new StringBuilder();
    // Every character other than the two wildcards is quoted on its own, so regex characters stay
    // literal. For example, "A_%.txt" becomes A, any one character, any text, then a literal .txt.
    for (char c : String.valueOf(pattern).toCharArray()) {
      regex.append(c == '%' ? ".*" : c == '_' ? "." : java.util.regex.Pattern.quote(String.valueOf(c)));
    }
    // String.matches requires the whole text to match and is case sensitive. Both value and
    // pattern go through String.valueOf, so a null is compared as the text "null".
    return String.valueOf(value).matches(regex.toString());
  }

  private static Object objectOf(Field field) {
    return field == null ? null : field.getObject();
  }
}
