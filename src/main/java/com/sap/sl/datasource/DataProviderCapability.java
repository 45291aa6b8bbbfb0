/*
 * Holds a data provider's list-of-values selection mode, one of the MemberSelectionMode constants,
 * and a flag for whether its query may be edited.
 */
package com.sap.sl.datasource;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>DataProviderCapability</b></em>'.
 * @model
 */
public interface DataProviderCapability extends EObject {
	MemberSelectionMode getLovSelectionMode();

	void setLovSelectionMode(MemberSelectionMode value);

	boolean isQueryEditable();

	void setQueryEditable(boolean value);
}
