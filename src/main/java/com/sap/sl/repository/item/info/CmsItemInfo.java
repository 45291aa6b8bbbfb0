/*
 * Declares item info with a settable cuid and a settable path.
 */
package com.sap.sl.repository.item.info;



/**
 * A representation of the model object '<em><b>CmsItemInfo</b></em>'.
 * @model
 */
public interface CmsItemInfo extends RepositoryItemInfo {
	String getCuid();

	void setCuid(String value);

	String getPath();

	void setPath(String value);
}
