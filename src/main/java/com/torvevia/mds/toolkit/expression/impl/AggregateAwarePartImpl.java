package com.torvevia.mds.toolkit.expression.impl;

import com.torvevia.mds.toolkit.expression.AggregateAwarePart;
import com.torvevia.mds.toolkit.expression.ExpressionPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>AggregateAwarePart</b></em>'.
 */
public class AggregateAwarePartImpl extends ParsedPartImpl implements AggregateAwarePart {
	public AggregateAwarePartImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExpressionPackage.Literals.AGGREGATE_AWARE_PART;
	}
}
