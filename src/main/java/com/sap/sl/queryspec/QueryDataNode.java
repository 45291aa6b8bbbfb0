package com.sap.sl.queryspec;


/**
 * A representation of the model object '<em><b>QueryDataNode</b></em>'.
 * @model
 * @generated
 */
public interface QueryDataNode extends QueryTreeNode {

	BOQuery getBOQuery();
	void setBOQuery(BOQuery value);
}
