/*
 * Points to a business object by int id; it is not an entity, so it has no id or name of its own.
 */
package com.torvevia.xi.sdk.universe;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>XIReference</b></em>'.
 */
public interface XIReference extends EObject {
	int getObjectId();
	void setObjectId(int value);
}
