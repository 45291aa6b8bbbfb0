package com.sap.sl.queryspec;


/**
 * A representation of the model object '<em><b>SortObject</b></em>'.
 * @model
 * @generated
 */
public interface SortObject extends QueryObject {

	SortType getSortType();
	void setSortType(SortType value);
}
