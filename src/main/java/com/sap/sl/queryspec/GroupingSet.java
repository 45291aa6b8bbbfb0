package com.sap.sl.queryspec;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>GroupingSet</b></em>'.
 * @model
 * @generated
 */
public interface GroupingSet extends EObject {

	Integer getIdentifier();
	void setIdentifier(Integer value);

	EList<String> getGroupByObjectsIdentifiers();

	EList<String> getMeasuresIdentifiers();

	boolean isInitialGroupingSet();
	void setInitialGroupingSet(boolean value);
}
