/*
 * Base tree node with a list of children and a link to a parent, both handled through EMF's
 * reflective eGet and eSet. The folder and item nodes extend it and keep its zero static count.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.TreeNode;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>TreeNode</b></em>'.
 */
public class TreeNodeImpl extends EObjectImpl implements TreeNode {
	protected TreeNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.TREE_NODE;
	}

	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	@SuppressWarnings("unchecked")
	public EList<TreeNode> getChildren() {
		// Returns the live child list, so callers add or remove children by editing it; there is
		// no setter.
		return (EList<TreeNode>)eGet(DatasourcePackage.Literals.TREE_NODE__CHILDREN, true);
	}

	public TreeNode getParent() {
		// Passing true resolves a proxy parent before it is returned.
		return (TreeNode)eGet(DatasourcePackage.Literals.TREE_NODE__PARENT, true);
	}

	public void setParent(TreeNode newValue) {
		eSet(DatasourcePackage.Literals.TREE_NODE__PARENT, newValue);
	}
}
