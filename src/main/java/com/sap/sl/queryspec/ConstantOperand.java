package com.sap.sl.queryspec;

import com.sap.sl.parameter.AnswerValue;
import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>ConstantOperand</b></em>'.
 * @model
 * @generated
 */
public interface ConstantOperand extends Operand {

	EList<AnswerValue> getMembers();

	boolean isValuesFromLov();
	void setValuesFromLov(boolean value);

	boolean isSearchPattern();
	void setSearchPattern(boolean value);
}
