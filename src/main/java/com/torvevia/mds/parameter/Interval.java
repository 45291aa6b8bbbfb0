/*
 * EMF model interface for a range of answer values, bounded by a low value and a high value.
 */
package com.torvevia.mds.parameter;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Interval</b></em>'.
 * @model
 */
public interface Interval extends EObject {
	AnswerValue getLowValue();

	void setLowValue(AnswerValue value);

	AnswerValue getHighValue();

	void setHighValue(AnswerValue value);

}
