package com.torvevia.mds.entity;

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

}
