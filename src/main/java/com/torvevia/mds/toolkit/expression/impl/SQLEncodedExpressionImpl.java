package com.torvevia.mds.toolkit.expression.impl;

import com.torvevia.mds.toolkit.expression.ExpressionPackage;
import com.torvevia.mds.toolkit.expression.SQLEncodedExpression;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>SQLEncodedExpression</b></em>'.
 */
public class SQLEncodedExpressionImpl extends EncodedExpressionImpl implements SQLEncodedExpression {
	public SQLEncodedExpressionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExpressionPackage.Literals.SQL_ENCODED_EXPRESSION;
	}
}
