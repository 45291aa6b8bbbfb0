/*
 * A tree node that points at one BusinessLayerItem.
 */
package com.sap.sl.datasource;



/**
 * A representation of the model object '<em><b>ItemNode</b></em>'.
 * @model
 */
public interface ItemNode extends TreeNode {
	BusinessLayerItem getItem();

	void setItem(BusinessLayerItem value);
}
