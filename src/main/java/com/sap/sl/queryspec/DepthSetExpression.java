package com.sap.sl.queryspec;


/**
 * A representation of the model object '<em><b>DepthSetExpression</b></em>'.
 * @model
 * @generated
 */
public interface DepthSetExpression extends SetExpression {

	int getMaxLevelOrdinal();
	void setMaxLevelOrdinal(int value);
}
