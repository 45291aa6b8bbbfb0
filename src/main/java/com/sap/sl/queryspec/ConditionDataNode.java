package com.sap.sl.queryspec;


/**
 * A representation of the model object '<em><b>ConditionDataNode</b></em>'.
 * @model
 * @generated
 */
public interface ConditionDataNode extends ConditionTreeNode {

	Condition getCondition();
	void setCondition(Condition value);
}
