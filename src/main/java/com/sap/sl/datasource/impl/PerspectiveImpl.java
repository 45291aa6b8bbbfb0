/*
 * Data source element that refers to its data source and holds the root nodes of a tree, each of
 * which can carry further children through the tree node type. Both features are reached
 * reflectively via eGet and eSet and stored past the inherited element count.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Perspective;
import com.sap.sl.datasource.TreeNode;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Perspective</b></em>'.
 */
public class PerspectiveImpl extends DataSourceElementImpl implements Perspective {
	protected PerspectiveImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.PERSPECTIVE;
	}

	@Override
	protected int eStaticFeatureCount() {
		return DatasourcePackage.DATA_SOURCE_ELEMENT_FEATURE_COUNT;
	}

	public DataSource getDataSource() {
		return (DataSource)eGet(DatasourcePackage.Literals.PERSPECTIVE__DATA_SOURCE, true);
	}

	public void setDataSource(DataSource newValue) {
		eSet(DatasourcePackage.Literals.PERSPECTIVE__DATA_SOURCE, newValue);
	}

	@SuppressWarnings("unchecked")
	public EList<TreeNode> getRootNodes() {
		// Returns the live root list; since there is no setter, callers add or remove roots on it
		// directly.
		return (EList<TreeNode>)eGet(DatasourcePackage.Literals.PERSPECTIVE__ROOT_NODES, true);
	}
}
