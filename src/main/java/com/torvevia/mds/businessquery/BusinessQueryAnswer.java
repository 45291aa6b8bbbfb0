/*
 * Each answer pairs a parameter identifier with an Answer, a BusinessQueryAnswerType of DATASOURCE
 * or RUNTIME, and a definitive flag, each with a getter and setter.
 */
package com.torvevia.mds.businessquery;

import com.torvevia.mds.parameter.Answer;
import org.eclipse.emf.ecore.EObject;

/**
 * The answer of a business query to one parameter.
 */
public interface BusinessQueryAnswer extends EObject {
	Answer getAnswer();
	void setAnswer(Answer value);

	String getParameterId();
	void setParameterId(String value);

	BusinessQueryAnswerType getType();
	void setType(BusinessQueryAnswerType value);

	boolean isDefinitive();
	void setDefinitive(boolean value);
} // BusinessQueryAnswer
