package com.sap.sl.parameter.impl;

import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.parameter.SapBwKeyDateVariable;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>SapBwKeyDateVariable</b></em>'.
 * @generated
 */
public class SapBwKeyDateVariableImpl extends SapBwVariableImpl implements SapBwKeyDateVariable {

	public SapBwKeyDateVariableImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.SAP_BW_KEY_DATE_VARIABLE;
	}
}
