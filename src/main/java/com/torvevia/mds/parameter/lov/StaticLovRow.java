/*
 * A model object that carries only an int id, with a getter and a setter.
 */
package com.torvevia.mds.parameter.lov;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>StaticLovRow</b></em>'.
 * @model
 */
public interface StaticLovRow extends EObject {
	int getId();

	void setId(int value);

}
