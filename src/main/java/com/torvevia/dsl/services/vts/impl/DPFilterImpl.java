/*
 * Holds one node of a data-provider filter tree. A node is either an AND/OR combination with child
 * filters, a comparison leaf with an item identifier, an operator and answer values, or a
 * member-function leaf built around a Member. getValues and getFilters create their lists on
 * demand and so never return null. print and toString render the tree with tab indentation,
 * getItemIdentifiers gathers distinct identifiers depth-first, and isInFilter tests a member
 * against the member-function children of a hierarchical-leaf filter through checkFunction. The
 * DPFunction, rank size and the sub-query, object and use-key flags are only stored and returned
 * here.
 */
package com.torvevia.dsl.services.vts.impl;

import com.torvevia.dsl.services.vts.AndOr;
import com.torvevia.dsl.services.vts.DataProviderFilter;
import com.torvevia.dsl.services.vts.MemberFunction;
import com.sap.sl.datasource.ComparisonOperator;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberProvider;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ParameterHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Impl of the DataProviderFilter interface.
 */
public class DPFilterImpl implements DataProviderFilter {

  /**
   * Stays null for tree and member-function nodes unless setOperator or setCondition assigns it.
   */
  private ComparisonOperator operator;
  private DPFunction dpFunction;
  private String identifier;
  private List<AnswerValue> values;
  private List<DataProviderFilter> filters;
  private AndOr treeOperator;

  private boolean useKey = false;
  private Member self;
  private MemberFunction function;
  private boolean hierarchicalLeaf;
  private boolean subQuery;
  private int rankSize;

  private boolean object;

  public DPFilterImpl() {
  }

  /**
   * Simple constructor for creating filters based around comparison operators.
   * Like
   * <ol>
   * <li>String identifier = "ID_Period";</li>
   * <li>ComparisonOperator operator = ComparisonOperator.EQUAL</li>
   * <li>Object one = var.toUpperCase();</li>
   * </ol>
   * then pass like
   * <ul>
   * <li>DataProviderFilter tree = new DPFilterImpl(identifier, operator, one,
   * two);</li>
   * </ul>
   * 
   * @param id identifier of the item in the stand alone dimension
   * @param operator
   * @param flatValues
   */
  public DPFilterImpl(String id, ComparisonOperator operator, Object... flatValues) {
    this.operator = operator;
    this.identifier = id;
    // Each argument is wrapped by ParameterHelper.createFlatValue in argument order. Three
    // arguments give three values, and no arguments give an empty list.
    this.values = new ArrayList<AnswerValue>();
    for (Object value : flatValues) {
      values.add(ParameterHelper.createFlatValue(value));
    }
  }

  /**
   * Leaves operator and values unset. isMemberExpression is true only when self is non-null.
   */
  public DPFilterImpl(String id, MemberFunction function, Member self) {
    this.identifier = id;
    this.function = function;
    this.self = self;
  }

  public DPFilterImpl(AndOr andOr) {
    this.treeOperator = andOr;
  }

  public ComparisonOperator getOperator() {
    return operator;
  }

  public void setOperator(ComparisonOperator operator) {
    this.operator = operator;
  }

  public String getIdentifier() {
    return identifier;
  }

  public void setIdentifier(String identifier) {
    this.identifier = identifier;
  }

  /**
   * Because the list is re-created whenever the field is null, this never returns null, even after
   * setFilters(null).
   */
  public List<DataProviderFilter> getFilters() {
    if (filters == null) {
      this.filters = new ArrayList<DataProviderFilter>();
    }
    return filters;
  }

  public void setFilters(List<DataProviderFilter> filters) {
    this.filters = filters;
  }

  public AndOr getTreeOperator() {
    return treeOperator;
  }

  public List<AnswerValue> getValues() {
    if (values == null) {
      values = new ArrayList<AnswerValue>();
    }
    return values;
  }

  public void setValues(List<AnswerValue> values) {
    this.values = values;
  }

  /**
   * A node with a tree operator prints that operator on its own line and then its children one tab
   * deeper. Any other node prints as a leaf: for a top-level leaf with key "1" and caption "A",
   * the output is "ID_X(operator:EQUAL)" followed by "A:1" and a newline. Values are joined with
   * no separator, so two values print as "A:1B:2".
   */
  public static void print(DataProviderFilter filter, StringBuffer content, String tab) {
    if (filter.getTreeOperator() != null) {
      content.append(tab + filter.getTreeOperator() + "\n");
      if (filter.getFilters() != null) {
        // Only the local copy is extended, so all children of one node share the same depth.
        tab = tab + "\t";
        for (DataProviderFilter kid : filter.getFilters()) {
          print(kid, content, tab);
        }
      }
    }
    else {
      content.append(tab + filter.getIdentifier());
      content.append("(operator:" + filter.getOperator() + ")");
      if (filter.getSelf() != null) {
        content.append("SELF:" + filter.getSelf().getKeyField().getString() + "["
          + filter.getFunction() + "]");
        content.append("\n");
      }
      else if (filter.getValues() != null) {
        content.append(tab);
        // if there are many values, print each one
        for (AnswerValue value : filter.getValues()) {
          content.append(value.getCaptionField().getValue_2()
            + ":"
            + ((value.getKeyField() != null) ? (value.getKeyField().getValue_2() != null ? value
                .getKeyField().getValue_2() : "") : ""));
        }
        content.append("\n");
      }
    }
  }

  /**
   * The node's own identifier comes first, then the descendants' identifiers in depth-first
   * pre-order. Null and empty identifiers are skipped, and a repeated identifier keeps only its
   * first position.
   */
  public List<String> getItemIdentifiers() {
    List<String> items = new ArrayList<String>();
    if (identifier != null && identifier.length() > 0) {
      items.add(identifier);
    }
    findIdentifiers(items, this);    

    return items;
  }

  private void findIdentifiers(List<String> items, DataProviderFilter filter) {
    // Recursion continues into every child whether or not that child's identifier was added. On
    // DPFilterImpl nodes, getFilters also creates an empty child list as it goes.
    for (DataProviderFilter kid : filter.getFilters()) {
      if (!items.contains(kid.getIdentifier()) && kid.getIdentifier() != null
          && kid.getIdentifier().length() > 0) {
        items.add(kid.getIdentifier());
      }
      findIdentifiers(items, kid);
    }
  }

  @Override
  public String toString() {
    StringBuffer buffer = new StringBuffer();
    print(this, buffer, "");
    return buffer.toString();
  }

  public boolean isUseKey() {
    return useKey;
  }

  public void setUseKey(boolean useKey) {
    this.useKey = useKey;
  }

  public void setTreeOperator(AndOr andOR) {
    this.treeOperator = andOR;
  }

  /**
   * "Top" leaves the operator unchanged. Any other text must be an exact ComparisonOperator
   * constant name, otherwise valueOf throws IllegalArgumentException.
   */
  public void setCondition(String condition) {
    if (!condition.equals("Top")) {
      operator = ComparisonOperator.valueOf(condition);
    }
  }

  public MemberFunction getFunction() {
    return function;
  }

  public Member getSelf() {
    return self;
  }

  /**
   * Only hierarchical-leaf filters are supported; any other filter throws
   * UnsupportedOperationException. Each child is cast to DPFilterImpl and tested with its own
   * function against its own self, and the first match returns true.
   */
  public boolean isInFilter(Member member) {
    MemberFunction function = null;
    boolean found = false;

    if (isHierarchicalLeaf()) {
      for (DataProviderFilter filter : this.getFilters()) {
        function = filter.getFunction();
        if (((DPFilterImpl) filter).checkFunction(member, function)) {
          found = true;
          break;
        }
      }
    }
    else {
      throw new UnsupportedOperationException(
        "TODO: currently aggregated named sets aren't supported");
    }
    return found;
  }

  /**
   * All comparisons use the key field's value, and self here is the child filter's member. A null
   * function makes the switch throw NullPointerException.
   */
  protected boolean checkFunction(Member member, MemberFunction function) {
    boolean isDescended;
    switch (function) {
    case SIBLINGS:
      // A self with no parent has no siblings, so the result is false. Otherwise the parent must
      // be a MemberProvider, and its member list includes self too.
      if (self.getParent() != null) {
        return contains(((MemberProvider) self.getParent()).getMembers(), member.getKeyField()
            .getValue_2());
      }
      // else this one has no siblings!..
      break;
    case CHILDREN:
      return contains(((MemberProvider) self).getMembers(), member.getKeyField().getValue_2());
    case DESCENDANTS: {
      isDescended = false;

      // Walks the member's ancestors, not the member itself. If C's parent is B and B's parent is
      // A, then self A matches at the second step, while self C never matches.
      Member parent = member.getParent();
      while (!isDescended && parent != null) {
        if (testEquality(parent, self)) {
          isDescended = true;
        }
        parent = parent.getParent();
      }
      return isDescended;
    }
    case PARENT:
      if (self.getParent() != null) {
        if (testEquality(self.getParent(), member)) {
          return true;
        }
      }
      break;
    case SELF:
      if (member.getKeyField().getValue_2().equals(self.getKeyField().getValue_2()))
        return true;
      break;
    default:
      break;
    }
    return false;
  }

  /**
   * Linear scan that matches on key value rather than on object identity.
   */
  private boolean contains(List<? extends Member> members, String identifier) {
    for (Member member : members) {
      if (member.getKeyField().getValue_2().equals(identifier)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Members count as equal when their key values are equal strings. A null key value on main
   * throws NullPointerException.
   */
  public static boolean testEquality(Member main, Member second) {
    return main.getKeyField().getValue_2().equals(second.getKeyField().getValue_2());
  }

  public boolean isMemberExpression() {
    return self != null;
  }

  public boolean isHierarchicalLeaf() {
    return hierarchicalLeaf;
  }

  public void setHierarchicalLeaf(boolean hierarchicalLeaf) {
    this.hierarchicalLeaf = hierarchicalLeaf;
  }

  /**
   * Reads the field directly, so this returns null without creating a list when there are no
   * values.
   */
  public Object getValue() {
    return (values != null && !values.isEmpty()) ? values.get(0).getCaptionField().getObject() : null;
  }

  public boolean isMultiValue() {
    return values != null && values.size() > 1;
  }

  /**
   * Sets the DPFunction field, not the MemberFunction that getFunction returns. The text must
   * match a constant name exactly.
   */
  public void setFunction(String functionType) {
    dpFunction = DPFunction.valueOf(functionType);
  }

  public void setSubQuery(boolean isSubQuery) {
    subQuery = isSubQuery;
  }

  public boolean isSubQuery() {
    return subQuery;
  }

  public DPFunction getDPFunction() {
    return dpFunction;
  }

  public void setDPFunction(DPFunction function) {
    dpFunction = function;
  }

  public void setRankSize(int rankSize) {
    this.rankSize = rankSize;
  }

  public int getRankSize() {
    return rankSize;
  }

  /**
   * Returns a new list on each call, holding the caption objects in value order; it is empty when
   * values were never set.
   */
  public List<Object> getRawValues() {
    List<Object> objects = new ArrayList<Object>();
    if (values == null) {
      return objects;
    }
    for (AnswerValue answerValue : values) {
      objects.add(answerValue.getCaptionField().getObject());
    }
    return objects;
  }

  public void setObject(boolean object) {
    this.object = object;
  }

  public boolean isObject() {
    return object;
  }

}
