package com.sap.sl.queryexecutionplan.impl;

import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;
import com.sap.sl.queryexecutionplan.RelationalQueryObject;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>RelationalQueryObject</b></em>'.
 * @generated
 */
public abstract class RelationalQueryObjectImpl extends QueryObjectImpl implements RelationalQueryObject {

	public RelationalQueryObjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryexecutionplanPackage.Literals.RELATIONAL_QUERY_OBJECT;
	}
}
