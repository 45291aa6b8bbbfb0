/*
 * A tree node that carries its own identifier, name and description.
 */
package com.sap.sl.datasource;



/**
 * A representation of the model object '<em><b>FolderNode</b></em>'.
 * @model
 */
public interface FolderNode extends TreeNode {
	String getIdentifier();

	void setIdentifier(String value);

	String getName();

	void setName(String value);

	String getDescription();

	void setDescription(String value);
}
