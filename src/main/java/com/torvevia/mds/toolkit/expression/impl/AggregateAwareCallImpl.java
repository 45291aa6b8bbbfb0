package com.torvevia.mds.toolkit.expression.impl;

import com.torvevia.mds.toolkit.expression.AggregateAwareCall;
import com.torvevia.mds.toolkit.expression.ExpressionPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>AggregateAwareCall</b></em>'.
 */
public class AggregateAwareCallImpl extends ParsedPartImpl implements AggregateAwareCall {
	public AggregateAwareCallImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExpressionPackage.Literals.AGGREGATE_AWARE_CALL;
	}
}
