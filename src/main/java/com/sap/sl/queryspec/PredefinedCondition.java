package com.sap.sl.queryspec;


/**
 * A representation of the model object '<em><b>PredefinedCondition</b></em>'.
 * @model
 * @generated
 */
public interface PredefinedCondition extends Condition {

	String getIdentifier();
	void setIdentifier(String value);
}
