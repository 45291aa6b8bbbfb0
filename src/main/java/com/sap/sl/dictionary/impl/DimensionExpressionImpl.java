/*
 * EMF model object for a dimension expression. Its class comes from the package literals, and its
 * hierarchies are the multi-valued internal hierarchies feature, read reflectively through eGet
 * with proxy resolution on.
 */
package com.sap.sl.dictionary.impl;

import com.sap.sl.dictionary.DictionaryPackage;
import com.sap.sl.dictionary.DimensionExpression;
import com.sap.sl.dictionary.HierarchyExpression;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>DimensionExpression</b></em>'.
 */
public class DimensionExpressionImpl extends DPExpressionImpl implements DimensionExpression {
	protected DimensionExpressionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DictionaryPackage.Literals.DIMENSION_EXPRESSION;
	}

	@Override
	protected int eStaticFeatureCount() {
		return DictionaryPackage.DP_EXPRESSION_FEATURE_COUNT;
	}

	@SuppressWarnings("unchecked")
	public EList<HierarchyExpression> getInternalHierarchies() {
		return (EList<HierarchyExpression>)eGet(DictionaryPackage.Literals.DIMENSION_EXPRESSION__INTERNAL_HIERARCHIES, true);
	}

	public List<HierarchyExpression> getHierarchies() {
		// Wraps the live feature list in a read-only view. Changes must go through
		// getInternalHierarchies, and they show up in views already handed out.
		return Collections.unmodifiableList(getInternalHierarchies());
	}
}
