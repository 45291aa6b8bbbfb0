package com.sap.sl.queryexecutionplan;


/**
 * A representation of the model object '<em><b>HierarchicalRelationalQueryObject</b></em>'.
 * @model
 * @generated
 */
public interface HierarchicalRelationalQueryObject extends RelationalQueryObject {

	int getCaptionIndex();
	void setCaptionIndex(int value);

	int getDepthIndex();
	void setDepthIndex(int value);

	int getOrdinalIndex();
	void setOrdinalIndex(int value);

	int getParentUniqueNameIndex();
	void setParentUniqueNameIndex(int value);

	int getUniqueNameIndex();
	void setUniqueNameIndex(int value);
}
