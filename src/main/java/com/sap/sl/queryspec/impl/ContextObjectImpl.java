package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.ContextObject;
import com.sap.sl.queryspec.QueryspecPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>ContextObject</b></em>'.
 * @generated
 */
public class ContextObjectImpl extends QueryObjectImpl implements ContextObject {

	public ContextObjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.CONTEXT_OBJECT;
	}
}
