/*
 * Abstract model type that owns at most one PropertyBag through a containment reference.
 */
package com.torvevia.mds.entity;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>PropertyBagSupport</b></em>'.
 * @model abstract="true"
 */
public interface PropertyBagSupport extends EObject {
	PropertyBag getPropertyBag();

	void setPropertyBag(PropertyBag value);

}
