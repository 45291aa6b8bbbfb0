/*
 * A Field holds one value as text together with a FieldType that tells how to read it; the typed
 * setters set both, while setValue and setType each change only one.
 */
package com.torvevia.mds.entity;

import java.util.Date;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Field</b></em>'.
 * @model
 */
public interface Field extends EObject {
	String getValue_2();

	void setValue(String value);

	FieldType getType();

	void setType(FieldType value);

	/**
	 * Stores a string value; the type becomes STRING.
	 */
	void setString(String value);

	/**
	 * Stores a number, written without decimals when it is integral; the type becomes DOUBLE.
	 */
	void setDouble(Double value);

	/**
	 * Stores the calendar day of a local date as milliseconds, shifted to UTC; the type becomes DATE.
	 */
	void setDate(Date date);

}
