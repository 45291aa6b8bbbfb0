/*
 * A table column: an entity with an id and a name, plus a data type.
 */
package com.torvevia.xi.sdk.universe;



/**
 * A representation of the model object '<em><b>XIColumn</b></em>'.
 */
public interface XIColumn extends XIEntity {
	XIDataType getDataType();
	void setDataType(XIDataType value);
}
