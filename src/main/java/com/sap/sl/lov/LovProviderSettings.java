package com.sap.sl.lov;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>LovProviderSettings</b></em>'.
 * @model
 * @generated
 */
public interface LovProviderSettings extends EObject {

	String getFilterContextID();
	void setFilterContextID(String value);

	boolean isForceRefresh();
	void setForceRefresh(boolean value);

	LovType getLovType();
	void setLovType(LovType value);

	String getObjectID();
	void setObjectID(String value);

	SearchSettings getSearchSettings();
	void setSearchSettings(SearchSettings value);

	SortSettings getSortSettings();
	void setSortSettings(SortSettings value);

	String getSourceID();
	void setSourceID(String value);
}
