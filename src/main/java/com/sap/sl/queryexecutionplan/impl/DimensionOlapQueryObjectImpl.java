package com.sap.sl.queryexecutionplan.impl;

import com.sap.sl.queryexecutionplan.DimensionOlapQueryObject;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>DimensionOlapQueryObject</b></em>'.
 * @generated
 */
public class DimensionOlapQueryObjectImpl extends OlapQueryObjectImpl implements DimensionOlapQueryObject {

	public DimensionOlapQueryObjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryexecutionplanPackage.Literals.DIMENSION_OLAP_QUERY_OBJECT;
	}
}
