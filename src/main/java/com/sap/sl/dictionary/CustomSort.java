/*
 * Declares four boolean flags of a custom-sort model object, each with a getter and a setter;
 * CustomSortImpl stores all of them reflectively through EMF.
 */
package com.sap.sl.dictionary;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>CustomSort</b></em>'.
 * @model
 */
public interface CustomSort extends EObject {
	boolean isCustomSortDefined();

	void setCustomSortDefined(boolean value);

	boolean isCustomSortAvailable();

	void setCustomSortAvailable(boolean value);

	boolean isUserValuesAvailable();

	void setUserValuesAvailable(boolean value);

	boolean isActive();

	void setActive(boolean value);
}
