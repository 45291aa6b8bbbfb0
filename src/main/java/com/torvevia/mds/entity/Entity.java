/*
 * Declares the business name and description that every entity model object carries besides its
 * EObject behaviour.
 */
package com.torvevia.mds.entity;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Entity</b></em>'.
 * @model abstract="true"
 */
public interface Entity extends EObject {
	String getBusinessName();

	void setBusinessName(String value);

	String getDescription();

	void setDescription(String value);

}
