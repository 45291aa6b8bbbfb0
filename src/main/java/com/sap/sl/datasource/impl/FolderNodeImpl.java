/*
 * Tree node standing for a folder, adding an identifier, a name and a description to the children
 * and parent it inherits. Each accessor maps to one feature of the FolderNode class through EMF's
 * reflective eGet and eSet. It does not override the static feature count, so it keeps the tree
 * node's zero and every feature, inherited or its own, is held as a dynamic setting.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.FolderNode;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>FolderNode</b></em>'.
 */
public class FolderNodeImpl extends TreeNodeImpl implements FolderNode {
	protected FolderNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.FOLDER_NODE;
	}

	/**
	 * The identifier, name and description are three independent string features, and nothing here
	 * checks them against one another.
	 */
	public String getIdentifier() {
		return (String)eGet(DatasourcePackage.Literals.FOLDER_NODE__IDENTIFIER, true);
	}

	public void setIdentifier(String newValue) {
		eSet(DatasourcePackage.Literals.FOLDER_NODE__IDENTIFIER, newValue);
	}

	public String getName() {
		return (String)eGet(DatasourcePackage.Literals.FOLDER_NODE__NAME, true);
	}

	public void setName(String newValue) {
		eSet(DatasourcePackage.Literals.FOLDER_NODE__NAME, newValue);
	}

	public String getDescription() {
		return (String)eGet(DatasourcePackage.Literals.FOLDER_NODE__DESCRIPTION, true);
	}

	public void setDescription(String newValue) {
		eSet(DatasourcePackage.Literals.FOLDER_NODE__DESCRIPTION, newValue);
	}
}
