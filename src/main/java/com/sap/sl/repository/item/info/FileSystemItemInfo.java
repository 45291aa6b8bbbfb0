/*
 * Declares item info with a settable file path.
 */
package com.sap.sl.repository.item.info;



/**
 * A representation of the model object '<em><b>FileSystemItemInfo</b></em>'.
 * @model
 */
public interface FileSystemItemInfo extends RepositoryItemInfo {
	String getFilePath();

	void setFilePath(String value);
}
