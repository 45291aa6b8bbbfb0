/*
 * A business object tied to a dimension, with a settable type and a read-only parent.
 */
package com.sap.sl.datasource;



/**
 * A representation of the model object '<em><b>Attribute</b></em>'.
 * @model
 */
public interface Attribute extends BusinessObject {
	Dimension getDimension();

	void setDimension(Dimension value);

	AttributeType getType();

	void setType(AttributeType value);
	BusinessObject getParent();
}
