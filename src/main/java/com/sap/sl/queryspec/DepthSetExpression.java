package com.sap.sl.queryspec;


/**
 * A representation of the model object '<em><b>DepthSetExpression</b></em>'.
 * @model
 * @generated
 */
public interface DepthSetExpression extends SetExpression {

	int getDepth();
	void setDepth(int value);
}
