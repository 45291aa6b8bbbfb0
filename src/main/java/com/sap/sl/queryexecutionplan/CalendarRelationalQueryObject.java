package com.sap.sl.queryexecutionplan;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>CalendarRelationalQueryObject</b></em>'.
 * @model
 * @generated
 */
public interface CalendarRelationalQueryObject extends FlatRelationalQueryObject {

	EList<CalendarPeriod> getCalendarPeriods();
}
