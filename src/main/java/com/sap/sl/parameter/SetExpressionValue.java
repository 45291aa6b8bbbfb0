package com.sap.sl.parameter;


/**
 * A representation of the model object '<em><b>SetExpressionValue</b></em>'.
 * @model
 * @generated
 */
public interface SetExpressionValue extends BaseHierarchicalValue {

	ValueSetFunction getValueSetFunction();
	void setValueSetFunction(ValueSetFunction value);
}
