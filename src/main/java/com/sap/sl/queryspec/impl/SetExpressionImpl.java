package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.QueryspecPackage;
import com.sap.sl.queryspec.SetExpression;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>SetExpression</b></em>'.
 * @generated
 */
public abstract class SetExpressionImpl extends EObjectImpl implements SetExpression {

	protected static final boolean EXCLUDED_EDEFAULT = false;

	protected boolean excluded = EXCLUDED_EDEFAULT;

	public SetExpressionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.SET_EXPRESSION;
	}

	@Override
	public boolean isExcluded() {
		return excluded;
	}

	@Override
	public void setExcluded(boolean newValue) {
		boolean old = excluded;
		excluded = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.SET_EXPRESSION__EXCLUDED, old, excluded));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryspecPackage.SET_EXPRESSION__EXCLUDED:
			return isExcluded();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryspecPackage.SET_EXPRESSION__EXCLUDED:
			setExcluded((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryspecPackage.SET_EXPRESSION__EXCLUDED:
			setExcluded(EXCLUDED_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryspecPackage.SET_EXPRESSION__EXCLUDED:
			return excluded != EXCLUDED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (excluded: ");
		result.append(excluded);
		result.append(')');
		return result.toString();
	}
}
