/*
 * Turns the condition tree of a query specification into a tree of DataProviderFilter nodes, and
 * also collects the business items that its comparison conditions refer to. An IdentifierSolver,
 * chosen by the constructor, turns item identifiers into objects and back again. getFilter and
 * getItemsForCondition read only the first query of the spec and walk its tree recursively.
 * Operator nodes become AND/OR nodes whose children are converted in order, and data nodes become
 * leaf filters that carry an operator, constant values and an identifier. The four static adapt
 * overloads map operators one to one between the query-spec and datasource enums.
 */
package com.torvevia.dsl.services.vts.impl;

import com.torvevia.dsl.services.vts.AndOr;
import com.torvevia.dsl.services.vts.DataProviderFilter;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;
import com.sap.sl.datasource.ComparisonOperator;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.Condition;
import com.sap.sl.queryspec.ConditionDataNode;
import com.sap.sl.queryspec.ConditionOperatorNode;
import com.sap.sl.queryspec.ConditionTreeNode;
import com.sap.sl.queryspec.ConstantOperand;
import com.sap.sl.queryspec.LogicalOperator;
import com.sap.sl.queryspec.Operand;
import com.sap.sl.queryspec.QuerySpec;

import java.util.ArrayList;
import java.util.List;

public final class ConditionHelper {

  /**
   * buildDataProviderFilter calls getItem and then getIdentifier on the result, so a filter's
   * identifier is whatever this round trip yields. recurseCondtionTree casts each getItem result
   * to BusinessItem.
   */
  public interface IdentifierSolver {
    public Object getItem(String identifier);

    public String getIdentifier(Object item);
  }

  /**
   * Set once by a constructor and shared by every tree walk this helper performs.
   */
  private final IdentifierSolver identifierSolver;

  /**
   * Default constructor for ConditionHelper that uses an implementation of IdentifierSolver that
   * simply returns the identifier when getItem is called and the identifier when getIdentifier is
   * called. This could be used when using the ConditionHelper with a querySpec that was
   * constructed that uses the identifier instead of the universe item.
   */
  public ConditionHelper() {
    // With this solver getItem returns the identifier String itself. That suits
    // buildDataProviderFilter, but getItemsForCondition casts getItem results to BusinessItem.
    this(new DefaultIdentifierSolver());
  }

  /**
   * Constructor for ConditionHelper that uses an implementation of an IdentifierSolver that
   * provides the identifier of the BusinessItem or inflates a businessItem from the universe
   * identifier.
   * 
   * @param universe
   */
  public ConditionHelper(Universe universe) {
    // Identifiers are resolved against this universe, so getItem returns a BusinessItem (or
    // whatever UniverseHelper finds) instead of the raw string.
    this(new UniverseIdentifierSolver(universe));
  }

  /**
   * Constructor that provides their own IdentifierSolver.
   * 
   * @param identifierSolver
   */
  public ConditionHelper(IdentifierSolver identifierSolver) {
    this.identifierSolver = identifierSolver;
  }

  /**
   * Pass-through solver: getItem("ID_X") returns "ID_X", and getIdentifier turns it back into
   * "ID_X". A null item becomes the text "null" through String.valueOf.
   */
  private static final class DefaultIdentifierSolver implements IdentifierSolver {

    protected DefaultIdentifierSolver() {
    }

    public Object getItem(String identifier) {
      return identifier;
    }

    public String getIdentifier(Object item) {
      return String.valueOf(item);
    }
  }

  /**
   * Solver backed by a universe lookup. getIdentifier reads the identifier back from a
   * BusinessItem and falls back to String.valueOf for anything else, so a failed lookup that
   * yielded null comes back as "null".
   */
  private static final class UniverseIdentifierSolver implements IdentifierSolver {
    private final Universe universe;

    protected UniverseIdentifierSolver(Universe universe) {
      this.universe = universe;
    }

    public Object getItem(String identifier) {
      return UniverseHelper.getBusinessItemByIdentifier(universe, identifier);
    }

    public String getIdentifier(Object item) {
      return (item instanceof BusinessItem) ? ((BusinessItem) item).getIdentifier() : String
          .valueOf(item);
    }
  }

  /**
   * Collects the distinct items of comparison conditions in depth-first pre-order. Only the first
   * query is read, so an empty query list throws IndexOutOfBoundsException.
   */
  public List<BusinessItem> getItemsForCondition(QuerySpec querySpec) {
    List<BusinessItem> items = new ArrayList<BusinessItem>();
    BOQuery boQuery = querySpec.getQueries().get(0);
    // The root may be either an operator node or a single data node; recurseCondtionTree handles
    // both.
    ConditionTreeNode roots = boQuery.getConditionPart().getConditionTree();
    recurseCondtionTree(items, roots);
    return items;
  }

  /**
   * Reads only the first query, like getItemsForCondition, so an empty query list makes get(0)
   * throw IndexOutOfBoundsException. A null tree root reaches the final else branch of
   * buildDataProviderFilter and fails on getClass().
   */
  public DataProviderFilter getFilter(QuerySpec querySpec) {
    BOQuery boQuery = querySpec.getQueries().get(0);
    ConditionTreeNode root = boQuery.getConditionPart().getConditionTree();
    return buildDataProviderFilter(root);
  }

  /**
   * Visits the children of every operator node. Non-comparison conditions contribute nothing.
   */
  private void recurseCondtionTree(List<BusinessItem> items, ConditionTreeNode root) {
    if (root instanceof ConditionDataNode) {
      ConditionDataNode dataNode = (ConditionDataNode) root;
      Condition condition = dataNode.getCondition();
      if (condition instanceof ComparisonCondition) {
        ComparisonCondition comparisonCondition = (ComparisonCondition) condition;
        // getItem must return a BusinessItem or null. A null result passes the cast and, through
        // contains, is added at most once.
        BusinessItem businessItem = (BusinessItem) identifierSolver
            .getItem(comparisonCondition.getItemIdentifier());
        // Duplicates are detected with equals through a linear contains, so an item used in
        // several conditions keeps only the position of its first visit.
        if (!items.contains(businessItem)) {
          items.add(businessItem);
        }
      }
    }
    // This check is kept separate from the data-node check, so a node's own item is added before
    // any item from its children, which gives pre-order.
    if (root instanceof ConditionOperatorNode) {
      for (ConditionTreeNode conditionTreeNode : ((ConditionOperatorNode) root).getChildren()) {
        recurseCondtionTree(items, conditionTreeNode);
      }
    }
  }

  /**
   * Builds one new DPFilterImpl per tree node. A data node whose condition is not a
   * ComparisonCondition yields a filter with no operator, no identifier and an empty value list,
   * and any node that is neither an operator nor a data node throws IllegalArgumentException
   * naming its class.
   */
  public DataProviderFilter buildDataProviderFilter(ConditionTreeNode root) {
    DPFilterImpl dpFilter = new DPFilterImpl();
    if (root instanceof ConditionOperatorNode) {
      ConditionOperatorNode node = (ConditionOperatorNode) root;
      LogicalOperator logicalOperator = node.getLogicalOperator();
      // A NULL logical operator leaves the tree operator unset. DPFilterImpl.print then renders
      // the node as a leaf even though it may have children.
      if (!LogicalOperator.NULL.equals(logicalOperator)) {
        // valueOf needs the literal to match an AndOr constant name exactly; otherwise it throws
        // IllegalArgumentException.
        dpFilter.setTreeOperator(AndOr.valueOf(logicalOperator.getLiteral()));
      }
    } else if (root instanceof ConditionDataNode) {
      ConditionDataNode dataNode = (ConditionDataNode) root;
      Condition condition = dataNode.getCondition();
      if (condition instanceof ComparisonCondition) {
        ComparisonCondition comparisonCondition = (ComparisonCondition) condition;
        // A NULL comparison operator becomes null here (see adapt), so the filter's operator is
        // unset.
        dpFilter.setOperator(adapt(comparisonCondition.getComparisonOperator()));
        List<Operand> operands = comparisonCondition.getOperands();
        // getValues creates the list on demand, so values added below go straight into the filter.
        List<AnswerValue> dpFilterValues = dpFilter.getValues();
        // Only ConstantOperand members are copied, in operand order, and other operand kinds are
        // skipped. For example, one constant operand holding three members gives three values.
        for (Operand operand : operands) {
          if (operand instanceof ConstantOperand) {
            ConstantOperand constantOperand = (ConstantOperand) operand;
            for (AnswerValue answerValue : constantOperand.getMembers()) {
              dpFilterValues.add(answerValue);
            }
          }
        }
        // The identifier goes through the solver round trip: the default solver returns it
        // unchanged, and the universe solver returns the found item's own identifier.
        Object item = identifierSolver.getItem(comparisonCondition.getItemIdentifier());
        dpFilter.setIdentifier(identifierSolver.getIdentifier(item));
      }
    } else {
      throw new IllegalArgumentException(root.getClass().getName());
    }
    // Children are converted after the node's own fields are set and are appended in tree order;
    // the recursion is as deep as the tree.
    if (root instanceof ConditionOperatorNode) {
      for (ConditionTreeNode conditionTreeNode : ((ConditionOperatorNode) root).getChildren()) {
        dpFilter.getFilters().add(buildDataProviderFilter(conditionTreeNode));
      }
    }
    return dpFilter;
  }
  
  /**
   * Any constant other than AND, OR and NULL throws IllegalArgumentException with its name. NULL
   * gives null, and a null argument makes the switch throw NullPointerException.
   */
  public static com.sap.sl.datasource.LogicalOperator adapt(LogicalOperator querySpecLogicalOperator) {
    com.sap.sl.datasource.LogicalOperator dataSourceLogicalOperator;
    switch (querySpecLogicalOperator) {
    case AND:
      dataSourceLogicalOperator = com.sap.sl.datasource.LogicalOperator.AND;
      break;
    case OR:
      dataSourceLogicalOperator = com.sap.sl.datasource.LogicalOperator.OR;
      break;
    case NULL:
      dataSourceLogicalOperator = null;
      break;
    default:
      throw new IllegalArgumentException(querySpecLogicalOperator.getName());
    }
    return dataSourceLogicalOperator;
  }

  /**
   * There is no case for null or for any constant beyond AND and OR; anything else throws
   * IllegalArgumentException.
   */
  public static LogicalOperator adapt(com.sap.sl.datasource.LogicalOperator dataSourceLogicalOperator) {
    LogicalOperator querySpecLogicalOperator;
    switch (dataSourceLogicalOperator) {
    case AND:
      querySpecLogicalOperator = LogicalOperator.AND;
      break;
    case OR:
      querySpecLogicalOperator = LogicalOperator.OR;
      break;
    default:
      throw new IllegalArgumentException(dataSourceLogicalOperator.getName());
    }
    return querySpecLogicalOperator;
  }

  /**
   * Maps each query-spec comparison operator to the datasource constant with the same name. NULL
   * gives null, and unknown constants throw IllegalArgumentException.
   */
  public static ComparisonOperator adapt(com.sap.sl.queryspec.ComparisonOperator querySpecComparisonOperator) {
    ComparisonOperator dataSourceComparisonOperator;
    switch (querySpecComparisonOperator) {
    case BOTH:
      dataSourceComparisonOperator = ComparisonOperator.BOTH;
      break;
    case BETWEEN:
      dataSourceComparisonOperator = ComparisonOperator.BETWEEN;
      break;
    case EQUAL:
      dataSourceComparisonOperator = ComparisonOperator.EQUAL;
      break;
    case EXCEPT:
      dataSourceComparisonOperator = ComparisonOperator.EXCEPT;
      break;
    case EXISTS:
      dataSourceComparisonOperator = ComparisonOperator.EXISTS;
      break;
    case GREATER:
      dataSourceComparisonOperator = ComparisonOperator.GREATER;
      break;
    case GREATER_OR_EQUAL:
      dataSourceComparisonOperator = ComparisonOperator.GREATER_OR_EQUAL;
      break;
    case IN_LIST:
      dataSourceComparisonOperator = ComparisonOperator.IN_LIST;
      break;
    case IS_NULL:
      dataSourceComparisonOperator = ComparisonOperator.IS_NULL;
      break;
    case LESS:
      dataSourceComparisonOperator = ComparisonOperator.LESS;
      break;
    case LESS_OR_EQUAL:
      dataSourceComparisonOperator = ComparisonOperator.LESS_OR_EQUAL;
      break;
    case LIKE:
      dataSourceComparisonOperator = ComparisonOperator.LIKE;
      break;
    case NOT_BETWEEN:
      dataSourceComparisonOperator = ComparisonOperator.NOT_BETWEEN;
      break;
    case NOT_EQUAL:
      dataSourceComparisonOperator = ComparisonOperator.NOT_EQUAL;
      break;
    case NOT_IN_LIST:
      dataSourceComparisonOperator = ComparisonOperator.NOT_IN_LIST;
      break;
    case NOT_IS_NULL:
      dataSourceComparisonOperator = ComparisonOperator.NOT_IS_NULL;
      break;
    case NOT_LIKE:
      dataSourceComparisonOperator = ComparisonOperator.NOT_LIKE;
      break;
    case NULL:
      dataSourceComparisonOperator = null;
      break;
    default:
      throw new IllegalArgumentException(querySpecComparisonOperator.getName());
    }
    return dataSourceComparisonOperator;
  }

  /**
   * Inverse of the overload above, except that no value maps to null. Passing back the null that
   * the NULL case produced makes the switch throw NullPointerException.
   */
  public static com.sap.sl.queryspec.ComparisonOperator adapt(ComparisonOperator dataSourceComparisonOperator) {
    com.sap.sl.queryspec.ComparisonOperator querySpecComparisonOperator;
    switch (dataSourceComparisonOperator) {
    case BOTH:
      querySpecComparisonOperator = com.sap.sl.queryspec.ComparisonOperator.BOTH;
      break;
    case BETWEEN:
      querySpecComparisonOperator = com.sap.sl.queryspec.ComparisonOperator.BETWEEN;
      break;
    case EQUAL:
      querySpecComparisonOperator = com.sap.sl.queryspec.ComparisonOperator.EQUAL;
      break;
    case EXCEPT:
      querySpecComparisonOperator = com.sap.sl.queryspec.ComparisonOperator.EXCEPT;
      break;
    case EXISTS:
      querySpecComparisonOperator = com.sap.sl.queryspec.ComparisonOperator.EXISTS;
      break;
    case GREATER:
      querySpecComparisonOperator = com.sap.sl.queryspec.ComparisonOperator.GREATER;
      break;
    case GREATER_OR_EQUAL:
      querySpecComparisonOperator = com.sap.sl.queryspec.ComparisonOperator.GREATER_OR_EQUAL;
      break;
    case IN_LIST:
      querySpecComparisonOperator = com.sap.sl.queryspec.ComparisonOperator.IN_LIST;
      break;
    case IS_NULL:
      querySpecComparisonOperator = com.sap.sl.queryspec.ComparisonOperator.IS_NULL;
      break;
    case LESS:
      querySpecComparisonOperator = com.sap.sl.queryspec.ComparisonOperator.LESS;
      break;
    case LESS_OR_EQUAL:
      querySpecComparisonOperator = com.sap.sl.queryspec.ComparisonOperator.LESS_OR_EQUAL;
      break;
    case LIKE:
      querySpecComparisonOperator = com.sap.sl.queryspec.ComparisonOperator.LIKE;
      break;
    case NOT_BETWEEN:
      querySpecComparisonOperator = com.sap.sl.queryspec.ComparisonOperator.NOT_BETWEEN;
      break;
    case NOT_EQUAL:
      querySpecComparisonOperator = com.sap.sl.queryspec.ComparisonOperator.NOT_EQUAL;
      break;
    case NOT_IN_LIST:
      querySpecComparisonOperator = com.sap.sl.queryspec.ComparisonOperator.NOT_IN_LIST;
      break;
    case NOT_IS_NULL:
      querySpecComparisonOperator = com.sap.sl.queryspec.ComparisonOperator.NOT_IS_NULL;
      break;
    case NOT_LIKE:
      querySpecComparisonOperator = com.sap.sl.queryspec.ComparisonOperator.NOT_LIKE;
      break;
    default:
      throw new IllegalArgumentException(dataSourceComparisonOperator.getName());
    }
    return querySpecComparisonOperator;
  }
}
