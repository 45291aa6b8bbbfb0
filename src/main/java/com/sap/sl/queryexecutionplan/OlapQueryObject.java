package com.sap.sl.queryexecutionplan;


/**
 * A representation of the model object '<em><b>OlapQueryObject</b></em>'.
 * @model abstract="true"
 * @generated
 */
public interface OlapQueryObject extends QueryObject {

	int getAxisOrdinal();
	void setAxisOrdinal(int value);

	int getHierarchyOrdinal();
	void setHierarchyOrdinal(int value);

	String getNativeUniqueName();
	void setNativeUniqueName(String value);
}
