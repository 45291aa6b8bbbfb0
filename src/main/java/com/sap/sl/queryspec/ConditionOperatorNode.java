package com.sap.sl.queryspec;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>ConditionOperatorNode</b></em>'.
 * @model
 * @generated
 */
public interface ConditionOperatorNode extends ConditionTreeNode {

	LogicalOperator getLogicalOperator();
	void setLogicalOperator(LogicalOperator value);

	EList<ConditionTreeNode> getChildren();
}
