package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.PromptSetExpression;
import com.sap.sl.queryspec.QueryspecPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>PromptSetExpression</b></em>'.
 * @generated
 */
public class PromptSetExpressionImpl extends SetExpressionImpl implements PromptSetExpression {

	public PromptSetExpressionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.PROMPT_SET_EXPRESSION;
	}
}
