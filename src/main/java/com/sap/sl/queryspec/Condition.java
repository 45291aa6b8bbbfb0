package com.sap.sl.queryspec;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Condition</b></em>'.
 * @model
 * @generated
 */
public interface Condition extends EObject {

	ConditionType getConditionType();
	void setConditionType(ConditionType value);

	String getItemIdentifier();
	void setItemIdentifier(String value);

	String getItemName();
	void setItemName(String value);

	boolean isNot();
	void setNot(boolean value);

	AggregateFunctionType getAggregateFunctionType();
	void setAggregateFunctionType(AggregateFunctionType value);

	CorrelationType getCorrelationType();
	void setCorrelationType(CorrelationType value);

	EList<String> getCorrelatedAxis();
}
