package com.sap.sl.queryexecutionplan;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>OperatorNode</b></em>'.
 * @model
 * @generated
 */
public interface OperatorNode extends QueryExecutionPlanNode {

	OperatorType getOperatorType();
	void setOperatorType(OperatorType value);

	EList<String> getCommonColumns();

	EList<QueryExecutionPlanNode> getChildren();
}
