/*
 * Abstract base shared by Dimension, Hierarchy, Level and Measure. It says whether an object can
 * be used for sorting, results or filters, and adds a DataType, list-of-values settings, a format
 * string and two delegated-search flags.
 */
package com.sap.sl.datasource;



/**
 * A representation of the model object '<em><b>BusinessObject</b></em>'.
 * @model abstract="true"
 */
public interface BusinessObject extends BusinessLayerItem {
	boolean isForSort();

	void setForSort(boolean value);

	boolean isForResult();

	void setForResult(boolean value);

	boolean isForFilter();

	void setForFilter(boolean value);

	DataType getDataType();

	void setDataType(DataType value);

	/**
	 * The list-of-values flag and the LovType below have separate setters, so readers may need to
	 * check both.
	 */
	boolean isWithListOfValues();

	void setWithListOfValues(boolean value);

	LovType getLovType();

	void setLovType(LovType value);

	String getFormat();

	void setFormat(String value);

	boolean isDelegatedSearchForced();

	void setDelegatedSearchForced(boolean value);

	boolean isUserDelegatedSearchAllowed();

	void setUserDelegatedSearchAllowed(boolean value);
}
