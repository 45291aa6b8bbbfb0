package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.BOSubQuery;
import com.sap.sl.queryspec.QueryspecPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>BOSubQuery</b></em>'.
 * @generated
 */
public class BOSubQueryImpl extends BOQueryImpl implements BOSubQuery {

	public BOSubQueryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.BO_SUB_QUERY;
	}
}
