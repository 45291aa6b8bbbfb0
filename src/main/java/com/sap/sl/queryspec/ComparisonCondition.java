package com.sap.sl.queryspec;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>ComparisonCondition</b></em>'.
 * @model
 * @generated
 */
public interface ComparisonCondition extends Condition {

	EList<Operand> getOperands();

	ComparisonOperator getComparisonOperator();
	void setComparisonOperator(ComparisonOperator value);
}
