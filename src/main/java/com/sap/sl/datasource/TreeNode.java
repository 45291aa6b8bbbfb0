/*
 * Tree node with a list of children and a settable parent reference; Perspective returns its roots
 * as these nodes.
 */
package com.sap.sl.datasource;

import java.util.List;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>TreeNode</b></em>'.
 * @model
 */
public interface TreeNode extends EObject {
	List<TreeNode> getChildren();

	TreeNode getParent();

	void setParent(TreeNode value);
}
