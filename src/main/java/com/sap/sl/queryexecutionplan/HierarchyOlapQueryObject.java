package com.sap.sl.queryexecutionplan;


/**
 * A representation of the model object '<em><b>HierarchyOlapQueryObject</b></em>'.
 * @model
 * @generated
 */
public interface HierarchyOlapQueryObject extends OlapQueryObject {

	String getOverFetchStatement();
	void setOverFetchStatement(String value);
}
