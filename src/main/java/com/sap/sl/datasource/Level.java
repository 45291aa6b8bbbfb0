/*
 * A business object placed in a Hierarchy that also refers to a Dimension. It carries an all-level
 * flag, its own attributes and an int ordinal.
 */
package com.sap.sl.datasource;

import java.util.List;

/**
 * A representation of the model object '<em><b>Level</b></em>'.
 * @model
 */
public interface Level extends BusinessObject {
	Hierarchy getHierarchy();

	void setHierarchy(Hierarchy value);

	Dimension getDimension();

	void setDimension(Dimension value);

	boolean isAllLevel();

	void setAllLevel(boolean value);

	List<Attribute> getAttributes();

	int getOrdinal();

	void setOrdinal(int value);
}
