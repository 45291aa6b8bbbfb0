package com.sap.sl.queryspec;


/**
 * A representation of the model object '<em><b>LevelSetExpression</b></em>'.
 * @model
 * @generated
 */
public interface LevelSetExpression extends SetExpression {

	String getLevelIdentifier();
	void setLevelIdentifier(String value);
}
