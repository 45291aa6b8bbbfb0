package com.sap.sl.common;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Field</b></em>': a value kept as text, with the type
 * (string, date, double) it stands for.
 * @model
 * @generated
 */
public interface Field extends EObject {

	String getValue_2();

	FieldType getType();

	Object getObject();

	Double getDouble();

	Date getDate();

	String getString();

	void setDouble(Double value);

	void setDate(Date biasedValue);

	void setString(String value);

	void setCalendarDay(Calendar calendar);

	void setCalendarDay(Date calendar, TimeZone timeZone);

	Date getCalendarDay(TimeZone timeZone);

	Date getDateTime();

	void setDateTime(Date date);

}
