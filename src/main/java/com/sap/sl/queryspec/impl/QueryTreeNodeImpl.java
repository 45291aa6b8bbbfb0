package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.QueryTreeNode;
import com.sap.sl.queryspec.QueryspecPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>QueryTreeNode</b></em>'.
 * @generated
 */
public abstract class QueryTreeNodeImpl extends EObjectImpl implements QueryTreeNode {

	public QueryTreeNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.QUERY_TREE_NODE;
	}
}
