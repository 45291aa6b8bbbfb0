package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.ConditionTreeNode;
import com.sap.sl.queryspec.QueryspecPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>ConditionTreeNode</b></em>'.
 * @generated
 */
public abstract class ConditionTreeNodeImpl extends EObjectImpl implements ConditionTreeNode {

	public ConditionTreeNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.CONDITION_TREE_NODE;
	}
}
