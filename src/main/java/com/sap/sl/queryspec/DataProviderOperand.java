package com.sap.sl.queryspec;


/**
 * A representation of the model object '<em><b>DataProviderOperand</b></em>'.
 * @model
 * @generated
 */
public interface DataProviderOperand extends Operand {

	String getReferencedDPObject();
	void setReferencedDPObject(String value);
}
