/*
 * The base of most model types: an EMF object with an int id and a name.
 */
package com.torvevia.xi.sdk.universe;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>XIEntity</b></em>'.
 */
public interface XIEntity extends EObject {
	int getId();
	void setId(int value);
	String getName();
	void setName(String value);
}
