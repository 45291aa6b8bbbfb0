/*
 * Owns a query's condition tree and the where, having and when trees it is later split into. Each
 * insert method wraps a condition or an operator in a node and passes it to one private insert
 * routine. That routine binds the node to the owning query and places it under a parent or at the
 * root. deleteCondition detaches a node and can splice its children into its place, and accept
 * visits this part before the tree.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.helper.QuerySpecHelper;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;

/**
 * The condition part of a query: the root of its condition tree, and the insertion and removal of its
 * nodes.
 * <p>
 * A node inserted under a parent becomes the parent's child at the given position (the last child for a
 * negative position). A node inserted without parent becomes the root when the tree is empty; an operator
 * node inserted without parent in a tree that has a root becomes the new root, with the former root as its
 * first child; a condition inserted without parent in such a tree is created but not inserted.
 */
public class BOReqConditionPart implements IVisitable {
    /**
     * The owning query; insert binds every inserted node to it.
     */
    private final BOQueryImpl request;
    private ConditionTreeNodeImpl conditionTree = null;
    /**
     * The three split trees are set from outside and are not kept in step with conditionTree; the
     * copy constructor, accept and equals ignore them.
     */
    private ConditionTreeNode whereTree = null;
    private ConditionTreeNode havingTree = null;
    private ConditionTreeNode whenTree = null;

    public BOReqConditionPart(BOQueryImpl request) {
        this.request = request;
    }

    /**
     * Copies the condition tree of another condition part into the given query.
     */
    public BOReqConditionPart(BOReqConditionPart other, BOQueryImpl request) {
        this.request = request;
        // A null source or an empty source tree leaves this part with an empty tree.
        if (other != null && other.conditionTree != null) {
            this.conditionTree = other.conditionTree.copy();
            // The copied tree is passed to QuerySpecHelper together with this part, which belongs
            // to the new query.
            QuerySpecHelper.attachNodeToRequest(this, this.conditionTree);
        }
    }

    /**
     * Returns the root held by the field, so callers that edit it change this part's tree
     * directly.
     */
    public ConditionTreeNodeImpl getConditionTree() {
        return conditionTree;
    }

    public BOQueryImpl getRequest() {
        return request;
    }

    /**
     * Replaces the condition tree, as {@link #initConditionTree(ConditionTreeNodeImpl)}.
     */
    public void setConditionTree(ConditionTreeNodeImpl root) {
        initConditionTree(root);
    }

    /** @return the conditions of the WHERE clause, once the condition tree is split */
    public ConditionTreeNode getWhereTree() {
        return whereTree;
    }

    /**
     * The split-tree setters store the given node as is, without copying it or binding it to the
     * query.
     */
    public void setWhereTree(ConditionTreeNode whereTree) {
        this.whereTree = whereTree;
    }

    /** @return the conditions on aggregates (the HAVING clause), once the condition tree is split */
    public ConditionTreeNode getHavingTree() {
        return havingTree;
    }

    public void setHavingTree(ConditionTreeNode havingTree) {
        this.havingTree = havingTree;
    }

    /** @return the conditions on analytical functions, once the condition tree is split */
    public ConditionTreeNode getWhenTree() {
        return whenTree;
    }

    public void setWhenTree(ConditionTreeNode whenTree) {
        this.whenTree = whenTree;
    }

    /**
     * Replaces the condition tree.
     * 
     * @param root the new root, <code>null</code> for an empty tree.
     */
    public void initConditionTree(ConditionTreeNodeImpl root) {
        this.conditionTree = root;
        if (root != null) {
            // Clearing the parent link is what lets deleteCondition recognise this node as the
            // root.
            root.setParent(null);
        }
    }

    /**
     * Inserts a node holding the given condition.
     */
    public ConditionTreeNode insertCondition(ConditionTreeNodeImpl parent, int position, ConditionImpl condition) {
        // The condition is bound to this part's query before it is wrapped, so the condition and
        // its node refer to the same query.
        condition.setRequest(request);
        return insert(new ConditionDataNodeImpl(condition), parent, position);
    }

    /**
     * Inserts an operator node, or a comparison condition for the operator {@link LogicalOperator#NULL}.
     */
    public ConditionTreeNode insertCondition(LogicalOperator operator, ConditionTreeNodeImpl parent, int position) {
        // A null or NULL operator asks for a leaf rather than an operator node, so a new
        // ComparisonConditionImpl for this part's query is inserted.
        if (operator == null || operator == LogicalOperator.NULL) {
            return insert(new ConditionDataNodeImpl(new ComparisonConditionImpl(request)), parent, position);
        }
        return insert(new ConditionOperatorNodeImpl(operator), parent, position);
    }

    /**
     * Inserts a node holding the given condition; the node takes the given operator.
     */
    public ConditionTreeNode insertCondition(LogicalOperator operator, ConditionImpl condition, ConditionTreeNodeImpl parent, int position) {
        condition.setRequest(request);
        ConditionDataNodeImpl node = new ConditionDataNodeImpl(condition);
        // The operator goes onto the leaf node; no operator node is created.
        node.setOperator(operator);
        return insert(node, parent, position);
    }

    /**
     * Inserts a rank condition; the node takes the given operator.
     */
    public ConditionTreeNode insertRankCondition(LogicalOperator operator, ConditionTreeNodeImpl parent, int position) {
        // A new RankConditionImpl is made for this part's query; the operator is stored on the
        // leaf node.
        ConditionDataNodeImpl node = new ConditionDataNodeImpl(new RankConditionImpl(request));
        node.setOperator(operator);
        return insert(node, parent, position);
    }

    /**
     * Inserts a node holding the given condition as a predefined condition.
     */
    public ConditionTreeNode insertPredefinedCondition(ConditionTreeNodeImpl parent, int position, ConditionImpl condition) {
        // The argument is wrapped in a new PredefinedConditionImpl for this query rather than
        // inserted as is, and setRequest is not called on it.
        return insert(new ConditionDataNodeImpl(new PredefinedConditionImpl(condition, request)), parent, position);
    }

    /**
     * Inserts a predefined condition; the node takes the given operator.
     */
    public ConditionTreeNode insertPredefinedCondition(LogicalOperator operator, ConditionTreeNodeImpl parent, int position) {
        ConditionDataNodeImpl node = new ConditionDataNodeImpl(new PredefinedConditionImpl(request));
        node.setOperator(operator);
        return insert(node, parent, position);
    }

    private ConditionTreeNodeImpl insert(ConditionTreeNodeImpl node, ConditionTreeNodeImpl parent, int position) {
        // The node is bound to the query before it is placed, even when no branch below attaches
        // it.
        node.setQuery(request);
        if (parent != null) {
            parent.insertChild(node, position);
        } else if (conditionTree == null) {
            conditionTree = node;
        } else if (node instanceof ConditionOperatorNodeImpl) {
            // Position -1 appends, so the old root becomes the operator's last child. Example:
            // with root leaf A, inserting an OR node without a parent gives OR(A) as the new root.
            node.insertChild(conditionTree, -1);
            conditionTree = node;
        }
        // In the case not covered above, a leaf inserted without a parent into a non-empty tree,
        // the node is returned without being attached.
        return node;
    }

    /**
     * Removes a node from the condition tree. Without <code>recursive</code>, the children of the node take
     * its place in its parent.
     */
    public void deleteCondition(ConditionTreeNodeImpl node, boolean recursive) {
        // A null node is ignored.
        if (node == null) {
            return;
        }
        ConditionTreeNodeImpl parent = node.getParent();
        // A node without a parent is removed only if it is the current root; any other detached
        // node leaves the tree unchanged.
        if (parent == null) {
            if (node == conditionTree) {
                // Example: a root AND with a single child B, deleted with recursive false, makes B
                // the root with its parent cleared. A root with two children, or a recursive
                // delete, empties the whole tree.
                if (!recursive && node.getChildCount() == 1) {
                    initConditionTree(node.getChild(0));
                } else {
                    conditionTree = null;
                }
            }
            return;
        }
        // The node's position is read before it is removed, so its children can go into the same
        // slot.
        int position = parent.getChildPosition(node);
        parent.removeChild(position);
        if (!recursive) {
            // Children are taken from the front and inserted at increasing positions, so their
            // order is kept. Example: deleting N(c1, c2) from P(X, N, Y) gives P(X, c1, c2, Y).
            while (node.getChildCount() > 0) {
                ConditionTreeNodeImpl child = node.getChild(0);
                node.removeChild(0);
                parent.insertChild(child, position++);
            }
        }
    }

    @Override
    public Object accept(BOQueryVisitor visitor) {
        // The visitor sees this part before any node of the tree, and only its result for this
        // part is returned.
        Object result = visitor.visit(this);
        if (conditionTree != null) {
            conditionTree.accept(visitor);
        }
        return result;
    }

    @Override
    public String toString() {
        // String.valueOf gives "null" for an empty tree instead of throwing.
        return String.valueOf(conditionTree);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Equality compares only the condition trees and ignores the owning query and the split
        // trees, so parts of different queries with equal trees are equal. hashCode follows the
        // same rule.
        if (!(obj instanceof BOReqConditionPart))
            return false;
        ConditionTreeNodeImpl other = ((BOReqConditionPart) obj).conditionTree;
        return conditionTree == null ? other == null : conditionTree.equals(other);
    }

    @Override
    public int hashCode() {
        return conditionTree == null ? 0 : conditionTree.hashCode();
    }
}
