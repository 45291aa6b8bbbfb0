package com.sap.datafederator.designerV3.model.formula.impl;

import com.sap.datafederator.designerV3.model.formula.FormulaPackage;
import com.sap.datafederator.designerV3.model.formula.PreFilterFormula;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object
 * '<em><b>Pre Filter Formula</b></em>'. <!-- end-user-doc -->
 * <p>
 * </p>
 * @generated
 */
public class PreFilterFormulaImpl extends FilterFormulaImpl
		implements PreFilterFormula {
	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected PreFilterFormulaImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return FormulaPackage.Literals.PRE_FILTER_FORMULA;
	}

} //PreFilterFormulaImpl
