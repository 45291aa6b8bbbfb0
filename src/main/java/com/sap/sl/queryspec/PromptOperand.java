package com.sap.sl.queryspec;


/**
 * A representation of the model object '<em><b>PromptOperand</b></em>'.
 * @model abstract="true"
 * @generated
 */
public interface PromptOperand extends Operand {

	boolean isOptional();
	void setOptional(boolean value);

	boolean isFree();
	void setFree(boolean value);

	boolean isFreeKey();
	void setFreeKey(boolean value);

	int getUserPosition();
	void setUserPosition(int value);
}
