package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.MemberSetExpression;
import com.sap.sl.queryspec.QueryspecPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>MemberSetExpression</b></em>'.
 * @generated
 */
public class MemberSetExpressionImpl extends SetExpressionImpl implements MemberSetExpression {

	public MemberSetExpressionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.MEMBER_SET_EXPRESSION;
	}
}
