package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;

import java.util.ArrayList;
import java.util.List;

/**
 * A node either holds a condition (data node) or an operator over child nodes. addChild,
 * insertChild and removeChild keep each child's parent reference in step with the children list.
 */
public abstract class ConditionTreeNodeImpl implements ConditionTreeNode {

	protected BOQueryImpl query = null;
	/** The operator. */
	protected LogicalOperator operator;

	/** The data. */
	protected ConditionImpl data = null;

	/** The children. */
	protected final List<ConditionTreeNode> children = new ArrayList<ConditionTreeNode>();

	/** The parent. */
	protected ConditionTreeNodeImpl parent = null;

	@Override
	public boolean isLeaf() {
		// An operator node with no children is not a leaf, and neither is a node whose condition
		// has been freed.
		return children.size() == 0 && data != null;
	}

	@Override
	public String toString() {
		return data != null ? "LEAF: " + data : this.operator + " "
				+ children;
	}

	/**
	 * Drops the condition in this node and in every descendant; children and parent links stay in
	 * place.
	 */
	private void freeData() {

		if (null != data) {
			data = null;
		}

		for (ConditionTreeNode child : children) {
			((ConditionTreeNodeImpl) child).freeData();
		}
	}

	/**
	 * Will clear data. Frees up the data.
	 */
	public void erase() {

		freeData();
	}

	/**
	 * Copy the entire subtree of the current node
	 * 
	 * @returns a copy of this node
	 */
	public ConditionTreeNodeImpl copy() {
		ConditionTreeNodeImpl subTreeCopy = null;
		if (this instanceof ConditionDataNodeImpl) {
			subTreeCopy = copyData();
		} else if (this instanceof ConditionOperatorNodeImpl) {
			subTreeCopy = copyOperatorNode();
			for (ConditionTreeNode child : children) {
				if (child != null) {
					final ConditionTreeNodeImpl childCopy = ((ConditionTreeNodeImpl) child).copy();
					// -1 appends, so the copied children keep their order.
					subTreeCopy.insertChild(childCopy, -1);
				}
			}
		} else {
			throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, "Unexpected branch.");
		}
		return subTreeCopy;
	}

	/**
	 * Add a new child and sets its parent.
	 * 
	 * @param ConditionNode
	 *            child.
	 */
	public void addChild(final ConditionTreeNodeImpl child) {
		children.add(child);
		child.setParent(this);
	}

	/**
	 * Gets the parent.
	 * 
	 * @return ConditionNode THE parent.
	 */
	public ConditionTreeNodeImpl getParent() {
		return parent;
	}


	/**
	 * Gets the child.
	 * 
	 * @param int position
	 * @return ConditionNode THE child.
	 */
	public ConditionTreeNodeImpl getChild(final int position) {
		return (ConditionTreeNodeImpl) children.get(position);
	}

	/**
	 * Sets the node data.
	 * 
	 * @param ConditionData
	 *            data to set.
	 */
	public void setNodeData(final ConditionImpl data) {

		this.data = data;
	}

	/**
	 * Gets the operator.
	 * 
	 * @return LogicalOperator THE operator.
	 */
	public LogicalOperator getOperator() {
		return operator;
	}

	/**
	 * Sets the operator.
	 * 
	 * @param LogicalOperator
	 *            data to set.
	 */
	protected void setOperator(final LogicalOperator operator) {
		this.operator = operator;
	}

	@Override
	public List<ConditionTreeNode> getChildren() {
		return children;
	}

	public void insertSon(final ConditionTreeNodeImpl son) {
		this.insertChild(son, -1);
	}

	/**
	 * Any out-of-range position, including -1 or the current size, appends.
	 */
	public void insertChild(final ConditionTreeNodeImpl childNode, final int pos) {
		// If position in range
		if (pos >= 0 && pos < children.size()) {
			children.add(pos, childNode);
		} else {
			children.add(childNode);
		}
		childNode.setParent(this);
	}

	/**
	 * Sets the parent.
	 * 
	 * @param ConditionNode
	 *            data to set.
	 */
	public void setParent(final ConditionTreeNodeImpl parent) {
		this.parent = parent;
	}

	@Override
	public ConditionImpl getCondition() {
		return this.getNodeData();
	}
	/**
	 * Gets the node data.
	 * 
	 * @return ConditionData THE data.
	 */
	public ConditionImpl getNodeData() {
		return data;
	}

	/**
	 * Sets the operator of this node.
	 */
	@Override 
	public void setLogicalOperator(LogicalOperator operator) {
		setOperator(operator);
	}

	/**
	 * Inserts a new operator node between this node and its parent.
	 * 
	 */
	public ConditionOperatorNodeImpl insertParentNode(
			final LogicalOperator operator) {

		final ConditionOperatorNodeImpl parent = (ConditionOperatorNodeImpl) this.getParent();
		final int position;
		if (null != parent) {
			position = parent.getChildren().indexOf(this);
		} else {
			// If we want to insert a parent node on the top
			position = -1;
		}

		final ConditionOperatorNodeImpl operatorNode = new ConditionOperatorNodeImpl(
				operator);
		// insertChild already makes the new node this node's parent before the old parent's slot
		// is overwritten.
		operatorNode.insertChild(this, -1);
		operatorNode.setQuery(this.getQuery());
		if (null != parent) {
			parent.getChildren().set(position, operatorNode);
			operatorNode.setParent(parent);
		}
		return operatorNode;
	}


	/**
	 * Helper method to copy condition data.
	 * 
	 * @return The copied condition data.
	 */
	protected ConditionDataNodeImpl copyData() {

		ConditionImpl condition = null;
		if (null != data) {
			ConditionDataNodeImpl dataNode = null;
			if (data instanceof PredefinedConditionImpl) {
				PredefinedConditionImpl conditionCopy = new PredefinedConditionImpl(
						data, data.request);
				dataNode = new ConditionDataNodeImpl(conditionCopy);
			} else if (data instanceof RankConditionImpl) {
				RankConditionImpl conditionCopy = new RankConditionImpl(data,data.request);
				dataNode = new ConditionDataNodeImpl(conditionCopy);
			} else {
				ComparisonConditionImpl conditionCopy = new ComparisonConditionImpl(
						data, data.getRequest());
				dataNode = new ConditionDataNodeImpl(conditionCopy);
			}
			return dataNode;

		} else {
			return new ConditionDataNodeImpl(condition);
		}

	}

	/**
	 * Helper method to copy a condition operator.
	 * 
	 * @return The copied condition operator.
	 */
	protected ConditionOperatorNodeImpl copyOperatorNode() {
		return new ConditionOperatorNodeImpl(getOperator());
	}

	/**
	 * Check if two operators can be combined
	 * 
	 * @param op1
	 *            - the first operator.
	 * @param op2
	 *            - the second operator.
	 * @return boolean
	 */
	private boolean canCombineOperators(final LogicalOperator op1,
			final LogicalOperator op2) 
	{
		if(op1!=op2)
			return false;
		switch (op1) {
		case AND:
		case OR:
			return true;
		default:
			return false;
		}
	}

	/**
	 * Transform the condition tree from N-ary to binary tree. Recursive method.
	 */
	public void naryToBinary() {
		if (this.isLeaf()) {
			return;
		}
		if (this.getChildCount() > 2) {
			final ConditionTreeNodeImpl newSubNode = copy();
			newSubNode.removeChild(0);
			while (this.getChildCount() != 1) {
				this.removeChild(1);
			}
			this.addChild(newSubNode);
		}
		for (ConditionTreeNode child : getChildren()) {
			if (child != null) {
				((ConditionTreeNodeImpl) child).naryToBinary();
			}
		}
	}

	/**
	 * The node is visited first, then its condition if it has one; otherwise each child subtree.
	 * Only the node's own visit result is returned.
	 */
	public Object accept(final BOQueryVisitor visitor) {

		final Object result = visitor.visit(this);
		final ConditionImpl reqCondition = this.getNodeData();
		if (reqCondition != null) {
			reqCondition.accept(visitor);
		} else {
			for (ConditionTreeNode child : getChildren()) {
				if (child != null) {
					((ConditionTreeNodeImpl) child).accept(visitor);
				}
			}
		}
		return result;
	}

	/**
	 * One valid condition anywhere in the subtree makes the node valid; an operator node without
	 * children is invalid.
	 */
	public boolean isValid() {

		boolean isValid = false;

		final ConditionImpl data = this.getNodeData();
		if (null != data && data.isValid()) {
			isValid = true;
		} else {
			for (ConditionTreeNode abstractNode : this.getChildren()) {
				if (abstractNode != null
						&& ((ConditionTreeNodeImpl) abstractNode).isValid()) {
					isValid = true;
					break;
				}
			}
		}
		return isValid;
	}

	/**
	 * Simplify the tree recursively, merging child nodes with the same
	 * operator into this node.
	 * 
	 * @returns boolean always true.
	 */
	public boolean simplify() {

		if (this.isLeaf()) {
			return true;
		}
		for (int i = 0; i < getChildCount(); i++) {
			// Get child node
			final ConditionTreeNode child = children.get(i);
			if(child.isLeaf()){
				continue;
			}
			((ConditionTreeNodeImpl)child).simplify();
			// Get current child operator
			final LogicalOperator childOperator = ((ConditionTreeNodeImpl)child).operator;

			// Check operator
			if (!canCombineOperators(childOperator, operator)) {
				continue;
			}

			// The merged child's children move into this node at its former index, in order. j
			// stays at 0 because each removal shifts the rest down, and i is stepped back so the
			// scan resumes after the moved nodes.
			removeChild(i);
			for (int j = 0; j < child.getChildCount(); j--, j++) {
				final ConditionTreeNodeImpl grandChild = ((ConditionTreeNodeImpl)child).getChild(j);
				((ConditionTreeNodeImpl)child).removeChild(j);
				this.insertChild(grandChild, i++);
			}
			i--;
		}
		return true;
	}

	/**
	 * Remove specifed node from children
	 * 
	 * @param int position
	 */
	public void removeChild(final int position) {
		if (position >= 0 && position < children.size()) {
			final ConditionTreeNode pNode = children.get(position);
			((ConditionTreeNodeImpl) pNode).setParent(null);
			children.remove(position);
		}
	}

	/**
	 * Gets the position of the specified node among the children, or -1
	 * 
	 * @param the
	 *            ChildNode.
	 */
	public int getChildPosition(final ConditionTreeNodeImpl childNode) {	
		if (childNode == null) {
			return -1;
		}
		for (int childN = 0; childN < this.getChildCount(); childN++) {
			final ConditionTreeNodeImpl child = this.getChild(childN);
			if (child == childNode) {
				return childN;
			}
		}
		return -1;
	}

	/**
	 * Remove specified node from children
	 * 
	 * @param the
	 *            childNode.
	 */
	public void removeChild(final ConditionTreeNodeImpl childNode) {
		final int position = this.getChildPosition(childNode);
		this.removeChild(position);
	}

	/**
	 * Remove unary nodes.
	 * 
	 * @returns ConditionTreeNode.
	 */
	public ConditionTreeNodeImpl removeUnaryNodes() {

		if (this.isLeaf()) {
			return this;
		}
		for (int childN = 0; childN < children.size(); childN++) {
			final ConditionTreeNodeImpl child = (ConditionTreeNodeImpl) children.get(childN);
			final ConditionTreeNodeImpl simplifiedChild = child.removeUnaryNodes();
			if (simplifiedChild != child) {
				// Index to check
				childN--;
			}
		}
		if (this.getChildCount() > 1) {
			return this;
		}
		ConditionTreeNodeImpl newRoot = null;
		if (this.getChildCount() == 1) {
			final ConditionTreeNode child = children.get(0);
			newRoot = (ConditionTreeNodeImpl) child;
			if (parent != null) {
				final int lPos = parent.getChildPosition(this);
				parent.setChild(lPos, (ConditionTreeNodeImpl) child);
				((ConditionTreeNodeImpl) child).setParent(parent);
			} else {
				((ConditionTreeNodeImpl) child).setParent(null);
			}
		} else {
			if (parent != null) {
				this.parent.removeChild(this);
			}
		}
		// Clearing the children leaves the detached node with no references into the tree.
		children.clear();

		return newRoot;
	}

	/**
	 * Set specified node at the new position.
	 * 
	 * @param int pos
	 * @param ConditionTreeNodeImpl
	 *            new child.
	 */
	public void setChild(final int pos, final ConditionTreeNodeImpl child) {
		children.set(pos, child);
	}

	@Override
	public int getChildCount() {
		return children.size();
	}

	@Override
	public LogicalOperator getLogicalOperator() {
		return getOperator();
	}


	/**
	 * Compares the whole subtree recursively plus condition and operator; parent and query are
	 * ignored.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		final ConditionTreeNodeImpl other = (ConditionTreeNodeImpl) obj;
		if (children == null) {
			if (other.children != null)
				return false;
		} else if (!children.equals(other.children))
			return false;

		if (data == null) {
			if (other.data != null)
				return false;
		} else if (!data.equals(other.data))
			return false;
		if (operator == null) {
			if (other.operator != null)
				return false;
		} else if (!operator.equals(other.operator))
			return false;
		return true;
	}


	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((operator == null) ? 0 : operator.hashCode());

		result = prime * result + ((data == null) ? 0 : data.hashCode());

		result = prime * result
				+ ((children == null) ? 0 : children.hashCode());

		return result;
	}

	public BOQueryImpl getQuery() {
		return query;
	}

	public void setQuery(BOQueryImpl query) {
		this.query = query;
	}
}
