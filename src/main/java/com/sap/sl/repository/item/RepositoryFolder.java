/*
 * Declares a folder node whose children are further repository nodes.
 */
package com.sap.sl.repository.item;

import java.util.List;

/**
 * A representation of the model object '<em><b>RepositoryFolder</b></em>'.
 * @model
 */
public interface RepositoryFolder extends RepositoryNode {
	List<RepositoryNode> getChildren();
}
