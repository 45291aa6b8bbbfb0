package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.IntervalSetExpression;
import com.sap.sl.queryspec.QueryspecPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>IntervalSetExpression</b></em>'.
 * @generated
 */
public class IntervalSetExpressionImpl extends SetExpressionImpl implements IntervalSetExpression {

	public IntervalSetExpressionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.INTERVAL_SET_EXPRESSION;
	}
}
