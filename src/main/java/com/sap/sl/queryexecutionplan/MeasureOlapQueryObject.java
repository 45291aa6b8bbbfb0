package com.sap.sl.queryexecutionplan;


/**
 * A representation of the model object '<em><b>MeasureOlapQueryObject</b></em>'.
 * @model
 * @generated
 */
public interface MeasureOlapQueryObject extends OlapQueryObject {

	int getTupleOrdinal();
	void setTupleOrdinal(int value);
}
