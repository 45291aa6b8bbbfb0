package com.torvevia.mds.entity;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>PropertyBag</b></em>'.
 * @model
 */
public interface PropertyBag extends EObject {
	EList<Property> getProperties();

}
