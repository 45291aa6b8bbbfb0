package com.sap.sl.lov;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>LovProperties</b></em>'.
 * @model
 * @generated
 */
public interface LovProperties extends EObject {

	boolean isAnyLevelSelectionSupported();
	void setAnyLevelSelectionSupported(boolean value);

	int getColumnMappingIndex();
	void setColumnMappingIndex(int value);

	boolean isDelegatedSearchMandatory();
	void setDelegatedSearchMandatory(boolean value);

	boolean isHierarchical();
	void setHierarchical(boolean value);

	int getLevelCount();
	void setLevelCount(int value);

	int getLevelMappingIndex();
	void setLevelMappingIndex(int value);

	boolean isRefreshable();
	void setRefreshable(boolean value);

	boolean isUserDelegatedSearchAllowed();
	void setUserDelegatedSearchAllowed(boolean value);

	boolean isUserSearchOnKeyAllowed();
	void setUserSearchOnKeyAllowed(boolean value);

	boolean isWithKeyValues();
	void setWithKeyValues(boolean value);

	boolean isWithParameters();
	void setWithParameters(boolean value);
}
