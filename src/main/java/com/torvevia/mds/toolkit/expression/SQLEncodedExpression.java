/*
 * An EncodedExpression subtype with no extra state; it only reports SQL_ENCODED_EXPRESSION as its
 * EClass.
 */
package com.torvevia.mds.toolkit.expression;

import org.eclipse.emf.ecore.EClass;

/**
 * The model object '<em><b>SQLEncodedExpression</b></em>'.
 */
public class SQLEncodedExpression extends EncodedExpression {
	public SQLEncodedExpression() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExpressionPackage.Literals.SQL_ENCODED_EXPRESSION;
	}
}
