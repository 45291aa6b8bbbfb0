package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.QueryspecPackage;
import com.sap.sl.queryspec.SetExpression;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>SetExpression</b></em>'.
 * @generated
 */
public abstract class SetExpressionImpl extends EObjectImpl implements SetExpression {

	public SetExpressionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.SET_EXPRESSION;
	}
}
