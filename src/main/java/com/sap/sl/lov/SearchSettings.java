package com.sap.sl.lov;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>SearchSettings</b></em>'.
 * @model
 * @generated
 */
public interface SearchSettings extends EObject {

	boolean isCaseSensitive();
	void setCaseSensitive(boolean value);

	boolean isDelegatedSearch();
	void setDelegatedSearch(boolean value);

	boolean isMatchCase();
	void setMatchCase(boolean value);

	boolean isSearchInKey();
	void setSearchInKey(boolean value);

	boolean isSearchOnKey();
	void setSearchOnKey(boolean value);

	String getSearchPattern();
	void setSearchPattern(String value);
}
