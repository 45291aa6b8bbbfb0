/*
 * Base type for business layer items. It adds a hidden flag and a path string to the identifier,
 * name and description that DataSourceElement provides.
 */
package com.sap.sl.datasource;



/**
 * A representation of the model object '<em><b>BusinessLayerItem</b></em>'.
 * @model
 */
public interface BusinessLayerItem extends DataSourceElement {
	boolean isHidden();

	void setHidden(boolean value);

	String getPath();

	void setPath(String value);
}
