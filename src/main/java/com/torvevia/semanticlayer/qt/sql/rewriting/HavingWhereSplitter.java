/*
 * Assigns each condition of a query to WHERE, HAVING or WHEN (the analytic clause) and builds
 * those three trees from the condition tree. A leaf takes its clause from its aggregate function
 * or from the business object or filter it names. A subtree takes the clause its leaves share, or
 * HAVING when they differ. Separately, an OR whose children fall into different clauses is located
 * by its path of child positions. The query is then cloned once per branch of that OR, and each
 * clone keeps that one branch in the OR's place.
 */
package com.torvevia.semanticlayer.qt.sql.rewriting;

import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareContext;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.Condition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.AggregateFunctionType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOReqConditionPart;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionDataNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionOperatorNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionTreeNodeImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits the condition tree of a query into the conditions of its WHERE clause (on objects that are not
 * aggregated), of its HAVING clause (on aggregated objects) and of its analytic clause (on analytic
 * objects, where the connection has one). An OR between conditions of the WHERE and of the HAVING clause is
 * a conflict: the query is then split into one query per branch of the OR, combined by a union.
 */
public final class HavingWhereSplitter {
    /**
     * WHEN stands for the analytic clause; kind returns null instead of a value for a subtree that
     * holds no condition.
     */
    private enum Kind {
        WHERE, HAVING, WHEN
    }

    private HavingWhereSplitter() {
    }

    /**
     * Sets the WHERE, HAVING and WHEN trees of the condition part from its condition tree: under an AND at
     * the root each branch goes to its clause; a branch mixing clauses goes to the HAVING clause.
     */
    public static void buildWhereHavingWhen(AggregateAwareContext awareCtx, ReferenceAnalyzer referenceAnalyzer, BOReqConditionPart conditionPart,
            QueryUniverseImpl queryUniverse) {
        // All three trees are reset first, so a query without a condition tree ends with all of
        // them null rather than stale.
        conditionPart.setWhereTree(null);
        conditionPart.setHavingTree(null);
        conditionPart.setWhenTree(null);
        ConditionTreeNodeImpl root = conditionPart.getConditionTree();
        if (root == null) {
            return;
        }
        List<ConditionTreeNode> branches = new ArrayList<ConditionTreeNode>();
        // Only an AND at the root is split. An OR or a single leaf at the root is classified as
        // one branch, so A OR B, with A in WHERE and B in HAVING, goes wholly to HAVING.
        if (!root.isLeaf() && root.getLogicalOperator() == LogicalOperator.AND) {
            branches.addAll(root.getChildren());
        } else {
            branches.add(root);
        }
        List<ConditionTreeNodeImpl> where = new ArrayList<ConditionTreeNodeImpl>();
        List<ConditionTreeNodeImpl> having = new ArrayList<ConditionTreeNodeImpl>();
        List<ConditionTreeNodeImpl> when = new ArrayList<ConditionTreeNodeImpl>();
        for (ConditionTreeNode branch : branches) {
            Kind kind = kind(branch, awareCtx, referenceAnalyzer, queryUniverse);
            // Branches without any condition are dropped from every clause.
            if (kind == null) {
                continue;
            }
            (kind == Kind.WHERE ? where : kind == Kind.HAVING ? having : when).add((ConditionTreeNodeImpl) branch);
        }
        // Each clause gets its own rebuilt tree; the condition tree itself is left in place.
        conditionPart.setWhereTree(tree(where, conditionPart.getRequest()));
        conditionPart.setHavingTree(tree(having, conditionPart.getRequest()));
        conditionPart.setWhenTree(tree(when, conditionPart.getRequest()));
    }

    /**
     * No branches give null and one branch gives a rebuilt copy of it. Several branches give a new
     * AND over rebuilt copies, e.g. [A, B] gives AND(A', B').
     */
    private static ConditionTreeNodeImpl tree(List<ConditionTreeNodeImpl> branches, BOQueryImpl request) {
        if (branches.isEmpty()) {
            return null;
        }
        if (branches.size() == 1) {
            return share(branches.get(0), request);
        }
        ConditionOperatorNodeImpl and = new ConditionOperatorNodeImpl(LogicalOperator.AND);
        and.setQuery(request);
        for (ConditionTreeNodeImpl branch : branches) {
            and.insertChild(share(branch, request), -1);
        }
        return and;
    }

    /**
     * @return new nodes over the same conditions: a condition written in a clause stays the condition
     *         that the nodes of its subquery are linked to
     */
    private static ConditionTreeNodeImpl share(ConditionTreeNodeImpl branch, BOQueryImpl request) {
        // A node holding a condition is a leaf; its new node wraps that same Condition instance.
        if (branch.getCondition() != null) {
            ConditionDataNodeImpl leaf = new ConditionDataNodeImpl(branch.getCondition());
            leaf.setQuery(request);
            return leaf;
        }
        // Operator nodes are rebuilt with the same operator, their children rebuilt recursively
        // and every node bound to the request.
        ConditionOperatorNodeImpl operator = new ConditionOperatorNodeImpl(branch.getLogicalOperator());
        operator.setQuery(request);
        for (ConditionTreeNode child : branch.getChildren()) {
            operator.insertChild(share((ConditionTreeNodeImpl) child, request), -1);
        }
        return operator;
    }

    /** The clause of a branch: the clause of all its conditions, HAVING when they differ. */
    private static Kind kind(ConditionTreeNode node, AggregateAwareContext awareCtx, ReferenceAnalyzer referenceAnalyzer,
            QueryUniverseImpl queryUniverse) {
        // leafKind never returns null, so null comes only from an operator with no leaf below it.
        if (node.getCondition() != null) {
            return leafKind(node.getCondition(), awareCtx, referenceAnalyzer, queryUniverse);
        }
        Kind result = null;
        for (ConditionTreeNode child : node.getChildren()) {
            Kind kind = kind(child, awareCtx, referenceAnalyzer, queryUniverse);
            if (kind == null) {
                continue;
            }
            // The first kind found stands while the others agree; any disagreement gives HAVING,
            // which later children then can't change. For example, children WHERE then WHEN give
            // HAVING.
            result = result == null || result == kind ? kind : Kind.HAVING;
        }
        return result;
    }

    private static Kind leafKind(Condition condition, AggregateAwareContext awareCtx, ReferenceAnalyzer referenceAnalyzer,
            QueryUniverseImpl queryUniverse) {
        // An aggregate on the condition itself puts it in HAVING, whatever item it names; null and
        // NONE both mean no aggregate.
        if (condition.getAggregateFunctionType() != null && condition.getAggregateFunctionType() != AggregateFunctionType.NONE) {
            return Kind.HAVING;
        }
        // The identifier is looked up as a business item first, then as a filter.
        BusinessItem item = queryUniverse.getBusinessItemFromIdentifierForAutoQueryUpdate(condition.getItemIdentifier());
        if (item == null) {
            item = queryUniverse.getBusinessFilterFromIdentifier(condition.getItemIdentifier());
        }
        if (item instanceof BusinessObject) {
            BusinessObject object = (BusinessObject) item;
            // An analytic object goes to WHEN only when the connection defines an analytic clause;
            // otherwise it goes to HAVING or WHERE like any other object.
            if (hasAnalyticClause(queryUniverse) && referenceAnalyzer.hasAnyAnalyticalFunction(object, awareCtx)) {
                return Kind.WHEN;
            }
            return referenceAnalyzer.isGroup(object, awareCtx) ? Kind.HAVING : Kind.WHERE;
        }
        if (item instanceof Filter) {
            // A filter is classified by whether its decoded WHERE SQL contains a group function.
            String sql = referenceAnalyzer.getWhereSql((Filter) item, awareCtx, null).getDecodedExpression();
            return referenceAnalyzer.containsGroupFunction(sql) ? Kind.HAVING : Kind.WHERE;
        }
        // An identifier that is not found, or an item that is neither an object nor a filter,
        // defaults to WHERE.
        return Kind.WHERE;
    }

    private static boolean hasAnalyticClause(QueryUniverseImpl queryUniverse) {
        PrmProperties prms = queryUniverse.getUniversePrms();
        // Missing PRM properties, or a null or zero-length ANALYTIC_CLAUSE parameter, mean there
        // is no analytic clause.
        String clause = prms == null ? null : prms.getSQLParameter(DynamicParametersDictionary.ANALYTIC_CLAUSE);
        return clause != null && clause.length() > 0;
    }

    /**
     * @return <code>true</code> if an OR of the condition tree mixes conditions of the WHERE and of the
     *         HAVING clause
     */
    public static boolean isHavingWhereConflict(AggregateAwareContext awareCtx, ReferenceAnalyzer referenceAnalyzer, BOReqConditionPart conditionPart,
            QueryUniverseImpl queryUniverse) {
        // The search starts at the root with an empty path; only whether some path is found
        // matters here.
        return findConflict(conditionPart.getConditionTree(), awareCtx, referenceAnalyzer, queryUniverse, new ArrayList<Integer>()) != null;
    }

    /** @return the path (child positions from the root) of the first conflicting OR, <code>null</code> if none */
    private static List<Integer> findConflict(ConditionTreeNode node, AggregateAwareContext awareCtx, ReferenceAnalyzer referenceAnalyzer,
            QueryUniverseImpl queryUniverse, List<Integer> path) {
        // Neither a missing tree nor a leaf can hold an OR.
        if (node == null || node.getCondition() != null) {
            return null;
        }
        // Only children that hold conditions are compared, and the first two different kinds mark
        // a conflict, WHEN against WHERE included. For example, OR(A:WHERE, AND(B:WHERE,
        // C:HAVING)) conflicts because the AND child counts as HAVING.
        if (node.getLogicalOperator() == LogicalOperator.OR) {
            Kind first = null;
            for (ConditionTreeNode child : node.getChildren()) {
                Kind kind = kind(child, awareCtx, referenceAnalyzer, queryUniverse);
                if (kind == null) {
                    continue;
                }
                if (first != null && first != kind) {
                    return path;
                }
                first = kind;
            }
        }
        // The search is depth-first and left to right, with an OR checked before its children and
        // each child given its own copy of the path. An OR found at root child 1, then its child
        // 0, returns [1, 0].
        for (int i = 0; i < node.getChildCount(); i++) {
            List<Integer> childPath = new ArrayList<Integer>(path);
            childPath.add(i);
            List<Integer> found = findConflict(node.getChildren().get(i), awareCtx, referenceAnalyzer, queryUniverse, childPath);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Adds one copy of the query per branch of the first conflicting OR, the OR replaced by that branch.
     */
    public static void getHavingWhereCombinedRequests(List<BOQuery> requests, AggregateAwareContext awareCtx, ReferenceAnalyzer referenceAnalyzer,
            BOReqConditionPart conditionPart, QueryUniverseImpl queryUniverse) {
        // The path is found on the original tree and replayed on each clone, because nodeAt
        // follows positions, not node identities.
        List<Integer> path = findConflict(conditionPart.getConditionTree(), awareCtx, referenceAnalyzer, queryUniverse, new ArrayList<Integer>());
        BOQueryImpl request = conditionPart.getRequest();
        if (path == null) {
            // Without a conflict, the request itself is the only entry added.
            requests.add(request);
            return;
        }
        ConditionTreeNodeImpl or = nodeAt(conditionPart.getConditionTree(), path);
        // One clone per child of the OR: AND(X, OR(A, B)) yields AND(X, A) and AND(X, B).
        for (int branch = 0; branch < or.getChildCount(); branch++) {
            BOQueryImpl copy = (BOQueryImpl) request.clone();
            BOReqConditionPart copyPart = copy.getConditionPart();
            ConditionTreeNodeImpl copyOr = nodeAt(copyPart.getConditionTree(), path);
            ConditionTreeNodeImpl kept = copyOr.getChild(branch);
            ConditionTreeNodeImpl parent = copyOr.getParent();
            // When the OR was the root, the kept branch becomes the whole condition tree.
            if (parent == null) {
                copyPart.initConditionTree(kept);
            } else {
                // Otherwise the branch takes the OR's position in its parent and is linked back to
                // that parent.
                parent.setChild(parent.getChildPosition(copyOr), kept);
                kept.setParent(parent);
            }
            requests.add(copy);
        }
    }

    /**
     * Follows child positions down from the root; an empty path returns the root itself.
     */
    private static ConditionTreeNodeImpl nodeAt(ConditionTreeNodeImpl root, List<Integer> path) {
        ConditionTreeNodeImpl node = root;
        for (int index : path) {
            node = node.getChild(index);
        }
        return node;
    }
}
