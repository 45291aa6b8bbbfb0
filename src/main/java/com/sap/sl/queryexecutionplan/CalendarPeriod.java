package com.sap.sl.queryexecutionplan;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>CalendarPeriod</b></em>'.
 * @model
 * @generated
 */
public interface CalendarPeriod extends EObject {

	String getStartPeriod();
	void setStartPeriod(String value);

	String getEndPeriod();
	void setEndPeriod(String value);
}
