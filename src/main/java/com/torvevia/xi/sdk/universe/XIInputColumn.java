/*
 * Ties a table column to a behavior code, a question, fixed string values and a list-of-values id;
 * getLoveId returns an Integer, so that id can be null.
 */
package com.torvevia.xi.sdk.universe;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>XIInputColumn</b></em>'.
 */
public interface XIInputColumn extends XIEntity {
	XIColumn getColumn();
	void setColumn(XIColumn newColumn);
	int getBehavior();
	void setBehavior(int newBehavior);
	Integer getLoveId();
	void setLoveId(Integer newLoveId);
	String getQuestion();
	void setQuestion(String newQuestion);
	EList<String> getFixedValues();
}
