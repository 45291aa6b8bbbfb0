package com.sap.sl.queryspec;


/**
 * A representation of the model object '<em><b>SubQueryOperand</b></em>'.
 * @model
 * @generated
 */
public interface SubQueryOperand extends Operand {

	BOSubQuery getSubQuery();
	void setSubQuery(BOSubQuery value);
}
