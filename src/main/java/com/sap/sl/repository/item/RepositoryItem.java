/*
 * Declares the node kind that carries one RepositoryItemInfo, which callers can read and replace
 * through a getter and a setter.
 */
package com.sap.sl.repository.item;

import com.sap.sl.repository.item.info.RepositoryItemInfo;

/**
 * A representation of the model object '<em><b>RepositoryItem</b></em>'.
 * @model abstract="true"
 */
public interface RepositoryItem extends RepositoryNode {
	RepositoryItemInfo getRepositoryItemInfo();

	void setRepositoryItemInfo(RepositoryItemInfo value);
}
