package com.torvevia.mds.toolkit.expression.impl;

import com.torvevia.mds.toolkit.expression.BusinessSQLEncodedExpression;
import com.torvevia.mds.toolkit.expression.ExpressionPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>BusinessSQLEncodedExpression</b></em>'.
 */
public class BusinessSQLEncodedExpressionImpl extends SQLEncodedExpressionImpl implements BusinessSQLEncodedExpression {
	public BusinessSQLEncodedExpressionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExpressionPackage.Literals.BUSINESS_SQL_ENCODED_EXPRESSION;
	}
}
