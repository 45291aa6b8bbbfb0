package com.sap.datafederator.designerV3.model.formula.impl;

import com.sap.datafederator.designerV3.model.formula.FormulaPackage;
import com.sap.datafederator.designerV3.model.formula.PostFilterFormula;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object
 * '<em><b>Post Filter Formula</b></em>'. <!-- end-user-doc -->
 * <p>
 * </p>
 * @generated
 */
public class PostFilterFormulaImpl extends FilterFormulaImpl
		implements PostFilterFormula {
	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected PostFilterFormulaImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return FormulaPackage.Literals.POST_FILTER_FORMULA;
	}

} //PostFilterFormulaImpl
