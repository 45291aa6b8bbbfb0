/*
 * A list of Property objects owned by the bag, with lookup and upsert by name. Names are compared
 * exactly, so when two entries share a name only the first is read or changed.
 */
package com.torvevia.mds.entity;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>PropertyBag</b></em>'.
 * @model
 */
public interface PropertyBag extends EObject {
	EList<Property> getProperties();

	/**
	 * The value of the first property with this name, or null when there is none.
	 */
	String getPropertyValue(String name);

	/**
	 * Sets the value of the property with this name, adding the property when there is none. A null value is kept as an
	 * entry with no value.
	 */
	void setPropertyValue(String name, String value);

}
