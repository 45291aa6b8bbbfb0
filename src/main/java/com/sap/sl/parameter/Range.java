package com.sap.sl.parameter;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Range</b></em>'.
 * @model
 * @generated
 */
public interface Range extends EObject {

	int getLowShift();
	void setLowShift(int value);

	int getHighShift();
	void setHighShift(int value);

	RangeSign getSign();
	void setSign(RangeSign value);

	RangeOperator getRangeOperator();
	void setRangeOperator(RangeOperator value);

	AnswerValue getLowValue();
	void setLowValue(AnswerValue value);

	AnswerValue getHighValue();
	void setHighValue(AnswerValue value);
}
