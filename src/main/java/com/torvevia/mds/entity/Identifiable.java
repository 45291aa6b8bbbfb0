/*
 * Abstract model type carrying a string identifier, which the package marks as the object's ID
 * attribute.
 */
package com.torvevia.mds.entity;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Identifiable</b></em>'.
 * @model abstract="true"
 */
public interface Identifiable extends EObject {
	String getIdentifier();

	void setIdentifier(String value);

}
