package com.sap.sl.lov;

import com.sap.sl.common.SortOrder;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>SortSettings</b></em>'.
 * @model
 * @generated
 */
public interface SortSettings extends EObject {

	boolean isCaseSensitive();
	void setCaseSensitive(boolean value);

	int getSortedColumnIndex();
	void setSortedColumnIndex(int value);

	SortOrder getSortOrder();
	void setSortOrder(SortOrder value);
}
