/*
 * Model object holding a caption string and a key string, each with its own getter and setter.
 */
package com.torvevia.mds.parameter;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>RowValue</b></em>'.
 * @model
 */
public interface RowValue extends EObject {
	String getCaption();

	void setCaption(String value);

	String getKey();

	void setKey(String value);

}
