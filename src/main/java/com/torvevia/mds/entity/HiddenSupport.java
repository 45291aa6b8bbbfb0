/*
 * Abstract model type that adds one boolean hidden flag, read with isHidden and written with
 * setHidden.
 */
package com.torvevia.mds.entity;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>HiddenSupport</b></em>'.
 * @model abstract="true"
 */
public interface HiddenSupport extends EObject {
	boolean isHidden();

	void setHidden(boolean value);

}
