package com.sap.sl.parameter;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>PromptParameter</b></em>'.
 * @model
 * @generated
 */
public interface PromptParameter extends Parameter {

	String getObjectOrLovIdentifier();
	void setObjectOrLovIdentifier(String value);

	EList<String> getEnumeratedValues();

	EList<String> getEnumeratedKeyValues();

	boolean isSystem();
	void setSystem(boolean value);

	boolean isVariable();
	void setVariable(boolean value);

	boolean isAtExecute();
	void setAtExecute(boolean value);

	int getWeightForFactorization();
	void setWeightForFactorization(int value);

	PromptType getType();
	void setType(PromptType value);

	int getLovColumnIndex();
	void setLovColumnIndex(int value);
}
