/*
 * Declares a Lov column with a display name, a technical name, a DataType, a hidden flag from
 * HiddenSupport and a reference to another LovColumn as its key column.
 */
package com.torvevia.mds.parameter.lov;

import com.torvevia.mds.entity.HiddenSupport;
import com.torvevia.mds.toolkit.DataType;

/**
 * A representation of the model object '<em><b>LovColumn</b></em>'.
 * @model
 */
public interface LovColumn extends HiddenSupport {
	String getName();

	void setName(String value);

	String getTechnicalName();

	void setTechnicalName(String value);

	DataType getType();

	void setType(DataType value);

	LovColumn getKeyColumn();

	void setKeyColumn(LovColumn value);

}
