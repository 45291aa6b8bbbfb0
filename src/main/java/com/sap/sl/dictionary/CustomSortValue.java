/*
 * Declares a custom-sort entry as a string key paired with a string value, plus a flag telling
 * whether a user value is defined.
 */
package com.sap.sl.dictionary;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>CustomSortValue</b></em>'.
 * @model
 */
public interface CustomSortValue extends EObject {
	String getValue();

	void setValue(String value);

	boolean isUserValueDefined();

	void setUserValueDefined(boolean value);

	String getKey();

	void setKey(String value);
}
