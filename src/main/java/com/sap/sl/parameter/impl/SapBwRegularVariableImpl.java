package com.sap.sl.parameter.impl;

import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.parameter.SapBwRegularVariable;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>SapBwRegularVariable</b></em>'.
 * @generated
 */
public class SapBwRegularVariableImpl extends SapBwVariableImpl implements SapBwRegularVariable {

	public SapBwRegularVariableImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.SAP_BW_REGULAR_VARIABLE;
	}
}
