package com.torvevia.mds.parameter.lov;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.HiddenSupport;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.toolkit.DataType;

/**
 * A representation of the model object '<em><b>LovColumn</b></em>'.
 * @model
 */
public interface LovColumn extends Identifiable, Entity, HiddenSupport {
	DataType getDataType();

	void setDataType(DataType value);

}
