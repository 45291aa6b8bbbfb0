/*
 * A named string value held in a PropertyBag; both the name and the value may be null.
 */
package com.torvevia.mds.entity;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Property</b></em>'.
 * @model
 */
public interface Property extends EObject {
	String getName();

	void setName(String value);

	String getValue_2();

	void setValue(String value);

}
