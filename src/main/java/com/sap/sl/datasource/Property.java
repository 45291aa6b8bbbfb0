/*
 * Key/value model object; its getters carry a _2 suffix while the setters are plain setKey and
 * setValue.
 */
package com.sap.sl.datasource;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Property</b></em>'.
 * @model
 */
public interface Property extends EObject {
	String getKey_2();

	void setKey(String value);

	String getValue_2();

	void setValue(String value);
}
