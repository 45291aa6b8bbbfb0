/*
 * Builds condition trees: adds new comparison conditions, each wrapped in a data node, and creates
 * operator nodes meant to go above existing nodes.
 */
package com.sap.sl.queryspec.util.factories;

import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.ConditionDataNode;
import com.sap.sl.queryspec.ConditionOperatorNode;
import com.sap.sl.queryspec.ConditionTreeNode;
import com.sap.sl.queryspec.LogicalOperator;
import com.sap.sl.queryspec.QueryspecFactory;

/**
 * Edits the condition tree of a query.
 */
public final class QuerySpecFactoryHelper {

	private QuerySpecFactoryHelper() {
	}

	/**
	 * Adds a new comparison condition to the query: as a child of the given operator node, or, when
	 * that node is null, as the whole condition tree of the query.
	 *
	 * @return the new, still empty, comparison condition
	 */
	public static ComparisonCondition addComparisonConditionNode(BOQuery boQuery, ConditionOperatorNode parentNode) {
		// The condition is always wrapped in a new data node; the data node, not the condition,
		// goes into the tree.
		ComparisonCondition condition = QueryspecFactory.eINSTANCE.createComparisonCondition();
		ConditionDataNode dataNode = QueryspecFactory.eINSTANCE.createConditionDataNode();
		dataNode.setCondition(condition);
		// With a parent, the data node goes to the end of that node's children and the query's
		// condition part is left alone.
		if (parentNode != null) {
			parentNode.getChildren().add(dataNode);
		} else {
			// Without a parent, a query with no condition part gets a new, empty one first.
			if (boQuery.getConditionPart() == null) {
				boQuery.setConditionPart(ConditionFactory.createBOReqConditionPart());
			}
			// Any condition tree the query already had is replaced by the new data node.
			boQuery.getConditionPart().setConditionTree(dataNode);
		}
		return condition;
	}

	/**
	 * Puts a new operator node above the given node: the node becomes the first child of the new
	 * node. The caller sets the new node where the given node stood.
	 */
	public static ConditionOperatorNode insertParentNode(ConditionTreeNode node, LogicalOperator logicalOperator) {
		ConditionOperatorNode operatorNode = QueryspecFactory.eINSTANCE.createConditionOperatorNode();
		operatorNode.setLogicalOperator(logicalOperator);
		// With a null node the operator node has no children; it doesn't go into any tree either
		// way.
		if (node != null) {
			operatorNode.getChildren().add(node);
		}
		return operatorNode;
	}
}
