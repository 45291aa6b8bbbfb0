/*
 * A named list of values that carries only a LovType.
 */
package com.sap.sl.datasource;



/**
 * A representation of the model object '<em><b>Lov</b></em>'.
 * @model
 */
public interface Lov extends DataSourceElement {
	LovType getLovType();

	void setLovType(LovType value);
}
