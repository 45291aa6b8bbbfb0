/*
 * Holds one string attribute, formula, reachable through the typed getter and setter and through
 * EMF's reflective eGet, eSet, eUnset and eIsSet. The reflective methods switch on the feature id
 * and pass every other id to EObjectImpl. Every change goes through setFormula, so listeners
 * always get one SET notification carrying the old and new values.
 */
package com.sap.datafederator.designerV3.model.formula.impl;

import com.sap.datafederator.designerV3.model.Type;
import com.sap.datafederator.designerV3.model.formula.FormulaPackage;
import com.sap.datafederator.designerV3.model.formula.PriorityListFormula;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * A formula that lists the inputs of a merge in the order of their priority.
 */
public class PriorityListFormulaImpl extends EObjectImpl implements PriorityListFormula {
	/**
	 * A null default means a fresh formula counts as not set.
	 */
	protected static final String FORMULA_EDEFAULT = null;

	protected String formula = FORMULA_EDEFAULT;

	protected PriorityListFormulaImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FormulaPackage.Literals.PRIORITY_LIST_FORMULA;
	}

	public String getFormula() {
		return formula;
	}

	public void setFormula(String newFormula) {
		// The old value is kept so the notification can report both ends of the change.
		String oldFormula = formula;
		formula = newFormula;
		// Builds a notification only when some adapter listens, so unobserved objects pay nothing.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormulaPackage.PRIORITY_LIST_FORMULA__FORMULA, oldFormula, formula));
	}

	public Type getInferredType() {
		throw new UnsupportedOperationException();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case FormulaPackage.PRIORITY_LIST_FORMULA__FORMULA:
				return getFormula();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case FormulaPackage.PRIORITY_LIST_FORMULA__FORMULA:
				setFormula((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case FormulaPackage.PRIORITY_LIST_FORMULA__FORMULA:
				// Unsetting goes through the setter, so it notifies and makes eIsSet false again.
				setFormula(FORMULA_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case FormulaPackage.PRIORITY_LIST_FORMULA__FORMULA:
				// Because the default is null, any non-null formula, even an empty one, counts as
				// set.
				return FORMULA_EDEFAULT == null ? formula != null : !FORMULA_EDEFAULT.equals(formula);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy has no loaded state, so only the inherited text is shown.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (formula: ");
		result.append(formula);
		result.append(')');
		return result.toString();
	}
} //PriorityListFormulaImpl
