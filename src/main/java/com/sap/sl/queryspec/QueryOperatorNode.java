package com.sap.sl.queryspec;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>QueryOperatorNode</b></em>'.
 * @model
 * @generated
 */
public interface QueryOperatorNode extends QueryTreeNode {

	QueryOperator getQueryOperator();
	void setQueryOperator(QueryOperator value);

	EList<QueryTreeNode> getChildren();
}
