package com.sap.sl.queryexecutionplan;


/**
 * A representation of the model object '<em><b>FlatRelationalQueryObject</b></em>'.
 * @model
 * @generated
 */
public interface FlatRelationalQueryObject extends RelationalQueryObject {

	int getColumnIndex();
	void setColumnIndex(int value);
}
